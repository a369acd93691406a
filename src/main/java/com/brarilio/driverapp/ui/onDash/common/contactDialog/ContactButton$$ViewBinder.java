/*
 * Binds the icon and description views of a ContactButton to its fields by id, and nulls both on
 * unbind.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ContactButton$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.common.contactDialog.ContactButton> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails fast, naming the field, if the view is absent or if castView finds a
    // different view type.
    target.icon = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon,
        "field 'icon'");
    target.description = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.description, "field 'description'"),
        R.id.description, "field 'description'");
  }

  @Override
  public void unbind(T target) {
    target.icon = null;
    target.description = null;
  }
}
