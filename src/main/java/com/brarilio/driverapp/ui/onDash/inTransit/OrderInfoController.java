/*
 * Backs the in-transit order screen: getInstance returns an OrderInfoPickupController when the
 * dash state is DASH_STATE_GOING_TO_RESTAURANT and an OrderInfoDropoffController otherwise, and
 * the constructor keeps the fragment and fills every injected field through the app component. The
 * fragment drives the lifecycle: onResume registers on the main-thread event bus and asks the dash
 * manager to refresh the most recent dash, onPause unregisters, and onDestroy clears both
 * subscription containers. While registered, onDeliveryPatched hands patch results to the
 * subclass's success or failure display. Screen text, map route and click handling are left to
 * subclasses.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class OrderInfoController {

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject TaskManager taskManager;
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject MainThreadEventBus mainThreadEventBus;
    @SuppressWarnings("WeakerAccess")
    @Inject LocationTracker locationTracker;
    @SuppressWarnings("WeakerAccess")
    @Inject LocationChecker locationChecker;
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject JobManager jobManager;
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject DashManager dashManager;
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject ExperimentManager experimentManager;
    @Inject DeliveryApi deliveryApi;
    @SuppressWarnings({"unused", "WeakerAccess"})
    @Inject DasherStateManager dasherStateManager;
    @SuppressWarnings({"unused", "WeakerAccess"})
    @Inject DeliveryHelper deliveryHelper;
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject DrsApi drsApi;

    /**
     * Holds the RxJava 1 subscriptions that subclasses add; onDestroy clears it together with the
     * RxJava 2 disposables below.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared with subclasses for all UI updates; getActivity checks it for null before using it.
     */
    protected OnAOrderFragment orderFragment;

    /**
     * Any state other than DASH_STATE_GOING_TO_RESTAURANT, including null, falls through to the
     * dropoff controller.
     */
    public static OrderInfoController getInstance(DashState dashState, @NonNull OnAOrderFragment orderFragment) {
        if (dashState == DashState.DASH_STATE_GOING_TO_RESTAURANT) {
            return new OrderInfoPickupController(orderFragment);
        } else {
            return new OrderInfoDropoffController(orderFragment);
        }
    }

    OrderInfoController(@NonNull OnAOrderFragment orderFragment) {
        this.orderFragment = orderFragment;
        // Injection runs here, before any lifecycle call, so taskManager, dashManager and the bus
        // are set before onResume or getCurrentTask use them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * Returns null when there is no fragment, or when the fragment itself reports no activity;
     * onDeliveryPatched uses this to skip work.
     */
    protected final Activity getActivity() {
        if (orderFragment == null) {
            return null;
        }

        return orderFragment.getActivity();
    }

    public OnAOrderFragment getFragment() {
        return orderFragment;
    }

    @Nullable
    public Task getCurrentTask() {
        return taskManager.getCurrentTask();
    }

    public void onCreate() {

    }

    public void onStart() {

    }

    /**
     * Registering before the refresh means an event posted in reply to the refresh can reach
     * subscribers on this controller.
     */
    public void onResume() {
        mainThreadEventBus.register(this);
        dashManager.refreshMostRecentDash();
    }

    public void onPause() {
        // Must pair with the register in onResume, so the controller stops receiving bus events
        // while the screen is paused.
        mainThreadEventBus.unregister(this);
    }

    /**
     * False when there is no current task or it has no delivery; each getCurrentTask call asks the
     * task manager again.
     */
    public boolean isDriveOrder() {
        return getCurrentTask() != null && getCurrentTask().getDelivery() != null && getCurrentTask().getDelivery().isDriveOrder;
    }

    public void onDestroy() {
        // clear() disposes what was added but leaves both containers usable, so a controller
        // reused after onDestroy can still add work.
        compositeSubscription.clear();
        compositeDisposable.clear();
    }

    abstract int getStatusTextId();

    abstract String getTitle();

    abstract String getName();

    abstract DeliveryAddress getAddress();

    abstract String getSubtitle();

    abstract String getInstructions();

    @StringRes
    abstract int getButtonText();

    abstract Date getOptimalArrivalTime();

    abstract boolean isDropOff();

    abstract boolean isPickUp();

    abstract List<OnADashLatLng> makeMapRoute();

    abstract void didClickOnRoute();

    abstract void didClickOnItems();

    abstract void didClickOnContactConsumer();

    abstract void didSlide();

    abstract void fireConfirmation();

    abstract void showConfirmArrivalSuccess();

    abstract void showConfirmArrivalFailure();

    abstract int getTitleResId();

    protected void updateDashTotal(GetMostRecentDashEvent event) {
        // On failure the dash total text is left unchanged; on success mostRecentDash is read with
        // no null check.
        if (event.isSuccess) {
            Shift shift = event.mostRecentDash;
            orderFragment.setDashTotalText(shift.totalPayMonetaryFields.getDisplayString());
        }

        // guaranteed pay of the current delivery is shown alongside the dash total
        if (getCurrentTask() != null && getCurrentTask().getDelivery() != null) {
            Delivery delivery = getCurrentTask().getDelivery();
            orderFragment.setCurrentDeliveryPayText(delivery.getGuaranteedPayDisplayString());
        }
    }

    /**
     * For example, a drive order on the pickup leg gives contact_store, while a drive order at
     * dropoff or any non-drive order gives contact_customer.
     */
    public int getContactCustomerResId() {
        if (isDriveOrder() && isPickUp()) {
            return R.string.contact_store;
        }
        return R.string.contact_customer;
    }

    public Shift getCurrentDash() {
        return dashManager.getCurrentDash();
    }

    @Subscribe
    public void onDeliveryPatched(PatchDeliveryEvent event) {
        // Skips all UI work once the activity is gone, leaving any progress indicator untouched.
        if (getActivity() == null) {
            return;
        }

        // Only patch types 2 and 9 end the progress and show a confirm result; every other patch
        // type returns here and leaves the progress showing.
        if ((event.patchType != 2 &&
                event.patchType != 9)) {
            return;
        }

        orderFragment.hideProgress();
        if (event.isSuccess) {
            showConfirmArrivalSuccess();
        } else {
            showConfirmArrivalFailure();
        }
    }
}
