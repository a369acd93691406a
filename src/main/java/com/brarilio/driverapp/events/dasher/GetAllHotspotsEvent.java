/*
 * Carries the outcome of a hotspot fetch: the success flag and error text go to BaseApiEvent, and
 * the list is kept here as a public final field.
 */
package com.brarilio.driverapp.events.dasher;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.BaseApiEvent;
import com.brarilio.driverapp.models.Hotspot;

import java.util.List;

/**
 * Result of fetching the hotspots: the hotspots on success, null on failure.
 */
public class GetAllHotspotsEvent extends BaseApiEvent {
    /**
     * Nothing pairs this with the flag, so listeners check for null before use.
     */
    @Nullable
    public final List<Hotspot> hotspots;

    public GetAllHotspotsEvent(final boolean isSuccess,
                               @Nullable final List<Hotspot> hotspots,
                               @Nullable final String error) {
        super(isSuccess, error);
        this.hotspots = hotspots;
    }
}
