/*
 * Handles queued intents that register or unregister the push token by dispatching on the intent
 * action to the injected registrator, and logs any other action. Dependencies are injected in the
 * constructor from the application's component, so the application singleton must exist before the
 * service is created.
 */
package com.brarilio.driverapp.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.PushRegistrator;

import javax.inject.Inject;

public class FCMRegistrationService extends IntentService {
    private final static String TAG = FCMRegistrationService.class.getName();

    public static final String ACTION_REGISTER_TOKEN = "com.brarilio.driverapp.REGISTER_FCM_TOKEN";
    public static final String ACTION_UNREGISTER_TOKEN = "com.brarilio.driverapp.UNREGISTER_FCM_TOKEN";

    @Inject PushRegistrator pushRegistrator;
    @Inject PapertrailManager papertrailManager;

    public FCMRegistrationService() {
        super(TAG);

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A switch on a null String throws NullPointerException, so a missing action is mapped to
        // the empty string, which falls through to the default branch.
        String action = TextUtils.isEmpty(intent.getAction()) ? "" : intent.getAction();

        switch (action) {
            case ACTION_REGISTER_TOKEN: {
                pushRegistrator.onLoggedIn();
                break;
            }
            case ACTION_UNREGISTER_TOKEN: {
                pushRegistrator.onLoggedOut();
                break;
            }
            default: {
                papertrailManager.logInfo(TAG, String.format("unknown action: %s", action));
            }
        }
    }
}
