/*
 * Looks up and assigns the six views that a MonthlyPayAdapter.HeaderHolder declares, and clears
 * them again on unbind. Each lookup goes through findRequiredView, which fails with the quoted
 * field name when the id is missing from the inflated header layout. castView then converts the
 * found view to the field's declared type.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MonthlyPayAdapter$HeaderHolder$$ViewBinder<T extends MonthlyPayAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_button, "field 'referralButton'");
    target.referralButton = finder.castView(view, R.id.referral_button, "field 'referralButton'");
    view = finder.findRequiredView(source, R.id.referral_button_container, "field 'referralButtonContainer'");
    // The container field is declared as a plain View, so the found view is assigned without a
    // cast.
    target.referralButtonContainer = view;
    view = finder.findRequiredView(source, R.id.bank_information_warning_layout, "field 'warningLayout'");
    target.warningLayout = finder.castView(view, R.id.bank_information_warning_layout, "field 'warningLayout'");
    view = finder.findRequiredView(source, R.id.bank_information_warning_description, "field 'warningDescription'");
    target.warningDescription = finder.castView(view, R.id.bank_information_warning_description, "field 'warningDescription'");
    view = finder.findRequiredView(source, R.id.bank_information_edit_button, "field 'warningButton'");
    target.warningButton = finder.castView(view, R.id.bank_information_edit_button, "field 'warningButton'");
    // This id comes from a different R class than the other five, so the header layout must
    // contain that module's view for binding to succeed.
    view = finder.findRequiredView(source, com.grab.food.dax.R.id.weekly_earnings_value, "field 'currentWeekPayView'");
    target.currentWeekPayView = finder.castView(view, com.grab.food.dax.R.id.weekly_earnings_value, "field 'currentWeekPayView'");
  }

  /**
   * Nulling every bound field drops the holder's references to the header views once they are no
   * longer shown.
   */
  @Override public void unbind(T target) {
    target.referralButton = null;
    target.referralButtonContainer = null;
    target.warningLayout = null;
    target.warningDescription = null;
    target.warningButton = null;
    target.currentWeekPayView = null;
  }
}
