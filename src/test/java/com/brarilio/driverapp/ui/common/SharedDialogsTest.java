/*
 * Opens each shared dialog fragment in turn on a MainActivity with a logged-in session, checks
 * that it shows, then dismisses it. The show helper idles after showing and after dismissing, so
 * each dialog's transaction has committed and it is gone before the next one opens.
 * RequestUnfinishedAlertDialog is checked on its own, because it removes itself instead of staying
 * open. Last, LoginActivity is set up in the same session.
 */
package com.brarilio.driverapp.ui.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;

import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialogFactory;
import com.brarilio.driverapp.ui.dashboard.MapInfoDialog;
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog;
import com.brarilio.driverapp.ui.login.LoginActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared dialogs of ui/common and ui/dashboard open with the views and resources they name. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    /**
     * Each assertion carries the dialog's class name as its message, so a failure names the dialog
     * that did not open.
     */
    private static void show(MainActivity host, DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        LoggedInDasher.idle();
        assertNotNull(dialog.getClass().getSimpleName(), dialog.getDialog());
        assertTrue(dialog.getClass().getSimpleName(), dialog.getDialog().isShowing());
        dialog.dismiss();
        LoggedInDasher.idle();
    }

    @Test
    public void eachSharedDialogOpens() {
        LoggedInDasher.logIn();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The slot runs from one to three hours ahead at starting point 453, which gives
        // EditDashDialogFragment a window in the future.
        TimeSlot slot = new TimeSlot();
        slot.startTime = DateTime.now().plusHours(1).toDate();
        slot.endTime = DateTime.now().plusHours(3).toDate();
        slot.startingPointId = 453;

        show(host, EditDashDialogFragment.newInstance(slot, new EditDashDialogFragment.EditDashDialogFragmentCallbacks() {
            @Override
            public void onUpdateDash(TimeSlot s, String shiftIdentifier) {
            }
        }));
        show(host, UpdatePickupStatusDialog.newInstance("9001"));
        // With nobody to take its request code, this prompt closes itself
        RequestUnfinishedAlertDialog unfinished = RequestUnfinishedAlertDialog.newInstance("Not done yet", "Finish it first", "Go back", 7);
        // After idle, no fragment is left under its TAG, which shows it dismissed itself.
        unfinished.show(host.getSupportFragmentManager(), RequestUnfinishedAlertDialog.TAG);
        LoggedInDasher.idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag(RequestUnfinishedAlertDialog.TAG));
        show(host, PickupChecklistDialogFragment.newInstance());
        show(host, FeatureIntroductionDialogFactory.createScheduledOrdersIntroDialog());
        show(host, RequestDashingDialog.newInstance(453));
        show(host, MapInfoDialog.newInstance());

        // Passes as long as LoginActivity's setup throws nothing.
        Robolectric.buildActivity(LoginActivity.class).setup();
    }
}
