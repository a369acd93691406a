// Stand-in for com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
// (Segment's Amplitude integration, not served): its factory, which names the Amplitude
// destination.
package com.segment.analytics.android.integrations.amplitude;

import com.segment.analytics.integrations.Integration;

public class AmplitudeIntegration {
    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public String key() {
            return "Amplitude";
        }
    };

    private AmplitudeIntegration() {
    }
}
