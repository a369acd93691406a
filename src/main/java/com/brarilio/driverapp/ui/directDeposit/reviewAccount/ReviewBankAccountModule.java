/*
 * Dagger module for the review-account screen that keeps the view and the payment account id
 * passed to its constructor. It hands out the view as it is and builds the presenter from the bank
 * data source, that id and the view.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewBankAccountModule {

    private final ReviewBankAccountContract.View view;

    private String paymentAccountId;

    public ReviewBankAccountModule(ReviewBankAccountContract.View view, String paymentAccountId) {
        this.view = view;
        this.paymentAccountId = paymentAccountId;
    }

    @FragmentScoped
    @Provides
    ReviewBankAccountContract.View provideView() {
        return view;
    }

    /**
     * Fragment scope means one presenter is built per scoped component and reused for every
     * injection within it.
     */
    @FragmentScoped
    @Provides
    ReviewBankAccountContract.Presenter providePresenter(BankAccountDataSource bankAccountDataSource) {
        return new ReviewBankAccountPresenter(bankAccountDataSource, paymentAccountId, view);
    }
}
