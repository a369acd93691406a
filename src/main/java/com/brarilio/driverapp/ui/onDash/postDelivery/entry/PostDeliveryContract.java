/*
 * Defines the contract between the post-delivery presenter and its screen: View lists the display
 * operations the presenter may call, and Presenter adds nothing beyond BasePresenter.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import com.brarilio.driverapp.util.BasePresenter;

import java.util.Currency;

public interface PostDeliveryContract {

  interface View {

    void setDeliveryPayView(String amount);

    void setDeliveryPayPlusTipsView(String amount);

    void setNumDeliveries(int numDeliveries);

    void showPayModelView();

    /**
     * Earnings arrive as int amounts, which the implementation formats with the given currency.
     */
    void setPayModelView(int actualEarnings, int guaranteedEarnings, int extraCharge,
        Currency currency);

    void showDriveOnTimeBonus(String amount);

    void hideDriveOnTimeBonus();

    void hideGuaranteedPay();

    void setTimelinessFeedbackView(boolean showIcon, boolean isOnTime, String feedback);
  }

  interface Presenter extends BasePresenter {

  }
}
