/*
 * Stores whether the app's hints and tutorials should still be shown, keeping each flag or counter
 * in shared preferences so it survives restarts. Each tutorial has a setter that records it as
 * seen and a getter that defaults to false until then. The scheduled-orders hint is instead a
 * countdown, read and decremented in pairs. One flag for the upcoming-dash confirm screen is kept
 * only in memory.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import javax.inject.Singleton;

@Singleton
public class HintManager {

    /**
     * Starting count for the scheduled-orders hint, used as the default whenever the counter has
     * never been stored.
     */
    private static final int HINT_SCHEDULED_ORDERS_NUM_TIMES = 2;

    private final SharedPreferencesHelper sharedPreferencesHelper;

    private static final String TAG = "HintManager";

    private static final String SP_HINT_SCHEDULED_ORDERS = "hint_scheduled_orders";
    private static final String SP_HINT_DRIVE_RECEIPT_COLLECTED = "hint_drive_receipt_collected";
    private static final String SP_HINT_DRIVE_RECEIPT_INTRO_SEEN = "hint_drive_receipt_intro_seen";
    private static final String SP_HINT_DRIVE_RECEIPT_PHOTO_TUTORIAL_SEEN = "hint_drive_receipt_photo_tutorial_seen";
    private static final String SP_HINT_DRIVE_INAPP_TIPPING_TUTORIAL_SEEN = "hint_drive_inapp_tipping_tutorial_seen";
    private static final String SP_HINT_CATERING_SETUP_TUTORIAL_SEEN = "hint_catering_setup_tutorial_seen";

    /**
     * Held only in this object, so it starts false again whenever a new instance is created,
     * unlike the preference-backed flags.
     */
    private boolean hasLaunchedUpcomingDriveDashConfirmScreen = false;

    public HintManager(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public boolean shouldShowScheduledOrdersHint() {
        // An unset counter reads as 2, so the hint shows until showedScheduledOrdersHint has run
        // twice.
        return sharedPreferencesHelper.retrieveIntFromSharedPreferences(SP_HINT_SCHEDULED_ORDERS, HINT_SCHEDULED_ORDERS_NUM_TIMES) > 0;
    }

    public void showedScheduledOrdersHint() {
        // Trace from unset: the read gives 2 and 1 is stored; the next call stores 0 and the hint
        // stops. Later calls keep going below zero, which still reads as hidden.
        int times = sharedPreferencesHelper.retrieveIntFromSharedPreferences(SP_HINT_SCHEDULED_ORDERS, HINT_SCHEDULED_ORDERS_NUM_TIMES);
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_SCHEDULED_ORDERS, times - 1);
    }

    public boolean getDriveReceiptCollected() {
        // Unlike the other flags this defaults to true, so it reads as collected until false is
        // stored.
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SP_HINT_DRIVE_RECEIPT_COLLECTED, true);
    }

    public void setDriveReceiptCollected(boolean collected) {
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_DRIVE_RECEIPT_COLLECTED, collected);
    }

    public void setDriveReceiptIntroSeen() {
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_DRIVE_RECEIPT_INTRO_SEEN, true);
    }

    public boolean getDriveReceiptIntroSeen() {
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SP_HINT_DRIVE_RECEIPT_INTRO_SEEN, false);
    }

    public void setDriveReceiptPhotoTutorialSeen() {
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_DRIVE_RECEIPT_PHOTO_TUTORIAL_SEEN, true);
    }

    public boolean getDriveReceiptPhotoTutorialSeen() {
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SP_HINT_DRIVE_RECEIPT_PHOTO_TUTORIAL_SEEN, false);
    }

    public void setDriveInappTippingTutorialSeen() {
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_DRIVE_INAPP_TIPPING_TUTORIAL_SEEN, true);
    }

    public boolean getDriveInappTippingTutorialSeen() {
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SP_HINT_DRIVE_INAPP_TIPPING_TUTORIAL_SEEN, false);
    }

    public void setCateringSetupTutorialSeen() {
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_HINT_CATERING_SETUP_TUTORIAL_SEEN, true);
    }

    public boolean getCateringSetupTutorialSeen() {
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SP_HINT_CATERING_SETUP_TUTORIAL_SEEN, false);
    }

    public void sethasLaunchedUpcomingDriveDashConfirmScreen() {
        // Can only be turned on; nothing here resets it to false.
        this.hasLaunchedUpcomingDriveDashConfirmScreen = true;
    }

    public boolean hasLaunchedUpcomingDriveDashConfirmScreen() {
        return this.hasLaunchedUpcomingDriveDashConfirmScreen;
    }
}
