/*
 * Connects the reason fragment's seven view fields to the views in its inflated layout, and clears
 * them again. bind looks up each id in the source, casts the view to the field's type and assigns
 * it. unbind sets every field back to null, so the fragment holds no view references after its
 * view is destroyed.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AcceptDeclineReasonFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted description names the field in the error raised when
    // the layout lacks that id, so a renamed or removed id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.reason_title, "field 'reasonTitle'");
    target.reasonTitle = finder.castView(view, R.id.reason_title, "field 'reasonTitle'");
    view = finder.findRequiredView(source, R.id.unassign_reason_list, "field 'unassignReasonList'");
    target.unassignReasonList = finder.castView(view, R.id.unassign_reason_list, "field 'unassignReasonList'");
    view = finder.findRequiredView(source, R.id.unassign_detail_view, "field 'unassignDetailView'");
    target.unassignDetailView = finder.castView(view, R.id.unassign_detail_view, "field 'unassignDetailView'");
    view = finder.findRequiredView(source, R.id.unassign_detail_text, "field 'unassignReasonText'");
    target.unassignReasonText = finder.castView(view, R.id.unassign_detail_text, "field 'unassignReasonText'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton'");
    target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'");
    view = finder.findRequiredView(source, R.id.go_back_button, "field 'goBackButton'");
    target.goBackButton = finder.castView(view, R.id.go_back_button, "field 'goBackButton'");
  }

  @Override public void unbind(T target) {
    // This must cover the same fields as bind, because a field left out here would keep its view
    // alive.
    target.reasonTitle = null;
    target.unassignReasonList = null;
    target.unassignDetailView = null;
    target.unassignReasonText = null;
    target.progressBar = null;
    target.submitButton = null;
    target.goBackButton = null;
  }
}
