/*
 * Drives the pickup leg of an active order on the order screen. It supplies the title, address,
 * instructions and map route for the pickup, and polls the dasher's location on the main looper. A
 * handler loop started in onCreate checks location every 20 seconds and enables the slide button
 * once the store location matches. When the dasher is near the pickup address, the loop switches
 * to a one-time arrival prompt instead. Arrival is confirmed from that prompt or from
 * fireConfirmation, and both go through confirmArrival, which stops the loop and queues a
 * confirmation job. onCreate also opens the leave-time dialog for preassigned deliveries, and
 * onDestroy tears the handler down.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.dash.ConfirmDasherArrivedAtStoreJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtRestaurantJob;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog.PreassignLeaveTimeDialog;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Controller for pickup in OnAOrderFragment
 */
public class OrderInfoPickupController extends OrderInfoController {
    public static final String TAG = OrderInfoPickupController.class.getCanonicalName();

    /**
     * What-codes handled by mHandler: one runs the repeating location check, the other shows the
     * arrival prompt once.
     */
    private static final int MSG_UPDATE_LOCATION = 0x101;
    private static final int MSG_SHOW_ALREADY_ARRIVAL_DIALOG = 0x102;

    /**
     * Runs on the main looper, so the dialogs and fragment calls in handleMessage happen on the UI
     * thread. Each location pass reschedules itself unless it hands off to the arrival prompt or
     * finds no delivery. The field is nulled in onDestroy, which is why confirmArrival checks it
     * before use.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_LOCATION) {
                Task curTask = getCurrentTask();

                if (null != curTask) {

                    Delivery delivery = curTask.getDelivery();
                    // A task without a delivery ends the loop here: nothing is rescheduled, so no
                    // further location check is scheduled.
                    if (null == delivery) {
                        Log.e(TAG, "Invalid task");
                        return;
                    }

                    // once the dasher is near the pickup, stop polling and ask for arrival later
                    if(locationChecker.isDasherAtConsumer(delivery.pickupAddress)) {
                        // Waits 120 * 1000 = 120000 ms, two minutes, before asking. Returning
                        // skips the reschedule below, so this is the last location check of the
                        // loop.
                        sendEmptyMessageDelayed(MSG_SHOW_ALREADY_ARRIVAL_DIALOG, 120 * 1000);
                        return;
                    }
                    // This loop only ever turns the slide button on; it never turns it off when
                    // the locations stop matching.
                    if (locationChecker.doesStoreLocationMatchDasherLocation(delivery)) {
                        orderFragment.enableSlideButton(true);
                    }

                }

                // Reached with or without a current task, so a missing task still keeps the cache
                // refreshing and the loop alive.
                locationTracker.refreshCache();

                // Schedules the next check 20 * 1000 = 20000 ms out, giving a fixed 20-second
                // poll.
                mHandler.sendEmptyMessageDelayed(MSG_UPDATE_LOCATION, 20 * 1000);

            } else if (msg.what == MSG_SHOW_ALREADY_ARRIVAL_DIALOG) {
                // A positive answer confirms arrival. "Not yet" only closes the dialog, and since
                // the location loop has already stopped, no further automatic prompt follows.
                new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                        .setTitle(R.string.are_you_at_business)
                        .setMessage(R.string.you_gps_shows_you_near_business)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                confirmArrival();
                            }
                        })
                        .setNegativeButton(R.string.not_yet, null)
                        .show();
            }
        }
    };

    OrderInfoPickupController(OnAOrderFragment fragment){
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Starts the location loop; the first check runs when the main looper processes this
        // message, not inside this call.
        mHandler.sendEmptyMessage(MSG_UPDATE_LOCATION);

        Delivery curDelivery = getCurrentTask().getDelivery();
        // Preassigned deliveries get the leave-time dialog, keyed by the delivery id so the dialog
        // can load its own data.
        if (curDelivery.isPreassigned) {

            PreassignLeaveTimeDialog leaveTimeDialog =
                    PreassignLeaveTimeDialog.newInstance(getCurrentTask().getDelivery().id);
            leaveTimeDialog.show(getFragment().getFragmentManager(), PreassignLeaveTimeDialog.TAG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops both the pending poll and any pending arrival prompt, so neither fires after the
        // controller is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }


    @Override
    protected String getTitle() {
        // Falls back to an empty string when the fragment has no activity; otherwise it formats
        // the pickup time from deliveryHelper into the title string.
        return null == getActivity() ? "" :
                getActivity().getString(R.string.go_to_restaurant_toolbar_title_new,
                        DateHelper.timeString(deliveryHelper.getPickupTime(getCurrentTask().getDelivery())));
    }

    @Override
    protected String getSubtitle() {
        if (null != getActivity()) {
            Delivery delivery = getCurrentTask().getDelivery();

            return getActivity().getString(R.string.go_to_restaurant_toolbar_subtitle,
                    DateHelper.timeString(deliveryHelper.getPickupTime(delivery)));
        }

        return "";
    }

    @Override
    protected String getName() {
        return getCurrentTask().getDelivery().getPickupLocationName();
    }

    @Override
    protected DeliveryAddress getAddress() {
        return getCurrentTask().getDelivery().pickupAddress;
    }

    @Nullable
    @Override
    protected String getInstructions() {
        Delivery delivery = getCurrentTask().getDelivery();
        String instructions = delivery.getPickupInstructions();

        // Null or empty instructions become "", and line breaks become spaces. For example, "Ring
        // bell\nSide door" becomes "Ring bell Side door", which keeps the text on one line.
        return TextUtils.isEmpty(instructions) ? "" : instructions.replace("\n", " ");
    }

    @Override
    protected boolean isPickUp() {
        return true;
    }

    @Override
    public boolean isDropOff() {
        return false;
    }

    @Override
    protected List<OnADashLatLng> makeMapRoute() {

        // The route is ordered origin first: the current location when one is known, then the
        // pickup address, so the list holds one or two points.
        List<OnADashLatLng> waypoints = new ArrayList<>();

        Location location = locationTracker.getLastKnownLocation();

        if (null != location) {
            waypoints.add(new OnADashLatLng(OnADashLatLng.LATLNG_CURRENT_LOCATION, location));
        }
        waypoints.add(new OnADashLatLng(OnADashLatLng.LATLNG_PICKUP_LOCATION, getCurrentTask().getDelivery().pickupAddress));

        return waypoints;
    }

    @Override
    protected void fireConfirmation() {
        // Only a dasher whom locationChecker does not place at the store sees the "are you sure"
        // dialog; a dasher at the store confirms straight away. Both dialog buttons are logged,
        // and only OK goes on to confirm.
        if(!locationChecker.isDasherAtStore(getCurrentTask().getDelivery().pickupAddress)) {
            BILogger.logEvent("m_go_to_restaurant_are_you_sure");
            new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                    .setTitle(R.string.drop_off_confirmation_title)
                    .setMessage(getActivity() != null ? getActivity().getString(R.string.drop_off_confirmation_body_store,
                            getCurrentTask().getDelivery().getPickupLocationName()) : "")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            BILogger.logEvent("m_go_to_restaurant_are_you_sure_tap_yes");
                            confirmArrival();

                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BILogger.logEvent("m_go_to_restaurant_are_you_sure_tap_back");
                        }
                    })
                    .show();
        }
        else
            confirmArrival();
    }

    @Override
    int getStatusTextId() {
        return R.string.go_to_restaurant_status;
    }

    private void confirmArrival(){
        // Progress is shown first, even when no current task is found and no job is queued below.
        orderFragment.showProgress(R.string.confirming);

        // The null check covers calls after onDestroy has cleared the handler. Clearing messages
        // stops polling and cancels a pending arrival prompt, so that prompt cannot appear after
        // arrival is confirmed.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != getCurrentTask()) {

            Delivery delivery = getCurrentTask().getDelivery();
            // Same-store batched deliveries confirm arrival at the store by restaurant id and
            // delivery id; any other delivery confirms with the full Delivery object.
            if (delivery.isSameStoreBatched()) {
                jobManager.addJob(new ConfirmDasherArrivedAtStoreJob(delivery.restaurant.id, delivery.id));
            } else {
                jobManager.addJob(new ConfirmDasherArrivedAtRestaurantJob(delivery));
            }
        }
    }

    @Subscribe
    public void onShiftPatched(PatchDashEvent event) {

        // Only a store-arrival patch refreshes the task cache; other patch types are ignored here.
        if(event.patchType == PatchDashEvent.STORE_ARRIVAL){
            taskManager.refreshCache();
        }
    }

    @Subscribe
    public void onGetMostRecentDashEvent(GetMostRecentDashEvent event) {
        updateDashTotal(event);
    }

    @Override
    protected Date getOptimalArrivalTime() {
        Delivery delivery = getCurrentTask().getDelivery();
        return deliveryHelper.getPickupTime(delivery);
    }

    @Override
    protected void didClickOnContactConsumer() {
        // Drive orders log a merchant-contact tap together with the current dash; every other
        // order logs a consumer-contact tap.
        if (getCurrentTask().getDelivery().isDriveOrder) {
            BILogger.tapGTCContactMerchant(getCurrentTask().getDelivery(), getCurrentDash());
        } else {
            BILogger.tapGTSContactConsumer(getCurrentTask().getDelivery());
        }

    }

    @Override
    protected void didClickOnItems() {
        BILogger.tapGTSItems();
    }

    @Override
    protected void didClickOnRoute() {
        BILogger.tapGTSRouteInMaps();
    }

    @Override
    protected void didSlide() {
        BILogger.slideGTSAfterArrival();
    }

    @Override
    void showConfirmArrivalSuccess() {
        // Opens the pickup screen for the current task's delivery id and requires an attached
        // activity.
        getActivity().startActivity(
                PickupActivity.makeIntent(getActivity(), getCurrentTask().getDeliveryId(),true));
    }

    @Override
    void showConfirmArrivalFailure() {
        Toast.makeText(getActivity(), R.string.pickup_confirm_arrival_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getButtonText() {
        return R.string.go_to_restaurant_confirm_button;
    }

    @Override
    protected int getTitleResId() {
        return R.string.go_to_restaurant_toolbar_title;
    }
}
