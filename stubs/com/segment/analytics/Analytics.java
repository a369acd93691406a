// Stand-in for com.segment.analytics.Analytics and its Builder (Segment analytics-android 4.3.1;
// the served client fetches its settings from Segment's servers when the app starts and sends
// every event there): identify and track are written to android.util.Log (tag "Analytics"), with
// the integrations they would have gone to, and nothing leaves the machine. Unlike the real
// client, setSingletonInstance may be called again (each Robolectric test starts the Application
// anew); the newest instance wins.
package com.segment.analytics;

import android.content.Context;
import android.util.Log;

import com.segment.analytics.integrations.Integration;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private static final String TAG = "Analytics";

    private static volatile Analytics singleton;

    private final String writeKey;
    private final List<String> integrations;

    private Analytics(String writeKey, List<String> integrations) {
        this.writeKey = writeKey;
        this.integrations = integrations;
    }

    public static void setSingletonInstance(Analytics analytics) {
        singleton = analytics;
    }

    /** The singleton instance; one without integrations if none was set. */
    public static Analytics with(Context context) {
        Analytics analytics = singleton;
        if (analytics == null) {
            synchronized (Analytics.class) {
                if (singleton == null) {
                    singleton = new Builder(context, null).build();
                }
                analytics = singleton;
            }
        }
        return analytics;
    }

    public void identify(String userId, Traits traits, Options options) {
        Log.d(TAG, "identify " + userId + " " + traits + " -> " + integrations);
    }

    public void track(String event) {
        track(event, null);
    }

    public void track(String event, Properties properties) {
        Log.d(TAG, "track " + event + (properties != null ? " " + properties : "") + " -> " + integrations);
    }

    public static class Builder {
        private final String writeKey;
        private final List<String> integrations = new ArrayList<>();

        public Builder(Context context, String writeKey) {
            this.writeKey = writeKey;
        }

        public Builder use(Integration.Factory factory) {
            integrations.add(factory.key());
            return this;
        }

        public Analytics build() {
            return new Analytics(writeKey, new ArrayList<>(integrations));
        }
    }
}
