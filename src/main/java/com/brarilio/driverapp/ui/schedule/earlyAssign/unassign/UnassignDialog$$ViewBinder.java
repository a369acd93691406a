/*
 * Connects the unassign dialog's projected-rate text, circular rate visual, warning text and
 * loading bar to views in an inflated layout. It also gives the cancel and unassign buttons
 * debouncing listeners that call onClickCancel and onClickUnassign. Each lookup is required, so a
 * missing id fails bind with the quoted field or method name. castView fails the same way if a
 * view does not have the field's type. unbind nulls only the four fields and leaves both listeners
 * attached.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.unassign;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CircularProgressBar;

public class UnassignDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.projected_rate_change, "field 'projectedRateChange'");
    target.projectedRateChange = finder.castView(view, R.id.projected_rate_change, "field 'projectedRateChange'");
    // The view with id rate_visual must be a CircularProgressBar, or the cast into
    // completionRateVisual fails.
    view = finder.findRequiredView(source, R.id.rate_visual, "field 'completionRateVisual'");
    target.completionRateVisual = finder.castView(view, R.id.rate_visual, "field 'completionRateVisual'");
    view = finder.findRequiredView(source, R.id.low_rate_warning, "field 'lowCompletionRateWarning'");
    target.lowCompletionRateWarning = finder.castView(view, R.id.low_rate_warning, "field 'lowCompletionRateWarning'");
    view = finder.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    // The same local is reused for both buttons; neither button is stored on the target.
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.unassign_button, "method 'onClickUnassign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUnassign();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.projectedRateChange = null;
    target.completionRateVisual = null;
    target.lowCompletionRateWarning = null;
    target.loadingIndicator = null;
  }
}
