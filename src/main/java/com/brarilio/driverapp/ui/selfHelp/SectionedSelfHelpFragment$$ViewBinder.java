/*
 * Connects the sectioned self-help screen to its layout. bind looks up twenty-one views by id and
 * stores each one in the matching field of the target, and unbind sets every one of those fields
 * back to null. The three section containers are stored as plain views, while the rest are cast to
 * each field's declared type, such as a text view, view group or linear layout. bind has to run on
 * the inflated layout before the fragment touches any of these fields.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SectionedSelfHelpFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.SectionedSelfHelpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. If one fails, binding stops with an error: the fields set before
   * it keep their views and the later ones are left as they were.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is absent from the source
    // view.
    view = finder.findRequiredView(source, R.id.self_help_container_waiting, "field 'waitingContainer'");
    // No cast is needed because the field is declared as View, so a view of any type under this id
    // is accepted.
    target.waitingContainer = view;
    view = finder.findRequiredView(source, R.id.self_help_container_pickup, "field 'pickupContainer'");
    target.pickupContainer = view;
    view = finder.findRequiredView(source, R.id.self_help_container_dropoff, "field 'dropoffContainer'");
    target.dropoffContainer = view;
    view = finder.findRequiredView(source, R.id.not_getting_deliveries, "field 'notGettingDeliveries'");
    // castView converts the view to the field's declared type and raises an error naming the field
    // if the view is of another type.
    target.notGettingDeliveries = finder.castView(view, R.id.not_getting_deliveries, "field 'notGettingDeliveries'");
    view = finder.findRequiredView(source, R.id.unassign_delivery, "field 'unassignDelivery'");
    target.unassignDelivery = finder.castView(view, R.id.unassign_delivery, "field 'unassignDelivery'");
    view = finder.findRequiredView(source, R.id.merchant_closed, "field 'merchantClosed'");
    target.merchantClosed = finder.castView(view, R.id.merchant_closed, "field 'merchantClosed'");
    view = finder.findRequiredView(source, R.id.order_not_placed, "field 'orderNotPlaced'");
    target.orderNotPlaced = finder.castView(view, R.id.order_not_placed, "field 'orderNotPlaced'");
    view = finder.findRequiredView(source, R.id.questions_about_order, "field 'questionsAboutOrder'");
    target.questionsAboutOrder = finder.castView(view, R.id.questions_about_order, "field 'questionsAboutOrder'");
    view = finder.findRequiredView(source, R.id.red_card_declined, "field 'redCardDeclined'");
    target.redCardDeclined = finder.castView(view, R.id.red_card_declined, "field 'redCardDeclined'");
    view = finder.findRequiredView(source, R.id.customer_unavailable, "field 'customerUnavailable'");
    target.customerUnavailable = finder.castView(view, R.id.customer_unavailable, "field 'customerUnavailable'");
    // The help center and contact support rows are bound as whole containers, so taps anywhere in
    // them reach the listeners the fragment sets.
    view = finder.findRequiredView(source, R.id.help_center_container, "field 'dasherHelpCenter'");
    target.dasherHelpCenter = finder.castView(view, R.id.help_center_container, "field 'dasherHelpCenter'");
    view = finder.findRequiredView(source, R.id.contact_support_container, "field 'contactSupport'");
    target.contactSupport = finder.castView(view, R.id.contact_support_container, "field 'contactSupport'");
    // The dash and other-help containers are fetched as view groups so the fragment can hide one
    // and recolour the other when there is no task.
    view = finder.findRequiredView(source, R.id.self_help_dash_container, "field 'selfHelpDashContainer'");
    target.selfHelpDashContainer = finder.castView(view, R.id.self_help_dash_container, "field 'selfHelpDashContainer'");
    view = finder.findRequiredView(source, R.id.self_help_other_container, "field 'selfHelpOtherContainer'");
    target.selfHelpOtherContainer = finder.castView(view, R.id.self_help_other_container, "field 'selfHelpOtherContainer'");
    view = finder.findRequiredView(source, R.id.restaurant_name, "field 'restaurantName'");
    target.restaurantName = finder.castView(view, R.id.restaurant_name, "field 'restaurantName'");
    view = finder.findRequiredView(source, R.id.instructions, "field 'instructions'");
    target.instructions = finder.castView(view, R.id.instructions, "field 'instructions'");
    view = finder.findRequiredView(source, R.id.order_info_container, "field 'orderInfoContainer'");
    target.orderInfoContainer = finder.castView(view, R.id.order_info_container, "field 'orderInfoContainer'");
    view = finder.findRequiredView(source, R.id.help_phone_number, "field 'helpPhoneNumber'");
    target.helpPhoneNumber = finder.castView(view, R.id.help_phone_number, "field 'helpPhoneNumber'");
    view = finder.findRequiredView(source, R.id.self_help_market_url_title, "field 'marketUrlTitle'");
    target.marketUrlTitle = finder.castView(view, R.id.self_help_market_url_title, "field 'marketUrlTitle'");
    // The market URL container is cast to LinearLayout, so the layout must use that class, or a
    // subclass of it, under this id.
    view = finder.findRequiredView(source, R.id.self_help_market_url_container, "field 'marketUrlContainer'");
    target.marketUrlContainer = finder.castView(view, R.id.self_help_market_url_container, "field 'marketUrlContainer'");
    view = finder.findRequiredView(source, R.id.load_help_error_message, "field 'loadHelpErrorMessage'");
    target.loadHelpErrorMessage = finder.castView(view, R.id.load_help_error_message, "field 'loadHelpErrorMessage'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds the old
   * view tree. The fields must not be used again until bind runs once more.
   */
  @Override public void unbind(T target) {
    target.waitingContainer = null;
    target.pickupContainer = null;
    target.dropoffContainer = null;
    target.notGettingDeliveries = null;
    target.unassignDelivery = null;
    target.merchantClosed = null;
    target.orderNotPlaced = null;
    target.questionsAboutOrder = null;
    target.redCardDeclined = null;
    target.customerUnavailable = null;
    target.dasherHelpCenter = null;
    target.contactSupport = null;
    target.selfHelpDashContainer = null;
    target.selfHelpOtherContainer = null;
    target.restaurantName = null;
    target.instructions = null;
    target.orderInfoContainer = null;
    target.helpPhoneNumber = null;
    target.marketUrlTitle = null;
    target.marketUrlContainer = null;
    target.loadHelpErrorMessage = null;
  }
}
