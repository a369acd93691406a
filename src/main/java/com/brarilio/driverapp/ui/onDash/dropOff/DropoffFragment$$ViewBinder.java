/*
 * Connects the views of an inflated dropoff layout to the matching fields of a DropoffFragment,
 * and later clears them. bind looks up each view by its resource id inside the given source. It
 * narrows the view to the field's declared type where that type is more specific than View, then
 * assigns it. unbind sets the same fifteen fields back to null. bind has to run after the layout
 * is inflated and before the fragment reads any of these fields. unbind runs once the fragment's
 * view is torn down.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DropoffFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // castView converts the found view to the field's type (here RecyclerView). A view of a
    // different class fails with the same field description.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.sliding_button, "field 'slidingButton'");
    target.slidingButton = finder.castView(view, R.id.sliding_button, "field 'slidingButton'");
    view = finder.findRequiredView(source, R.id.drive_dropoff_request_header, "field 'dropoffRequestHeader'");
    target.dropoffRequestHeader = finder.castView(view, R.id.drive_dropoff_request_header, "field 'dropoffRequestHeader'");
    // The three request containers and the three divider lines are declared as plain View. They
    // are assigned straight from findRequiredView with no cast.
    target.driveSetupRequestContainer = finder.findRequiredView(source, R.id.drive_setup_request_container, "field 'driveSetupRequestContainer'");
    view = finder.findRequiredView(source, R.id.start_setup_flow, "field 'startSetupFlowButton'");
    target.startSetupFlowButton = finder.castView(view, R.id.start_setup_flow, "field 'startSetupFlowButton'");
    view = finder.findRequiredView(source, R.id.finish_setup_flow, "field 'finishSetupFlowButton'");
    target.finishSetupFlowButton = finder.castView(view, R.id.finish_setup_flow, "field 'finishSetupFlowButton'");
    target.driveSignatureRequestContainer = finder.findRequiredView(source, R.id.drive_signature_request_container, "field 'driveSignatureRequestContainer'");
    view = finder.findRequiredView(source, R.id.start_signature_flow, "field 'startSignatureFlowButton'");
    target.startSignatureFlowButton = finder.castView(view, R.id.start_signature_flow, "field 'startSignatureFlowButton'");
    view = finder.findRequiredView(source, R.id.finish_signature_flow, "field 'finishSignatureFlowButton'");
    target.finishSignatureFlowButton = finder.castView(view, R.id.finish_signature_flow, "field 'finishSignatureFlowButton'");
    target.driveScanIdRequestContainer = finder.findRequiredView(source, R.id.drive_scanId_request_container, "field 'driveScanIdRequestContainer'");
    view = finder.findRequiredView(source, R.id.start_scanId_flow, "field 'startScanIdFlowButton'");
    target.startScanIdFlowButton = finder.castView(view, R.id.start_scanId_flow, "field 'startScanIdFlowButton'");
    view = finder.findRequiredView(source, R.id.finish_scanId_flow, "field 'finishScanIdFlowButton'");
    target.finishScanIdFlowButton = finder.castView(view, R.id.finish_scanId_flow, "field 'finishScanIdFlowButton'");
    target.driveSignatureRequestLine = finder.findRequiredView(source, R.id.drive_signature_request_line, "field 'driveSignatureRequestLine'");
    target.driveSetupRequestLine = finder.findRequiredView(source, R.id.drive_setup_request_line, "field 'driveSetupRequestLine'");
    target.driveScanIdRequestLine = finder.findRequiredView(source, R.id.drive_scanId_request_line, "field 'driveScanIdRequestLine'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.slidingButton = null;
    target.dropoffRequestHeader = null;
    target.driveSetupRequestContainer = null;
    target.startSetupFlowButton = null;
    target.finishSetupFlowButton = null;
    target.driveSignatureRequestContainer = null;
    target.startSignatureFlowButton = null;
    target.finishSignatureFlowButton = null;
    target.driveScanIdRequestContainer = null;
    target.startScanIdFlowButton = null;
    target.finishScanIdFlowButton = null;
    target.driveSignatureRequestLine = null;
    target.driveSetupRequestLine = null;
    target.driveScanIdRequestLine = null;
  }
}
