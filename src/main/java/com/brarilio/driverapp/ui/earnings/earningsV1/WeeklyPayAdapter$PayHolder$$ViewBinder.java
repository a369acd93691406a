/*
 * Connects a pay row holder to its layout's row container, left and right texts and secondary
 * text, and releases all four on unbind. Every lookup in bind is required, so a layout missing one
 * of these ids, or holding a view of another type, fails at bind time instead of leaving a field
 * null.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class WeeklyPayAdapter$PayHolder$$ViewBinder<T extends WeeklyPayAdapter.PayHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.row_container, "field 'container'");
        target.container = finder.castView(view, R.id.row_container, "field 'container'");
        view = finder.findRequiredView(source, R.id.left_text, "field 'payName'");
        target.payName = finder.castView(view, R.id.left_text, "field 'payName'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'payAmount'");
        target.payAmount = finder.castView(view, R.id.right_text, "field 'payAmount'");
        view = finder.findRequiredView(source, R.id.secondary_text, "field 'payExtraDetail'");
        target.payExtraDetail = finder.castView(view, R.id.secondary_text, "field 'payExtraDetail'");
    }

    @Override public void unbind(T target) {
        target.container = null;
        target.payName = null;
        target.payAmount = null;
        target.payExtraDetail = null;
    }
}
