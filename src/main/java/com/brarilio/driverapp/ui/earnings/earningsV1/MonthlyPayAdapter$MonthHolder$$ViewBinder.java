/*
 * Binds the month label and the week-list container of a MonthlyPayAdapter.MonthHolder from its
 * item view, failing with the field name if either id is missing, and nulls both on unbind.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MonthlyPayAdapter$MonthHolder$$ViewBinder<T extends MonthlyPayAdapter.MonthHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_text, "field 'monthText'");
    target.monthText = finder.castView(view, R.id.month_text, "field 'monthText'");
    // Week rows are added into this container when the holder refreshes, so it has to be bound
    // before any update call.
    view = finder.findRequiredView(source, R.id.week_detail_list_layout, "field 'weekDetailListLayout'");
    target.weekDetailListLayout = finder.castView(view, R.id.week_detail_list_layout, "field 'weekDetailListLayout'");
  }

  @Override public void unbind(T target) {
    target.monthText = null;
    target.weekDetailListLayout = null;
  }
}
