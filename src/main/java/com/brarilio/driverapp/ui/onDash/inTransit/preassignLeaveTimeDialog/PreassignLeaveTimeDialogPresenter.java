/*
 * Drives the leave-time dialog for one delivery. On resume it reads the driver's last known
 * location and the delivery's pickup coordinates, then asks GoogleMapsApi for directions between
 * them while the view shows a loader. Each emitted result is passed to renderView, which decides
 * whether the driver will be late for pickup or when they should start driving. A missing location
 * or a request error dismisses the dialog instead. The view, delivery id and collaborators are
 * fixed at construction, and tests can call renderView directly with a delivery and directions.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.GoogleDirections;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.RxHelper;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

import java.util.Date;

import rx.Subscriber;

public class PreassignLeaveTimeDialogPresenter extends BasePresenterImpl implements PreassignLeaveTimeDialogContract.Presenter {

    private final PreassignLeaveTimeDialogContract.View view;

    private final LocationTracker locationTracker;

    private final GoogleMapsApi googleMapsApi;

    private final TaskManager taskManager;

    private final Context context;

    private final String deliveryId;

    private final DeliveryHelper deliveryHelper;

    public PreassignLeaveTimeDialogPresenter(PreassignLeaveTimeDialogContract.View view,
                                             LocationTracker locationTracker,
                                             GoogleMapsApi googleMapsApi,
                                             TaskManager taskManager,
                                             Context context,
                                             String deliveryId,
                                             DeliveryHelper deliveryHelper) {
        this.view = view;
        this.locationTracker = locationTracker;
        this.googleMapsApi = googleMapsApi;
        this.taskManager = taskManager;
        this.context = context;
        this.deliveryId = deliveryId;
        this.deliveryHelper = deliveryHelper;
    }

    @Override
    public void onResume() {

        // Get current driver location.
        Location driverLocation = locationTracker.getLastKnownLocation();
        // The same Delivery object is captured by the subscriber below and handed to renderView
        // when directions arrive.
        Delivery delivery = taskManager.getDelivery(deliveryId);
        double storeLatitude = delivery.pickupAddress.getLatitude();
        double storeLongitude = delivery.pickupAddress.getLongitude();

        // If we don't have the information needed
        // to calculate driving directions, just dismiss
        // this dialog.
        if (driverLocation == null) {
            view.dismissDialog();
        }

        // Display a loading indicator, then
        // calculate directions to the store and
        // frame the results for our user.
        else {
            view.showLoadingIndicator();

            // The subscription is kept in the inherited subscriptions collection, and each
            // onResume that has a location starts a new request.
            subscriptions.add(googleMapsApi.getGoogleDirections(driverLocation.getLatitude(),
                                                                driverLocation.getLongitude(),
                                                                storeLatitude,
                                                                storeLongitude)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new Subscriber<GoogleDirections>() {
                        @Override
                        public void onCompleted() {
                            // no op
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the loader is hidden here; on success renderView hides it
                            // only after filling in the view.
                            view.hideLoadingIndicator();
                            view.dismissDialog();
                        }

                        @Override
                        public void onNext(GoogleDirections googleDirections) {
                            renderView(delivery, googleDirections);
                        }
                    }));
        }
    }

    @Override
    public void onClickOk() {
        view.dismissDialog();
    }

    /*
    * Calculate the driver leave time needed to arrive just in time at the store.
    * If the estimated arrival is after the pickup time, warn that the driver is running late.
    * Otherwise show the time by which the driver should start driving.
    */
    @VisibleForTesting
    void renderView(@NonNull Delivery delivery, @NonNull GoogleDirections googleDirections) {
        // log how many seconds the estimated arrival is past the pickup time.
        final int PADDING_SECONDS = 300;
        // Travel time is the route duration plus a fixed 300 s buffer, e.g. a 1200 s route gives
        // 1500 s.
        final int ESTIMATED_TRAVEL_TIME_SEC = googleDirections.getTotalDurationInSeconds() + PADDING_SECONDS;
        DateTime EST_ARRIVAL_TIME = DateTime.now().plusSeconds(ESTIMATED_TRAVEL_TIME_SEC);

        DateTime pickupTimeDate = new DateTime(deliveryHelper.getPickupTime(delivery));
        // secondsBetween(arrival, pickup) is pickup minus arrival, so negating it makes
        // SECONDS_TO_LEAVE positive only when arrival is after pickup. For example, pickup 600 s
        // from now and arrival 840 s from now gives -240, negated to 240, which is four minutes
        // late.
        final int SECONDS_TO_LEAVE = Seconds.secondsBetween(EST_ARRIVAL_TIME, pickupTimeDate).getSeconds() * -1;
        BILogger.viewPreassignStoreEtaDialog(delivery.id, SECONDS_TO_LEAVE);

        // Render correct leave time state.
        final int minutesLate = Minutes.minutesBetween(EST_ARRIVAL_TIME, pickupTimeDate).getMinutes();
        if (SECONDS_TO_LEAVE > 0) {
            view.setLeaveTimeHeader(context.getString(R.string.you_are_running_late));
            // Math.max(1, |minutesLate|) keeps the message from ever saying zero minutes: 30 s
            // late reports 1, and 150 s late reports 2.
            String runningLateText = String.format(context.getString(R.string.current_traffic_running_late), Math.max(1, Math.abs(minutesLate)));
            view.setLeaveTimeFooter(runningLateText);
            view.showRunningLateView(true);
        } else {
            view.setLeaveTimeHeader(context.getString(R.string.start_driving_by));
            // This branch runs only when now plus travel time is not after pickup, so pickup minus
            // travel time is now or later. For example, pickup in 2400 s with 1500 s of travel
            // gives a leave time 900 s from now.
            Date leaveTime = pickupTimeDate.minusSeconds(ESTIMATED_TRAVEL_TIME_SEC).toDate();
            view.setLeaveTime(leaveTime);
            view.setLeaveTimeFooter(context.getString(R.string.to_arrive_on_time));
            view.showRunningLateView(false);
        }

        // Render pickup info.
        view.renderPickupInfo(delivery);
        // Hiding the loader last keeps it visible until both the leave-time state and the pickup
        // info are set.
        view.hideLoadingIndicator();
    }
}
