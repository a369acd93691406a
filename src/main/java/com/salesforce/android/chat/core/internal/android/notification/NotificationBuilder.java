/*
 * Declares a fluent contract for assembling an android.app.Notification. Every member except
 * getExtras and build returns a NotificationBuilder, so setter calls can be chained, and build()
 * closes the chain. Because callers depend on this interface instead of on
 * NotificationCompat.Builder, any implementation, such as a test double, can be supplied in its
 * place. Several setters come as overloads (setSound, setTicker, addAction, setSmallIcon) that
 * take extra arguments alongside the basic ones.
 */
package com.salesforce.android.chat.core.internal.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

/**
 * Exposes relevant methods from NotificationCompat.Builder and Notification.
 */
public interface NotificationBuilder {

    NotificationBuilder addAction(NotificationCompat.Action action);

    NotificationBuilder setAutoCancel(boolean autoCancel);

    NotificationBuilder setContent(RemoteViews views);

    NotificationBuilder setContentInfo(CharSequence info);

    NotificationBuilder setContentIntent(PendingIntent intent);

    NotificationBuilder setContentTitle(CharSequence title);

    NotificationBuilder setContentText(CharSequence text);

    NotificationBuilder setDefaults(int defaults);

    NotificationBuilder setDeleteIntent(PendingIntent intent);

    NotificationBuilder setLargeIcon(Bitmap icon);

    NotificationBuilder setNumber(int number);

    NotificationBuilder setOnlyAlertOnce(boolean value);

    NotificationBuilder setOngoing(boolean ongoing);

    NotificationBuilder setPriority(int value);

    NotificationBuilder setVisibility(int value);

    NotificationBuilder setSmallIcon(int icon);

    NotificationBuilder setStyle(NotificationCompat.Style style);

    NotificationBuilder setTicker(CharSequence tickerText);

    /**
     * In NotificationCompat.Builder the pattern is read as alternating off and on durations in
     * milliseconds, starting with the delay before the first vibration.
     */
    NotificationBuilder setVibrate(long[] pattern);

    NotificationBuilder setWhen(long when);

    NotificationBuilder setShowWhen(boolean show);

    NotificationBuilder setSound(Uri url);

    NotificationBuilder setSound(Uri url, int streamType);

    NotificationBuilder setColor(@ColorInt int argb);

    NotificationBuilder setSubText(CharSequence text);

    NotificationBuilder setGroupSummary(boolean group);

    NotificationBuilder setGroup(String key);

    NotificationBuilder setLights(@ColorInt int argb, int onMs, int offMs);

    NotificationBuilder setLocalOnly(boolean value);

    NotificationBuilder setCategory(String category);

    NotificationBuilder addPerson(String uri);

    NotificationBuilder extend(NotificationCompat.Extender extender);

    NotificationBuilder setUsesChronometer(boolean chronometer);

    NotificationBuilder setSortKey(String value);

    NotificationBuilder setExtras(Bundle extras);

    NotificationBuilder setCustomContentView(RemoteViews contentView);

    NotificationBuilder setCustomBigContentView(RemoteViews contentView);

    NotificationBuilder setProgress(int max, int progress, boolean indeterminate);

    NotificationBuilder setTicker(CharSequence tickerText, RemoteViews views);

    NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent);

    NotificationBuilder setSmallIcon(int icon, int level);

    NotificationBuilder setPublicVersion(Notification n);

    NotificationBuilder addExtras(Bundle extras);

    NotificationBuilder setCustomHeadsUpContentView(RemoteViews contentView);

    NotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority);

    NotificationBuilder setRemoteInputHistory(CharSequence[] text);

    /**
     * Reads back the extras Bundle instead of returning the builder, so it cannot sit in the
     * middle of a setter chain.
     */
    Bundle getExtras();

    /**
     * Call after all setters; the Notification it returns is the argument that
     * NotificationManager.notify takes together with an id and an optional tag.
     */
    Notification build();

}
