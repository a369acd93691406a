package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DynamicPayInfoView$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the five ids must be in the inflated layout. A missing one makes findRequiredView
    // fail and name the field.
    view = (View) finder.findRequiredView(source, R.id.info_header, "field 'infoHeader'");
    target.infoHeader = (TextView) finder.castView(view, R.id.info_header, "field 'infoHeader'");
    view = (View) finder.findRequiredView(source, com.grab.food.dax.R.id.total_amount, "field 'totalAmount'");
    target.totalAmount = (TextView) finder.castView(view, com.grab.food.dax.R.id.total_amount, "field 'totalAmount'");
    view = (View) finder.findRequiredView(source, R.id.miles_total, "field 'milesTotal'");
    target.milesTotal = (TextView) finder.castView(view, R.id.miles_total, "field 'milesTotal'");
    view = (View) finder.findRequiredView(source, R.id.items_count, "field 'itemsCount'");
    target.itemsCount = (TextView) finder.castView(view, R.id.items_count, "field 'itemsCount'");
    view = (View) finder.findRequiredView(source, R.id.amounts_included, "field 'amountsIncluded'");
    target.amountsIncluded = (TextView) finder.castView(view, R.id.amounts_included, "field 'amountsIncluded'");
  }

  /**
   * Sets all five view fields back to null.
   */
  @Override public void unbind(final T target) {
    target.infoHeader = null;
    target.totalAmount = null;
    target.milesTotal = null;
    target.itemsCount = null;
    target.amountsIncluded = null;
  }
}
