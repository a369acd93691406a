/*
 * Checks two rules offline: when TimeSlotManager counts a slot as open, and which first screen
 * DashNowActivity picks. Slots are built in minutes relative to DateTime.now. The manager is taken
 * from the component by injecting a throwaway DashboardHeaderFragment. The second test expects
 * DashNowActivity to read the slots set through that manager.
 */
package com.brarilio.driverapp.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Which time slot counts as open now, and where dash now goes with and without one. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRulesTest {

    /**
     * Negative minutes put the start or end in the past.
     */
    private static TimeSlot slot(int startingPointId, int startInMinutes, int endInMinutes) {
        TimeSlot slot = new TimeSlot();
        slot.startingPointId = startingPointId;
        slot.startTime = DateTime.now().plusMinutes(startInMinutes).toDate();
        slot.endTime = DateTime.now().plusMinutes(endInMinutes).toDate();
        return slot;
    }

    /**
     * The injected field is the only way shown to reach the manager. The second test relies on the
     * component handing the activity that same manager.
     */
    private static TimeSlotManager timeSlots(ApplicationComponent c) {
        DashboardHeaderFragment injected = new DashboardHeaderFragment();
        c.inject(injected);
        return injected.timeSlotManager;
    }

    @Test
    public void aSlotIsOpenFromFiveMinutesBeforeItsStartUntilItsEnd() {
        TimeSlotManager manager = timeSlots(LoggedInDasher.offline(false));
        TimeSlot soon = slot(1, 4, 60);
        TimeSlot later = slot(2, 6, 60);
        TimeSlot over = slot(3, -60, -1);
        TimeSlot running = slot(3, -30, 30);
        TimeSlot next = slot(3, 30, 90);
        // The list is shuffled out of time order, so the results cannot depend on list order.
        manager.setTimeSlots(new ArrayList<>(Arrays.asList(next, later, over, soon, running)));

        // Point 1's slot starts in 4 minutes, inside the 5-minute lead, so it is open. Point 2's
        // starts in 6, so it is not. At point 3, over has ended and next starts in 30, so running
        // is chosen. Point 4 has no slot, and the open points are {1, 3}.
        assertSame(soon, manager.getImminentTimeSlot(1));
        assertNull(manager.getImminentTimeSlot(2));
        assertSame(running, manager.getImminentTimeSlot(3));
        assertNull(manager.getImminentTimeSlot(4));
        assertEquals(new java.util.HashSet<>(Arrays.asList(1, 3)), manager.getAvailableStartingPoints());
    }

    @Test
    public void dashNowOpensTheSlotOnlyWhenTheStartingPointHasOneOpen() {
        ApplicationComponent c = LoggedInDasher.offline(false);
        // A slot starting in 60 minutes is not open, so the activity falls back to the starting
        // point picker.
        timeSlots(c).setTimeSlots(new ArrayList<>(Collections.singletonList(slot(7, 60, 120))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashNowActivity.class)
                .putExtra(DashNowActivity.EXTRA_STARTING_POINT_ID, 7);
        DashNowActivity closed = Robolectric.buildActivity(DashNowActivity.class, intent).create().get();
        // Only create is run, so the pending initial transaction is executed by hand before
        // reading R.id.fragment.
        closed.getSupportFragmentManager().executePendingTransactions();
        assertTrue(closed.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof StartingPointPickerFragment);

        // A slot that began 10 minutes ago is open, so the same intent now leads straight to
        // DashNowFragment.
        timeSlots(c).setTimeSlots(new ArrayList<>(Collections.singletonList(slot(7, -10, 120))));
        DashNowActivity open = Robolectric.buildActivity(DashNowActivity.class, intent).create().get();
        open.getSupportFragmentManager().executePendingTransactions();
        assertTrue(open.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof DashNowFragment);
    }
}
