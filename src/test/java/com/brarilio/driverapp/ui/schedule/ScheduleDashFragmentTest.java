/*
 * Robolectric tests that run the schedule screen against the fake server held by LoggedInDasher.
 * Each test sets account properties or server state where it needs them, signs in, builds
 * MainActivity and opens the schedule through the navigation drawer. It then polls with waitFor
 * until the asynchronous loads reach the time slot RecyclerView, the calendar strip, a banner or a
 * toast. Assertions check both the views and the server's recorded state, such as the dashes map
 * and the dash manager's cache. Tests that seed state do it before signIn, and tearDown stops the
 * dasher after every test.
 */
package com.brarilio.driverapp.ui.schedule;

import static com.brarilio.driverapp.ui.LoggedInDasher.findRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.content.Intent;
import android.widget.LinearLayout;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.schedule.driveIntroPage.DriveIntroActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDashFragmentTest {
    /**
     * JUnit creates a new instance of the test class for each test method, so every test gets its
     * own LoggedInDasher and fake server rather than sharing one.
     */
    private final LoggedInDasher dasher = new LoggedInDasher();

    @After
    public void tearDown() {
        // @After runs even when the test failed, so the dasher is stopped after every test and the
        // next test does not inherit it.
        dasher.stop();
    }

    /**
     * Selects the drawer's schedule item through the activity's own listener, as a tap would. It
     * then drains the main looper with idle so the fragment transaction commits, and returns the
     * fragment now in R.id.fragment. The cast throws ClassCastException if some other fragment
     * holds that container.
     */
    private static ScheduleDashFragment openSchedule(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_schedule));
        idle();
        return (ScheduleDashFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void tappingATimeSlotSchedulesADash() {
        // The component is kept so the test can later check the client-side dash cache as well as
        // the server.
        ApplicationComponent c = dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScheduleDashFragment schedule = openSchedule(main);
        assertEquals(main.getString(R.string.schedule_title), main.getTitle().toString());

        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        // findRow returns null until a row containing that id is present, so waitFor keeps polling
        // until the time slots have arrived from the server.
        View slot = waitFor(() -> findRow(list, R.id.time_slot_description));
        slot.performClick();
        idle();
        // The tap shows EditDashDialogFragment, tagged with its simple class name. Pressing its
        // positive button is what sends the create request.
        DialogFragment edit = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(EditDashDialogFragment.class.getSimpleName());
        ((AlertDialog) edit.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The success toast appears only after the create request completes, so the test waits on
        // the toast text instead of asserting at once.
        waitFor(() -> main.getString(R.string.schedule_create_dash_done).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one dash exists on the server, and the next line takes that single entry to read
        // its id.
        assertEquals(1, dasher.server.state.dashes.size());
        JsonObject dash = dasher.server.state.dashes.values().iterator().next();
        // The same id must also be in the dash manager's cache, which shows the client stored the
        // server's response.
        assertNotNull(c.dashManager().getCachedDash(dash.get("id").getAsString()));
        LinearLayout days = main.findViewById(R.id.calendar_layout);
        // Child 0 of the calendar strip is the day the new dash falls on, and its dot turns
        // visible once the dash exists.
        assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.date_scheduled_dot).getVisibility());
        assertNotNull(findRow(list, R.id.scheduled_list_layout));

        // The same slot again overlaps the new dash: the server's refusal is shown with a retry
        slot.performClick();
        // idle lets the new EditDashDialogFragment commit before it is looked up by the same tag
        // again.
        idle();
        AlertDialog again = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(EditDashDialogFragment.class.getSimpleName())).getDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal dialog is the latest AlertDialog that is showing and is not the edit dialog
        // itself. Without the d != again check, the edit dialog could satisfy the wait.
        AlertDialog error = waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != again && d.isShowing() ? d : null;
        });
        assertEquals("You already have a dash at this time.", shadowOf(error).getMessage().toString());
        // The refused request left the server with its single dash.
        assertEquals(1, dasher.server.state.dashes.size());
    }

    @Test
    public void theEditDialogStillSchedulesTheDashAfterTheScreenIsRecreated() {
        dasher.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openSchedule(controller.get());
        RecyclerView list = controller.get().findViewById(R.id.time_slot_recycler);
        waitFor(() -> findRow(list, R.id.time_slot_description)).performClick();
        idle();

        // recreate destroys the activity and builds a new one. Views and the fragment manager are
        // therefore fetched again through controller.get() rather than reused from before.
        controller.recreate();
        idle();
        DialogFragment edit = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(EditDashDialogFragment.class.getSimpleName());
        ((AlertDialog) edit.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check is on the server map only: one dash created by the restored dialog.
        waitFor(() -> dasher.server.state.dashes.size() == 1);
    }

    @Test
    public void settingsLeaveUnselectedStartingPointsOutOfTheTimeSlots() {
        // Uptown is added alongside Downtown, which the expected headers show the fake server
        // already holds. Two starting points give the "2 starting points" count.
        dasher.server.state.addStartingPoint("Uptown", 37.80, -122.41);
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSchedule(main);
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        waitFor(() -> findRow(list, R.id.time_slot_description));
        // The headers appear in this order, one per starting point that has slots.
        assertEquals(Arrays.asList("Downtown", "Uptown"), startingPointHeaders(list));
        // The preferences load apart from the time slots
        TextView locations = main.findViewById(R.id.number_locations_text_view);
        waitFor(() -> "2 starting points".contentEquals(locations.getText()));

        main.findViewById(R.id.settings_button).performClick();
        idle();
        DialogFragment settings = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DashSettingsDialog.class.getSimpleName());
        RecyclerView rows = settings.getDialog().findViewById(R.id.fragment_container);
        // The loop keeps the last settings row whose keyTextView reads Uptown. If there is none,
        // uptown stays null and the click below throws a NullPointerException.
        View uptown = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.keyTextView);
            if (name != null && "Uptown".equals(name.getText().toString())) {
                uptown = rows.getChildAt(i);
            }
        }
        // Tapping the row deselects Uptown, and the positive button saves the settings.
        uptown.performClick();
        ((AlertDialog) settings.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After saving, both the time slot headers and the count text drop to the one remaining
        // starting point.
        waitFor(() -> startingPointHeaders(list).equals(Collections.singletonList("Downtown")));
        waitFor(() -> "1 starting points".contentEquals(locations.getText()));
    }

    @Test
    public void driveOrdersOfTheDayShowForAnActivatedDasherAndOpenTheirDetail() {
        // The account is activated for drive orders, so the schedule shows the orders' heading and
        // count instead of the intro banner.
        dasher.account.dasher.addProperty("is_activated_for_drive_orders", true);
        // One early-assign order is offered for later today. The returned JSON supplies the id
        // expected in the detail intent.
        JsonObject order = dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", LoggedInDasher.laterToday(), null);
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSchedule(main);
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);

        View row = waitFor(() -> findRow(list, R.id.merchant_name));
        // findRow returns the list row that contains the id, so findViewById is called on that row
        // to reach the view itself.
        assertEquals(View.VISIBLE, findRow(list, R.id.heading_layout).findViewById(R.id.heading_layout).getVisibility());
        // The footer counts one order, matching the single offer.
        assertEquals("1", ((TextView) findRow(list, R.id.num_deliveries).findViewById(R.id.num_deliveries)).getText().toString());
        // The first time orders are offered the app introduces them
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(FeatureIntroductionDialog.class.getName()));

        // A tap only records the intent under Robolectric. getNextStartedActivity returns it so
        // the test can read its target and extras.
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EarlyAssignOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), detail.getStringExtra("extra_delivery_id"));
        // The count footer opens the full list instead of a single order.
        findRow(list, R.id.num_deliveries).performClick();
        assertEquals(EarlyAssignOrdersActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Drive orders are offered for today and tomorrow only
        LinearLayout days = main.findViewById(R.id.calendar_layout);
        // With child 0 as today, child 2 is the day after tomorrow, past the window named above.
        // Its slots still load, but no drive heading row appears.
        days.getChildAt(2).performClick();
        waitFor(() -> findRow(list, R.id.time_slot_description));
        assertNull(findRow(list, R.id.heading_layout));
    }

    @Test
    public void aDasherNotYetActivatedForDriveIsSentToTheIntro() {
        // The account is selected for drive orders but not activated, which is the case that shows
        // the intro banner.
        dasher.account.dasher.addProperty("is_selected_for_drive_orders", true);
        dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", LoggedInDasher.laterToday(), null);
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSchedule(main);
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);

        View row = waitFor(() -> findRow(list, R.id.merchant_name));
        // The drive_intro_layout row holds both layouts: the intro is visible, the orders heading
        // is gone and there is no count footer.
        View header = findRow(list, R.id.drive_intro_layout);
        assertEquals(View.VISIBLE, header.findViewById(R.id.drive_intro_layout).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.heading_layout).getVisibility());
        assertNull(findRow(list, R.id.num_deliveries));

        // For a dasher who is not yet activated, tapping an order starts DriveIntroActivity
        // instead of the order detail.
        row.performClick();
        assertEquals(DriveIntroActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEarlyAccessBannerTellsARegularDayFromAnEarlyAccessDay() {
        // The threshold of 2 decides which calendar days count as early access days for this
        // account.
        dasher.account.dasher.addProperty("early_access_days_threshold", 2);
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSchedule(main);
        TextView banner = main.findViewById(R.id.early_access_text);
        // The banner text is filled in after a load, so the test waits for any text before
        // comparing it.
        waitFor(() -> banner.length() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.early_access_container).getVisibility());
        // On a regular day the banner joins two strings with a single space.
        assertEquals(main.getString(R.string.not_qualified_regular_day) + " " + main.getString(R.string.get_qualified),
                banner.getText().toString());

        ((LinearLayout) main.findViewById(R.id.calendar_layout)).getChildAt(2).performClick();
        // Only the start is compared for the early access day, so the rest of the banner text is
        // left open.
        waitFor(() -> banner.getText().toString().startsWith(main.getString(R.string.not_qualified_early_access_day)));
    }

    @Test
    public void tomorrowWithoutOrdersShowsWhenTieredOrdersAreReleased() {
        // This dasher is activated and listed in the reveal override ids, with the reveal hour one
        // past the current hour and a zero buffer. At 14:20, for example, the value stored is 15.
        dasher.account.dasher.addProperty("is_activated_for_drive_orders", true);
        JsonArray tiered = new JsonArray();
        tiered.add(dasher.account.dasher.get("id"));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS", tiered);
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_TIME_24H", new JsonPrimitive(new DateTime().getHourOfDay() + 1));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOURS", new JsonPrimitive(0));
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSchedule(main);
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        // Today has no orders and no tiering: the empty row
        waitFor(() -> findRow(list, R.id.heading_layout));
        assertNull(findRow(list, R.id.releaseTimeTextView));

        ((LinearLayout) main.findViewById(R.id.calendar_layout)).getChildAt(1).performClick();
        // Tomorrow shows the release time row, whose text starts with the fixed phrase checked
        // next.
        View release = waitFor(() -> findRow(list, R.id.releaseTimeTextView));
        assertTrue(((TextView) release.findViewById(R.id.releaseTimeTextView)).getText().toString().startsWith("New orders will show at"));
        release.performClick();
        idle();
        // The explanation dialog is tagged with its fully qualified class name (getName), not its
        // simple name.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(EarlyPreassignAccessExplanationDialog.class.getName()));
    }

    /**
     * Collects the text of every attached child row that has a starting_point_name view, in child
     * order, and skips the time slot rows. The result of findRow(list, 0) is discarded.
     */
    private static List<String> startingPointHeaders(RecyclerView list) {
        findRow(list, 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.starting_point_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
