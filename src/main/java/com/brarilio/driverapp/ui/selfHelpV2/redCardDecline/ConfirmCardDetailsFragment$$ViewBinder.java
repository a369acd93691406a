/*
 * Binds ConfirmCardDetailsFragment's four view fields to views found by id in the given source and
 * wires the action button's click to the fragment's onActionButtonClicked. unbind clears the same
 * fields. bind must run before the fragment reads any of these fields, and findRequiredView fails
 * the bind if an id is missing from the layout.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ConfirmCardDetailsFragment$$ViewBinder<T extends ConfirmCardDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'button' and method 'onActionButtonClicked'");
    target.button = finder.castView(view, R.id.action_button, "field 'button'");
    // Clicks go through a debouncing listener, so a rapid second tap is dropped instead of firing
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onActionButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.correct_card, "field 'correctCard'");
    target.correctCard = finder.castView(view, R.id.correct_card, "field 'correctCard'");
  }

  @Override public void unbind(T target) {
    target.body = null;
    target.radioGroup = null;
    target.button = null;
    target.correctCard = null;
  }
}
