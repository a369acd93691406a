/*
 * Drives the direct-deposit setup flow. It reads the current dasher, loads that dasher's payment
 * account, and picks the screen the view shows next: license upload, legal entity form, add bank
 * account, or review. The account id, country and account are kept in fields that later calls
 * read, so refresh, edit, photo, legal entity and bank account actions act on whatever onCreate
 * and later submissions last stored. Every request runs through RxHelper.applySchedulers and
 * reports back through the view's loading and completion messages.
 */
package com.brarilio.driverapp.ui.directDeposit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class DirectDepositPresenter extends BasePresenterImpl implements DirectDepositContract.Presenter {
    private static final String TAG = DirectDepositPresenter.class.getSimpleName();
    private final BankAccountDataSource bankAccountDataSource;
    private final DirectDepositContract.View view;
    /**
     * Last payment account received from the server. It is set by fetchPaymentAccount, and by
     * updatePaymentAccount after a legal entity or bank account submission, and stays null until
     * one of those delivers. It has package visibility so tests can set it directly.
     */
    @Nullable
    @VisibleForTesting
    PaymentAccount paymentAccount; // paymentAccount associated to this dasher
    private DasherStateManager dasherStateManager;
    /**
     * Photo id recorded by onSubmitPhoto, later sent as the id_file entry of the legal entity
     * request.
     */
    @Nullable private String fileId;
    /**
     * Copied from the dasher in onCreate and replaced by the id of every account a submission
     * returns. Null means the dasher has no payment account yet.
     */
    @Nullable private String paymentAccountId;
    /**
     * Country code taken from the dasher and passed to the add-bank-account and legal entity
     * screens.
     */
    @NonNull private String countryShortName;
    private Context context;

    public DirectDepositPresenter(BankAccountDataSource bankAccountDataSource,
                                  DasherStateManager dasherStateManager,
                                  Context context,
                                  DirectDepositContract.View view) {

        this.bankAccountDataSource = bankAccountDataSource;
        this.dasherStateManager = dasherStateManager;
        this.view = view;
        this.context = context;

    }

    /**
     * Subscribes to the current dasher. Each emission stores the dasher's account id and country,
     * then either starts the flow at license upload or loads the existing account. An error in the
     * dasher stream shows a failure message with the exception text.
     */
    @Override
    public void onCreate() {
        Subscription subscription = dasherStateManager.getDasher()
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<Dasher>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        view.showCompletionMessage(false, e.getMessage());
                    }

                    @Override
                    public void onNext(Dasher dasher) {
                        // A null dasher throws before any field is touched, so the id and country
                        // from an earlier emission stay as they were.
                        if (dasher == null) {
                            throw new IllegalArgumentException("Current dasher is null");
                        }

                        paymentAccountId = dasher.paymentAccountId;
                        countryShortName = dasher.countryShortName;

                        // If this dasher has no associated payment account yet, start from the start
                        if (paymentAccountId == null) {
                            view.showUploadDriverLicenseFragment();
                        } else {
                            fetchPaymentAccount(paymentAccountId);
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Reloads the account for the id currently held, so the screen choice in fetchPaymentAccount
     * is made again from fresh server data.
     */
    @Override
    public void refresh() {
        fetchPaymentAccount(paymentAccountId);
    }

    /**
     * Shows a loading message, fetches the account and routes by its state in this order. An
     * account with a bank account goes to review. One whose legal entity is verified but has no
     * bank account goes to add bank account. Anything else returns to license upload. The loading
     * message is hidden on either completion or error.
     */
    private void fetchPaymentAccount(String paymentAccountId) {
        view.showLoadingMessage(context.getString(R.string.loading));
        Subscription subscription = bankAccountDataSource.getPaymentAccount(paymentAccountId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<PaymentAccount>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoadingMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoadingMessage();
                        view.showCompletionMessage(false, e.getMessage());
                    }

                    @Override
                    public void onNext(PaymentAccount account) {
                        paymentAccount = account;
                        if (paymentAccount.hasBankAccount()) {
                            view.showReviewAccountFragment(account.id);
                        } else if (paymentAccount.isLegalEntityVerified()) {
                            view.showAddBankAccountFragment(countryShortName, account.id);
                        } else {
                            view.showUploadDriverLicenseFragment();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * A verified or pending managed account goes straight to editing bank details. Any other
     * account sends the user back to the start at license upload.
     */
    @Override
    public void onClickEditBankDetails() {
        if (paymentAccount.isVerifiedOrPendingManagedAccount()) {
            showAddBankAccount(); // update account details
        } else {
            view.showUploadDriverLicenseFragment();
        }
    }

    /**
     * Reads the stored id and country, so after updatePaymentAccount it uses the id of the newest
     * account.
     */
    private void showAddBankAccount() {
        view.showAddBankAccountFragment(countryShortName, paymentAccountId);
    }

    // Document Upload actions
    @Override
    public void onSubmitPhoto(String photoId) {
        // Stored before branching so submitLegalEntity can attach it on either path.
        fileId = photoId;
        // If this dasher's paymentAccount only needs the legal document, submit it right away
        if (paymentAccount != null && paymentAccount.onlyNeedsLegalImage()) {
            BILogger.onlyNeedsLegalDocument();
            // An empty map is passed, so the request carries only the id_file entry that
            // submitLegalEntity adds.
            submitLegalEntity(new HashMap<>());
        } else {
            view.showAddLegalEntityFragment(countryShortName);
        }
    }

    // Legal Entity actions
    @Override
    public void onSubmitLegalEntity(Map<String, Object> legalEntity) {
        submitLegalEntity(legalEntity);
    }

    /**
     * Puts the stored photo id into the caller's map under id_file, changing that map, then sends
     * it with the current account id. On success the returned account replaces the stored one, the
     * view moves to add bank account, and the dasher cache is refreshed. On failure the message
     * shown comes from RxErrorManager rather than the raw exception.
     */
    private void submitLegalEntity(Map<String, Object> args) {
        view.showLoadingMessage(context.getString(R.string.adding));
        args.put("id_file", fileId);
        Observable<PaymentAccount> addLegalEntity = bankAccountDataSource.addLegalEntity(args, paymentAccountId);
        addLegalEntity
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<PaymentAccount>() {
                    @Override
                    public void onCompleted() {
                        BILogger.submitLegalFormSuccess();
                        view.hideLoadingMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BILogger.submitLegalFormFailure();
                        view.hideLoadingMessage();
                        view.showCompletionMessage(false, RxErrorManager.getPaymentAccountError(e));
                    }

                    @Override
                    public void onNext(PaymentAccount account) {
                        updatePaymentAccount(account);

                        showAddBankAccount();
                        dasherStateManager.refreshCache();
                    }
                });
    }

    /**
     * Keeps the id and the account in step, so showAddBankAccount and onSubmitBankAccount work on
     * the server's latest account.
     */
    private void updatePaymentAccount(PaymentAccount account) {
        paymentAccountId = account.id;
        paymentAccount = account;
    }

    // Bank Account actions
    @Override
    public void onSubmitBankAccount(String accountNumber, String routingNumber) {
        // Details identical to the ones already on file are accepted without a new request.
        if (accountNumber.equals(paymentAccount.getBankAccountNumber()) &&
            routingNumber.equals(paymentAccount.getRoutingNumber())) {

            BILogger.submitPreviousBankAccount();
            view.showCompletionMessage(true, context.getString(R.string.bank_account_save));
            view.onAddedBankAccount();
            return;
        }

        // Only details that differ from the ones on file reach this request. onNext stores the
        // returned account and tells the view it was added. onCompleted then checks that stored
        // account, so its messages reflect the account this request returned. If that account is
        // verified or pending and its legal entity is unverified, both messages are shown, the
        // legal-info error last.
        view.showLoadingMessage(context.getString(R.string.adding));
        Subscription subscription = bankAccountDataSource.addBankAccount(accountNumber, routingNumber)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<PaymentAccount>() {
                    @Override
                    public void onCompleted() {
                        BILogger.submitBankAccountSuccess();
                        view.hideLoadingMessage();
                        if (paymentAccount.isVerifiedOrPendingManagedAccount()) {
                            view.showCompletionMessage(true, context.getString(R.string.bank_account_save));
                        }
                        if (!paymentAccount.isLegalEntityVerified()) {
                            BILogger.submitBankAccountUnverified();
                            view.showCompletionMessage(false,
                                    context.getResources().getString(R.string.legal_info_missing_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the legal entity path, a failure here shows the raw exception
                        // message.
                        BILogger.submitBankAccountFailure();
                        view.hideLoadingMessage();
                        view.showCompletionMessage(false, e.getMessage());
                    }

                    @Override
                    public void onNext(PaymentAccount account) {
                        updatePaymentAccount(account);
                        view.onAddedBankAccount();
                    }
                });

        subscriptions.add(subscription);
    }
}
