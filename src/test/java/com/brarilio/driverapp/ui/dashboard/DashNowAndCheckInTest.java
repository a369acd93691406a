/*
 * Runs dash now and check-in from start to end against the server held by a LoggedInDasher, whose
 * setup callback adds the "Mission" starting point and keeps its id. Each test opens MainActivity
 * with the session's launch intent, then follows each started-activity intent into the next screen
 * through open. It uses waitFor because server replies arrive asynchronously. Results are read
 * back from dasher.server.state and dasher.account. tearDown puts the Joda clock back on system
 * time, because the first test fixes it, and then stops the dasher.
 */
package com.brarilio.driverapp.ui.dashboard;

import static com.brarilio.driverapp.ui.LoggedInDasher.clickRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.findRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.layout;
import static com.brarilio.driverapp.ui.LoggedInDasher.moveTo;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.DasherTOSDialog;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Dash now (a dash made at a starting point) and check-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashNowAndCheckInTest {
    /**
     * Recreated for every test in setUp, so server state is not shared between tests.
     */
    private LoggedInDasher dasher;
    /**
     * The id the server gave "Mission", which is compared with the starting point of the dash the
     * server records.
     */
    private int startingPointId;

    @Before
    public void setUp() {
        // The callback adds the starting point to the server state and keeps the id from the
        // returned JSON.
        dasher = new LoggedInDasher(state -> startingPointId = state.addStartingPoint("Mission", 37.76, -122.42)
                .get("id").getAsInt());
    }

    @After
    public void tearDown() {
        // Without this reset, the fixed clock would carry into later tests run in the same JVM.
        DateTimeUtils.setCurrentMillisSystem();
        dasher.stop();
    }

    /** Dash now from the dashboard: a starting point with the hour's slot (the stand-in's) is picked, then an end time. */
    @Test
    public void dashNowAtAStartingPointWithAnOpenSlotMakesADashAndOpensCheckIn() {
        // A minute into the hour by the app's clock, so the hour's slot leaves an end time to pick
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() / 3600000 * 3600000 + 60000);
        // Truncating to whole hours and adding 60000 ms turns a real time of 10:47:12 into
        // 10:01:00.
        MainActivity main = open(MainActivity.class, dasher.launch(null));
        View dashNow = main.findViewById(R.id.dash_now_button);
        // The button becomes enabled only after the app's asynchronous loading, so the test waits
        // before clicking.
        waitFor(dashNow::isEnabled);
        dashNow.performClick();
        // The click only records an intent, so DashNowActivity is built from that intent.
        DashNowActivity screen = open(DashNowActivity.class, shadowOf(main).getNextStartedActivity());
        // The dasher is in no starting point: the picker lists those with a slot open now
        clickRow(screen.findViewById(R.id.fragment_container), "Mission");
        // Picking a row swaps the picker for DashNowFragment inside the same activity.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof DashNowFragment);
        RecyclerView endTimes = screen.findViewById(R.id.fragment_container);
        // Taps the first end-time row once the list has one, which creates the dash.
        waitFor(() -> findRow(endTimes, R.id.end_time_container)).performClick();

        waitFor(screen::isFinishing);
        // Exactly one dash exists on the server afterwards, and check-in is opened with its id.
        assertEquals(1, dasher.server.state.dashes.size());
        JsonObject dash = dasher.server.state.dashes.values().iterator().next();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dash.get("id").getAsString(), next.getStringExtra("EXTRA_DASH_ID"));
        assertEquals(startingPointId, dash.getAsJsonObject("starting_point").get("id").getAsInt());
    }

    /** The dashboard's start of the imminent dash: check-in needs the checklist and the latest terms, then starts it. */
    @Test
    public void checkInNeedsTheChecklistAndTheLatestTermsThenStartsTheDash() {
        // The seeded dash gives the dashboard a dash to start, and clearing
        // is_on_latest_tos_version makes check-in ask for the terms.
        final JsonObject dash = dasher.server.seedDash(dasher.account, false);
        dasher.account.dasher.addProperty("is_on_latest_tos_version", false);
        MainActivity main = open(MainActivity.class, dasher.launch(null));
        View start = main.findViewById(R.id.dash_button);
        waitFor(start::isShown);
        start.performClick();
        final CheckInActivity screen = open(CheckInActivity.class, shadowOf(main).getNextStartedActivity());
        final RecyclerView list = screen.findViewById(R.id.rv_content);
        waitFor(() -> {
            // layout forces the RecyclerView to lay out its rows, so getChildCount counts the
            // rendered rows: row 0 plus the three checklist rows clicked below.
            layout(list);
            return list.getChildCount() == 4;
        });
        // Check-in sends where the dasher is
        moveTo(37.76, -122.42);
        Button confirm = screen.findViewById(R.id.btn_confirm);
        assertEquals(screen.getString(R.string.start_your_dash), confirm.getText().toString());
        // The confirm button is asserted disabled before each tick, so it must stay off until all
        // three rows are checked.
        for (int i = 1; i < 4; i++) {
            assertFalse(confirm.isEnabled());
            list.getChildAt(i).performClick();
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.btn_check_box)).isChecked());
        }
        assertTrue(confirm.isEnabled());

        // Not on the latest terms: they are shown first, and agreeing needs the box ticked
        confirm.performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag(DasherTOSDialog.class.getSimpleName()) != null);
        DialogFragment tos = (DialogFragment) screen.getFragmentManager().findFragmentByTag(DasherTOSDialog.class.getSimpleName());
        AlertDialog tosDialog = (AlertDialog) tos.getDialog();
        // Agreeing with the box unticked keeps the dialog open, as the next assertion shows.
        tosDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(tosDialog.isShowing());
        ((CheckBox) tosDialog.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        tosDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(screen::isFinishing);
        // Agreeing marks the account as on the latest terms, gives the dash a check_in_time and
        // opens OnADashActivity.
        assertTrue(dasher.account.dasher.get("is_on_latest_tos_version").getAsBoolean());
        assertFalse(dasher.server.state.dashes.get(dash.get("id").getAsString()).get("check_in_time").isJsonNull());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnADashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTermsDialogIsBuiltAgainWhenTheCheckInScreenIsRecreated() {
        dasher.server.seedDash(dasher.account, false);
        dasher.account.dasher.addProperty("is_on_latest_tos_version", false);
        MainActivity main = open(MainActivity.class, dasher.launch(null));
        View start = main.findViewById(R.id.dash_button);
        waitFor(start::isShown);
        start.performClick();
        // The controller is kept, not just the activity, so the screen can be recreated.
        ActivityController<CheckInActivity> screen =
                Robolectric.buildActivity(CheckInActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_content);
        waitFor(() -> {
            layout(list);
            return list.getChildCount() == 4;
        });
        for (int i = 1; i < 4; i++) {
            list.getChildAt(i).performClick();
        }
        screen.get().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> screen.get().getFragmentManager().findFragmentByTag(DasherTOSDialog.class.getSimpleName()) != null);

        // recreate destroys the activity and builds a new one, so the terms dialog has to come
        // back from the fragment manager with a new dialog; waitFor polls until it has one.
        screen.recreate();
        AlertDialog tosDialog = waitFor(() -> (AlertDialog) ((DialogFragment) screen.get().getFragmentManager()
                .findFragmentByTag(DasherTOSDialog.class.getSimpleName())).getDialog());
        // Declining closes the rebuilt dialog.
        tosDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !tosDialog.isShowing());
        // The controller is torn down by hand, because the test built it directly instead of
        // through open.
        screen.pause().stop().destroy();
    }
}
