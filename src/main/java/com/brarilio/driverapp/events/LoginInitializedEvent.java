/*
 * Result of login initialization: the returned version information together with the inherited
 * success flag and error, the same shape as the version check event.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.VersionInformation;

public class LoginInitializedEvent extends BaseApiEvent {
    private final VersionInformation versionInformation;

    public LoginInitializedEvent(final boolean isSuccess, final VersionInformation versionInformation, final String error) {
        super(isSuccess, error);
        this.versionInformation = versionInformation;
    }

    public VersionInformation getVersionInformation() { return versionInformation; }
}
