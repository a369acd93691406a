/*
 * Connects the leave-time dialog's layout to its fields. bind looks up seven views by id, casts
 * each to its field type and assigns it, then hooks the OK button to clickOk. unbind later clears
 * those seven fields. bind must run after the layout is inflated, because every lookup is
 * required.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class PreassignLeaveTimeDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog.PreassignLeaveTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is missing from the layout, so each of
    // these views must exist. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    view = finder.findRequiredView(source, R.id.timeline, "field 'timelineView'");
    target.timelineView = finder.castView(view, R.id.timeline, "field 'timelineView'");
    view = finder.findRequiredView(source, R.id.driving_title, "field 'drivingTitle'");
    target.drivingTitle = finder.castView(view, R.id.driving_title, "field 'drivingTitle'");
    view = finder.findRequiredView(source, R.id.check_in_time, "field 'startDrivingTime'");
    target.startDrivingTime = finder.castView(view, R.id.check_in_time, "field 'startDrivingTime'");
    view = finder.findRequiredView(source, R.id.driving_text, "field 'drivingText'");
    target.drivingText = finder.castView(view, R.id.driving_text, "field 'drivingText'");
    view = finder.findRequiredView(source, R.id.pickup_time, "field 'pickupTime'");
    target.pickupTime = finder.castView(view, R.id.pickup_time, "field 'pickupTime'");
    view = finder.findRequiredView(source, R.id.pickup_text, "field 'pickupText'");
    target.pickupText = finder.castView(view, R.id.pickup_text, "field 'pickupText'");
    view = finder.findRequiredView(source, R.id.ok_button, "method 'clickOk'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears only the seven view fields; the OK button's click listener is not removed here.
    target.loadingIndicator = null;
    target.timelineView = null;
    target.drivingTitle = null;
    target.startDrivingTime = null;
    target.drivingText = null;
    target.pickupTime = null;
    target.pickupText = null;
  }
}
