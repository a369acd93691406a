/*
 * Loads the current dasher, then the available preassign deliveries, and pushes the result to the
 * list view. refreshOrders chains dasherStateManager.getDasher into the data source refresh and
 * applies RxHelper's schedulers. In onNext it sets the early-access banner first, then either the
 * empty state or the list. init must run before any other call, because every result is delivered
 * through view. onResume triggers a fresh load each time.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

public class EarlyAssignOrdersPresenter extends BasePresenterImpl implements EarlyAssignOrdersContract.Presenter {

    @NonNull
    private final EarlyAssignOrdersDataSource scheduledOrdersDataSource;
    private DasherStateManager dasherStateManager;
    private GlobalVariableManager globalVariableManager;

    @NonNull
    private EarlyAssignOrdersContract.View view;

    /**
     * Assigned inside the flatMap just before the delivery request starts, then read in onNext, so
     * the banner uses the dasher from the same chain.
     */
    private Dasher dasher;

    @Inject
    EarlyAssignOrdersPresenter(@NonNull EarlyAssignOrdersDataSource scheduledOrdersDataSource,
                               @NonNull DasherStateManager dasherStateManager,
                               @NonNull GlobalVariableManager globalVariableManager) {
        this.scheduledOrdersDataSource = scheduledOrdersDataSource;
        this.dasherStateManager = dasherStateManager;
        this.globalVariableManager = globalVariableManager;
    }

    @Override
    public void init(@NonNull EarlyAssignOrdersContract.View view, @NonNull Date pageDate) {
        this.view = view;
    }

    @Override
    public void refreshOrders() {

        // For each dasher the state manager emits, the dasher is stored and the chain switches to
        // a new delivery request.
        Subscription ordersSubscription = dasherStateManager.getDasher().flatMap(new Func1<Dasher, Observable<List<Delivery>>>() {
            @Override
            public Observable<List<Delivery>> call(Dasher dasher) {
                EarlyAssignOrdersPresenter.this.dasher = dasher;
                return scheduledOrdersDataSource.refreshAvailablePreassignDeliveries();
            }
        })
                .compose(RxHelper.<List<Delivery>>applySchedulers())
                .subscribe(new Observer<List<Delivery>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either the dasher lookup or the delivery refresh ends here
                        // and reaches the view as one message string.
                        view.showLoadingOrdersError(RxErrorManager.getErrorFromThrowable(e));
                    }

                    @Override
                    public void onNext(List<Delivery> availablePreAssignDeliveries) {
                        // When tiering is off for this dasher the banner receives null; otherwise
                        // it receives today's next release time from the global variables.
                        final Date nextTimeForEarlyPreassignAccess = globalVariableManager.isPreassignTieringEnabled(dasher) ?
                                globalVariableManager.getTodaysNextPreassignReleaseTime(dasher) : null;
                        final boolean isTierAuthorizedForHighTieringProgram = dasher.getIsHighDriveTier();
                        view.showEarlyPreassignAccessBanner(nextTimeForEarlyPreassignAccess, isTierAuthorizedForHighTieringProgram);

                        // An empty result shows the no-orders state instead of an empty list. The
                        // banner call above has already run either way.
                        if (availablePreAssignDeliveries.isEmpty()) {
                            view.showNoOrders();
                        } else {
                            view.showScheduledOrders(availablePreAssignDeliveries);
                        }
                    }
                });

        // Each refresh adds its subscription to the inherited subscriptions collection, alongside
        // those from earlier refreshes.
        subscriptions.add(ordersSubscription);
    }

    @Override
    public void onClickOrder(@NonNull String deliveryId) {
        // Track click
        BILogger.tapPreassignDelivery(deliveryId);
        view.showOrderDetailsUi(deliveryId);
    }

    @Override
    public void onClickEarlyPreassignAccessBanner() {
        view.showEarlyPreassignAccessDialog();
    }

    /**
     * Every resume reloads, including the return from the detail screen, so the list reflects
     * claims made there.
     */
    @Override public void onResume() {
        refreshOrders();
    }
}
