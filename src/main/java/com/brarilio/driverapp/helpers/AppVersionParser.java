package com.brarilio.driverapp.helpers;

import android.content.pm.PackageManager;

import com.brarilio.driverapp.DoorDashApp;

/**
 * Reads the installed app's version name, as sent to the server and written to the logs.
 */
public class AppVersionParser {
    private static final String UNKNOWN_VERSION = "unknown";

    /**
     * The manifest's versionName, e.g. "2.4.1", or "unknown" when the package can't be read.
     */
    public static String getAppVersion() {
        try {
            String versionName = DoorDashApp.getInstance().getPackageManager()
                    .getPackageInfo(DoorDashApp.getInstance().getPackageName(), 0).versionName;
            return versionName != null ? versionName : UNKNOWN_VERSION;
        } catch (PackageManager.NameNotFoundException e) {
            return UNKNOWN_VERSION;
        }
    }
}
