/*
 * Binds the fragment's summary header and pay list by id once its layout is inflated, and nulls
 * both on unbind. onCreateView binds before it configures the list or fills the header, so both
 * fields are set by then.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class WeeklyPayFragment$$ViewBinder<T extends WeeklyPayFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dash_summary_header_view, "field 'dashSummaryHeaderView'");
        target.dashSummaryHeaderView = finder.castView(view, R.id.dash_summary_header_view, "field 'dashSummaryHeaderView'");
        view = finder.findRequiredView(source, R.id.pay_recycler_view, "field 'payRecyclerView'");
        target.payRecyclerView = finder.castView(view, R.id.pay_recycler_view, "field 'payRecyclerView'");
    }

    @Override public void unbind(T target) {
        target.dashSummaryHeaderView = null;
        target.payRecyclerView = null;
    }
}
