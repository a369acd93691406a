// Stand-in for com.adjust.sdk.Adjust (Adjust SDK 4.11.4; the served SDK opens a session with
// Adjust's servers when the app starts): sessions and events are written to android.util.Log
// (tag "Adjust") and nothing leaves the machine. As with the real SDK, events before onCreate are
// dropped.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    private static volatile AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "onCreate app token " + adjustConfig.appToken + " environment " + adjustConfig.environment);
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "Adjust not initialised, event " + event.eventToken + " dropped");
            return;
        }
        Log.d(TAG, "trackEvent " + event.eventToken);
    }
}
