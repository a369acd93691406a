package com.brarilio.driverapp.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.DasherTOSDialog;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** Dash now (a dash made at a starting point) and check-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashNowAndCheckInTest {
    private LoggedInDasher dasher;
    private int startingPointId;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher(state -> startingPointId = state.addStartingPoint("Mission", 37.76, -122.42)
                .get("id").getAsInt());
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    @Test
    public void dashNowAtAStartingPointWithAnOpenSlotMakesADashAndOpensCheckIn() {
        ApplicationComponent c = dasher.signIn();
        // The slot open now, as GetTimeSlotsJob leaves it in the TimeSlotManager
        final TimeSlot open = new TimeSlot();
        open.startTime = DateTime.now().minusMinutes(10).toDate();
        open.endTime = DateTime.now().plusHours(2).toDate();
        open.startingPointId = startingPointId;
        DashboardHeaderFragment injected = new DashboardHeaderFragment();
        c.inject(injected);
        injected.timeSlotManager.setTimeSlots(new ArrayList<>(Collections.singletonList(open)));

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashNowActivity.class)
                .putExtra(DashNowActivity.EXTRA_STARTING_POINT_ID, startingPointId);
        final DashNowActivity screen = Robolectric.buildActivity(DashNowActivity.class, intent).setup().get();
        final Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(fragment instanceof DashNowFragment);
        // The list arrives (campaign and the refreshed slots), then a tap on an end time
        LoggedInDasher.waitFor(() -> dasher.server.requests().toString().contains("GET /v1/dasher_time_slots/ 200"));
        LoggedInDasher.idle();
        TimeSlot chosen = new TimeSlot();
        chosen.startTime = open.startTime;
        chosen.endTime = DateTime.now().plusHours(1).toDate();
        chosen.startingPointId = startingPointId;
        ((DashNowFragment) fragment).onClickDashNowTimeSlot(chosen);

        LoggedInDasher.waitFor(screen::isFinishing);
        assertEquals(1, dasher.server.state.dashes.size());
        JsonObject dash = dasher.server.state.dashes.values().iterator().next();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dash.get("id").getAsString(), next.getStringExtra("EXTRA_DASH_ID"));
        assertEquals(startingPointId, dash.getAsJsonObject("starting_point").get("id").getAsInt());
    }

    @Test
    public void checkInNeedsTheChecklistAndTheLatestTermsThenStartsTheDash() {
        final JsonObject dash = dasher.server.seedDash(dasher.account, false);
        dasher.account.dasher.addProperty("is_on_latest_tos_version", false);
        dasher.signIn();

        final CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class,
                CheckInActivity.makeIntent(org.robolectric.RuntimeEnvironment.getApplication(), dash.get("id").getAsString()))
                .setup().get();
        final RecyclerView list = screen.findViewById(R.id.rv_content);
        LoggedInDasher.waitFor(() -> {
            DashboardTest.layout(list);
            return list.getChildCount() == 4;
        });
        // Check-in sends where the dasher is
        LoggedInDasher.moveTo(37.76, -122.42);
        Button confirm = screen.findViewById(R.id.btn_confirm);
        assertEquals(screen.getString(R.string.start_your_dash), confirm.getText().toString());
        for (int i = 1; i < 4; i++) {
            assertFalse(confirm.isEnabled());
            list.getChildAt(i).performClick();
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.btn_check_box)).isChecked());
        }
        assertTrue(confirm.isEnabled());

        // Not on the latest terms: they are shown first, and agreeing needs the box ticked
        confirm.performClick();
        LoggedInDasher.waitFor(() -> screen.getFragmentManager().findFragmentByTag(DasherTOSDialog.class.getSimpleName()) != null);
        DialogFragment tos = (DialogFragment) screen.getFragmentManager().findFragmentByTag(DasherTOSDialog.class.getSimpleName());
        AlertDialog tosDialog = (AlertDialog) tos.getDialog();
        tosDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(tosDialog.isShowing());
        ((CheckBox) tosDialog.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        tosDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        LoggedInDasher.waitFor(screen::isFinishing);
        assertTrue(dasher.account.dasher.get("is_on_latest_tos_version").getAsBoolean());
        assertFalse(dasher.server.state.dashes.get(dash.get("id").getAsString()).get("check_in_time").isJsonNull());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnADashActivity.class.getName(), next.getComponent().getClassName());
    }
}
