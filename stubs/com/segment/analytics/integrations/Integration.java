// Stand-in for com.segment.analytics.integrations.Integration (Segment analytics-android 4.3.1,
// whose client fetches settings and sends events to Segment's servers): only the Factory type
// that Analytics.Builder.use takes.
package com.segment.analytics.integrations;

public abstract class Integration {

    /** Names a destination that Segment would forward the events to. */
    public interface Factory {
        String key();
    }
}
