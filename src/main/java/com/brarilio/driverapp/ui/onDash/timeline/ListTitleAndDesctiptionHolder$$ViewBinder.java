/*
 * Connects the primary_text and secondary_text views to the title and description fields of
 * ListTitleAndDesctiptionHolder. It fails with the field name if either view is absent, and unbind
 * nulls both fields.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * ButterKnife View Binder.
 */
public class ListTitleAndDesctiptionHolder$$ViewBinder<T extends ListTitleAndDesctiptionHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Field names and ids differ here: title maps to primary_text and description maps to
     * secondary_text.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.primary_text,
            "field 'title'"), R.id.primary_text, "field 'title'");
        target.description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.secondary_text,
            "field 'description'"), R.id.secondary_text, "field 'description'");
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.description = null;
    }
}
