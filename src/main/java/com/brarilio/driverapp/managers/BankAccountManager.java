/*
 * Keeps one cached PaymentAccount with a timestamp and wraps the bank-account and Stripe APIs in
 * Rx chains. Every call that gets an account back from the backend passes it through
 * updatePaymentAccount, which replaces the cached account and restarts its 60-minute lifetime.
 * getPaymentAccount() returns that cache while it is fresh and fetches again when it has expired.
 * Calls that create or change an account first get the dasher or the Stripe credentials, then
 * chain the API calls in order with concatMap. Legal-entity changes also record BI success or
 * failure.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.StripeApi;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.models.StripeCredentials;
import com.brarilio.driverapp.models.StripeFileUploadResponse;
import com.brarilio.driverapp.models.StripeTokenResponse;
import com.brarilio.driverapp.util.BILogger;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Manages the relation between the bank account, stripe, and dasher. Allows the bank
 * account to be accessed quickly.
 */
@Singleton
public class BankAccountManager implements BankAccountDataSource {

    /**
     * Lifetime of the cache; an account cached at 10:00 is served until 11:00 and refetched after
     * that.
     */
    private static final int CACHED_BANK_ACCOUNT_EXPIRE_MINUTES = 60;

    private final BankAccountApi bankAccountApi;
    private final StripeApi stripeApi;
    /**
     * Supplies the Stripe country, currency and public key for token and file calls.
     */
    private StripeCredentialsDataSource stripeCredentialsDataSource;
    /**
     * Supplies the dasher and their payment account id.
     */
    private DasherStateManager dasherStateManager;

    /**
     * The single cached account; it is not keyed by id and is replaced on each update.
     */
    @VisibleForTesting
    PaymentAccount paymentAccount;
    /**
     * Time of the last update; null means nothing is cached.
     */
    @VisibleForTesting
    DateTime bankAccountUpdatedAt;

    @Inject
    public BankAccountManager(final BankAccountApi bankAccountApi, final StripeApi stripeApi,
                              final StripeCredentialsDataSource stripeCredentialsDataSource, final DasherStateManager dasherStateManager) {
        this.bankAccountApi = bankAccountApi;
        this.stripeApi = stripeApi;
        this.stripeCredentialsDataSource = stripeCredentialsDataSource;
        this.dasherStateManager = dasherStateManager;
    }

    /**
     * Gets the cached PaymentAccount, refreshing it from the backend when stale.
     *
     * @return PaymentAccount; If the account does not exist, it emits null.
     */
    @Override
    @Nullable
    public Observable<PaymentAccount> getPaymentAccount() {
        // The id is read fresh on each call, while the cached account is returned whichever id is
        // current.
        final String paymentAccountId = dasherStateManager.getPaymentAccountId();
        // Dasher does not have a payment account
        if (paymentAccountId == null) {
            // Emits one null item instead of an empty stream, so subscribers must handle null.
            return Observable.just(null);
        }

        // Refresh the account if it is stale
        if (hasCachedBankAccountExpired()) {
            // Goes to the network; the fetched account also refreshes the cache through doOnNext.
            return getPaymentAccount(paymentAccountId);
        } else {
            return Observable.just(paymentAccount);
        }
    }

    /**
     * Gets the payment account from the backend
     */
    @Override
    @NonNull
    public Observable<PaymentAccount> getPaymentAccount(final String paymentAccountId) {
        // The cache is updated as an item is emitted, so nothing changes until the stream is
        // subscribed to.
        return bankAccountApi
                .getPaymentAccount(paymentAccountId)
                .doOnNext(new Action1<PaymentAccount>() {
                    @Override
                    public void call(PaymentAccount paymentAccount) {
                        updatePaymentAccount(paymentAccount);
                    }
                });
    }

    /**
     * Updates the payment account locally.
     */
    private void updatePaymentAccount(final PaymentAccount paymentAccount) {
        // Both fields are set together, and this keeps the freshness check in
        // hasCachedBankAccountExpired consistent.
        this.paymentAccount = paymentAccount;
        this.bankAccountUpdatedAt = DateTime.now();
    }

    /**
     * Creates a new payment account
     */
    @Override
    public Observable<PaymentAccount> addBankAccount(@NonNull final String accountNumber, @NonNull final String routingNumber) {
        // Step order: credentials, then a Stripe token made from the account and routing numbers,
        // then the dasher, then the backend call that creates the account with the token id; the
        // result is cached.
        return stripeCredentialsDataSource.getStripeCredentials()
                .concatMap(new Func1<StripeCredentials, Observable<StripeTokenResponse>>() {
                    @Override
                    public Observable<StripeTokenResponse> call(StripeCredentials stripeCredentials) {
                        // Country, currency and public key all come from the credentials, so a
                        // token cannot be requested before they load.
                        return stripeApi.getStripeToken(accountNumber, routingNumber, stripeCredentials.countryShortName,
                                stripeCredentials.currencyCode, stripeCredentials.publicKey);
                    }
                })
                .concatMap(new Func1<StripeTokenResponse, Observable<PaymentAccount>>() {
                    @Override
                    public Observable<PaymentAccount> call(final StripeTokenResponse stripeTokenResponse) {
                        // The dasher is fetched only after the token exists, because the backend
                        // call needs both.
                        return dasherStateManager.getDasher().concatMap(new Func1<Dasher, Observable<PaymentAccount>>() {
                            @Override
                            public Observable<PaymentAccount> call(Dasher dasher) {
                                return bankAccountApi.addBankAccount(stripeTokenResponse.id, dasher);
                            }
                        });
                    }
                })
                .doOnNext(new Action1<PaymentAccount>() {
                    @Override
                    public void call(PaymentAccount paymentAccount) {
                        updatePaymentAccount(paymentAccount);
                    }
                });
    }

    /**
     * Updates or creates the legal entity
     */
    @Override
    public Observable<PaymentAccount> addLegalEntity(@NonNull final Map<String, Object> legalEntity, @Nullable String paymentAccountId) {
        // With no id there is no account to inspect, so the legal entity is created directly.
        if (paymentAccountId == null) {
            return postLegalEntity(legalEntity);
        } else {
            // Fetching the account also refreshes the cache, and its state picks one of three
            // paths.
            return getPaymentAccount(paymentAccountId).concatMap(new Func1<PaymentAccount, Observable<PaymentAccount>>() {
                @Override
                public Observable<PaymentAccount> call(PaymentAccount paymentAccount) {
                    // Without a Stripe account the entity is created rather than patched.
                    if (!paymentAccount.hasStripeAccount()) {
                        return postLegalEntity(legalEntity);
                    } else if (paymentAccount.isRecipient()) {
                        // Upgrade the account before updating it
                        return upgradeRecipient(paymentAccountId).concatMap(new Func1<PaymentAccount, Observable<PaymentAccount>>() {
                            @Override
                            public Observable<PaymentAccount> call(PaymentAccount paymentAccount) {
                                return patchLegalEntity(legalEntity, paymentAccountId);
                            }
                        });
                    } else {
                        // Any other account with a Stripe account is patched in place; the patch
                        // result is the last value cached.
                        return patchLegalEntity(legalEntity, paymentAccountId);
                    }
                }
            });
        }
    }

    /**
     * Posts the legal entity to the backend and then updates the local copy of the payment account.
     */
    private Observable<PaymentAccount> postLegalEntity(@NonNull final Map<String, Object> legalEntity) {
        // The dasher is required by the create call, so it is fetched first.
        return dasherStateManager.getDasher().concatMap(new Func1<Dasher, Observable<PaymentAccount>>() {
            @Override
            public Observable<PaymentAccount> call(Dasher dasher) {
                return bankAccountApi.postLegalEntity(legalEntity, dasher);
            }
        }).doOnNext(new Action1<PaymentAccount>() {
            @Override
            public void call(PaymentAccount paymentAccount) {
                BILogger.createPaymentAccountSuccess();
                updatePaymentAccount(paymentAccount);
            }
        }).doOnError((new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                BILogger.createPaymentAccountFailure();
            }
        }));
    }

    /**
     * Upgrades a recipient to a managed payment account to allow information to be added.
     */
    private Observable<PaymentAccount> upgradeRecipient(String paymentAccountId) {
        // A successful upgrade updates the cache before the caller goes on to patch the account.
        return bankAccountApi.upgradeRecipient(paymentAccountId).doOnNext(new Action1<PaymentAccount>() {
            @Override
            public void call(PaymentAccount paymentAccount) {
                BILogger.upgradeToManagedAccountSuccess();
                updatePaymentAccount(paymentAccount);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                BILogger.upgradeToManagedAccountFailure();
            }
        });
    }

    /**
     * Patches the legal entity on the backend and then updates the local copy of the payment account.
     */
    private Observable<PaymentAccount> patchLegalEntity(@NonNull final Map<String, Object> legalEntity, String paymentAccountId) {
        // Records BI success and caches the patched account; a failure is logged and still passed
        // on.
        return bankAccountApi.patchLegalEntity(legalEntity, paymentAccountId).doOnNext(new Action1<PaymentAccount>() {
            @Override
            public void call(PaymentAccount paymentAccount) {
                BILogger.updatePaymentAccountSuccess();
                updatePaymentAccount(paymentAccount);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                BILogger.updatePaymentAccountFailure();
            }
        });
    }

    /**
     * Posts the uploaded file to stripe.
     */
    @Override
    public Observable<StripeFileUploadResponse> postFileToStripe(@NonNull final String filePath) {
        // Only the public key from the credentials is needed; the upload response is not cached.
        return stripeCredentialsDataSource.getStripeCredentials()
                .concatMap(new Func1<StripeCredentials, Observable<StripeFileUploadResponse>>() {
                    @Override
                    public Observable<StripeFileUploadResponse> call(StripeCredentials stripeCredentials) {
                        return stripeApi.postFileToStripe(filePath, stripeCredentials.publicKey);
                    }
                });
    }

    /**
     * Clear the current PaymentAccount
     */
    @Override
    public void clearBankAccount() {
        // Nulling the timestamp too makes the next getPaymentAccount() treat the cache as expired
        // and fetch again.
        paymentAccount = null;
        bankAccountUpdatedAt = null;
    }

    /**
     * @return true if nothing is cached or the cache period has passed
     */
    private boolean hasCachedBankAccountExpired() {
        // Strictly before now: cached at 10:00, the check at exactly 11:00 is still fresh, and any
        // later moment is expired.
        return bankAccountUpdatedAt == null ||
                bankAccountUpdatedAt.plusMinutes(CACHED_BANK_ACCOUNT_EXPIRE_MINUTES)
                        .isBefore(DateTime.now());
    }
}
