/*
 * Pairs the View that the direct deposit activity implements, which adds each step's fragment and
 * shows progress and results, with the Presenter it drives through lifecycle callbacks,
 * submissions and refresh.
 */
package com.brarilio.driverapp.ui.directDeposit;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

import java.util.Map;

public class DirectDepositContract {

    interface View extends BaseView {

        void showAddLegalEntityFragment(@NonNull String legalEntityId);

        /**
         * The activity's implementation names these accountNumber and routingNumber and passes
         * them, in this order, to AddBankAccountFragment.
         */
        void showAddBankAccountFragment(@NonNull String ddlLastFour, @NonNull String ddlState);

        void showUploadDriverLicenseFragment();

        void showReviewAccountFragment(@NonNull String accountId);

        void showLoadingMessage(@NonNull String message);

        void showCompletionMessage(boolean success, @NonNull String message);

        void hideLoadingMessage();

        void onAddedBankAccount();
    }

    interface Presenter extends BasePresenter {

        void onClickEditBankDetails();

        void onSubmitPhoto(String encodedPhoto);

        void onSubmitLegalEntity(Map<String, Object> params);

        void onSubmitBankAccount(String accountNumber, String routingNumber);

        void refresh();
    }
}
