package com.brarilio.driverapp.ui.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

/**
 * Helper class to set orientation for transparent activity
 */
public final class TransparentActivityUtil {

    private TransparentActivityUtil() {
        // not used
    }

    /**
     * Only exactly O gets UNSPECIFIED; levels above and below it are both locked to portrait.
     */
    public static void setOrientation(Activity destActivity) {
        // API 26 leaves the orientation unspecified, other levels lock it to portrait.
        destActivity.setRequestedOrientation((android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }
}
