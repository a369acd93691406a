/*
 * Runs the dropoff screen. onCreate loads the dasher, then the delivery's receipts, then its
 * catering setup verifications, and then draws the ID scan, catering setup and signature sections
 * and sets the slider. Each section counts as done from its own state: a stored verification, a
 * signature path or loaded receipt, or the task manager's ID-check record. The onXCompleted
 * callbacks update that state and refresh the slider. onSlideRight shows an alert for the first
 * unmet requirement, or moves on when all are met. The delivery is looked up again by id from the
 * task manager each time it is needed.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.models.DeliveryReceipt;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DropoffPresenter extends BasePresenterImpl implements DropoffContract.Presenter {
    public static final String TAG = DropoffPresenter.class.getSimpleName();
    private final TaskManager taskManager;
    private final String deliveryId;
    private final DropoffContract.View view;
    private final DeliveryCateringSetupManager deliveryCateringSetupManager;
    private final DasherStateManager dasherStateManager;
    /**
     * First receipt returned for this delivery in onCreate; when non-null the signature
     * requirement counts as done even with no signature path.
     */
    DeliveryReceipt deliveryReceipt;
    /**
     * First catering verification loaded in onCreate or the one passed to onSetupFlowCompleted;
     * non-null means catering setup is complete.
     */
    @Nullable
    @VisibleForTesting
    DeliveryCateringVerification cateringVerification;
    /**
     * Path reported by onSignatureFlowCompleted; a non-empty value marks the signature requirement
     * done.
     */
    @Nullable
    @VisibleForTesting
    String strSignatureImagePath;
    @VisibleForTesting
    HintManager hintManager;
    /**
     * Set inside the onCreate chain once the dasher emits, so it stays null until then;
     * onClickSignatureFlow treats null as "in-app tipping not known to be enabled".
     */
    private Dasher dasher;
    private DeliveryApi deliveryApi;
    private Context context;

    public DropoffPresenter(TaskManager taskManager, HintManager hintManager,
                            DasherStateManager dasherStateManager,
                            DeliveryCateringSetupManager deliveryCateringSetupManager,
                            DeliveryApi deliveryApi,
                            String deliveryId,
                            DropoffContract.View view) {
        this.taskManager = taskManager;
        this.hintManager = hintManager;
        this.dasherStateManager = dasherStateManager;
        this.deliveryCateringSetupManager = deliveryCateringSetupManager;
        this.deliveryApi = deliveryApi;
        this.view = view;
        this.deliveryId = deliveryId;
        context = view.getContext();
    }

    @Override
    public void onCreate() {
        // This snapshot is used for every render call below, while refreshSliderState looks the
        // delivery up again.
        final Delivery delivery = getDelivery();
        // Dasher, receipts and catering verifications are fetched one after another, each step
        // starting only when the previous one emits; the subscription goes into the inherited
        // subscriptions collection.
        subscriptions.add(
                dasherStateManager.getDasher()
                        .flatMap(new Func1<Dasher, Observable<List<DeliveryReceipt>>>() {
                            @Override
                            public Observable<List<DeliveryReceipt>> call(Dasher d) {
                                dasher = d;
                                return deliveryApi.getDeliveryReceipts(deliveryId).toObservable();
                            }
                        })
                        .flatMap(new Func1<List<DeliveryReceipt>, Observable<List<DeliveryCateringVerification>>>() {
                            @Override
                            public Observable<List<DeliveryCateringVerification>> call(List<DeliveryReceipt> deliveryReceipts) {
                                // A null or empty list leaves deliveryReceipt unchanged, which is
                                // null on a first load.
                                if (deliveryReceipts != null && deliveryReceipts.size() > 0) {
                                    deliveryReceipt = deliveryReceipts.get(0);
                                }
                                return deliveryCateringSetupManager.getCateringSetupVerfication(deliveryId);
                            }
                        })
                        .compose(RxHelper.<List<DeliveryCateringVerification>>applySchedulers())
                        .subscribe(new Subscriber<List<DeliveryCateringVerification>>() {
                            @Override
                            public void onCompleted() {
                            }

                            // An error from any of the three steps draws only the basic info,
                            // hides the signature section and refreshes the slider; the catering
                            // and ID sections are not drawn, and fields set before the failure are
                            // kept.
                            @Override
                            public void onError(Throwable e) {
                                view.showDropoffInfo(delivery);
                                view.hideSignatureView();
                                refreshSliderState();
                                DDLogger.recordThrowable(TAG, e);
                            }

                            @Override
                            public void onNext(List<DeliveryCateringVerification> cateringSetupVerfication) {
                                // As with receipts, an empty result keeps any verification already
                                // stored.
                                if (cateringSetupVerfication != null && cateringSetupVerfication.size() > 0) {
                                    cateringVerification = cateringSetupVerfication.get(0);
                                }
                                view.showDropoffInfo(delivery);
                                // The header and signature renderers take a non-null delivery, so
                                // they are guarded here, while the catering and scan-ID renderers
                                // check for null themselves.
                                if (delivery != null) {
                                    renderDropoffRequestHeader(delivery);
                                }
                                renderCateringSetupView(delivery);
                                if (delivery != null) {
                                    renderDriveSignatureView(delivery);
                                }
                                renderScanIdView(delivery);
                                refreshSliderState();
                            }
                        })
        );
    }

    @VisibleForTesting
    void refreshSliderState() {
        // For example, a catering order with no verification yet gives false, so the slider stays
        // blocked until onSetupFlowCompleted supplies one.
        view.updateSlider(shouldContinueDropoff(getDelivery()));
    }

    @Override
    public void onSlideRight() {

        Delivery delivery = getDelivery();
        if (delivery == null) {
            return;
        }

        // Only the first unmet requirement raises an alert, checked in the order ID scan,
        // catering, signature; a catering order that still needs a signature shows only the
        // catering alert.
        if (shouldShowScanIdFlow(delivery) && !isScanIdFlowCompleted()) {
            view.showIdNotScanedAlert();
        } else if (shouldShowCateringSetupFlow(delivery) && !isSetupFlowCompleted()) {
            BILogger.viewCateringFoodSetupBlockerModal(deliveryId);
            view.showCateringSetupNotCompleteAlert();
        } else if (shouldShowSignatureFlow(delivery) && !isSignatureFlowCompleted()) {
            BILogger.viewSignatureReminder();
            view.showSignatureNotCollectedAlert();
        } else {
            BILogger.slideAfterDelivery(deliveryId);
            // Looked up again rather than reusing the earlier value, though both come from the
            // same task manager call.
            Delivery currentDelivery = getDelivery();
            view.showNextScreen(currentDelivery.id, currentDelivery.deliveryCompletedMessage);
        }
    }

    @Override
    public void onClickItemsButton() {
        view.goToItemListPage(deliveryId);
    }

    @Override
    public void onClickViewFullInstructionsButton() {
        // The button does nothing when the instructions are null or empty.
        if (!TextUtils.isEmpty(getDelivery().deliveryAddress.dasherInstructions)) {
            view.showFullInstructions(getDelivery().deliveryAddress.dasherInstructions);
        }
    }

    @Override
    public void onCallCustomerClick() {
        BILogger.callCustomerOnDropoffScreen(deliveryId);
        view.showCustomerContactView(getDelivery());
    }

    private void renderDropoffRequestHeader(@NonNull Delivery delivery) {
        // The header depends only on whether a requirement applies, not on whether it is already
        // done.
        if (shouldShowCateringSetupFlow(delivery) || shouldShowSignatureFlow(delivery) || shouldShowScanIdFlow(delivery)) {
            view.showRequestHeaderView();
        } else {
            view.hideRequestHeaderView();
        }
    }

    private void renderCateringSetupView(Delivery delivery) {
        if (delivery == null || !shouldShowCateringSetupFlow(delivery)) {
            view.hideCateringSetupView();
            return;
        }

        if (!isSetupFlowCompleted()) {
            BILogger.viewCateringFoodSetupStartButton(deliveryId);
            view.showCateringSetupPromptView();
        } else {
            view.showCateringSetupCompleteView();
        }
    }

    @Override
    public void onClickSetupFlow() {
        // Taps are ignored once a verification exists, so the flow cannot be started twice.
        if (isSetupFlowCompleted()) return;

        BILogger.tapCateringFoodSetupStartButton(deliveryId);
        view.goToCateringSetupFlow(deliveryId);
    }

    private boolean isSetupFlowCompleted() {
        return cateringVerification != null;
    }

    @Override
    public void onSetupFlowCompleted(DeliveryCateringVerification cateringVerification) {
        this.cateringVerification = cateringVerification;
        renderCateringSetupView(getDelivery());
        refreshSliderState();
    }

    private boolean shouldShowSignatureFlow(@NonNull Delivery delivery) {
        // A null flag is treated the same as false.
        if (delivery.signatureRequired == null) return false;

        return delivery.signatureRequired;
    }

    private void renderDriveSignatureView(@NonNull Delivery delivery) {
        if (!shouldShowSignatureFlow(delivery)) {
            view.hideSignatureView();
            return;
        }

        // The intro dialog appears once, because the hint flag is set right after it is shown, so
        // later renders skip it.
        if (!hintManager.getDriveInappTippingTutorialSeen()) {
            view.showSignatureIntoDialog();
            hintManager.setDriveInappTippingTutorialSeen();
        }

        if (isSignatureFlowCompleted()) {
            view.showSignatureCompleteView();
        } else {
            view.showSignaturePromptView();
        }
    }

    @Override
    public void onClickSignatureFlow() {
        if (isSignatureFlowCompleted()) return;

        BILogger.tapStartTipFlow();
        Delivery delivery = getDelivery();
        // A paper receipt collected at the store (PickupPresenter's receipt prompt) is photographed
        // with its tip instead.
        if (delivery.isDriveOrder && delivery.acceptDasherReceipts && hintManager.getDriveReceiptCollected()
                && (dasher == null || !DoorDashApp.getInstance().getAppComponent().globalVariableManager().isDriveInAppTippingEnabled(dasher))) {
            view.goToSubmitReceiptFlow(deliveryId, delivery.orderCart.tipAmount);
        } else {
            view.goToSignatureFlow(deliveryId);
        }
    }

    private boolean isSignatureFlowCompleted() {
        // A receipt loaded in onCreate counts as done even if no signature was drawn in this
        // session.
        return !TextUtils.isEmpty(strSignatureImagePath) || deliveryReceipt != null;
    }

    @Override
    public void onSignatureFlowCompleted(String strSignatureImagePath) {
        this.strSignatureImagePath = strSignatureImagePath;
        view.showSignatureCompleteView();
        refreshSliderState();
    }

    private boolean shouldShowScanIdFlow(@NonNull Delivery delivery) {
        // For example, a minimum age of 21 requires the scan, while 0 does not.
        return delivery.orderCart.minAgeRequirement > 0;
    }

    @Override
    public void onClickScanIdFlow() {
        if (isScanIdFlowCompleted()) return;

        view.goToScanIdFlow(deliveryId);
    }

    private void renderScanIdView(Delivery delivery) {
        if (delivery == null || !shouldShowScanIdFlow(delivery)) {
            view.hideScanIdView();
            return;
        }

        if (!isScanIdFlowCompleted()) {
            view.showScanIdPromptView();
        } else {
            view.showScanIdCompleteView();
        }
    }

    private boolean isScanIdFlowCompleted() {
        // No local state: completion is read from the task manager for this delivery id on each
        // call.
        return taskManager.isDriveIdCheckCompleted(deliveryId);
    }

    @Override
    public void onScanIdFlowCompleted() {
        // The task manager is updated before the slider refresh, which reads ID-check completion
        // back from the task manager.
        taskManager.removeDriveDeliveryFromIdCheckList(deliveryId);
        view.showScanIdCompleteView();
        refreshSliderState();
    }

    private Delivery getDelivery() {
        // May return null, which the callers above check before reading fields, except the click
        // handlers that read fields directly.
        return taskManager.getDelivery(deliveryId);
    }

    /**
     * Returns true only for an existing delivery whose applicable requirements are all done; a
     * delivery needing a signature with neither a path nor a receipt returns false.
     */
    private boolean shouldContinueDropoff(final Delivery delivery) {

        if (delivery == null) {
            return false;
        }

        if (shouldShowSignatureFlow(delivery) && !isSignatureFlowCompleted()) {
            return false;
        }

        if (shouldShowCateringSetupFlow(delivery) && !isSetupFlowCompleted()) {
            return false;
        }

        if (shouldShowScanIdFlow(delivery) && !isScanIdFlowCompleted()) {
            return false;
        }

        return true;
    }

    private boolean shouldShowCateringSetupFlow(@NonNull Delivery delivery) {
        // Catering setup applies only when the delivery's catering flag is set.
        return delivery.isCateringOrder;
    }

}
