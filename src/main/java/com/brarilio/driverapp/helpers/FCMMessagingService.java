/*
 * Receives push messages from Firebase Cloud Messaging and hands their data fields to
 * PushMessageHandler. Messages without a data map are dropped. The type, text, content id and
 * silent flag are read from fixed keys, and any exception from the handler is reported to
 * Crashlytics instead of being thrown. toLogString turns a message into one line of text covering
 * its metadata, notification and data.
 */
package com.brarilio.driverapp.helpers;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.DoorDashApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

public class FCMMessagingService extends FirebaseMessagingService implements PushProtocol {
    private static final String TAG = "FCMMessagingService";
    /**
     * Public key names for the message type and payload; onMessageReceived reads its keys as
     * literals rather than through these constants.
     */
    public static final String APP_MESSAGE_TYPE_KEY = "type";
    public static final String APP_MESSAGE_DATA_KEY = "data";

    @Inject
    PapertrailManager papertrailManager;
    @Inject
    PushMessageHandler pushMessageHandler;

    /**
     * Injection runs in the constructor, so pushMessageHandler is set before onMessageReceived can
     * be called.
     */
    public FCMMessagingService() {
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage {@link RemoteMessage} for accessing details of the message
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Do not process the message if there is no data
        final Map<String, String> data = remoteMessage.getData();
        // Only a null map stops processing; an empty map still goes to the handler with all values
        // null.
        if (data == null) {
            return;
        }

        // A missing key yields null, which is passed to the handler as is.
        final String messageType = data.get("type");
        final String message = data.get("msg");
        final String contentId = data.get("content_id");
        // Defaults to false when absent; parseBoolean is true only for "true" in any letter case,
        // so values like "1" or "yes" give false.
        final boolean isSilent =
                data.containsKey("silent") ? Boolean.parseBoolean(data.get("silent")) : false;

        // Any failure is wrapped with the message type and logged to Crashlytics, so it never
        // propagates out of the callback.
        try {
            pushMessageHandler.handleMessage(messageType, message, contentId, isSilent);
        } catch (Exception e) {
            // Report any failures to crashlytics
            Crashlytics.logException(
                    new RuntimeException(String.format("FCMMessagingService: Unexpected exception in handleMessage %s",
                                                       messageType), e));
        }
    }

    /**
     * Converts the remote message into a loggable string
     * <p>
     *
     * @param remoteMessage remoteMessage
     * @return a loggable string
     */
    private String toLogString(RemoteMessage remoteMessage) {
        // Builds one space-separated line of key:value pairs. The "id" and "message-id" entries
        // both come from getMessageId, and the local receive time is taken when this method runs.
        final StringBuilder sb = new StringBuilder();
        sb.append("instanceID:");
        sb.append(FirebaseInstanceId.getInstance().getId());
        sb.append(" ");
        sb.append("id");
        sb.append(":");
        sb.append(remoteMessage.getMessageId());
        sb.append(" ");
        sb.append("type");
        sb.append(":");
        sb.append(remoteMessage.getMessageType());
        sb.append(" ");
        sb.append("collapse_key");
        sb.append(":");
        sb.append(remoteMessage.getCollapseKey());
        sb.append(" ");
        sb.append("message-id");
        sb.append(":");
        sb.append(remoteMessage.getMessageId());
        sb.append(" ");
        sb.append("from");
        sb.append(":");
        sb.append(remoteMessage.getFrom());
        sb.append(" ");
        sb.append("to");
        sb.append(":");
        sb.append(remoteMessage.getTo());
        sb.append(" ");
        sb.append("ttl");
        sb.append(":");
        sb.append(remoteMessage.getTtl());
        sb.append(" ");
        sb.append("sent-time");
        sb.append(":");
        sb.append(remoteMessage.getSentTime());
        sb.append(" ");
        sb.append("recv-time-local");
        sb.append(":");
        sb.append(System.currentTimeMillis());
        sb.append(" ");

        // A missing notification block is written as a single marker instead of its three fields.
        if (remoteMessage.getNotification() == null) {
            sb.append("notification: null ");
        } else {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            sb.append("notification.title");
            sb.append(":");
            sb.append(notification.getTitle());
            sb.append(",");
            sb.append("notification.body");
            sb.append(":");
            sb.append(notification.getBody());
            sb.append(",");
            sb.append("notification.link");
            sb.append(":");
            sb.append(notification.getLink());
            sb.append(",");
        }

        final Map<String, String> data = remoteMessage.getData();
        // Each entry gets a trailing comma. Example: type=x and msg=y give "data [type: x,msg:
        // y,]", in the map's iteration order.
        if (data != null) {
            sb.append("data [");
            for (Map.Entry<String, String> entry : data.entrySet()) {
                sb.append(entry.getKey());
                sb.append(": ");
                sb.append(entry.getValue());
                sb.append(",");
            }
            sb.append("]");
        } else {
            sb.append("data:[null]");
        }
        return sb.toString();
    }
}
