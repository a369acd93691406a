// Stand-in for com.segment.analytics.android.integrations.adjust.AdjustIntegration (Segment's
// Adjust integration, not served): its factory, which names the Adjust destination.
package com.segment.analytics.android.integrations.adjust;

import com.segment.analytics.integrations.Integration;

public class AdjustIntegration {
    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public String key() {
            return "Adjust";
        }
    };

    private AdjustIntegration() {
    }
}
