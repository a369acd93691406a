/*
 * Fills the three view fields of a reason row holder. bind looks up each required view by id in
 * the source and assigns it, casting the label and detail views, and unbind sets the same fields
 * back to null.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class UnassignViewsAdapter$UnassignReasonViewHolder$$ViewBinder<T extends UnassignViewsAdapter.UnassignReasonViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error that is reported if the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.reasonContainer, "field 'mReasonContainer'");
    target.mReasonContainer = view;
    view = finder.findRequiredView(source, R.id.reason, "field 'mReason'");
    target.mReason = finder.castView(view, R.id.reason, "field 'mReason'");
    view = finder.findRequiredView(source, R.id.reasonDetail, "field 'mReasonDetail'");
    target.mReasonDetail = finder.castView(view, R.id.reasonDetail, "field 'mReasonDetail'");
  }

  @Override public void unbind(T target) {
    target.mReasonContainer = null;
    target.mReason = null;
    target.mReasonDetail = null;
  }
}
