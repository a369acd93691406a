/*
 * Wires the eight view fields of OrderNotPlacedDialog to views in its layout, and clears them
 * again. bind looks up each id in the source with the finder and assigns the result to its field.
 * unbind sets the same fields back to null, so the two methods must cover the same set of fields.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class OrderNotPlacedDialog$$ViewBinder<T extends OrderNotPlacedDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the Butter Knife lookup that fails when the id is missing from the
    // layout; the quoted field name only labels that failure.
    view = finder.findRequiredView(source, R.id.order_protocol_title, "field 'orderProtocolTitle'");
    target.orderProtocolTitle = finder.castView(view, R.id.order_protocol_title, "field 'orderProtocolTitle'");
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructions'");
    target.instructions = finder.castView(view, R.id.instructions, "field 'instructions'");
    view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
    target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
    view = finder.findRequiredView(source, R.id.not_received_button, "field 'notReceivedButton'");
    // Both buttons and the no-payment icon are declared as plain View, so they are assigned
    // without castView. The other five fields are cast to TextView, FrameLayout or ViewGroup.
    target.notReceivedButton = view;
    view = finder.findRequiredView(source, R.id.received_button, "field 'receivedButton'");
    target.receivedButton = view;
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.no_payment_icon, "field 'noPaymentIcon'");
    target.noPaymentIcon = view;
    view = finder.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'");
    target.buttonsContainer = finder.castView(view, R.id.buttons_container, "field 'buttonsContainer'");
  }

  @Override public void unbind(T target) {
    target.orderProtocolTitle = null;
    target.instructions = null;
    target.orderInfo = null;
    target.notReceivedButton = null;
    target.receivedButton = null;
    target.progressContainer = null;
    target.noPaymentIcon = null;
    target.buttonsContainer = null;
  }
}
