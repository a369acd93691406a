/*
 * Binds the confirmation screen's header, photo, body and action button to the fragment's fields,
 * and sends the button's clicks to onActionButtonClicked. unbind clears the same four fields, so
 * the fragment keeps no views once they are destroyed.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class ConfirmStoreClosureFragment$$ViewBinder<T extends ConfirmStoreClosureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the inflated layout lacks the id, so
    // every one of these four views must exist in fragment_confirm_store_closure.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.store_closed_image, "field 'storeClosedImage'");
    target.storeClosedImage = finder.castView(view, R.id.store_closed_image, "field 'storeClosedImage'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onActionButtonClicked'");
    target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
    // Debounced, so a quick double tap reports the closure only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
  }

  /**
   * ButterKnife.unbind in onDestroyView reaches this; the view fields then stay null until the
   * next onCreateView binds them again.
   */
  @Override public void unbind(T target) {
    target.header = null;
    target.storeClosedImage = null;
    target.body = null;
    target.actionButton = null;
  }
}
