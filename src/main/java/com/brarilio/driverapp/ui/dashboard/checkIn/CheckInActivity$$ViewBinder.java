/*
 * Binds the check-in screen's RecyclerView and its unassign and confirm buttons with ButterKnife.
 * It extends the toolbar activity binder, so the toolbar-level views are bound and unbound by the
 * parent first.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity$$ViewBinder;

public class CheckInActivity$$ViewBinder<T extends com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity> extends AbstractToolbarActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs before the subclass lookups, so inherited view fields are set before
    // the check-in fields.
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with the quoted field description if the layout lacks the id. castView
    // then casts the view to the field's type, RecyclerView or Button.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'contentRecycler'");
    target.contentRecycler = finder.castView(view, R.id.rv_content, "field 'contentRecycler'");
    view = finder.findRequiredView(source, R.id.btn_unassign, "field 'unassignButton'");
    target.unassignButton = finder.castView(view, R.id.btn_unassign, "field 'unassignButton'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.btn_confirm, "field 'confirmButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears the inherited fields first, then nulls the three check-in fields.
    super.unbind(target);

    target.contentRecycler = null;
    target.unassignButton = null;
    target.confirmButton = null;
  }
}
