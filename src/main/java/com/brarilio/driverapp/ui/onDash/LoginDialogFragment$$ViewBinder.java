/*
 * Connects LoginDialogFragment's email and password fields to the views with matching ids inside
 * source. bind fails if either view is missing; the quoted string names the field in that failure.
 */
package com.brarilio.driverapp.ui.onDash;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class LoginDialogFragment$$ViewBinder<T extends LoginDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email_id, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.email_id, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.password_id, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_id, "field 'mPasswordEditText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields stops the fragment from holding views after they are unbound.
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
  }
}
