/*
 * Finds the label, value and icon views under a PayDetailInfoRow, stores them on the row and
 * clears them again in unbind.
 */
package com.brarilio.driverapp.ui.earnings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PayDetailInfoRow$$ViewBinder<T extends PayDetailInfoRow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'labelView'");
    target.labelView = (TextView) finder.castView(view, R.id.label, "field 'labelView'");
    view = finder.findRequiredView(source, R.id.value, "field 'valueView'");
    target.valueView = (TextView) finder.castView(view, R.id.value, "field 'valueView'");
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    // The icon field is a plain View, so no cast is needed; the row only changes its visibility.
    target.iconView = view;
  }

  @Override public void unbind(T target) {
    target.labelView = null;
    target.valueView = null;
    target.iconView = null;
  }
}
