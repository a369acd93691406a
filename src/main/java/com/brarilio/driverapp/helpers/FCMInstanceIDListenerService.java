/*
 * Handles token refresh for Firebase Instance ID by logging the event and asking PushRegistrator
 * to handle the refreshed token. Both collaborators are injected from the application component in
 * the constructor, so they are set before any callback runs.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.DoorDashApp;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class FCMInstanceIDListenerService extends FirebaseInstanceIdService {
    private static final String TAG = "FCMInstanceIDListenerService";

    @Inject
    PapertrailManager papertrailManager;
    @Inject
    PushRegistrator pushRegistrator;

    /**
     * Relies on the application instance and its component already existing when the service is
     * created.
     */
    public FCMInstanceIDListenerService() {
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        papertrailManager.logInfo(TAG, "onTokenRefresh");
        pushRegistrator.onTokenRefreshed();
    }
}
