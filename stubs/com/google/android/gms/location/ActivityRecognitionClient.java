// Stand-in for com.google.android.gms.location.ActivityRecognitionClient (Google Play services
// location). The activity detector is part of Play services, which this machine lacks: the
// client keeps the PendingIntents that asked for updates, and nothing is detected. An update
// is an Intent carrying an ActivityRecognitionResult (see ActivityRecognitionResult).
package com.google.android.gms.location;

import android.app.PendingIntent;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityRecognitionClient {
    /** PendingIntent → requested interval in milliseconds, shared by every client of the process. */
    static final Map<PendingIntent, Long> REQUESTS = new LinkedHashMap<>();

    ActivityRecognitionClient() {
    }

    public void requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        synchronized (REQUESTS) {
            REQUESTS.put(callbackIntent, detectionIntervalMillis);
        }
    }

    public void removeActivityUpdates(PendingIntent callbackIntent) {
        synchronized (REQUESTS) {
            REQUESTS.remove(callbackIntent);
        }
    }
}
