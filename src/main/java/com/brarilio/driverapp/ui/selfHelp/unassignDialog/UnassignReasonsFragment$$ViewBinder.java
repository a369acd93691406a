/*
 * Binds and releases the reasons fragment's single list view, looked up by the fragment_container
 * id and cast to RecyclerView.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class UnassignReasonsFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mUnassignContainer'");
    target.mUnassignContainer = finder.<RecyclerView>castView(view, R.id.fragment_container, "field 'mUnassignContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field lets the fragment drop the list once its view is destroyed.
    target.mUnassignContainer = null;
  }
}
