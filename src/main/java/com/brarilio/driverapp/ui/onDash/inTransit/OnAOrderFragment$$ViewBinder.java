/*
 * Copies view references from an inflated layout into the order fragment's annotated fields, and
 * clears them again. bind looks up each of the fourteen view ids in the source, casts each result
 * to the field's declared type and stores it. unbind sets the same fourteen fields back to null.
 * ButterKnife locates this binder through the target class when the fragment calls
 * ButterKnife.bind(this, view).
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class OnAOrderFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is missing from the inflated layout, the finder fails with
   * an error naming the quoted field, so every id here must exist in the task layout. The cast
   * uses the field's declared type, so a layout view of a different class fails here at bind time
   * rather than at first use. The order of lookups matches the order of the fields but has no
   * other effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_detail_button, "field 'itemDetailButton'");
    target.itemDetailButton = finder.castView(view, R.id.item_detail_button, "field 'itemDetailButton'");
    view = finder.findRequiredView(source, R.id.contact_button, "field 'contactButton'");
    target.contactButton = finder.castView(view, R.id.contact_button, "field 'contactButton'");
    view = finder.findRequiredView(source, R.id.status, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.address, "field 'addressView'");
    target.addressView = finder.castView(view, R.id.address, "field 'addressView'");
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructionsView'");
    target.instructionsView = finder.castView(view, R.id.instructions, "field 'instructionsView'");
    view = finder.findRequiredView(source, R.id.instructions_container, "field 'instructionsCell'");
    target.instructionsCell = finder.castView(view, R.id.instructions_container, "field 'instructionsCell'");
    view = finder.findRequiredView(source, R.id.sliding_button, "field 'slidingButton'");
    target.slidingButton = finder.castView(view, R.id.sliding_button, "field 'slidingButton'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.navigation_button, "field 'navigationButton'");
    target.navigationButton = finder.castView(view, R.id.navigation_button, "field 'navigationButton'");
    view = finder.findRequiredView(source, R.id.footer_container, "field 'footerContainer'");
    target.footerContainer = finder.castView(view, R.id.footer_container, "field 'footerContainer'");
    view = finder.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    target.mapContainer = finder.castView(view, R.id.map_container, "field 'mapContainer'");
    view = finder.findRequiredView(source, R.id.running_total_pay, "field 'runningTotalPayTextView'");
    target.runningTotalPayTextView = finder.castView(view, R.id.running_total_pay, "field 'runningTotalPayTextView'");
    view = finder.findRequiredView(source, R.id.current_order_pay, "field 'currentDeliveryPayText'");
    target.currentDeliveryPayText = finder.castView(view, R.id.current_order_pay, "field 'currentDeliveryPayText'");
  }

  /**
   * Drops every reference that bind set, leaving the fields null as they were before binding. Any
   * code that touches these views after this call needs the layout bound again first.
   */
  @Override public void unbind(T target) {
    target.itemDetailButton = null;
    target.contactButton = null;
    target.statusView = null;
    target.nameView = null;
    target.addressView = null;
    target.instructionsView = null;
    target.instructionsCell = null;
    target.slidingButton = null;
    target.fragmentContainer = null;
    target.navigationButton = null;
    target.footerContainer = null;
    target.mapContainer = null;
    target.runningTotalPayTextView = null;
    target.currentDeliveryPayText = null;
  }
}
