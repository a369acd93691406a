/*
 * Binds the header, body and action button of HeaderBodyButtonFragment and routes button clicks to
 * its abstract onActionButtonClicked. unbind nulls the three fields but leaves the click listener
 * on the view.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class HeaderBodyButtonFragment$$ViewBinder<T extends HeaderBodyButtonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onActionButtonClicked'");
    target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap calls onActionButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.header = null;
    target.body = null;
    target.actionButton = null;
  }
}
