/*
 * Exercises MainActivity's dashboard under Robolectric, with LoggedInDasher supplying a signed-in
 * account and its server. Each test seeds server state, signs in, builds MainActivity, and then
 * reaches one child fragment of the dashboard fragment through child(). Server data reaches the
 * views asynchronously, so checks on loaded content run only after LoggedInDasher.waitFor has
 * polled until the expected state shows. setUp makes a fresh dasher for each test and tearDown
 * stops it, so server state does not carry from one test to the next.
 */
package com.brarilio.driverapp.ui.dashboard;

import static com.brarilio.driverapp.ui.LoggedInDasher.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's dashboard against the stand-in server: header, map and announcements. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private LoggedInDasher dasher;
    /**
     * Holds the starting point JSON that setUp seeds, so the map test can compare its server id
     * with the id DashNowActivity is started with.
     */
    private JsonObject startingPoint;

    @Before
    public void setUp() {
        // The state callback adds one starting point around the coordinates the map test later
        // taps inside, and stores the returned JSON in startingPoint.
        dasher = new LoggedInDasher(state -> startingPoint = state.addStartingPoint("Mission", 37.76, -122.42));
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    /**
     * The header, map and announcement fragments are children of the fragment in R.id.fragment, so
     * they are looked up through that fragment's child manager by their container id.
     */
    private static Fragment child(MainActivity main, int containerId) {
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return dashboard.getChildFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void headerOffersDashNowAndTheReferralBonus() {
        dasher.signIn();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final DashboardHeaderFragment header = (DashboardHeaderFragment) child(main, R.id.dashboard_header_container);
        final View root = header.getView();
        // referrer_bonus 10000 cents -> 100
        final String bonus = String.format(main.getString(R.string.nav_referral_with_number), 100);
        // Both the referral text and the enabled Dash Now button depend on server replies, so the
        // test polls until both hold before asserting anything else.
        LoggedInDasher.waitFor(() -> bonus.equals(((TextView) root.findViewById(R.id.referral_button)).getText().toString())
                && root.findViewById(R.id.dash_now_button).isEnabled());
        // With no earlier dash on the account, the most recent dash view stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.most_recent_dash_view).getVisibility());
        TextView dashNowText = root.findViewById(R.id.dash_now_text);
        assertEquals(main.getString(R.string.dash_now_button_title), dashNowText.getText().toString());

        // Robolectric records the started intent instead of launching the activity, so the target
        // is read back from the activity's shadow.
        root.findViewById(R.id.dash_now_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DashNowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTapInAStartingPointAreaOpensDashNowForIt() {
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One-element array so the anonymous callback can hand the map back to the test method.
        final MapboxMap[] map = new MapboxMap[1];
        ((DashboardMapFragment) child(main, R.id.dashboard_map_container)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap mapboxMap) {
                map[0] = mapboxMap;
            }
        });
        // The map arrives asynchronously and the starting point areas are drawn only after they
        // are fetched, so the test waits for a map with at least one polygon; exactly one is
        // expected because setUp seeded a single starting point.
        LoggedInDasher.waitFor(() -> map[0] != null && !map[0].getPolygons().isEmpty());
        assertEquals(1, map[0].getPolygons().size());
        // The area is drawn see-through over the map
        assertEquals(0.6f, map[0].getPolygons().get(0).getAlpha(), 0.001f);

        // Outside every area nothing opens; inside, DashNowActivity for that starting point
        map[0].getOnMapClickListener().onMapClick(new LatLng(40.0, -100.0));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // (37.765, -122.415) lies 0.005 degrees from the seeded centre (37.76, -122.42) on each
        // axis and is expected to fall inside its area.
        map[0].getOnMapClickListener().onMapClick(new LatLng(37.765, -122.415));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DashNowActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the tapped area's starting point id; the default of -1 makes
        // a missing extra fail the comparison.
        assertEquals(startingPoint.get("id").getAsInt(), next.getIntExtra(DashNowActivity.EXTRA_STARTING_POINT_ID, -1));
    }

    @Test
    public void announcementsAreListedAndATapShowsOne() {
        // The announcement is added before sign-in, so it is already on the server when the
        // dashboard asks for its announcements.
        dasher.server.state.addAnnouncement(dasher.account, "New zone", "Mission opens at noon.");
        dasher.signIn();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = child(main, R.id.dashboard_announcements_container).getView()
                .findViewById(R.id.fragment_container);
        // A RecyclerView binds rows only when it is laid out, so each poll lays the list out again
        // before looking for a title view.
        LoggedInDasher.waitFor(() -> {
            layout(list);
            return list.findViewById(R.id.announcement_title) != null;
        });
        // The first announcement row; only one announcement was seeded.
        View row = list.findViewById(R.id.announcement_container);
        assertEquals("New zone", ((TextView) row.findViewById(R.id.announcement_title)).getText().toString());
        // The loading overlay is gone once the list arrived
        assertEquals(View.GONE, main.findViewById(R.id.progress_container).getVisibility());

        // The row click shows AnnouncementDialog through the activity's fragment manager; idle()
        // lets the pending transaction run before the lookup by tag.
        row.performClick();
        LoggedInDasher.idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AnnouncementDialog.TAG);
        // The dialog is checked to be showing and to hold the announcement's body, not only its
        // title.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Mission opens at noon.",
                ((TextView) dialog.getDialog().findViewById(R.id.announcement_body)).getText().toString());
    }
}
