/*
 * Groups the interfaces of the review bank account screen. The view renders one PaymentAccount and
 * shows loading and completion text. Listener is implemented by whatever hosts the screen and
 * receives the edit-bank-details tap.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public class ReviewBankAccountContract {
    interface View extends BaseView {
        void renderBankAccount(@NonNull PaymentAccount account);
        void showLoadingMessage(@NonNull String message);
        void hideLoadingMessage();
        void showCompletionMessage(@NonNull String message);
    }

    interface Presenter extends BasePresenter {}

    public interface Listener {
        void onClickEditBankDetails();
    }
}
