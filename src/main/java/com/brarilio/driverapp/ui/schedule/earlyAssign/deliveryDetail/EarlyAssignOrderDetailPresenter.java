/*
 * Drives the detail screen for one early-assign delivery in claim or delete mode, chosen by the
 * injected type. onResume loads the delivery, fills the view with its details, check-in time,
 * bonus containers and button labels, and caches it so onActionClick can report whether an on-time
 * bonus applies. The action button either claims the order, which ends in the claimed dialog, or
 * asks for unassign confirmation, after which onConfirmUnassignClick calls the data source and
 * closes the screen. Every request's subscription is added to the inherited subscriptions
 * collection.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.RxHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class EarlyAssignOrderDetailPresenter extends BasePresenterImpl implements EarlyAssignOrderDetailContract.Presenter {
    /**
     * These are the values of the type argument; the branches below handle any value other than
     * CLAIM as DELETE.
     */
    public static final int CLAIM = 0;
    public static final int DELETE = 1;

    @NonNull
    private String deliveryId;
    @NonNull
    private EarlyAssignOrdersDataSource scheduledOrdersDataSource;
    private GlobalVariableManager globalVariableManager;
    private DeliveryHelper deliveryHelper;
    @NonNull
    private final EarlyAssignOrderDetailContract.View view;

    /**
     * Stays null until the first load in onResume delivers; onActionClick checks for null before
     * it reads the bonus.
     */
    private Delivery delivery;
    private int type;

    @Inject
    public EarlyAssignOrderDetailPresenter(@NonNull String deliveryId,
                                           @Type int type,
                                           @NonNull EarlyAssignOrdersDataSource scheduledOrdersDataSource,
                                           @NonNull EarlyAssignOrderDetailContract.View view,
                                           @NonNull GlobalVariableManager globalVariableManager,
                                           @NonNull DeliveryHelper deliveryHelper) {
        this.deliveryId = deliveryId;
        this.type = type;
        this.scheduledOrdersDataSource = scheduledOrdersDataSource;
        this.view = view;
        this.globalVariableManager = globalVariableManager;
        this.deliveryHelper = deliveryHelper;
    }

    @Override
    public void onActionClick() {
        if (type == CLAIM) {
            // The bonus flag is false when the delivery has not loaded yet or carries no positive
            // on-time bonus.
            BILogger.tapClaimPreassignDelivery(deliveryId, delivery != null && delivery.dasherConfirmAtConsumerOnTimeBonusCents > 0);
            claimScheduledOrder();
        } else {
            BILogger.tapUnassignPreassign(deliveryId);
            // Nothing is sent to the data source here; the unassign request is made only in
            // onConfirmUnassignClick.
            view.showUnassignDialog(deliveryId);
        }
    }

    @Override
    public void onConfirmUnassignClick() {
        // Progress stays visible until onCompleted or onError hides it.
        view.showProgress(true);
        BILogger.tapConfirmUnassignPreassign(deliveryId);

        Subscription unassignScheduledOrderSubscription = scheduledOrdersDataSource.unassignScheduledOrder(deliveryId, "preassign")
                .compose(RxHelper.<Delivery>applySchedulers())
                .subscribe(new Subscriber<Delivery>() {
                    @Override
                    public void onCompleted() {
                        view.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BILogger.claimedPreassignDeliveryFailed(deliveryId);
                        view.showProgress(false);
                        view.showError(RxErrorManager.getErrorFromThrowable(e));
                    }

                    @Override
                    public void onNext(Delivery delivery) {
                        // Finishes with false, which sets this exit apart from the one after a
                        // claimed dialog is dismissed, where true is passed.
                        view.finishActivity(false);
                    }
                });

        subscriptions.add(unassignScheduledOrderSubscription);
    }

    @Override
    public void onDismissClaimedOrderDialog() {
        // Finishes with true, the flag used after a successful claim; the unassign path passes
        // false.
        view.finishActivity(true);
    }

    @Override
    public void onResume() {
        // Reloads the delivery on every resume, so the view and the cached delivery refresh each
        // time the screen comes back to the foreground.
        Subscription scheduledOrderSubscription = scheduledOrdersDataSource.getPreassignDelivery(deliveryId)
                .compose(RxHelper.<Delivery>applySchedulers())
                .subscribe(new Subscriber<Delivery>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure only shows an error; the cached delivery and the earlier
                        // view state stay as they were.
                        view.showError(RxErrorManager.getErrorFromThrowable(e));
                    }

                    @Override
                    public void onNext(@NonNull Delivery delivery) {
                        EarlyAssignOrderDetailPresenter.this.delivery = delivery;
                        view.showOrderDetails(delivery);
                        // The check-in time is the pickup time minus the buffer: for a 12:00
                        // pickup and a 30 minute buffer, addMinutes gets -30 and returns 11:30.
                        int earlyAssignCheckinBufferMinutes = globalVariableManager.getEarlyAssignCheckinBufferMinutes();
                        Date pickupTime = deliveryHelper.getPickupTime(delivery);
                        Date checkinTime = DateHelper.addMinutes(pickupTime, earlyAssignCheckinBufferMinutes * -1);
                        view.showCheckinTimeSection(earlyAssignCheckinBufferMinutes, checkinTime);

                        // Bonus amounts are in cents; a zero or negative value hides the
                        // container.
                        if (delivery.dasherConfirmAtConsumerOnTimeBonusCents > 0) {
                            view.showOnTimeBonusContainer(delivery.dasherConfirmAtConsumerOnTimeBonusCents);
                        } else {
                            view.hideOnTimeBonusContainer();
                        }

                        if (delivery.dasherPreferredByStoreBonusCents > 0) {
                            view.showPreferredBonusContainer(delivery.dasherPreferredByStoreBonusCents);
                            // The preferred bonus is logged each time it is shown, and it is shown
                            // on every load that has a positive amount.
                            BILogger.viewPreassignPreferredBonus(deliveryId, delivery.dasherPreferredByStoreBonusCents);
                        } else {
                            view.hidePreferredBonusContainer();
                        }

                        // Claim mode shows the guaranteed pay as secondary button text; delete
                        // mode hides that text.
                        if (type == CLAIM) {
                            view.setButtonActionText(R.string.claim);
                            view.setButtonSecondaryText(Pay.convertPayToString(delivery.guaranteedPayForDriveDelivery));
                        } else {
                            view.setButtonActionText(R.string.delete);
                            view.hideButtonSecondaryText();
                        }
                    }
                });

        subscriptions.add(scheduledOrderSubscription);
    }

    private void claimScheduledOrder() {
        // Progress works as in unassign: it is shown now and hidden on completion or error.
        view.showProgress(true);

        Subscription unassignScheduledOrderSubscription = scheduledOrdersDataSource.claimScheduledOrder(deliveryId)
                .compose(RxHelper.<Delivery>applySchedulers())
                .subscribe(new Subscriber<Delivery>() {
                    @Override
                    public void onCompleted() {
                        view.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BILogger.claimedPreassignDeliveryFailed(deliveryId);
                        view.showProgress(false);
                        view.showError(RxErrorManager.getErrorFromThrowable(e));
                    }

                    @Override
                    public void onNext(Delivery delivery) {
                        BILogger.claimedPreassignDeliverySuccess(deliveryId);
                        // A successful claim shows the claimed dialog instead of closing the
                        // screen; the screen finishes only when onDismissClaimedOrderDialog runs.
                        view.showOrderClaimedDialog(deliveryId);
                    }
                });

        subscriptions.add(unassignScheduledOrderSubscription);
    }

    /**
     * Limits the int type parameter to CLAIM or DELETE for lint checks; SOURCE retention means it
     * is not present at runtime.
     */
    @IntDef({CLAIM, DELETE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {

    }


}
