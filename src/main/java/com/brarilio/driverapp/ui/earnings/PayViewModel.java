/*
 * Backs the earnings and instant pay screens: it turns InstantPayState updates and setup, direct
 * deposit and payout results from InstantPayManager into LiveData flags, amounts, messages and
 * one-shot navigation events for the view to observe. Four Rx subscriptions opened in the
 * constructor feed every state-driven value. refresh, addDebitCard and createInstantPayout only
 * ask the manager to act and let those subscriptions carry the outcome back. The latest state is
 * kept in currentInstantPayState for navigateBasedOnState to route on. All values are set with
 * postValue, so they can be written from any thread and reach observers on the main thread.
 */
package com.brarilio.driverapp.ui.earnings;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.InstantPayManager;
import com.brarilio.driverapp.models.CreateInstantPayoutResponse;
import com.brarilio.driverapp.models.InstantPayState;
import com.brarilio.driverapp.models.InstantPayStatus;
import com.brarilio.driverapp.models.Result;
import com.brarilio.driverapp.util.RxHelper;
import com.stripe.android.model.Card;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class PayViewModel extends AndroidViewModel {
    private static final String TAG = PayViewModel.class.getSimpleName();
    private MutableLiveData<Boolean> displayInstantPaySection = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableInstantPayButton = new MutableLiveData<>();
    private MutableLiveData<Boolean> displayDirectDepositSetUp = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableSubmitDebitButton = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableInstantPayouts = new MutableLiveData<>();
    /**
     * Amounts are passed through from InstantPayState as given, with no conversion here.
     */
    private MutableLiveData<Integer> instantPayoutAvailableAmount = new MutableLiveData<>();
    private MutableLiveData<Integer> instantPayoutFee = new MutableLiveData<>();
    private MutableLiveData<Integer> instantPayoutAmountInProgress = new MutableLiveData<>();
    private MutableLiveData<Integer> instantPayoutAmountAmountToTransfer = new MutableLiveData<>();
    /**
     * Each String event field is posted with null, so it carries no data; observers act on being
     * notified, not on the value.
     */
    private MutableLiveData<String> startStripeSetupEvent = new MutableLiveData<>();
    private MutableLiveData<String> navigateToEarningsEvent = new MutableLiveData<>();
    private MutableLiveData<String> navigateToInstantPayoutEvent = new MutableLiveData<>();
    private MutableLiveData<String> navigateToTransferInProgressEvent = new MutableLiveData<>();
    private MutableLiveData<String> navigateToPayoutMethodsEvent = new MutableLiveData<>();
    private MutableLiveData<String> debitCardCreationSuccessEvent = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateProgressState = new MutableLiveData<>();
    private MutableLiveData<String> displayError = new MutableLiveData<>();
    /**
     * Holds a string resource id, not the text, so the observer must resolve it.
     */
    private MutableLiveData<Integer> instantPayStatusText = new MutableLiveData<>();
    /**
     * Owns the four long-lived subscriptions so that onCleared can end them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Latest state from the manager, written by the state subscription; null until its first
     * emission.
     */
    InstantPayState currentInstantPayState = null;
    /**
     * Both messages are resolved once in the constructor and reused for every failure.
     */
    String createDebitCardErrorMessage;
    String createInstantPaymentErrorMessage;

    @Inject
    DasherApi dasherApi;

    @Inject
    DasherStateManager dasherStateManager;

    @Inject
    InstantPayManager instantPayManager;

    @Inject
    PapertrailManager papertrailManager;

    public PayViewModel(Application application) {
        super(application);
        // Injection has to come first, because setUpSubscriptions and the logging calls use
        // instantPayManager and papertrailManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        createDebitCardErrorMessage = getApplication().getResources().getString(R.string.card_values_invalid);
        createInstantPaymentErrorMessage = getApplication().getResources().getString(R.string.instant_pay_payout_failed_message);

        // Subscribed once per instance; the handles are released only in onCleared.
        setUpSubscriptions();
    }

    public LiveData<Boolean> getDisplayInstantPayFlag(){
        return displayInstantPaySection;
    }

    public LiveData<Boolean> getEnableSubmitDebitCardFlag(){
        return enableSubmitDebitButton;
    }

    public LiveData<Boolean> getEnableInstantPayButtonFlag(){
        return enableInstantPayButton;
    }

    public LiveData<Boolean> getDirectDepositSetupStatusFlag(){
        return displayDirectDepositSetUp;
    }

    public LiveData<String> getStartStripSetupEvent(){
        return startStripeSetupEvent;
    }

    public LiveData<Boolean> getUpdateProgressState() {
        return updateProgressState;
    }

    public LiveData<String> getShowError() {
        return displayError;
    }

    public LiveData<String> getDebitCardCreationSuccessEvent() {
        return debitCardCreationSuccessEvent;
    }

    public LiveData<String> getNavigateToEarningsEvent() {
        return navigateToEarningsEvent;
    }

    /**
     * From here down the getters hand out the mutable type, so an observer could also post values
     * into these.
     */
    public MutableLiveData<Integer> getInstantPayoutAvailableAmount() {
        return instantPayoutAvailableAmount;
    }

    public MutableLiveData<Integer> getInstantPayoutFee() {
        return instantPayoutFee;
    }

    public MutableLiveData<Integer> getInstantPayoutAmountInProgress() {
        return instantPayoutAmountInProgress;
    }

    public MutableLiveData<Boolean> getEnableInstantPayouts() {
        return enableInstantPayouts;
    }

    public MutableLiveData<Integer> getInstantPayoutAmountAmountToTransfer() {
        return instantPayoutAmountAmountToTransfer;
    }

    public MutableLiveData<Integer> getInstantPayStatusText() {
        return instantPayStatusText;
    }

    public MutableLiveData<String> getNavigateToInstantPayoutEvent() {
        return navigateToInstantPayoutEvent;
    }

    public MutableLiveData<String> getNavigateToTransferInProgressEvent() {
        return navigateToTransferInProgressEvent;
    }

    public MutableLiveData<String> getNavigateToPayoutMethodsEvent() {
        return navigateToPayoutMethodsEvent;
    }

    /**
     * Hides the section and disables the button until fresh data arrives; the refreshed state then
     * comes back through the state subscription, which sets both again.
     */
    public void refresh(){
        papertrailManager.logInfo(TAG, "Start data refresh");
        displayInstantPaySection.postValue(false);
        enableInstantPayButton.postValue(false);
        instantPayManager.refreshDirectDepositState();
        instantPayManager.refreshInstantPayStatus();
    }

    //--- Navigation logic ---//
    public void navigateToEarningsPage(){
        // Posting null only signals the event; the observer performs the navigation.
        navigateToEarningsEvent.postValue(null);
    }

    public void navigateToInstantPayoutPage(){
        navigateToInstantPayoutEvent.postValue(null);
    }

    public void navigateToTransferInProgressPage(){
        navigateToTransferInProgressEvent.postValue(null);
    }

    public void navigateToPayoutMethodsPage(){
        navigateToPayoutMethodsEvent.postValue(null);
    }

    public void navigateToInstantPaySetupPage(){
        startStripeSetupEvent.postValue(null);
    }

    /**
     * Routes a tap on the pay section from the current status; take(1) handles a single emitted
     * state, and this subscription is not added to subscriptions.
     */
    public void navigateBasedOnState(boolean takePayAction){
        instantPayManager.getInstantPayStateData().take(1).subscribe(new Observer<InstantPayState>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InstantPayState instantPayState) {
                InstantPayStatus instantPayStatsu = currentInstantPayState.getCurrentStatus();

                // Example: takePayAction false always opens payout methods; true with
                // TRANSFER_AVAILABLE passes the first two tests and opens the payout page, while
                // the three transfer-unavailable statuses cause no navigation.
                if (!takePayAction ||
                        instantPayStatsu == InstantPayStatus.INELIGIBLE ||
                        instantPayStatsu == InstantPayStatus.NOT_QUALIFIED_YET) {
                    navigateToPayoutMethodsPage();
                } else if (instantPayStatsu == InstantPayStatus.NOT_SETUP) {
                    navigateToInstantPaySetupPage();
                } else if (takePayAction && instantPayStatsu == InstantPayStatus.TRANSFER_AVAILABLE) {
                    navigateToInstantPayoutPage();
                } else if (takePayAction && instantPayStatsu == InstantPayStatus.TRANSFER_UNAVAILABLE_DUE_TO_PREVIOUS_TRANSFER) {
                    navigateToTransferInProgressPage();
                } else if (takePayAction && (instantPayStatsu == InstantPayStatus.TRANSFER_UNAVAILABLE_DUE_TO_BALANCE ||
                        instantPayStatsu == InstantPayStatus.TRANSFER_UNAVAILABLE_DUE_TO_BALANCE_LOWER_THAN_FEE ||
                        instantPayStatsu == InstantPayStatus.TRANSFER_UNAVAILABLE_DUE_TO_DEBIT_CARD)) {
                    // Transfer is blocked; stay on the current page
                } else {
                    navigateToPayoutMethodsPage();
                }
            }
        });
    }

    /**
     * Posts the same event as navigateToInstantPaySetupPage, so either call starts the Stripe
     * setup flow.
     */
    public void setUpStripe(){
        startStripeSetupEvent.postValue(null);
    }

    // --- Core Logic ---//
    public void checkCardInfoIsValid(String number, Integer expMonth, Integer expYear, String cvc){
        // Builds a Card only to validate it, so the submit button tracks the entered values on
        // every call.
        Card card = new Card(number, expMonth, expYear, cvc);
        if (validateCardValues(card)){
            enableSubmitDebitButton.postValue(true);
        } else {
            enableSubmitDebitButton.postValue(false);
        }
    }

    public void addDebitCard(String number, Integer expMonth, Integer expYear, String cvc){
        // Progress is shown before validation; for a valid card the outcome arrives through the
        // setup-results subscription, which hides progress and posts either the success event or
        // the card error.
        updateProgressState.postValue(true);
        Card card = new Card(number, expMonth, expYear, cvc);
        if (!validateCardValues(card)){
            displayError.postValue(createDebitCardErrorMessage);
        } else {
            instantPayManager.addDebitCard(getApplication(), card);
        }
    }

    public void createInstantPayout(){
        // The payout outcome comes back through the payment-attempt subscription, which clears
        // progress.
        updateProgressState.postValue(true);
        instantPayManager.createInstantPayment();
    }

    /**
     * These subscriptions are opened once per view model and end in onCleared. Their onError
     * handlers do nothing.
     */
    private void setUpSubscriptions(){
        // Each state update is stored, then drives both the section visibility and the payout
        // amounts.
        subscriptions.add(instantPayManager.getInstantPayStateData().subscribe(new Observer<InstantPayState>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InstantPayState state) {
                currentInstantPayState = state;
                setInstantPayVisibility(state);
                setInstantPayoutValues(state);
            }
        }));

        subscriptions.add(instantPayManager.getInstantPaySetupResults().subscribe(new Observer<Result>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Result result) {
                // A null result counts as failure and shows the same invalid-card message as local
                // validation.
                if (result == null || !result.isSuccessful()) {
                    updateProgressState.postValue(false);
                    displayError.postValue(createDebitCardErrorMessage);
                    return;
                } else {
                    updateProgressState.postValue(false);
                    debitCardCreationSuccessEvent.postValue(null);
                }
            }
        }));

        subscriptions.add(instantPayManager.getDirectDepositSetupResults().compose(RxHelper.<Boolean>applySchedulers()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Boolean isSetUp) {
                // Null values are ignored, so the last posted setup flag stays in place.
                if (isSetUp != null) {
                    displayDirectDepositSetUp.postValue(isSetUp);
                }
            }
        }));

        subscriptions.add(instantPayManager.getPaymentAttemptResults().compose(RxHelper.<Result>applySchedulers()).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result result) {
                if (result == null || !result.isSuccessful()) {
                    updateProgressState.postValue(false);
                    displayError.postValue(createInstantPaymentErrorMessage);
                    return;
                }

                updateProgressState.postValue(false);
                // A successful payout changes the balance, so the status is fetched again; the new
                // state arrives through the state subscription.
                instantPayManager.refreshInstantPayStatus();

                // There has been a successful charge.... so need to refresh state.
                CreateInstantPayoutResponse response = result.getValue();
                papertrailManager.logInfo(TAG, String.format("Successful Instant Pay: %s", response.amountNoFee));
            }
        }));
    }

    @Override
    protected void onCleared() {
        // Ends the four subscriptions opened in setUpSubscriptions so the manager stops calling
        // into a cleared model.
        subscriptions.unsubscribe();
    }

    private void setInstantPayVisibility(InstantPayState state) {
        InstantPayStatus instantPayStatus = state.getCurrentStatus();
        papertrailManager.logInfo(TAG, "Set Instant pay visibility.  Status: " + instantPayStatus.toInt());

        // UNKNOWN is handled like INELIGIBLE and hides the section entirely.
        if (instantPayStatus == InstantPayStatus.INELIGIBLE || instantPayStatus == InstantPayStatus.UNKNOWN) {
            // Hide the section
            displayInstantPaySection.postValue(false);
            enableInstantPayButton.postValue(false);
            instantPayStatusText.postValue(R.string.instant_pay_earnings_page_not_eligible);
        } else if (instantPayStatus == InstantPayStatus.NOT_QUALIFIED_YET) {
            // Show, with disabled state
            displayInstantPaySection.postValue(true);
            enableInstantPayButton.postValue(false);
            instantPayStatusText.postValue(R.string.instant_pay_earnings_page_not_qulified);
        } else if (instantPayStatus == InstantPayStatus.NOT_SETUP) {
            // Show, enabled only if direct deposit is set up
            displayInstantPaySection.postValue(true);
            // Example: NOT_SETUP while direct deposit is not set up shows the section with the
            // button disabled; once it is set up the button enables.
            enableInstantPayButton.postValue(state.getIsDirectDepositSetup());
            instantPayStatusText.postValue(R.string.instant_pay_earnings_page_not_setup);
        } else {
            // Show, active state
            displayInstantPaySection.postValue(true);
            // Every remaining status, including the transfer-unavailable ones, gets an enabled
            // button; navigateBasedOnState decides what a tap does.
            enableInstantPayButton.postValue(true);
            instantPayStatusText.postValue(R.string.instant_pay_earnings_page_use_instant_pay);
        }
    }

    private void setInstantPayoutValues(InstantPayState state) {
        Integer availableBalance = state.getAvailableBalance();
        instantPayoutAvailableAmount.postValue(availableBalance);

        instantPayoutFee.postValue(state.getInstantPayFee());

        instantPayoutAmountInProgress.postValue(state.getTransferTotal());

        // Payouts are enabled only for TRANSFER_AVAILABLE; every other status, including
        // NOT_SETUP, posts false.
        if (state.getCurrentStatus() == InstantPayStatus.TRANSFER_AVAILABLE){
            enableInstantPayouts.postValue(true);
        } else {
            enableInstantPayouts.postValue(false);
        }

        instantPayoutAmountAmountToTransfer.postValue(state.getTransferTotal());
    }

    private boolean validateCardValues(Card card) {
        // All three Stripe card checks must pass, and evaluation stops at the first one that
        // fails.
        return card.validateNumber() && card.validateExpiryDate() && card.validateCVC();
    }
}
