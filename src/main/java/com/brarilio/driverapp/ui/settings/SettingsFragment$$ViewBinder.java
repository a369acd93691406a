/*
 * Wires the settings fragment's list view and text view fields to views looked up by id in a
 * source view, and nulls them again on unbind. Each field is found as a required view and cast to
 * its declared type, and the quoted field description names the field if the lookup or cast fails.
 */
package com.brarilio.driverapp.ui.settings;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * Binder file to help butter knife inject views.
 */
public class SettingsFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.settings.SettingsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.mpListView, "field 'mMappingProviderListView'");
    target.mMappingProviderListView = finder.castView(view, R.id.mpListView, "field 'mMappingProviderListView'");
    view = finder.findRequiredView(source, R.id.mpTextView, "field 'mMappingProviderTextView'");
    target.mMappingProviderTextView = finder.castView(view, R.id.mpTextView, "field 'mMappingProviderTextView'");
  }

  @Override public void unbind(T target) {

    target.mMappingProviderListView = null;
    target.mMappingProviderTextView = null;
  }
}
