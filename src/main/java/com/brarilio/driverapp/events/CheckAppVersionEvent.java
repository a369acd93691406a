/*
 * Result of an app version check: the version information passes through the constructor
 * unchanged, alongside the inherited success flag and optional error message.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.VersionInformation;

public class CheckAppVersionEvent extends BaseApiEvent {
    private final VersionInformation versionInformation;

    public CheckAppVersionEvent(final boolean isSuccess, final VersionInformation versionInformation, final String error) {
        super(isSuccess, error);
        this.versionInformation = versionInformation;
    }

    public VersionInformation getVersionInformation() { return this.versionInformation; }
}
