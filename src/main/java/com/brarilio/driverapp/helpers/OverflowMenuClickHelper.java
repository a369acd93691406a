/*
 * Reports every overflow menu selection as unhandled by returning false.
 */
package com.brarilio.driverapp.helpers;

import android.app.Activity;
import android.view.MenuItem;

public class OverflowMenuClickHelper {

    public static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
        return false;
    }
}
