/*
 * Binds the header, body and two buttons of HeaderBodyTwoButtonFragment and wires each button to
 * its own abstract click handler. unbind nulls the four fields but leaves the click listeners on
 * the views.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class HeaderBodyTwoButtonFragment$$ViewBinder<T extends HeaderBodyTwoButtonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    // The view variable is reused, so each listener must be set right after its own button is
    // looked up and before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onNegativeButtonClicked'");
    target.negativeButton = finder.castView(view, R.id.negative_button, "field 'negativeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNegativeButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onPositiveButtonClicked'");
    target.positiveButton = finder.castView(view, R.id.positive_button, "field 'positiveButton'");
    // Debouncing listeners ignore a second click until the main thread re-enables them, so a quick
    // double tap fires each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPositiveButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.header = null;
    target.body = null;
    target.negativeButton = null;
    target.positiveButton = null;
  }
}
