// Stand-in for com.adjust.sdk.AdjustEvent (Adjust SDK 4.11.4): an event to track, by its token.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
