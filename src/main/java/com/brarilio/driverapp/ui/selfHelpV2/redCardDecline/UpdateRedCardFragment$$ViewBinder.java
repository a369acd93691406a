/*
 * Connects UpdateRedCardFragment to its inflated layout. It finds both EditText fields by id and
 * assigns them, then attaches a click listener to the action button that calls
 * onActionButtonClicked. unbind clears the two fields but leaves the listener in place.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class UpdateRedCardFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in the message.
    view = finder.findRequiredView(source, R.id.delight_number, "field 'delightNumber'");
    target.delightNumber = finder.castView(view, R.id.delight_number, "field 'delightNumber'");
    view = finder.findRequiredView(source, R.id.last_four_number, "field 'lastFourNumber'");
    target.lastFourNumber = finder.castView(view, R.id.last_four_number, "field 'lastFourNumber'");
    view = finder.findRequiredView(source, R.id.action_button, "method 'onActionButtonClicked'");
    // DebouncingOnClickListener drops rapid repeat taps, so one press starts one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.delightNumber = null;
    target.lastFourNumber = null;
  }
}
