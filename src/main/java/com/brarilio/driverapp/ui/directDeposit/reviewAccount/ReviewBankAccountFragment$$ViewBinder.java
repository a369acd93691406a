/*
 * Connects fields of ReviewBankAccountFragment to views in an inflated layout through ButterKnife.
 * bind() looks up each id in source with findRequiredView, which fails when the id is absent, then
 * casts the view into the matching target field. The last lookup attaches a debounced click
 * listener that calls clickEditBankDetails instead of filling a field. unbind() sets the ten view
 * fields back to null.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ReviewBankAccountFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.directDeposit.reviewAccount.ReviewBankAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method, so a missing or wrongly typed view gives
    // an error that says which binding failed.
    view = finder.findRequiredView(source, R.id.full_name_text_view, "field 'fullNameTextView'");
    target.fullNameTextView = finder.castView(view, R.id.full_name_text_view, "field 'fullNameTextView'");
    view = finder.findRequiredView(source, R.id.bank_account_text_view, "field 'bankAccountTextView'");
    target.bankAccountTextView = finder.castView(view, R.id.bank_account_text_view, "field 'bankAccountTextView'");
    // castView takes its type from the target field, so this id must be a LinearLayout in the
    // layout, or the cast fails at bind time.
    view = finder.findRequiredView(source, R.id.is_connect_based_fields, "field 'isConnectBasedLayout'");
    target.isConnectBasedLayout = finder.castView(view, R.id.is_connect_based_fields, "field 'isConnectBasedLayout'");
    view = finder.findRequiredView(source, R.id.tax_id_text_view, "field 'taxIdTextView'");
    target.taxIdTextView = finder.castView(view, R.id.tax_id_text_view, "field 'taxIdTextView'");
    view = finder.findRequiredView(source, R.id.birth_date_text_view, "field 'birthDateTextView'");
    target.birthDateTextView = finder.castView(view, R.id.birth_date_text_view, "field 'birthDateTextView'");
    view = finder.findRequiredView(source, R.id.home_address_text_view, "field 'homeAddressTextView'");
    target.homeAddressTextView = finder.castView(view, R.id.home_address_text_view, "field 'homeAddressTextView'");
    // All four verification views are required; a layout without any of them fails here even for a
    // verified account, where they stay hidden.
    view = finder.findRequiredView(source, R.id.verification_warning_layout, "field 'verificationWarningLayout'");
    target.verificationWarningLayout = finder.castView(view, R.id.verification_warning_layout, "field 'verificationWarningLayout'");
    view = finder.findRequiredView(source, R.id.bank_information_warning_description, "field 'verificationTextView'");
    target.verificationTextView = finder.castView(view, R.id.bank_information_warning_description, "field 'verificationTextView'");
    view = finder.findRequiredView(source, R.id.verification_detail, "field 'verificationDetailLayout'");
    target.verificationDetailLayout = finder.castView(view, R.id.verification_detail, "field 'verificationDetailLayout'");
    view = finder.findRequiredView(source, R.id.verification_detail_text_view, "field 'verificationDetailTextView'");
    target.verificationDetailTextView = finder.castView(view, R.id.verification_detail_text_view, "field 'verificationDetailTextView'");
    // This view is looked up only for its click and no field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.change_bank_info, "method 'clickEditBankDetails'");
    // DebouncingOnClickListener ignores further clicks until a posted re-enable has run on the
    // main thread, so a quick double tap calls clickEditBankDetails only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.clickEditBankDetails();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fullNameTextView = null;
    target.bankAccountTextView = null;
    target.isConnectBasedLayout = null;
    target.taxIdTextView = null;
    target.birthDateTextView = null;
    target.homeAddressTextView = null;
    target.verificationWarningLayout = null;
    target.verificationTextView = null;
    target.verificationDetailLayout = null;
    target.verificationDetailTextView = null;
  }
}
