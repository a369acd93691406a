/*
 * Wires a preassign header row: three required views are looked up by id and stored in
 * PreassignHeaderHolder's fields. The intro layout also gets a click listener that calls the
 * holder's onClickDriveIntro. unbind nulls the same three fields.
 */
package com.brarilio.driverapp.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ScheduleDashAdapter$PreassignHeaderHolder$$ViewBinder<T extends ScheduleDashAdapter.PreassignHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heading_layout, "field 'headingLayout'");
    target.headingLayout = finder.castView(view, R.id.heading_layout, "field 'headingLayout'");
    view = finder.findRequiredView(source, R.id.minimum_pay, "field 'minimumPay'");
    target.minimumPay = finder.castView(view, R.id.minimum_pay, "field 'minimumPay'");
    // The description names both the field and the method because this one view serves both
    // bindings, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.drive_intro_layout, "field 'driveIntroLayout' and method 'onClickDriveIntro'");
    target.driveIntroLayout = finder.castView(view, R.id.drive_intro_layout, "field 'driveIntroLayout'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the
    // previous one, so quick repeated taps reach doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickDriveIntro();
      }
    });
  }

  @Override public void unbind(T target) {
    target.headingLayout = null;
    target.minimumPay = null;
    target.driveIntroLayout = null;
  }
}
