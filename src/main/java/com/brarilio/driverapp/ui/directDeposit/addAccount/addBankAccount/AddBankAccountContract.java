/*
 * Declares the roles on the add-bank-account screen. The presenter reacts to submit and validates.
 * The view renders results and forwards valid numbers. A listener outside the fragment receives
 * those numbers.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import android.support.annotation.NonNull;
import android.text.Spanned;

import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormContract;

public interface AddBankAccountContract {
    interface View extends BaseFormContract.View {

        void onSubmitBankAccount(String account, String routing);

        void showBankInfoHelpDialogFragment(String countryShortName);

        void showTermsOfServiceMessage(Spanned messageResourceId);

        void showCompletionMessage(@NonNull String errorMessage);
    }

    interface Presenter extends BaseFormContract.Presenter {
        void onClickSubmit();
    }

    /**
     * Implemented by the host activity or by the target fragment, the two places
     * AddBankAccountFragment.onAttach checks.
     */
    interface Listener {
        void onSubmitBankAccount(String account, String routing);
    }
}
