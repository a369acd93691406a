/*
 * Binds QuestionsAboutOrderDialog's instruction text and its text and call buttons by id. unbind
 * clears the same three fields so the dialog drops its view references.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class QuestionsAboutOrderDialog$$ViewBinder<T extends QuestionsAboutOrderDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_customer_instructions, "field 'contactCustomerInstructions'");
    // castView converts the found View to the declared field type: TextView here, and Button for
    // the two buttons below. A view of any other type makes the binding fail.
    target.contactCustomerInstructions = finder.castView(view, R.id.contact_customer_instructions, "field 'contactCustomerInstructions'");
    view = finder.findRequiredView(source, R.id.text_button, "field 'textButton'");
    target.textButton = finder.castView(view, R.id.text_button, "field 'textButton'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.call_button, "field 'callButton'");
  }

  @Override public void unbind(T target) {
    target.contactCustomerInstructions = null;
    target.textButton = null;
    target.callButton = null;
  }
}
