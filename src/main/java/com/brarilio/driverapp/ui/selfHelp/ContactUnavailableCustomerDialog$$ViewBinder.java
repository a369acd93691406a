/*
 * Copies the views of the contact-customer layout into the dialog's fields and clears them again.
 * bind looks up each of the seven ids in the source view. Because findRequiredView fails when an
 * id is missing, the layout must contain all seven. castView then casts each view to the type of
 * its field. unbind sets the same seven fields to null, and the dialog's null checks on
 * deliveryUnsuccessfulButton and progressContainer rely on this once its view is destroyed.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ContactUnavailableCustomerDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the target field, so that the error raised for a missing
   * or wrongly typed view identifies which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leave_time, "field 'leaveTimeView'");
    target.leaveTimeView = finder.castView(view, R.id.leave_time, "field 'leaveTimeView'");
    view = finder.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer'");
    target.contactCustomer = finder.castView(view, R.id.contact_customer, "field 'contactCustomer'");
    view = finder.findRequiredView(source, R.id.contact_customer_instructions, "field 'contactCustomerInstructions'");
    target.contactCustomerInstructions = finder.castView(view, R.id.contact_customer_instructions, "field 'contactCustomerInstructions'");
    view = finder.findRequiredView(source, R.id.text_button, "field 'textButton'");
    target.textButton = finder.castView(view, R.id.text_button, "field 'textButton'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.call_button, "field 'callButton'");
    view = finder.findRequiredView(source, R.id.delivery_unsuccessful_button, "field 'deliveryUnsuccessfulButton'");
    target.deliveryUnsuccessfulButton = finder.castView(view, R.id.delivery_unsuccessful_button, "field 'deliveryUnsuccessfulButton'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
  }

  /**
   * Only the fields are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.leaveTimeView = null;
    target.contactCustomer = null;
    target.contactCustomerInstructions = null;
    target.textButton = null;
    target.callButton = null;
    target.deliveryUnsuccessfulButton = null;
    target.progressContainer = null;
  }
}
