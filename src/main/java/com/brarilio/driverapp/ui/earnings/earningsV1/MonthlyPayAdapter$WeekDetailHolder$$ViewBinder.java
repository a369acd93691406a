/*
 * Binds the four views of one week row in a MonthlyPayAdapter.WeekDetailHolder, each required and
 * cast to its field's type, and nulls all four on unbind.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MonthlyPayAdapter$WeekDetailHolder$$ViewBinder<T extends MonthlyPayAdapter.WeekDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.week_detail_layout, "field 'weekDetailLayout'");
    target.weekDetailLayout = finder.castView(view, R.id.week_detail_layout, "field 'weekDetailLayout'");
    // The dates view is resolved from a different module's R class than the other three ids, so
    // the row layout must contain that module's view.
    view = finder.findRequiredView(source, com.grab.food.dax.R.id.week_detail_dates, "field 'weekDetailDates'");
    target.weekDetailDates = finder.castView(view, com.grab.food.dax.R.id.week_detail_dates, "field 'weekDetailDates'");
    view = finder.findRequiredView(source, R.id.week_detail_earnings, "field 'weekDetailEarnings'");
    target.weekDetailEarnings = finder.castView(view, R.id.week_detail_earnings, "field 'weekDetailEarnings'");
    // Both earnings text views are bound because the holder shows exactly one of them, chosen by
    // payment status.
    view = finder.findRequiredView(source, R.id.failed_week_earnings, "field 'failedWeekDetailEarnings'");
    target.failedWeekDetailEarnings = finder.castView(view, R.id.failed_week_earnings, "field 'failedWeekDetailEarnings'");
  }

  /**
   * Clearing the fields drops the references to the row views once the row is discarded.
   */
  @Override public void unbind(T target) {
    target.weekDetailLayout = null;
    target.weekDetailDates = null;
    target.weekDetailEarnings = null;
    target.failedWeekDetailEarnings = null;
  }
}
