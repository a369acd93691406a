/*
 * Binds the dash summary header and the delivery RecyclerView of DashDynamicPayDeliveriesFragment
 * from its layout, and clears both on unbind.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashDynamicPayDeliveriesFragment$$ViewBinder<T extends DashDynamicPayDeliveriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required: binding throws with this field description if either id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.dash_summary_header_view, "field 'dashSummaryHeaderView'");
    target.dashSummaryHeaderView = finder.<DashSummaryHeaderView>castView(view, R.id.dash_summary_header_view, "field 'dashSummaryHeaderView'");
    view = finder.findRequiredView(source, R.id.delivery_pay_recycler, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.delivery_pay_recycler, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.dashSummaryHeaderView = null;
    target.recyclerView = null;
  }
}
