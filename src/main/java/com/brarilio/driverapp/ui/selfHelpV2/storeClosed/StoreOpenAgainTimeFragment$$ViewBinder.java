/*
 * Binds the store-open-again screen's radio group, its later-day and later-today options and the
 * action button to the fragment's fields, and sends the button's clicks to onActionButtonClicked.
 * unbind nulls the same four fields. The fragment needs these fields set before it makes the
 * presenter the group's listener and sets the button state in onCreateView.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class StoreOpenAgainTimeFragment$$ViewBinder<T extends StoreOpenAgainTimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_button_on_a_later_day, "field 'radioButtonOnALaterDay'");
    target.radioButtonOnALaterDay = finder.castView(view, R.id.radio_button_on_a_later_day, "field 'radioButtonOnALaterDay'");
    view = finder.findRequiredView(source, R.id.radio_button_later_today, "field 'radioButtonLaterToday'");
    target.radioButtonLaterToday = finder.castView(view, R.id.radio_button_later_today, "field 'radioButtonLaterToday'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onActionButtonClicked'");
    target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
    // DebouncingOnClickListener passes on one click and ignores the rest until a runnable it posts
    // to the main thread runs, so a double tap asks the presenter to move on only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.radioButtonOnALaterDay = null;
    target.radioButtonLaterToday = null;
    target.actionButton = null;
  }
}
