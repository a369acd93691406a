package com.brarilio.driverapp.events.ui;

import com.brarilio.driverapp.models.Hotspot;

/**
 * A hotspot was acted on in the list; eventType tells how (1: chosen as the default).
 */
public class HotspotEvent {
    public final int eventType;
    public final Hotspot hotspot;

    public HotspotEvent(final int eventType, final Hotspot hotspot) {
        this.eventType = eventType;
        this.hotspot = hotspot;
    }
}
