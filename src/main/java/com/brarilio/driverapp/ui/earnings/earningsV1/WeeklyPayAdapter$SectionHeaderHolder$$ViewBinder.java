/*
 * Binds the single title text of a section header holder by id and nulls it on unbind; a layout
 * lacking that id makes bind fail instead of leaving the field null.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class WeeklyPayAdapter$SectionHeaderHolder$$ViewBinder<T extends WeeklyPayAdapter.SectionHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = finder.castView(view, R.id.header, "field 'header'");
    }

    @Override public void unbind(T target) {
        target.header = null;
    }
}
