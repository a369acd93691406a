/*
 * Defines the exchange between the legal entity form screen and its presenter: the presenter
 * renders the form and terms text and handles continue, and the view forwards the collected
 * parameters to a Listener.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import android.text.Spanned;

import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormContract;

import java.util.Map;

public interface AddLegalEntityContract {

    interface View extends BaseFormContract.View {

        void showTermsOfServiceMessage(Spanned message);

        void showNextScreen(Map<String, Object> legalEntityParams);
    }

    interface Presenter extends BaseFormContract.Presenter {

        void onClickContinue();
    }

    interface Listener {

        void onSubmitLegalEntity(Map<String, Object> legalEntityParams);
    }
}
