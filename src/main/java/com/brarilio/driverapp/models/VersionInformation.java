/*
 * Gson-mapped minimum and current version strings, each compared with the installed app's version
 * code to decide on a forced or optional update.
 */
package com.brarilio.driverapp.models;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brarilio.driverapp.DoorDashApp;
import com.google.gson.annotations.SerializedName;

public class VersionInformation {

    @SerializedName("min_version")
    public String minVersion;

    @SerializedName("current_version")
    public String currentVersion;

    public static boolean compareCurrentAppToVersion(final String version) {
        boolean result = false;
        try {
            final PackageInfo pInfo = DoorDashApp.getInstance().getPackageManager()
                    .getPackageInfo(DoorDashApp.getInstance().getPackageName(), 0);
            // The string must hold an integer version code; null or non-numeric text throws
            // NumberFormatException, which the catch does not handle.
            int versionRequired = Integer.valueOf(version);
            int currentVersion = pInfo.versionCode;
            // True only when the installed code is lower, such as 40 against 42; a missing package
            // leaves false.
            if (currentVersion < versionRequired) {
                result = true;
            }
        } catch (final PackageManager.NameNotFoundException ex) {
        }
        return result;
    }

    public boolean needsForcedUpdate() {
        return compareCurrentAppToVersion(minVersion);
    }

    public boolean newUpdateAvailable() {
        return compareCurrentAppToVersion(currentVersion);
    }
}
