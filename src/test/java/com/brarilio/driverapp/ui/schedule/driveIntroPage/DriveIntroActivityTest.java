/*
 * Tests for the drive intro page, reached from the schedule's banner by a dasher who is selected
 * but not activated for drive orders. setUp marks the account, offers an order for today, stores
 * two local offices on the fake server and launches MainActivity. intro() then opens the schedule,
 * waits for the banner, taps it and opens the recorded intent as DriveIntroActivity. One test
 * covers the FAQ, the video and finding the nearest office from a location set with moveTo; the
 * other covers the office dialog when no location was set.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import static com.brarilio.driverapp.ui.LoggedInDasher.findRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.moveTo;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog.FindLocalOfficeDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drive intro page (the schedule's banner for a dasher selected for drive): its questions, the video and finding the local office. */
@RunWith(RobolectricTestRunner.class)
public class DriveIntroActivityTest {
    /**
     * A new dasher and fake server are built for each test, since JUnit makes a new instance per
     * test method.
     */
    private final LoggedInDasher dasher = new LoggedInDasher();
    private MainActivity main;

    @Before
    public void setUp() {
        // Selected without being activated, so the schedule shows the intro banner rather than the
        // order count.
        dasher.account.dasher.addProperty("is_selected_for_drive_orders", true);
        dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", LoggedInDasher.laterToday(), null);
        // The nearer office is stored second
        office("2 Santa Clara St, San Jose", 37.34, -121.89);
        office("1 Market St, San Francisco", 37.79, -122.39);
        // Launches through the launcher intent from dasher.launch, so the app signs in the way it
        // does on start.
        main = open(MainActivity.class, dasher.launch(null));
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    /**
     * Builds one office in the JSON shape the fake server returns: an address object with
     * printable_address, lat and lng, plus instructions and orientation hours. It is appended to
     * localOffices, so offices keep the order they were added in.
     */
    private void office(String printableAddress, double lat, double lng) {
        JsonObject address = new JsonObject();
        address.addProperty("printable_address", printableAddress);
        address.addProperty("lat", lat);
        address.addProperty("lng", lng);
        JsonObject office = new JsonObject();
        office.add("address", address);
        office.addProperty("address_instructions", "Ring the bell");
        office.addProperty("drive_orientation_hours", "Mon-Fri 9-5");
        dasher.server.state.localOffices.add(office);
    }

    /** The schedule (the drawer's item) shows the drive intro banner; a tap opens the screen the app starts. */
    private DriveIntroActivity intro() {
        // Opens the schedule from the drawer, as ScheduleDashFragmentTest does, then drains the
        // looper so the fragment is attached.
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_schedule));
        idle();
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        // isShown is true only when the view and all of its ancestors are visible. A header row
        // that is present but hidden keeps waitFor polling.
        waitFor(() -> {
            View header = findRow(list, R.id.drive_intro_layout);
            return header != null && header.findViewById(R.id.drive_intro_layout).isShown() ? header : null;
        }).findViewById(R.id.drive_intro_layout).performClick();
        idle();
        // The banner tap only records the intent, and open builds DriveIntroActivity from that
        // intent.
        return open(DriveIntroActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps the get supplied button, idles so the dialog's fragment transaction commits, and looks
     * the dialog up by TAG. The result is null if no dialog was added.
     */
    private static FindLocalOfficeDialog getSupplied(DriveIntroActivity intro) {
        intro.findViewById(R.id.get_supplied_button).performClick();
        idle();
        return (FindLocalOfficeDialog) intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG);
    }

    /** The questions open and close, the video plays and the office nearest the dasher is found. */
    @Test
    public void questionsOpenAndCloseAndTheNearestLocalOfficeIsFound() {
        // The dasher stands near the San Francisco office. The latitude gap is 0.01 to it against
        // 0.44 to San Jose, so San Jose, stored first, must not be chosen.
        moveTo(37.78, -122.41);
        DriveIntroActivity intro = intro();
        assertEquals(intro.getString(R.string.drive_intro_title), intro.getSupportActionBar().getTitle().toString());
        LinearLayout faq = intro.findViewById(R.id.faq_questions);
        // Four FAQ rows. Row 1 is the pay question, checked by its text next.
        assertEquals(4, faq.getChildCount());
        View pay = faq.getChildAt(1);
        assertEquals(intro.getString(R.string.drive_faq_question_pay),
                ((TextView) pay.findViewById(R.id.faq_question)).getText().toString());
        LinearLayout answer = pay.findViewById(R.id.faq_answer_layout);
        // A tap on the question adds the one answer view, and a second tap removes it again.
        pay.findViewById(R.id.faq_question_layout).performClick();
        assertEquals(1, answer.getChildCount());
        pay.findViewById(R.id.faq_question_layout).performClick();
        assertEquals(0, answer.getChildCount());

        // The video opens in an external player via an ACTION_VIEW intent with an mp4 type.
        intro.findViewById(R.id.drive_video_view_holder).performClick();
        Intent video = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        // Taps are debounced until the main looper runs again
        idle();
        FindLocalOfficeDialog office = getSupplied(intro);
        assertNotNull(office);
        TextView address = office.getView().findViewById(R.id.address);
        // The address is filled in after the lookup completes, so the test waits until it has
        // text.
        waitFor(() -> address.length() > 0);
        assertEquals("1 Market St, San Francisco", address.getText().toString());
        assertEquals("Ring the bell", ((TextView) office.getView().findViewById(R.id.instructions)).getText().toString());
        // The progress view is gone once the office is shown.
        assertEquals(View.GONE, office.getView().findViewById(R.id.progress_container).getVisibility());
        // The map button also starts an ACTION_VIEW intent. The idle that follows lets the
        // debounce clear before the cancel tap.
        office.getView().findViewById(R.id.open_map_button).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).getNextStartedActivity().getAction());
        idle();
        office.getView().findViewById(R.id.cancel_button).performClick();
        idle();
        // Cancel removes the dialog's fragment from the manager.
        assertNull(intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG));
    }

    /** Without a location the office dialog closes without asking the server. */
    @Test
    public void withoutALocationTheOfficeDialogClosesWithoutAsking() {
        // No moveTo is called here, so the dasher has no location when the dialog opens.
        DriveIntroActivity intro = intro();
        getSupplied(intro);
        // The failed lookup runs on an io thread before it closes the dialog on the main one.
        waitFor(() -> intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG) == null);
        // The last dialog shown, the office dialog, is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // None of the recorded request lines mentions the office endpoint, which shows the lookup
        // stopped before calling the server.
        for (String request : dasher.server.requests()) {
            assertFalse(request, request.contains("dasher_local_offices"));
        }
    }
}
