/*
 * Connects seven fields of a PickupFragment to views in the hierarchy passed as source, and clears
 * them again. bind looks up each id through the Finder, and castView converts the match to the
 * field's declared type. unbind sets the same seven fields to null. PickupFragment triggers bind
 * through ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in onDestroyView.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PickupFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.pickup.PickupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Every found view is cast and assigned before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when source has no view with this id. The quoted text names the
    // field in that error, so a layout missing any of the seven ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.sliding_button, "field 'slidingButton'");
    target.slidingButton = finder.castView(view, R.id.sliding_button, "field 'slidingButton'");
    view = finder.findRequiredView(source, R.id.customer_receipt, "field 'customerReceipt'");
    target.customerReceipt = finder.castView(view, R.id.customer_receipt, "field 'customerReceipt'");
    view = finder.findRequiredView(source, R.id.customer_receipt_checkbox, "field 'customerReceiptCheckbox'");
    target.customerReceiptCheckbox = finder.castView(view, R.id.customer_receipt_checkbox, "field 'customerReceiptCheckbox'");
    view = finder.findRequiredView(source, R.id.prepaid_tip, "field 'prepaidTip'");
    target.prepaidTip = finder.castView(view, R.id.prepaid_tip, "field 'prepaidTip'");
    view = finder.findRequiredView(source, R.id.pickup_instructions_container, "field 'pickupInstructionsCell'");
    target.pickupInstructionsCell = finder.castView(view, R.id.pickup_instructions_container, "field 'pickupInstructionsCell'");
    view = finder.findRequiredView(source, R.id.tv_pickup_instructions, "field 'pickInstructionsView'");
    target.pickInstructionsView = finder.castView(view, R.id.tv_pickup_instructions, "field 'pickInstructionsView'");
  }

  @Override
  public void unbind(T target) {
    // These are exactly the fields that bind set. A field added to bind but left out here would
    // keep its view reference after the fragment's view is destroyed.
    target.recyclerView = null;
    target.slidingButton = null;
    target.customerReceipt = null;
    target.customerReceiptCheckbox = null;
    target.prepaidTip = null;
    target.pickupInstructionsCell = null;
    target.pickInstructionsView = null;
  }
}
