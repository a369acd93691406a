/*
 * Wires StoreClosedDialog's six view fields to the views of its inflated layout and clears them
 * again. bind looks up each id with findRequiredView, which throws an exception naming the field
 * when the view is absent, and then casts the view to the field's type. unbind sets every field
 * back to null, so the dialog must not touch these fields after ButterKnife.unbind.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class StoreClosedDialog$$ViewBinder<T extends StoreClosedDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = finder.<Button>castView(view, R.id.cancel_button, "field 'cancelButton'");
    view = finder.findRequiredView(source, R.id.continue_button, "field 'continueButton'");
    target.continueButton = finder.<Button>castView(view, R.id.continue_button, "field 'continueButton'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.<FrameLayout>castView(view, R.id.progress_container, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.store_closed_acknowledge_button, "field 'storeClosedAcknowledgeButton'");
    // No cast is needed here because storeClosedAcknowledgeButton is declared as a plain View.
    target.storeClosedAcknowledgeButton = view;
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.<TextView>castView(view, R.id.description, "field 'description'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.cancelButton = null;
    target.continueButton = null;
    target.progressContainer = null;
    target.storeClosedAcknowledgeButton = null;
    target.description = null;
  }
}
