/*
 * Implements NotificationManager by forwarding each call unchanged to one
 * NotificationManagerCompat obtained at construction, returning its results directly. Instances
 * come only from the static from factory, since the constructor is private.
 */
package com.salesforce.android.chat.core.internal.android.notification;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Wrapper around NotificationManagerCompat to create a new notification and display it.
 */
public class SalesforceNotificationManager implements NotificationManager {

    /**
     * Set once in the constructor and never reassigned; every interface method delegates to it.
     */
    private NotificationManagerCompat mNotificationManagerCompat;

    /**
     * Helper method for creating a new instance given a context.
     *
     * @param context the context to be used
     */
    public static SalesforceNotificationManager from(Context context) {
        return new SalesforceNotificationManager(context);
    }

    private SalesforceNotificationManager(Context context) {
        // NotificationManagerCompat.from resolves the system notification service for the given
        // context, so this wrapper keeps no Context field of its own.
        mNotificationManagerCompat = NotificationManagerCompat.from(context);
    }

    @Override
    public void cancel(int id) {
        mNotificationManagerCompat.cancel(id);
    }

    @Override
    public void cancel(String tag, int id) {
        mNotificationManagerCompat.cancel(tag, id);
    }

    @Override
    public void cancelAll() {
        mNotificationManagerCompat.cancelAll();
    }

    @Override
    public void notify(int id, Notification notification) {
        mNotificationManagerCompat.notify(id, notification);
    }

    @Override
    public void notify(String tag, int id, Notification notification) {
        mNotificationManagerCompat.notify(tag, id, notification);
    }

    @Override
    public boolean areNotificationsEnabled() {
        return mNotificationManagerCompat.areNotificationsEnabled();
    }

    @Override
    public int getImportance() {
        // Passes NotificationManagerCompat's importance value through as an int; no mapping to
        // other constants happens here.
        return mNotificationManagerCompat.getImportance();
    }

}
