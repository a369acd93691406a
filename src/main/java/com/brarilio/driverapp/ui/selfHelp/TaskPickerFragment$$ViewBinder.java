/*
 * Binds TaskPickerFragment's fragmentContainer to the fragment_container view, throwing an
 * exception if that view is missing or cannot be cast to RecyclerView. unbind sets the field back
 * to null.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class TaskPickerFragment$$ViewBinder<T extends TaskPickerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.<RecyclerView>castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
