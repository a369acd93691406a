package com.brarilio.driverapp.managers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.models.CreateInstantPayoutResponse;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.DebitCard;
import com.brarilio.driverapp.models.InstantPayState;
import com.brarilio.driverapp.models.InstantPayStatus;
import com.brarilio.driverapp.models.InstantPayStatusResponse;
import com.brarilio.driverapp.models.Result;
import com.brarilio.driverapp.models.StripeCredentials;
import com.brarilio.driverapp.models.StripeTokenResponse;
import com.stripe.android.model.Card;

import java.util.Locale;

import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Instant pay for the earnings screens: the dasher's instant payout status, adding a debit card
 * and paying out. Every outcome is published on a stream rather than returned, so callers only
 * trigger the work. Requests run on the io scheduler and the streams emit from there.
 */
@Singleton
public class InstantPayManager {
    private static final String TAG = InstantPayManager.class.getSimpleName();

    private final DasherApi dasherApi;
    private final DasherStateManager dasherStateManager;
    private final ExperimentManager experimentManager;
    private final PapertrailManager papertrailManager;

    /**
     * Replays the latest state, so a new subscriber gets the current status at once.
     */
    private final BehaviorSubject<InstantPayState> instantPayStateData = BehaviorSubject.create();
    private final PublishSubject<Result> instantPaySetupResults = PublishSubject.create();
    private final BehaviorSubject<Boolean> directDepositSetupResults = BehaviorSubject.create();
    private final PublishSubject<Result> paymentAttemptResults = PublishSubject.create();

    /**
     * Last direct deposit answer; it goes into every state published after it.
     */
    private volatile boolean isDirectDepositSetup = false;

    public InstantPayManager(DasherApi dasherApi,
                             DasherStateManager dasherStateManager,
                             ExperimentManager experimentManager,
                             PapertrailManager papertrailManager) {
        this.dasherApi = dasherApi;
        this.dasherStateManager = dasherStateManager;
        this.experimentManager = experimentManager;
        this.papertrailManager = papertrailManager;
    }

    public Observable<InstantPayState> getInstantPayStateData() {
        return instantPayStateData;
    }

    /**
     * One result per addDebitCard call; a successful one carries the new DebitCard.
     */
    public Observable<Result> getInstantPaySetupResults() {
        return instantPaySetupResults;
    }

    public Observable<Boolean> getDirectDepositSetupResults() {
        return directDepositSetupResults;
    }

    /**
     * One result per createInstantPayment call; a successful one carries the
     * CreateInstantPayoutResponse.
     */
    public Observable<Result> getPaymentAttemptResults() {
        return paymentAttemptResults;
    }

    /**
     * Direct deposit counts as set up once the dasher has a payment account. The dasher is
     * fetched again, so a payment account added on another screen is seen.
     */
    public void refreshDirectDepositState() {
        dasherStateManager.fetchCurrentDasher()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Dasher>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        papertrailManager.logError(TAG, "Unable to get direct deposit state", e);
                    }

                    @Override
                    public void onNext(Dasher dasher) {
                        isDirectDepositSetup = dasher != null
                                && dasher.paymentAccountId != null
                                && !dasher.paymentAccountId.isEmpty();
                        directDepositSetupResults.onNext(isDirectDepositSetup);
                    }
                });
    }

    /**
     * Dashers outside the instant pay rollout are INELIGIBLE without a request. A failed request
     * publishes an UNKNOWN state, which hides instant pay.
     */
    public void refreshInstantPayStatus() {
        if (!experimentManager.shouldShowInstantPay()) {
            papertrailManager.logInfo(TAG, "Instant pay is not enabled for this dasher.");
            instantPayStateData.onNext(new InstantPayState(null, null, null, InstantPayStatus.INELIGIBLE, isDirectDepositSetup));
            return;
        }

        dasherApi.getInstantPayStatus()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InstantPayStatusResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        papertrailManager.logError(TAG, "Unable to get instant pay status", e);
                        instantPayStateData.onNext(new InstantPayState(null, null, null, InstantPayStatus.UNKNOWN, isDirectDepositSetup));
                    }

                    @Override
                    public void onNext(InstantPayStatusResponse response) {
                        InstantPayStatus status = parseStatus(response.status);
                        papertrailManager.logInfo(TAG, String.format("Instant pay status: %s", status));
                        instantPayStateData.onNext(new InstantPayState(response.availableBalance,
                                response.instantPayFee,
                                response.transferTotal,
                                status,
                                isDirectDepositSetup));
                    }
                });
    }

    /**
     * The card becomes a Stripe token with the dasher's Stripe public key, and the token is sent
     * to the server as the dasher's debit card. A success refreshes the status, which changes
     * once a card is on file.
     */
    public void addDebitCard(@NonNull final Context context, @NonNull final Card card) {
        final MainComponent component = DoorDashApp.getInstance().getAppComponent();
        component.stripeCredentialsDataSource().getStripeCredentials()
                .concatMap(new Func1<StripeCredentials, Observable<StripeTokenResponse>>() {
                    @Override
                    public Observable<StripeTokenResponse> call(StripeCredentials stripeCredentials) {
                        return component.stripeApi().getStripeCardToken(card, stripeCredentials.publicKey);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<StripeTokenResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDebitCardResult(new Result(e));
                    }

                    @Override
                    public void onNext(StripeTokenResponse token) {
                        createDebitCard(token.id);
                    }
                });
    }

    /**
     * Pays out the transfer total of the latest state. Without a state there is nothing to pay
     * out, and a failed result is published.
     */
    public void createInstantPayment() {
        InstantPayState state = instantPayStateData.getValue();
        if (state == null) {
            paymentAttemptResults.onNext(new Result(new IllegalStateException("Instant pay status is not known")));
            return;
        }

        dasherApi.createInstantPayout(state.getTransferTotal())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CreateInstantPayoutResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        papertrailManager.logError(TAG, "Unable to create instant payout", e);
                        paymentAttemptResults.onNext(new Result(e));
                    }

                    @Override
                    public void onNext(CreateInstantPayoutResponse response) {
                        paymentAttemptResults.onNext(new Result(response));
                    }
                });
    }

    private void createDebitCard(@NonNull String stripeToken) {
        dasherApi.createDebitCard(stripeToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DebitCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDebitCardResult(new Result(e));
                    }

                    @Override
                    public void onNext(DebitCard debitCard) {
                        onDebitCardResult(new Result(debitCard));
                        refreshInstantPayStatus();
                    }
                });
    }

    private void onDebitCardResult(Result result) {
        if (!result.isSuccessful()) {
            papertrailManager.logError(TAG, "Unable to add debit card", result.getThrowable());
        }
        instantPaySetupResults.onNext(result);
    }

    /**
     * The status arrives either as the status's number ("4") or its name ("transfer_available").
     * Anything else is UNKNOWN.
     */
    @NonNull
    private static InstantPayStatus parseStatus(@Nullable String status) {
        if (status == null) {
            return InstantPayStatus.UNKNOWN;
        }
        for (InstantPayStatus instantPayStatus : InstantPayStatus.values()) {
            if (String.valueOf(instantPayStatus.toInt()).equals(status)
                    || instantPayStatus.name().equals(status.toUpperCase(Locale.US))) {
                return instantPayStatus;
            }
        }
        return InstantPayStatus.UNKNOWN;
    }
}
