/*
 * Builds preset feature introduction dialogs from string and drawable resources, read through the
 * application context so callers need not pass a context.
 */
package com.brarilio.driverapp.ui.common.featureIntroDialog;

import android.content.Context;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;

public class FeatureIntroductionDialogFactory {

    private static Context getAppContext() {
        return DoorDashApp.getInstance().getApplicationContext();
    }

    /**
     * Scheduled orders dialog: titled, with no header and three pages, each pairing an intro
     * string with its slide image.
     */
    public static FeatureIntroductionDialog createScheduledOrdersIntroDialog() {
        return new FeatureIntroductionDialog.Builder()
                .title(getAppContext().getString(R.string.scheduled_orders))
                .addPage(getAppContext().getString(R.string.scheduled_orders_intro_1), R.drawable.scheduled_orders_slide_1)
                .addPage(getAppContext().getString(R.string.scheduled_orders_intro_2), R.drawable.scheduled_orders_slide_2)
                .addPage(getAppContext().getString(R.string.scheduled_orders_intro_3), R.drawable.scheduled_orders_slide_3)
                .build();
    }
}
