package com.brarilio.driverapp.util;

import android.os.Build;

/**
 * Utility class for determining backwards compatibility of the application
 * based on present device Android API level.
 */
public class CompatibilityUtil {
  private CompatibilityUtil() {
    // not used
  }

  /**
   * Compatibility check
   * @return whether handset is running KitKat or newer
   */
  public static boolean isAtLeastKitkat() {
    // KITKAT is API 19; true on that level and every later one.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }
}
