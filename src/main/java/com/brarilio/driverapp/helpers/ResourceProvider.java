/*
 * Thin wrapper that resolves strings, plural strings and colors against the application context,
 * so callers need no Context of their own.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;
import android.content.Context;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

public class ResourceProvider {

    private Context appContext;

    /**
     * Keeps only the application context, so the object can outlive any activity.
     */
    public ResourceProvider(Application application) {
        this.appContext = application.getApplicationContext();
    }

    public String getString(@StringRes int resId) {
        return appContext.getString(resId);
    }

    public final String getString(@StringRes int resId, Object... formatArgs) {
        return appContext.getString(resId, formatArgs);
    }

    /**
     * quantity picks the plural form for the current locale, and formatArgs fill the chosen
     * pattern.
     */
    public final String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs) {
        return appContext.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(appContext, resId);
    }
}
