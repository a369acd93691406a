/*
 * Looks up the five required views of a JobPayDialog's layout by id, casts each one to its field's
 * type and stores it on the dialog; unbind clears those fields again. No click listeners are set,
 * so only the fields are bound.
 */
package com.brarilio.driverapp.ui.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class JobPayDialog$$ViewBinder<T extends JobPayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the field named in the message, and castView
    // throws if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.pay_icon, "field 'payIcon'");
    target.payIcon = (ImageView) finder.castView(view, R.id.pay_icon, "field 'payIcon'");
    view = finder.findRequiredView(source, R.id.pay_date, "field 'payDate'");
    target.payDate = (TextView) finder.castView(view, R.id.pay_date, "field 'payDate'");
    view = finder.findRequiredView(source, R.id.pay_date_details, "field 'payDateDetails'");
    target.payDateDetails = (TextView) finder.castView(view, R.id.pay_date_details, "field 'payDateDetails'");
    view = finder.findRequiredView(source, R.id.pay_earnings, "field 'payEarnings'");
    target.payEarnings = (TextView) finder.castView(view, R.id.pay_earnings, "field 'payEarnings'");
    view = finder.findRequiredView(source, R.id.pay_detailed_description, "field 'payDescription'");
    target.payDescription = (TextView) finder.castView(view, R.id.pay_detailed_description, "field 'payDescription'");
  }

  @Override public void unbind(T target) {
    target.payIcon = null;
    target.payDate = null;
    target.payDateDetails = null;
    target.payEarnings = null;
    target.payDescription = null;
  }
}
