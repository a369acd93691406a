// Stand-in for com.google.firebase.messaging.RemoteMessage and its Notification (Firebase Cloud
// Messaging; the served Firebase is AndroidX-based and needs Google's servers): a push message
// read from the extras of the Intent it arrives in. Keys as FCM delivers them: "from",
// "google.message_id", "message_type", "collapse_key", "google.to", "google.ttl",
// "google.sent_time", "gcm.notification.title/body/link"; every other extra is data.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the Intent extras, taking a null Bundle as empty, and reads each field by key on each
 * call. getData and getNotification build their result once and then reuse it, under the message's
 * lock. Sent time and TTL accept either a number or numeric text, and give 0 when the key is
 * missing or the text does not parse.
 */
public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public long getSentTime() {
        return asLong(bundle.get("google.sent_time"));
    }

    public int getTtl() {
        return (int) asLong(bundle.get("google.ttl"));
    }

    public synchronized Notification getNotification() {
        if (notification == null && (bundle.containsKey("gcm.notification.title")
                || bundle.containsKey("gcm.notification.body") || bundle.containsKey("gcm.notification.link"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    private static long asLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri link;

        private Notification(Bundle bundle) {
            title = bundle.getString("gcm.notification.title");
            body = bundle.getString("gcm.notification.body");
            String linkText = bundle.getString("gcm.notification.link");
            link = linkText != null ? Uri.parse(linkText) : null;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getLink() {
            return link;
        }
    }
}
