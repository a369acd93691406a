/*
 * Turns a title, text and optional bundles into a ready Android notification whose look and alert
 * behaviour come from one of four channels. Each Channel maps to a Priority that fixes vibration,
 * sound, importance and re-alerting. On Android O and later, buildNotification creates the system
 * channel before building, then wires the content tap and each button to a PendingIntent from
 * NotificationAction. The action stored in a bundle picks the screen that opens: the
 * accept/decline screen for view, accept and decline, and the launcher otherwise. NotificationId
 * pairs a tag with an int id so callers can replace or cancel one specific notification.
 */
package com.brarilio.driverapp.helpers.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;

public interface NotificationProtocol {

    /**
     * Fixed request codes; buildNotification derives its own codes per notification so that no
     * two notifications share a PendingIntent.
     */
    int CONTENT_REQUEST_CODE = 101;
    int BUTTON_REQUEST_CODE_BASELINE = 1001;

    /**
     * Opaque red in ARGB, used both for the channel light on O and later and for the builder's
     * light on older versions.
     */
    int NOTIFICATION_LIGHT_COLOR = 0xFFFF0000;
    String NOTIFICATION_TAG_DEFAULT = "DEFAULT";
    String NOTIFICATION_TAG_NEW_ORDER = "NEW_ORDER";
    String NOTIFICATION_TAG_DASH_STATUS = "DASH_STATUS";
    int NOTIFICATION_ID_NOTIFY = 1;
    int NOTIFICATION_ID_STATUS = 2;
    /**
     * Ids only need to differ within a tag, since Android tells notifications apart by tag and id
     * together; delivery notifications use the parsed delivery id instead, with 3 only as the
     * fallback.
     */
    int NOTIFICATION_ID_DELIVERY_NO_ID = 3;

    /**
     * Shows a notification on the channel with the same text collapsed and expanded.
     */
    void showNotification(@NonNull String title, @NonNull String contentText, @NonNull Channel channel);

    /**
     * deliveryData becomes the extras of the content tap; the delivery id picks the notification
     * id on channels that keep one notification per delivery.
     */
    void showNotification(@NonNull String title,
                          @NonNull String contentText,
                          @NonNull String contentTextWhenExpanded,
                          @Nullable Bundle deliveryData,
                          @Nullable Bundle[] stackData,
                          @NonNull Channel channel,
                          @Nullable String deliveryId);

    void cancelNotifications();

    void cancelNotification(@NonNull String notificationId);

    void cancelNotification(NotificationId notificationId);

    /**
     * Read from the NOTIFICATION_ACTION key of a notification's or button's bundle to choose where
     * a tap leads.
     */
    enum NotificationAction {
        NONE,
        VIEW,
        ACCEPT,
        DECLINE;

        /**
         * Builds the PendingIntent for a content tap or a button. With FLAG_UPDATE_CURRENT, an
         * existing PendingIntent matching the same request code and intent has its extras
         * replaced, which is why callers pass distinct codes.
         */
        public static PendingIntent pendingIntent(@NonNull Context context, @Nullable Bundle notificationExtras, int requestCode) {
            // A null bundle or one without the key gives NONE, so the switch's cases only run with
            // a non-null bundle.
            NotificationAction action = notificationExtras == null ? NONE : Params.NOTIFICATION_ACTION.getValue(notificationExtras);

            switch (action) {
                case VIEW:
                case ACCEPT:
                case DECLINE: {
                    // Extras are copied flat onto this intent, unlike the launcher path below,
                    // which nests them.
                    Intent intent = new Intent(context, AcceptDeclineActivity.class);
                    intent.putExtras(notificationExtras);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    // Adds the activity's declared parent chain beneath it, so Back from the
                    // opened screen goes to that parent instead of leaving the app.
                    stackBuilder.addNextIntentWithParentStack(intent);

                    return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }

            // By default go to launcher activity
            Intent mainIntent = new Intent(context, LauncherActivity.class);
            // Main action plus launcher category makes a NONE or null-bundle tap open the app the
            // way its icon does.
            mainIntent.setAction(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            if (notificationExtras != null) {
                // Extras are nested under this single key, not merged into the launcher intent, so
                // readers must unwrap them from it. LauncherActivity reads this key and passes the
                // bundle on to the next screen's notification handler.
                mainIntent.putExtra("intent-receive-message", notificationExtras);
            }
            return PendingIntent.getActivity(context, requestCode, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Tag and id together identify one posted notification: posting again with the same pair
     * replaces it, and cancelling with it removes it.
     */
    class NotificationId {
        public static final NotificationId STATUS = new NotificationId(NOTIFICATION_TAG_DASH_STATUS, NOTIFICATION_ID_STATUS);
        public static final NotificationId DEFAULT = new NotificationId(NOTIFICATION_TAG_DEFAULT, NOTIFICATION_ID_NOTIFY);

        private final String tag;
        private final int id;

        /**
         * Parses the delivery id as a decimal int, so "123" gives (NEW_ORDER, 123). Null,
         * non-numeric or out-of-range text is logged and mapped to (NEW_ORDER, 3), so all such
         * deliveries share one slot and replace one another.
         */
        public static NotificationId newDeliveryNotificationId(@NonNull String deliveryId) {
            try {
                int deliveryIdInt = Integer.valueOf(deliveryId);
                return new NotificationId(NOTIFICATION_TAG_NEW_ORDER, deliveryIdInt);
            } catch (NumberFormatException e) {
                Crashlytics.logException(e);
                return new NotificationId(NOTIFICATION_TAG_NEW_ORDER, NOTIFICATION_ID_DELIVERY_NO_ID);
            }
        }

        /**
         * Package-private, so code outside this package gets ids only from the constants and the
         * factory.
         */
        NotificationId(String tag, int id) {
            this.tag = tag;
            this.id = id;
        }

        public String tag() {
            return tag;
        }

        public int id() {
            return id;
        }
    }

    /**
     * Alert profile shared by the channels. Vibration patterns are millisecond durations that
     * start with a delay before the first buzz, then alternate on and off.
     */
    enum Priority {
        /**
         * The only profile that alerts again when a notification with the same tag and id is
         * re-posted. Its pattern is a 1 s wait followed by buzz, pause, buzz and pause of 1 s
         * each.
         */
        CRITICAL(new long[]{1000, 1000, 1000, 1000, 1000},
                NotificationCompat.PRIORITY_MAX,
                NotificationManager.IMPORTANCE_MAX) {
            @Override
            public boolean onlyAlertOnce() {
                return false;
            }
        },
        HIGH(new long[]{1000, 1000},
                NotificationCompat.PRIORITY_HIGH,
                NotificationManager.IMPORTANCE_HIGH),
        /**
         * Same priority and importance as HIGH; the two differ only in vibration pattern.
         */
        MEDIUM(new long[]{1000},
                NotificationCompat.PRIORITY_HIGH,
                NotificationManager.IMPORTANCE_HIGH),
        /**
         * The only profile with neither vibration nor sound.
         */
        LOW(null,
                NotificationCompat.PRIORITY_LOW,
                NotificationManager.IMPORTANCE_LOW) {
            @Override
            public boolean hasSound() {
                return false;
            }
        };

        private final long[] vibrationPattern;
        private final int notificationPriority;
        private final int importance;

        Priority(long[] vibrationPattern, int notificationPriority, int importance) {
            this.vibrationPattern = vibrationPattern;
            this.notificationPriority = notificationPriority;
            this.importance = importance;
        }

        /**
         * True for every profile except LOW, whose pattern is null.
         */
        public boolean hasVibration() {
            return vibrationPattern() != null;
        }

        public long[] vibrationPattern() {
            return vibrationPattern;
        }

        public int notificationPriority() {
            return notificationPriority;
        }

        public int importance() {
            return importance;
        }

        public boolean hasSound() {
            return true;
        }

        /**
         * Default for all but CRITICAL, so an update to a notification already shown stays silent.
         */
        public boolean onlyAlertOnce() {
            return true;
        }
    }

    /**
     * Each channel fixes a system channel id, its Priority, its category and how a delivery id
     * maps to a NotificationId.
     */
    enum Channel {
        NEW_ORDER {
            @Override
            public Priority priority() {
                return Priority.CRITICAL;
            }

            @Override
            public String channelName(Context context) {
                return context.getString(R.string.push_notification_channel_name_new_order);
            }

            @Override
            public String channelDescription(Context context) {
                return context.getString(R.string.push_notification_channel_description_new_order);
            }

            @Override
            public String channelId() {
                return "dasher-notification-channel-new-order";
            }

            // One notification per delivery, keyed by the delivery id; unparsable ids fall back as
            // described in newDeliveryNotificationId.
            @Override
            public NotificationId notificationId(@Nullable String deliveryId) {
                return NotificationId.newDeliveryNotificationId(deliveryId);
            }

            @Override
            public String category() {
                return NotificationCompat.CATEGORY_ALARM;
            }
        },
        /**
         * DELIVERY_UPDATE and DASH_UPDATE keep the default id (DEFAULT, 1), so notifications on
         * either channel posted with it take the same slot and replace each other.
         */
        DELIVERY_UPDATE {
            @Override
            public Priority priority() {
                return Priority.HIGH;
            }

            @Override
            public String channelName(Context context) {
                return context.getString(R.string.push_notification_channel_name_delivery_update);
            }

            @Override
            public String channelDescription(Context context) {
                return context.getString(R.string.push_notification_channel_description_delivery_update);
            }

            @Override
            public String channelId() {
                return "dasher-notification-channel-delivery-update";
            }
        },
        DASH_UPDATE {
            @Override
            public Priority priority() {
                return Priority.MEDIUM;
            }

            @Override
            public String channelName(Context context) {
                return context.getString(R.string.push_notification_channel_name_dash_update);
            }

            @Override
            public String channelDescription(Context context) {
                return context.getString(R.string.push_notification_channel_description_dash_update);
            }

            @Override
            public String channelId() {
                return "dasher-notification-channel-dash-update";
            }
        },
        STATUS {
            @Override
            public Priority priority() {
                return Priority.LOW;
            }

            @Override
            public String channelName(Context context) {
                return context.getString(R.string.push_notification_channel_name_status);
            }

            @Override
            public String channelDescription(Context context) {
                return context.getString(R.string.push_notification_channel_description_status);
            }

            // Always the same id, so a new status notification replaces the previous one.
            @Override
            public NotificationId notificationId(@Nullable String deliveryId) {
                return NotificationId.STATUS;
            }

            @Override
            public String category() {
                return NotificationCompat.CATEGORY_STATUS;
            }

            @Override
            public String channelId() {
                return "dasher-notification-channel-status";
            }
        };

        public abstract Priority priority();

        public abstract String channelName(Context context);

        public abstract String channelDescription(Context context);

        /**
         * On O and later a different id means a separate system channel, so changing it does not
         * carry over the settings users gave the old one.
         */
        public abstract String channelId();

        public NotificationId notificationId(@Nullable String deliveryId) {
            return NotificationId.DEFAULT;
        }

        /**
         * Creates the system channel only when none exists with this id. An existing channel is
         * left as it is, so later edits here to name, importance or vibration do not reach devices
         * that already have it.
         */
        @TargetApi(26)
        private void ensureChannel(Context context, NotificationManager notificationManager) {
            if (notificationManager.getNotificationChannel(channelId()) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId(), channelName(context), priority().importance());

                // Configure the notification channel.
                notificationChannel.setDescription(channelDescription(context));

                if (priority().hasVibration()) {
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(priority().vibrationPattern());
                }

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(NOTIFICATION_LIGHT_COLOR);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        /**
         * Builds but does not post the notification. On O and later it first makes sure the
         * channel exists, because a notification bound to a missing channel id is not shown.
         */
        public Notification buildNotification(@NonNull Context context,
                                              @NonNull NotificationManager notificationManager,
                                              @NonNull String contentTitle,
                                              @NonNull String contentText,
                                              @NonNull String contentTextExpanded,
                                              @Nullable Bundle notificationExtras,
                                              @Nullable Bundle[] buttonActionBundles) {
            NotificationCompat.Builder builder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ensureChannel(context, notificationManager);
                builder = new NotificationCompat.Builder(context, channelId());

            } else {
                // Before O there are no channels, so the priority goes on each notification
                // instead.
                builder = new NotificationCompat.Builder(context)
                        .setPriority(priority().notificationPriority());
            }

            // Vibration and sound are also set on O and later, where the system takes them from
            // the channel instead.
            if (priority().hasVibration()) {
                builder = builder.setVibrate(priority().vibrationPattern());
            }

            if (priority().hasSound()) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }

            // Each notification gets its own request codes, so a later one does not replace the
            // extras of an earlier one's PendingIntents.
            int requestCode = (int) System.currentTimeMillis();

            // The cast keeps the low 32 bits of the clock, so the code may be negative. Buttons
            // add 1, 2 and so on to it: with code R and two buttons, the tap uses R and the
            // buttons R+1 and R+2. Auto-cancel removes the notification once its content is
            // tapped.
            builder.setOnlyAlertOnce(priority().onlyAlertOnce())
                    .setLights(NOTIFICATION_LIGHT_COLOR, 3000, 3000)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(NotificationAction.pendingIntent(context, notificationExtras, requestCode))
                    .setTicker(contentText)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(contentTextExpanded))
                    .setCategory(category())
                    .setAutoCancel(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.drawable.ic_notification_36);
            } else {
                builder.setSmallIcon(R.drawable.ic_notification_20);
            }

            if (buttonActionBundles != null && buttonActionBundles.length > 0) {
                int i = 0;
                for (Bundle data : buttonActionBundles) {
                    // Buttons take the codes right after the content tap's, one each; a null or
                    // empty array adds no buttons.
                    builder.addAction(toButtonAction(context, data, requestCode + 1 + i++));
                }
            }

            return builder.build();
        }

        /**
         * Each button's own bundle supplies its icon, label and target. A missing icon reads as 0
         * and a missing label as null, and its NOTIFICATION_ACTION picks the screen just as it
         * does for the content tap.
         */
        private NotificationCompat.Action toButtonAction(@NonNull Context context,
                                                        @NonNull Bundle data,
                                                        int requestCode) {
            return new NotificationCompat.Action(
                    Params.BUTTON_ICON_RES_ID.getValue(data),
                    Params.BUTTON_TEXT.getValue(data),
                    NotificationAction.pendingIntent(context, data, requestCode));
        }

        /**
         * Default category for channels that don't override it; NEW_ORDER uses alarm and STATUS
         * uses status.
         */
        public String category() {
            return NotificationCompat.CATEGORY_REMINDER;
        }
    }
}
