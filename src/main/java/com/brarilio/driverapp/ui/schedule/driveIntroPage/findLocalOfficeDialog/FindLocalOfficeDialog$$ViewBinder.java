/*
 * Connects a FindLocalOfficeDialog to its inflated layout. bind looks up five required views by
 * id, casts each one into the matching dialog field, and attaches click listeners to the cancel
 * and open-map buttons that call the dialog's handlers. unbind clears the view fields, so the
 * dialog holds no views after its view is torn down. All lookups use findRequiredView, so a layout
 * without one of these ids fails during bind and not at first use.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class FindLocalOfficeDialog$$ViewBinder<T extends FindLocalOfficeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, and each result is cast or given a listener
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.address, "field 'addressView'");
    target.addressView = finder.castView(view, R.id.address, "field 'addressView'");
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructionsView'");
    target.instructionsView = finder.castView(view, R.id.instructions, "field 'instructionsView'");
    view = finder.findRequiredView(source, R.id.hours, "field 'hoursView'");
    target.hoursView = finder.castView(view, R.id.hours, "field 'hoursView'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
    // The button views themselves are not stored. They are looked up only to attach
    // DebouncingOnClickListener, which filters rapid repeated taps.
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickCancel();
        }
      });
    // Same pattern as cancel: a tap on the open-map button reaches the dialog's onClickOpenMap.
    view = finder.findRequiredView(source, R.id.open_map_button, "method 'onClickOpenMap'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickOpenMap();
        }
      });
  }

  /**
   * Only the five field references are cleared. The click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.addressView = null;
    target.instructionsView = null;
    target.hoursView = null;
    target.progressContainer = null;
    target.contentContainer = null;
  }
}
