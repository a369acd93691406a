/*
 * Connects the explanation dialog's three text fields and its confirm button to views in an
 * inflated layout, and clears those fields again on unbind. bind looks up each id with
 * findRequiredView, so a missing view fails there with the given description. It casts the view
 * into the target's field, and the button gets a debouncing click listener that calls
 * onClickGotIt.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class EarlyPreassignAccessExplanationDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.qualificationInfoTextView, "field 'qualificationInfoTextView'");
    target.qualificationInfoTextView = finder.castView(view, R.id.qualificationInfoTextView, "field 'qualificationInfoTextView'");
    view = finder.findRequiredView(source, R.id.timingBenefitTextView, "field 'timingBenefitTextView'");
    target.timingBenefitTextView = finder.castView(view, R.id.timingBenefitTextView, "field 'timingBenefitTextView'");
    // The button is looked up only so a listener can be attached to it; no field keeps it.
    view = finder.findRequiredView(source, R.id.got_it_button, "method 'onClickGotIt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGotIt();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are nulled; the click listener stays on the button view.
    target.titleTextView = null;
    target.qualificationInfoTextView = null;
    target.timingBenefitTextView = null;
  }
}
