/*
 * Keeps a status notification that follows the first pending task, and posts or cancels channel
 * notifications through the system NotificationManager. onTasksRefreshed chooses pick-up or
 * drop-off text and calls the short showNotification, which hands off to the full overload. That
 * overload has the Channel build the Notification, sets its flags from the channel priority and
 * whether the app is backgrounded, and posts it under the channel's NotificationId tag and id.
 * Critical channels also play the default notification sound. The NotificationManager is fetched
 * once and cached, and cancelling must use the same tag and id pairs used for posting.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.notification.NotificationProtocol;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Task;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationHelper implements NotificationProtocol {

    private static final String TAG = "NotificationHelper";

    /**
     * Holds the Application, so strings and system services resolve without keeping an Activity
     * alive.
     */
    private final Context appContext;
    private final DasherStateManager dasherStateManager;
    private final PapertrailManager papertrailManager;

    /**
     * Left null by the constructor and filled on first use by getNotificationManager.
     */
    private NotificationManager notificationManager;

    @Inject
    public NotificationHelper(
            Application application,
            DasherStateManager dasherStateManager,
            PapertrailManager papertrailManager) {
        this.appContext = application;
        this.dasherStateManager = dasherStateManager;
        this.papertrailManager = papertrailManager;
    }

    public void onTasksRefreshed(@NonNull List<Task> tasks) {
        Dasher dasher = dasherStateManager.getCurrentDasher();

        // A deactivated dasher or an empty list clears the status notification, and the size check
        // also keeps tasks.get(0) from failing. A null dasher is not treated as deactivated, so
        // the notification is still shown.
        if ((dasher != null && dasher.isDeactivated) || tasks.size() == 0) {
            cancelNotification(NotificationId.STATUS);
            return;
        }

        Task first = tasks.get(0);
        String storeName = first.getDelivery().getPickupLocationName();

        String text = null;
        // action 2: drop off, action 1: pick up
        if (first.getAction() == Task.TASK_ACTION_DROPOFF) {
            text = getString(R.string.first_task_drop_off_display_text, storeName);
        } else if (first.getAction() == Task.TASK_ACTION_PICKUP) {
            text = getString(R.string.first_task_pick_up_display_text, storeName);
        }

        // Any action other than pick-up or drop-off leaves text null, so nothing is posted and the
        // current status notification is left as it was.
        if (text != null) {
            showNotification(getString(R.string.notification_header), text, Channel.STATUS);
        }
    }

    @Override
    public void showNotification(
            @NonNull String title,
            @NonNull String contentText,
            @NonNull Channel channel) {
        // Reuses contentText as the expanded text, with no delivery or stack bundles and a null
        // deliveryId.
        showNotification(title, contentText, contentText, null, null, channel, null);
    }

    @Override
    public void showNotification(
            @NonNull String title,
            @NonNull String contentText,
            @NonNull String contentTextWhenExpanded,
            @Nullable Bundle deliveryData,
            @Nullable Bundle[] stackData,
            @NonNull Channel channel,
            @Nullable String deliveryId) {

        papertrailManager.logInfo(TAG, "showNotification: %s: %s channel=%s", title, contentText, String.valueOf(channel));

        try {

            Notification n = channel.buildNotification(appContext, getNotificationManager(), title,
                    contentText, contentTextWhenExpanded, deliveryData, stackData);

            // Plain assignment, so any flags the channel set while building are replaced.
            n.flags = Notification.FLAG_SHOW_LIGHTS;

            // A critical notification in the background gets FLAG_INSISTENT, which repeats its
            // sound until the user acts. A critical one in the foreground, like every other
            // notification, gets auto-cancel and is dismissed on tap.
            if (channel.priority() == Priority.CRITICAL &&
                    DoorDashApp.getInstance().isAppBackgrounded()) {
                n.flags |= Notification.FLAG_INSISTENT;
            } else {
                n.flags |= Notification.FLAG_AUTO_CANCEL;
            }

            // Posting again with the same tag and id replaces the earlier notification instead of
            // adding a new one.
            NotificationId notificationId = channel.notificationId(deliveryId);

            getNotificationManager().notify(notificationId.tag(), notificationId.id(), n);

            // Plays on every critical post, foreground or background, in addition to the
            // notification itself.
            if (channel.priority() == Priority.CRITICAL) {
                playRingTone();
            }

        } catch (Exception e) {
            // Any exception, including one from the ringtone, is only logged, so callers never see
            // the failure.
            papertrailManager.logError(TAG, "failed to show notification", e);
        }
    }

    @Override
    public void cancelNotifications() {
        // Clears only the DEFAULT and STATUS ids. Per-delivery notifications stay up.
        cancelNotification(NotificationId.DEFAULT);
        cancelNotification(NotificationId.STATUS);
    }

    @Override
    public void cancelNotification(@NonNull String notificationId) {
        // Wraps the string as a delivery notification id, so it matches the ids posted for that
        // deliveryId.
        cancelNotification(NotificationId.newDeliveryNotificationId(notificationId));
    }

    @Override
    public void cancelNotification(NotificationId notificationId) {
        getNotificationManager().cancel(notificationId.tag(), notificationId.id());
    }

    private void playRingTone() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(appContext, notification);
        r.play();
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

    @NonNull
    private String getString(@StringRes final int string) {
        return appContext.getString(string);
    }

    @NonNull
    private String getString(@StringRes final int string, Object... formatArgs) {
        return appContext.getString(string, formatArgs);
    }
}
