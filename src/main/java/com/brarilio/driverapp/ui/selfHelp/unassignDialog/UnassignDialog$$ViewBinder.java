/*
 * Connects the unassign dialog's five view fields to the views of an inflated layout and releases
 * them again. bind looks each view up by id in the given source and casts it to the field's type.
 * unbind sets the same fields back to null, so the dialog stops holding views once they are gone.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class UnassignDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name is
    // what its error message reports.
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
    view = finder.findRequiredView(source, R.id.continue_button, "field 'continueButton'");
    target.continueButton = finder.castView(view, R.id.continue_button, "field 'continueButton'");
    view = finder.findRequiredView(source, R.id.new_completion_rate, "field 'newCompletionRate'");
    target.newCompletionRate = finder.castView(view, R.id.new_completion_rate, "field 'newCompletionRate'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.expected_rating, "field 'expectedRating'");
    target.expectedRating = finder.castView(view, R.id.expected_rating, "field 'expectedRating'");
  }

  @Override
  public void unbind(T target) {
    target.cancelButton = null;
    target.continueButton = null;
    target.newCompletionRate = null;
    target.description = null;
    target.expectedRating = null;
  }
}
