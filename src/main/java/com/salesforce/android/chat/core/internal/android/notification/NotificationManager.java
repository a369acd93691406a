/*
 * Declares posting a built Notification under an id, optionally with a tag, cancelling by the same
 * keys or all at once, and querying enablement and importance.
 */
package com.salesforce.android.chat.core.internal.android.notification;

import android.app.Notification;

/**
 * Exposes relevant methods from NotificationManagerCompat.
 */
public interface NotificationManager {

    void cancel(int id);

    void cancel(String tag, int id);

    void cancelAll();

    void notify(int id, Notification notification);

    void notify(String tag, int id, Notification notification);

    boolean areNotificationsEnabled();

    int getImportance();

}
