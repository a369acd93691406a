/*
 * Starts FCMRegistrationService with a register or unregister action so the push token work runs
 * in that service. A failure to start it is logged instead of thrown.
 * isGooglePlayServicesAvailable reports whether Google Play services can be used on this device.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

/**
 * Handles the device/app specific push registration logic.
 */
public class FCMSupportHelper {
    private static final String TAG = "FCMSupportHelper";
    /**
     * The application context, so intents are not tied to any activity's lifetime.
     */
    private final Context appContext;
    private final PapertrailManager papertrailManager;

    @Inject
    FCMSupportHelper(Application application, PapertrailManager papertrailManager) {
        this.appContext = application;
        this.papertrailManager = papertrailManager;
    }

    public void registerDeviceForPush() {
        Intent intent = new Intent(appContext, FCMRegistrationService.class);
        // The action string is what FCMRegistrationService receives to tell registering apart from
        // unregistering.
        startService(intent.setAction("com.brarilio.driverapp.REGISTER_FCM_TOKEN"));
    }

    public void unregisterDeviceForPush() {
        Intent intent = new Intent(appContext, FCMRegistrationService.class);
        startService(intent.setAction("com.brarilio.driverapp.UNREGISTER_FCM_TOKEN"));
    }

    /**
     * Only IllegalStateException is caught; startService throws it when the platform refuses a
     * start, for example while the app is in the background on newer Android versions. It is then
     * logged to Crashlytics and Papertrail.
     */
    private void startService(Intent intent) {
        try {
            appContext.startService(intent);
        } catch (IllegalStateException e) {
            Crashlytics.logException(e);
            papertrailManager.logError(TAG, "failed to start " + intent.toString(), e);
        }
    }

    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(appContext);
        // True only for SUCCESS; any other status, such as missing, outdated or disabled, gives
        // false.
        return resultCode == ConnectionResult.SUCCESS;
    }
}
