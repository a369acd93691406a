/*
 * Finds the form layout and progress container in the source view by id and assigns them to the
 * fragment's fields, failing with the quoted field name if either view is missing. unbind clears
 * both references so the fragment stops holding the views.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class BaseFormFragment$$ViewBinder<T extends BaseFormFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.form_layout, "field 'formLayout'");
    target.formLayout = finder.castView(view, R.id.form_layout, "field 'formLayout'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
  }

  @Override public void unbind(T target) {
    target.formLayout = null;
    target.progressContainer = null;
  }
}
