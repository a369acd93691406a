/*
 * Routes an incoming push message, identified by its type string, to a handler for that type.
 * Depending on the type, the handler refreshes dash or delivery state, shows a system
 * notification, and may forward a Bundle to notificationHandler. handleMessage is the single entry
 * point: it records receipt with BILogger, resolves the type through PushDataType.valueOfTypeName
 * and dispatches in a switch. Every collaborator is an @Inject field filled when the constructor
 * asks the application component to inject this instance. The pickup-status path makes a blocking
 * network call, which is why handleMessage is meant for a worker thread.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.PushProtocol.PushDataType;
import com.brarilio.driverapp.helpers.notification.NotificationProtocol;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;
import com.google.gson.JsonElement;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PushMessageHandler {

    /**
     * Tag passed with every papertrailManager log call from this class.
     */
    private static final String TAG = "PushMessageHandler";

    @Inject
    Application appContext;
    @Inject
    NotificationHelper notificationHelper;
    @Inject
    DashManager dashStateManager;
    @Inject
    DasherApi dasherApi;
    @Inject
    DasherStateManager dasherStateManager;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    TaskManager taskManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    NotificationHandler notificationHandler;

    /**
     * Injects itself through the application singleton's component, so even an instance built with
     * plain new has all nine collaborators before handleMessage runs.
     */
    @Inject
    public PushMessageHandler() {
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * contentId is read only by the close-out, pickup-status, assign, reassign and pre-assign
     * check-in paths; silent is read only by the shift-update path.
     */
    @WorkerThread
    public void handleMessage(@NonNull final String typeStr,
                              @NonNull final String msg,
                              @Nullable final String contentId,
                              final boolean silent) {

        // Despite the @NonNull annotation, a null type is checked at runtime, logged and dropped
        // before anything is recorded with BILogger.
        if (typeStr == null) {
            papertrailManager.logInfo(TAG, "Message type was null");
            return;
        }

        BILogger.recordReceivedGCM(typeStr);

        // Matching ignores case, so "Shift_Updated" resolves to TYPE_SHIFT_UPDATE; a name with no
        // match yields null.
        final PushDataType type = PushDataType.valueOfTypeName(typeStr);
        if (type == null) {
            // Just in case, show any notification with an unexpected message type
            notificationHelper.showNotification(getString(R.string.update), msg, NotificationProtocol.Channel.DASH_UPDATE);
            return;
        }

        // Every one of the eleven PushDataType constants has its own case here, so no known type
        // falls through silently.
        switch (type) {
            case TYPE_PUSH_REMINDER:
                notificationHelper.showNotification(getString(R.string.update), msg, NotificationProtocol.Channel.DASH_UPDATE);
                break;
            case TYPE_IMMOBILE_DASHER:
                // you are immobile reminder
                notificationHelper.showNotification(getString(R.string.delivery_update), msg, NotificationProtocol.Channel.DELIVERY_UPDATE);
                break;
            case TYPE_SHIFT_CLOSE_OUT:
                // Dash close out has occurred logic
                handleNotificationForDashCloseOut(msg, contentId);
                break;
            case TYPE_SHIFT_UPDATE:
                // dash updated
                handleNotificationForDashUpdate(msg, silent);
                break;
            case TYPE_SHIFT_REQUEST_EXTEND:
                // extend dash message
                handleNotificationForRequestDashExtend();
                break;
            case TYPE_PICKUP_STATUS:
                // ask the dasher for a pickup status update
                handleNotificationForPickupStatus(msg, contentId);
                break;
            case TYPE_PICKUP_READY:
                // the order is ready for pickup
                handleNotificationForDasherPickup(msg);
                break;
            case TYPE_DELIVERY_ASSIGN:
                // new order assigned to dasher
                handleNotificationForDeliveryAssignment(msg, contentId);
                break;
            case TYPE_DELIVERY_REASSIGN:
                // delivery was reassigned
                handleNotificationForDeliveryReassignment(msg, contentId);
                break;
            case TYPE_PREASSIGN_AVAILABLE:
                // deliveries are available for pre-assignment
                handleNotificationForPreassignAvailable();
                break;
            case TYPE_PREASSIGN_CHECKIN:
                // pre-assigned deliveries are available for check-in
                handleNotificationForPreassignCheckIn(contentId);
                break;
        }
    }

    /**
     * Resolves string resources against the injected Application context.
     */
    private String getString(int resId) {
        return appContext.getString(resId);
    }

    /**
     * The dash is checked out with the pushed contentId before the user sees the notification;
     * contentId may be null here because handleMessage accepts it as nullable.
     */
    private void handleNotificationForDashCloseOut(final String msg, final String contentId) {
        dashStateManager.checkOutDash(contentId);
        notificationHelper.showNotification(getString(R.string.dash_update), msg, NotificationProtocol.Channel.DASH_UPDATE);
    }

    /**
     * The analytics record needs an id, so it runs only when contentId is non-empty; the delivery
     * refresh and the notification happen in either case.
     */
    private void handleNotificationForDeliveryAssignment(final String msg, final String contentId) {
        if (!TextUtils.isEmpty(contentId)) {
            // zip emits a pair only once both the current shift and the dasher have emitted,
            // pairing them in order.
            Observable.zip(dashStateManager.getCurrentDashV2(), dasherStateManager.getDasher(), new Func2<Shift, Dasher, Pair<Shift, Dasher>>() {
                @Override
                public Pair<Shift, Dasher> call(Shift shift, Dasher dasher) {
                    return new Pair<>(shift, dasher);
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new Subscriber<Pair<Shift, Dasher>>() {
                        @Override
                        public void onNext(Pair<Shift, Dasher> shiftDasherPair) {
                            BILogger.receivedGCMDeliveryAssignment(contentId, shiftDasherPair.second.id, shiftDasherPair.first.id);
                        }

                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are both logged remotely and reported to Crashlytics, and
                            // are not rethrown.
                            papertrailManager.logError(TAG, e.getMessage());
                            Crashlytics.logException(e);
                        }
                    });
        }

        // Immediately refresh deliveries to get the new delivery that was just assigned
        taskManager.refreshCache();

        // Uses the NEW_ORDER channel, unlike the other delivery messages, which use
        // DELIVERY_UPDATE or STATUS.
        notificationHelper.showNotification(getString(R.string.delivery_update), msg, NotificationProtocol.Channel.NEW_ORDER);
    }

    /**
     * call.execute() blocks the calling thread until the survey request finishes or fails.
     */
    private void handleNotificationForPickupStatus(final String msg, final String contentId) {
        Bundle bundle = new Bundle();
        final Call<JsonElement> call = dasherApi.service.getPickupStatusSurvey();
        try {
            Response<JsonElement> response = call.execute();
            // The survey is optional: a non-successful response or an IOException leaves
            // "status_survey" out, and the notification is still shown with the content id alone.
            if (response.isSuccessful()) {
                bundle.putString("status_survey", response.body().toString());
            }
        } catch (IOException e) {
            papertrailManager.logWarning(TAG, "Could not retrieve status survey, IOException");
        }

        bundle.putString(PushProtocol.DATA_CONTENT_ID, contentId);

        // The result nests the data, e.g. {type: "pickup_status_inquiry", data: {status_survey:
        // ..., content_id: contentId}}.
        bundle = generateMessageBundle(PushDataType.TYPE_PICKUP_STATUS.typeName, bundle);

        // The same bundle goes both to the notification and, synchronously, to
        // notificationHandler.
        notificationHelper.showNotification(getString(R.string.request_status_update), msg, msg, bundle, null,
                NotificationProtocol.Channel.DELIVERY_UPDATE, null);
        sendMessageToApplication(bundle);
    }

    /**
     * Wraps an optional data bundle under a type key; for example, type "dasher_extend_shift" with
     * a null bundle gives just {type: "dasher_extend_shift"}.
     */
    private Bundle generateMessageBundle(final String type, @Nullable Bundle bundle) {
        final Bundle result = new Bundle();
        result.putString(PushProtocol.DATA_TYPE_KEY, type);
        // With a null bundle there is no "data" key at all, which is what the extend and
        // pre-assign-available paths produce.
        if (bundle != null) {
            result.putBundle("data", bundle);
        }
        return result;
    }

    /**
     * notificationHandler.handleMessage is called directly, so the message is handled on the
     * current thread rather than queued.
     */
    private void sendMessageToApplication(final Bundle messageBundle) {
        final Message msg = new Message();
        msg.setData(messageBundle);
        notificationHandler.handleMessage(msg);
    }


    /**
     * Refreshes the dash first and then the cached deliveries before notifying on the STATUS
     * channel.
     */
    private void handleNotificationForDasherPickup(final String msg) {
        // Immediately refresh shifts to get the current delivery to a new state
        dashStateManager.refreshMostRecentDash();
        // Immediately refresh deliveries
        taskManager.refreshCache();

        notificationHelper.showNotification(getString(R.string.delivery_update), msg, NotificationProtocol.Channel.STATUS);
    }

    /**
     * Posts the PatchDeliveryEvent for contentId on the main-thread bus before refreshing
     * deliveries and the dash.
     */
    private void handleNotificationForDeliveryReassignment(final String msg, final String contentId) {
        final PatchDeliveryEvent deliveryManualReassign = new PatchDeliveryEvent(
                true, contentId, 8, null);
        mainThreadEventBus.post(deliveryManualReassign);

        // Immediately refresh deliveries
        taskManager.refreshCache();

        dashStateManager.refreshMostRecentDash();

        notificationHelper.showNotification(getString(R.string.delivery_update), msg, NotificationProtocol.Channel.DELIVERY_UPDATE);
    }

    /**
     * A silent update still refreshes the dash; only the notification is skipped.
     */
    private void handleNotificationForDashUpdate(final String msg, final boolean silent) {
        // An update potentially occurred, so reload it
        dashStateManager.refreshMostRecentDash();

        if (!silent) {
            notificationHelper.showNotification(getString(R.string.dash_update), msg, NotificationProtocol.Channel.DASH_UPDATE);
        }
    }

    /**
     * The pushed message text is not used: the title and both body texts come from string
     * resources.
     */
    private void handleNotificationForRequestDashExtend() {

        dashStateManager.refreshMostRecentDash();

        Bundle bundle = generateMessageBundle(PushDataType.TYPE_SHIFT_REQUEST_EXTEND.typeName, null);

        notificationHelper.showNotification(getString(R.string.extend_your_dash), getString(R.string.extend_your_dash_message),
                getString(R.string.extend_your_dash_message), bundle, null, NotificationProtocol.Channel.DASH_UPDATE, null);
        sendMessageToApplication(bundle);
    }

    /**
     * Triggers no refresh and ignores the pushed text; it only notifies and forwards the type-only
     * bundle.
     */
    private void handleNotificationForPreassignAvailable() {
        Bundle bundle = generateMessageBundle(PushDataType.TYPE_PREASSIGN_AVAILABLE.typeName, null);

        notificationHelper.showNotification(getString(R.string.scheduled_orders_available), getString(R.string.scheduled_orders_available_message),
                getString(R.string.scheduled_orders_available_message), bundle, null, NotificationProtocol.Channel.DASH_UPDATE, null);
        sendMessageToApplication(bundle);
    }

    /**
     * Shows no notification; only the bundle carrying contentId reaches notificationHandler.
     */
    private void handleNotificationForPreassignCheckIn(final String contentId) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString(PushProtocol.DATA_CONTENT_ID, contentId);
        Bundle bundle = generateMessageBundle(PushDataType.TYPE_PREASSIGN_CHECKIN.typeName, dataBundle);
        sendMessageToApplication(bundle);
    }
}
