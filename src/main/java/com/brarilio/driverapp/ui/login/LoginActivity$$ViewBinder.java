/*
 * Binds the four login-screen views into LoginActivity's fields and clears them again. bind looks
 * up each view by id in the given source and casts it to the field's type. The quoted field name
 * is used in the finder's error message. unbind sets all four fields back to null.
 */
package com.brarilio.driverapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these ids stops
    // binding at that view.
    view = finder.findRequiredView(source, R.id.header, "field 'mHeaderTextView'");
    target.mHeaderTextView = finder.castView(view, R.id.header, "field 'mHeaderTextView'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    view = finder.findRequiredView(source, R.id.signup_button, "field 'mSignupButton'");
    target.mSignupButton = finder.castView(view, R.id.signup_button, "field 'mSignupButton'");
    view = finder.findRequiredView(source, R.id.logoImageView, "field 'mLogoImageView'");
    target.mLogoImageView = finder.castView(view, R.id.logoImageView, "field 'mLogoImageView'");
  }

  @Override public void unbind(T target) {
    target.mHeaderTextView = null;
    target.mLoginButton = null;
    target.mSignupButton = null;
    target.mLogoImageView = null;
  }
}
