/*
 * Connects the symbol, title and subtitle widgets of an option row to DashOptionHolder, and clears
 * those three fields in unbind. Every lookup is required, so the row layout must contain
 * option_symbol, option_title and option_subtitle.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * ButterKnife View Binder.
 */
public class DashOptionHolder$$ViewBinder<T extends DashOptionHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found in the source and then cast to ImageView or TextView. A missing or
     * mismatched view fails with the quoted field name.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.optionSymbol = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.option_symbol,
            "field 'optionSymbol'"), R.id.option_symbol, "field 'optionSymbol'");
        target.optionTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option_title,
            "field 'optionTitle'"), R.id.option_title, "field 'optionTitle'");
        target.optionSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.option_subtitle,
            "field 'optionSubtitle'"), R.id.option_subtitle, "field 'optionSubtitle'");
    }

    @Override public void unbind(T target) {
        target.optionSymbol = null;
        target.optionTitle = null;
        target.optionSubtitle = null;
    }
}
