/*
 * Wires AcceptDeclineActivity's thirteen view fields and two click handlers to its layout through
 * ButterKnife. bind resolves each ID in the source and casts the view into its field. For the
 * accept and decline buttons, it also installs debouncing listeners that forward taps to
 * onClickAccept and onClickDecline. unbind nulls the thirteen fields again.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CircularProgressBar;

public class AcceptDeclineActivity$$ViewBinder<T extends AcceptDeclineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description if the ID is missing from the
    // activity layout, so the layout must hold every ID listed here.
    view = finder.findRequiredView(source, R.id.delivery_time_text_view, "field 'deliveryTimeView'");
    target.deliveryTimeView = finder.castView(view, R.id.delivery_time_text_view, "field 'deliveryTimeView'");
    view = finder.findRequiredView(source, R.id.store_name_text_view, "field 'storeNameView'");
    target.storeNameView = finder.castView(view, R.id.store_name_text_view, "field 'storeNameView'");
    view = finder.findRequiredView(source, R.id.delivery_detail_info, "field 'deliveryDetailView'");
    target.deliveryDetailView = finder.castView(view, R.id.delivery_detail_info, "field 'deliveryDetailView'");
    view = finder.findRequiredView(source, R.id.delivery_pay, "field 'deliveryPayView'");
    target.deliveryPayView = finder.castView(view, R.id.delivery_pay, "field 'deliveryPayView'");
    view = finder.findRequiredView(source, R.id.miles_total, "field 'milesTotal'");
    target.milesTotal = finder.castView(view, R.id.miles_total, "field 'milesTotal'");
    view = finder.findRequiredView(source, R.id.batch_order_info, "field 'batchOrderInfo'");
    target.batchOrderInfo = finder.castView(view, R.id.batch_order_info, "field 'batchOrderInfo'");
    view = finder.findRequiredView(source, R.id.delivery_instruction, "field 'deliveryInstruction'");
    target.deliveryInstruction = finder.castView(view, R.id.delivery_instruction, "field 'deliveryInstruction'");
    view = finder.findRequiredView(source, R.id.guaranteed_text_view, "field 'guaranteedTextView'");
    target.guaranteedTextView = finder.castView(view, R.id.guaranteed_text_view, "field 'guaranteedTextView'");
    view = finder.findRequiredView(source, R.id.busy_pay_description, "field 'busyPayView'");
    target.busyPayView = finder.castView(view, R.id.busy_pay_description, "field 'busyPayView'");
    view = finder.findRequiredView(source, R.id.accept_order_countdown, "field 'acceptCountdownView'");
    // castView fails with the field name if the view at this ID cannot be cast to the field's
    // type, here CircularProgressBar.
    target.acceptCountdownView = finder.castView(view, R.id.accept_order_countdown, "field 'acceptCountdownView'");
    view = finder.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    // The accept button is looked up once and serves both the field and the click handler. The
    // description names both, so a missing ID reports each use.
    view = finder.findRequiredView(source, R.id.accept_order_button, "field 'acceptOrderButton' and method 'onClickAccept'");
    target.acceptOrderButton = finder.castView(view, R.id.accept_order_button, "field 'acceptOrderButton'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs. A
    // quick double tap therefore reaches onClickAccept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccept();
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_subtotal_info, "field 'subtotalView'");
    target.subtotalView = finder.castView(view, R.id.delivery_subtotal_info, "field 'subtotalView'");
    // The decline button has no field: only its click listener is installed, and the activity
    // holds no reference to the button.
    view = finder.findRequiredView(source, R.id.decline_button, "method 'onClickDecline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDecline();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the button
   * views.
   */
  @Override public void unbind(T target) {
    target.deliveryTimeView = null;
    target.storeNameView = null;
    target.deliveryDetailView = null;
    target.deliveryPayView = null;
    target.milesTotal = null;
    target.batchOrderInfo = null;
    target.deliveryInstruction = null;
    target.guaranteedTextView = null;
    target.busyPayView = null;
    target.acceptCountdownView = null;
    target.loadingIndicator = null;
    target.acceptOrderButton = null;
    target.subtotalView = null;
  }
}
