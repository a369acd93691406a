/*
 * Connects the views of the debug info layout to the fields of a DebugInfoDialog, and later
 * releases them. bind looks up each view by its resource id in the given source and assigns it to
 * the matching field. unbind sets the same ten fields back to null. bind has to run before the
 * dialog reads any of these fields.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DebugInfoDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.common.DebugInfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is absent from the source, and castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.versionNumber, "field 'versionNumber'");
    target.versionNumber = finder.castView(view, R.id.versionNumber, "field 'versionNumber'");
    view = finder.findRequiredView(source, R.id.dasherId, "field 'dasherId'");
    target.dasherId = finder.castView(view, R.id.dasherId, "field 'dasherId'");
    view = finder.findRequiredView(source, R.id.shiftId, "field 'shiftId'");
    target.shiftId = finder.castView(view, R.id.shiftId, "field 'shiftId'");
    view = finder.findRequiredView(source, R.id.androidVersion, "field 'androidVersion'");
    target.androidVersion = finder.castView(view, R.id.androidVersion, "field 'androidVersion'");
    view = finder.findRequiredView(source, R.id.phoneModel, "field 'phoneModel'");
    target.phoneModel = finder.castView(view, R.id.phoneModel, "field 'phoneModel'");
    view = finder.findRequiredView(source, R.id.carrier, "field 'carrier'");
    target.carrier = finder.castView(view, R.id.carrier, "field 'carrier'");
    view = finder.findRequiredView(source, R.id.api_endpoint_container, "field 'apiEndpointContainer'");
    // The container field is declared as a plain View, so the found view is assigned without a
    // cast.
    target.apiEndpointContainer = view;
    view = finder.findRequiredView(source, R.id.api_endpoint, "field 'apiEndpoint'");
    target.apiEndpoint = finder.castView(view, R.id.api_endpoint, "field 'apiEndpoint'");
    view = finder.findRequiredView(source, R.id.api_end_point_edit, "field 'apiEndPointEdit'");
    target.apiEndPointEdit = finder.castView(view, R.id.api_end_point_edit, "field 'apiEndPointEdit'");
    view = finder.findRequiredView(source, R.id.debug_info_container, "field 'debugInfoContainer'");
    target.debugInfoContainer = finder.castView(view, R.id.debug_info_container, "field 'debugInfoContainer'");
  }

  /**
   * Clears every reference that bind set, so the dialog stops holding the inflated views; after
   * this the fields are null and must not be read.
   */
  @Override public void unbind(T target) {
    target.versionNumber = null;
    target.dasherId = null;
    target.shiftId = null;
    target.androidVersion = null;
    target.phoneModel = null;
    target.carrier = null;
    target.apiEndpointContainer = null;
    target.apiEndpoint = null;
    target.apiEndPointEdit = null;
    target.debugInfoContainer = null;
  }
}
