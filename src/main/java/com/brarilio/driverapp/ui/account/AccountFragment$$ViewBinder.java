/*
 * Fills the list, button and error text fields of an AccountFragment by id from a view, failing
 * when any id is missing or names a view of another class. unbind nulls all three once the
 * fragment's view is gone.
 */
package com.brarilio.driverapp.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.accountListView, "field 'mListView'"), R.id.accountListView, "field 'mListView'");
    target.mAccountDetailsButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.accountDetailsButton, "field 'mAccountDetailsButton'"), R.id.accountDetailsButton, "field 'mAccountDetailsButton'");
    target.errorTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.error_text, "field 'errorTextView'"), R.id.error_text, "field 'errorTextView'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so the fields point at no
   * views until the next bind.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mAccountDetailsButton = null;
    target.errorTextView = null;
  }
}
