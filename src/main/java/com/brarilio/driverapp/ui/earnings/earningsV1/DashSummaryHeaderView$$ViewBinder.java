/*
 * Assigns the header view's title, subtitle and detail fields from the views found under their ids
 * in the given source, casting each to TextView. unbind sets all three back to null. A missing id
 * makes findRequiredView fail during bind.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashSummaryHeaderView$$ViewBinder<T extends com.brarilio.driverapp.ui.earnings.earningsV1.DashSummaryHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitleTextView'");
    target.subtitleTextView = finder.castView(view, R.id.subtitle, "field 'subtitleTextView'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detailTextView'");
    target.detailTextView = finder.castView(view, R.id.detail, "field 'detailTextView'");
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.detailTextView = null;
  }
}
