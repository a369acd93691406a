/*
 * Links the fragment's recycler and swipe-refresh fields to views found by id. bind fills both
 * fields and unbind nulls them again, so both lists must stay in step with the fragment's @Bind
 * fields.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class EarlyAssignOrdersFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so a layout
    // without either id stops binding at this step.
    view = finder.findRequiredView(source, R.id.scheduled_delivery_recycler, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.scheduled_delivery_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeContainer = null;
  }
}
