/*
 * Presenter for the review-account screen. On create it loads the payment account for the id it
 * was built with and pushes either the account or the error message to the view. The load runs on
 * the schedulers from RxHelper. Its subscription is kept in the subscriptions collection inherited
 * from BasePresenterImpl.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observer;

public class ReviewBankAccountPresenter extends BasePresenterImpl implements ReviewBankAccountContract.Presenter {
    private static final String TAG = ReviewBankAccountPresenter.class.getSimpleName();

    private final BankAccountDataSource bankAccountDataSource;

    private final ReviewBankAccountContract.View view;

    private final String paymentAccountId;

    @VisibleForTesting
    PaymentAccount paymentAccount;

    public ReviewBankAccountPresenter(BankAccountDataSource bankAccountDataSource,
                                      String paymentAccountId,
                                      ReviewBankAccountContract.View view) {
        this.bankAccountDataSource = bankAccountDataSource;
        this.paymentAccountId = paymentAccountId;
        this.view = view;
    }

    @Override
    public void onCreate() {
        // Load the payment account and render it
        subscriptions.add(bankAccountDataSource.getPaymentAccount(paymentAccountId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<PaymentAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows the throwable's message as the completion message,
                        // which is null if the throwable carries none.
                        view.showCompletionMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(PaymentAccount paymentAccount) {
                        // The qualified this is needed because the parameter shadows the field.
                        // The account is stored before rendering, so it is already set while the
                        // view renders.
                        ReviewBankAccountPresenter.this.paymentAccount = paymentAccount;
                        view.renderBankAccount(paymentAccount);
                    }
                })
        );
    }
}
