package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog.FindLocalOfficeDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drive intro page: its questions, the video and finding the local office. */
@RunWith(RobolectricTestRunner.class)
public class DriveIntroActivityTest {
    private final LoggedInDasher dasher = new LoggedInDasher();
    private ApplicationComponent component;

    @Before
    public void setUp() {
        JsonObject address = new JsonObject();
        address.addProperty("shortname", "Drive office");
        address.addProperty("city", "San Francisco");
        address.addProperty("printable_address", "1 Market St, San Francisco");
        address.addProperty("lat", 37.79);
        address.addProperty("lng", -122.39);
        JsonObject office = new JsonObject();
        office.add("address", address);
        office.addProperty("address_instructions", "Ring the bell");
        office.addProperty("drive_orientation_hours", "Mon-Fri 9-5");
        dasher.server.state.localOffices.add(office);
        component = dasher.signIn();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    private static FindLocalOfficeDialog getSupplied(DriveIntroActivity intro) {
        intro.findViewById(R.id.get_supplied_button).performClick();
        LoggedInDasher.idle();
        return (FindLocalOfficeDialog) intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG);
    }

    @Test
    public void questionsOpenAndCloseAndTheLocalOfficeIsFound() {
        Location here = new Location("gps");
        here.setLatitude(37.78);
        here.setLongitude(-122.41);
        component.locationTracker().onLocationChanged(here);
        DriveIntroActivity intro = Robolectric.buildActivity(DriveIntroActivity.class).setup().get();
        assertEquals(intro.getString(R.string.drive_intro_title), intro.getSupportActionBar().getTitle().toString());
        LinearLayout faq = intro.findViewById(R.id.faq_questions);
        assertEquals(4, faq.getChildCount());
        View pay = faq.getChildAt(1);
        assertEquals(intro.getString(R.string.drive_faq_question_pay),
                ((TextView) pay.findViewById(R.id.faq_question)).getText().toString());
        LinearLayout answer = pay.findViewById(R.id.faq_answer_layout);
        pay.findViewById(R.id.faq_question_layout).performClick();
        assertEquals(1, answer.getChildCount());
        pay.findViewById(R.id.faq_question_layout).performClick();
        assertEquals(0, answer.getChildCount());

        intro.findViewById(R.id.drive_video_view_holder).performClick();
        Intent video = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        // Taps are debounced until the main looper runs again
        LoggedInDasher.idle();
        FindLocalOfficeDialog office = getSupplied(intro);
        assertNotNull(office);
        TextView address = office.getView().findViewById(R.id.address);
        LoggedInDasher.waitFor(() -> address.length() > 0);
        assertEquals("1 Market St, San Francisco", address.getText().toString());
        assertEquals("Ring the bell", ((TextView) office.getView().findViewById(R.id.instructions)).getText().toString());
        assertEquals(View.GONE, office.getView().findViewById(R.id.progress_container).getVisibility());
        office.getView().findViewById(R.id.open_map_button).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).getNextStartedActivity().getAction());
        LoggedInDasher.idle();
        office.getView().findViewById(R.id.cancel_button).performClick();
        LoggedInDasher.idle();
        assertNull(intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG));
    }

    @Test
    public void withoutALocationTheOfficeDialogClosesWithoutAsking() {
        DriveIntroActivity intro = Robolectric.buildActivity(DriveIntroActivity.class).setup().get();
        getSupplied(intro);
        LoggedInDasher.idle();
        assertNull(intro.getSupportFragmentManager().findFragmentByTag(FindLocalOfficeDialog.TAG));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (String request : dasher.server.requests()) {
            assertFalse(request, request.contains("dasher_local_offices"));
        }
    }
}
