/*
 * Copies view references from the inflated dialog layout into the ten bound fields of
 * DriveUnavailableCustomerDialog, and clears them again. bind runs when the dialog calls
 * ButterKnife.bind with its root view, and unbind runs from ButterKnife.unbind in onDestroyView.
 * The fields are therefore non-null only between those two calls.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CircularProgressBar;

public class DriveUnavailableCustomerDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.DriveUnavailableCustomerDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from the layout. castView then fails the same way if the view is not of the
   * field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.instruction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_instruction, "field 'instruction'"), R.id.drive_customer_unavail_instruction, "field 'instruction'");
    target.progressBar = (CircularProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_countdown, "field 'progressBar'"), R.id.drive_customer_unavail_countdown, "field 'progressBar'");
    // findAdmin, btnCallCustomer and btnResolved are typed as plain View, so these three skip
    // castView and any view class in the layout fits.
    target.findAdmin = (View) finder.findRequiredView(source, R.id.drive_customer_unavail_office_admin_layout, "field 'findAdmin'");
    target.tvFindAdmin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_office_admin, "field 'tvFindAdmin'"), R.id.drive_customer_unavail_office_admin, "field 'tvFindAdmin'");
    target.chatSupport = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_chat_support, "field 'chatSupport'"), R.id.drive_customer_unavail_chat_support, "field 'chatSupport'");
    target.btnCallCustomer = (View) finder.findRequiredView(source, R.id.drive_customer_unavail_call_customer_layout, "field 'btnCallCustomer'");
    target.callCustomer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_call_customer, "field 'callCustomer'"), R.id.drive_customer_unavail_call_customer, "field 'callCustomer'");
    target.callCustomerInstruction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_call_customer_instruction, "field 'callCustomerInstruction'"), R.id.drive_customer_unavail_call_customer_instruction, "field 'callCustomerInstruction'");
    target.btnResolved = (View) finder.findRequiredView(source, R.id.drive_customer_unavail_resolved, "field 'btnResolved'");
    target.btnUnresolved = (Button) finder.castView((View) finder.findRequiredView(source, R.id.drive_customer_unavail_unresolved, "field 'btnUnresolved'"), R.id.drive_customer_unavail_unresolved, "field 'btnUnresolved'");
  }

  /**
   * Nulls every field that bind set, so the dialog stops holding the view tree after its view is
   * destroyed; any code that runs later must check for null.
   */
  @Override public void unbind(T target) {
    target.instruction = null;
    target.progressBar = null;
    target.findAdmin = null;
    target.tvFindAdmin = null;
    target.chatSupport = null;
    target.btnCallCustomer = null;
    target.callCustomer = null;
    target.callCustomerInstruction = null;
    target.btnResolved = null;
    target.btnUnresolved = null;
  }
}
