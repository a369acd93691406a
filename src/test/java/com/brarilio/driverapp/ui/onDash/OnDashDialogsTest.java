/*
 * Opens OnADashActivity over state written straight into the component's managers, then shows each
 * listed dialog fragment on it in turn. The dash checked in 30 minutes ago, ends in an hour and
 * can extend two hours out. A DRIVE order that started an hour ago, before check-in, is also
 * added. For each dialog the loop shows it, idles so the transaction commits, and checks that it
 * is added and built a Dialog. It then dismisses the dialog and idles again so it is gone before
 * the next one is shown.
 */
package com.brarilio.driverapp.ui.onDash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.mockdata.DeliveryGenerator;
import com.brarilio.driverapp.mockdata.StartingPointGenerator;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The on-a-dash dialogs that the flow tests do not reach open over the dash with their views. */
@RunWith(RobolectricTestRunner.class)
public class OnDashDialogsTest {

    @BeforeClass
    public static void localOnly() {
        // Runs once before this class's test, ahead of any activity it builds.
        LoggedInDasher.localOnly();
    }

    @Test
    public void theDashDialogsOpenWithTheirViews() {
        ApplicationComponent c = DoorDashApp.getInstance().getAppComponent();
        Shift shift = new Shift("501", DateTime.now().minusMinutes(30).toDate());
        shift.checkInTime = DateTime.now().minusMinutes(30).toDate();
        shift.scheduledEndTime = DateTime.now().plusHours(1).toDate();
        // The extend limit is two hours out, one hour past the scheduled end.
        shift.canExtendUntil = DateTime.now().plusHours(2).toDate();
        shift.setStartingPoint(StartingPointGenerator.getDefaultStartingPoint());
        c.credentialsManager().setAuthToken("h.e30.s");
        c.dasherStateManager().setCurrentDasher(new Gson().fromJson("{\"id\":\"7\",\"vehicles\":[]}", Dasher.class));
        c.dashManager().setAllDashes(Collections.singletonList(shift));
        Delivery preassigned = new DeliveryGenerator().withId("61").withOrderProtocol("DRIVE")
                .withCurrentState(DeliveryGenerator.ASSIGNED).withStartTime(DateTime.now().minusHours(1).toDate()).generate();
        c.taskManager().setDelivery(preassigned.id, preassigned);
        OnADashActivity activity = Robolectric.buildActivity(OnADashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DeleteDashConfirmationDialog delete = new DeleteDashConfirmationDialog();
        // The delete dialog is given the dash before it is shown.
        delete.setCurrentDash(shift);
        DialogFragment[] dialogs = {
                new ExtendDashOptInDialog(),
                delete};
        for (DialogFragment dialog : dialogs) {
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            // The simple class name labels a failing assertion with the dialog that failed.
            assertTrue(dialog.getClass().getSimpleName(), dialog.isAdded());
            assertNotNull(dialog.getClass().getSimpleName(), dialog.getDialog());
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
