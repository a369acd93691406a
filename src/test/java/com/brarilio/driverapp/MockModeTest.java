/*
 * Runs the app's mock mode under Robolectric, switched by the checkbox on MockModeActivity. The
 * first test checks that this screen has a launcher entry, then drives jobs and Retrofit calls
 * that are answered from bundled responses while the box is on. Those calls go through the same
 * component, so the dasher and dash state they store can be read back from the app's managers. The
 * box is then unchecked, after which a call must reach the network and fail. The second test
 * starts from a stored login and follows the launcher to MainActivity, waiting until the dashboard
 * content replaces the progress view.
 */
package com.brarilio.driverapp;

import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.MockModeActivity;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MockModeTest {

    @Test
    public void mockModeSwitchedOnInItsScreenAnswersKnownPathsFromAssets() throws Throwable {
        // The returned component supplies the dasher state, dash manager and Retrofit instance
        // that the checks below read.
        ApplicationComponent component = LoggedInDasher.offline(false);
        DoorDashApp app = DoorDashApp.getInstance();

        boolean listed = false;
        // Restricting the query to the app's own package keeps launcher entries of other packages
        // out of the match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // With |=, listed stays true once any entry matches, so the order of the query results
            // does not matter.
            listed |= MockModeActivity.class.getName().equals(info.activityInfo.name);
        }
        assertTrue("MockModeActivity has a launcher entry", listed);

        MockModeActivity screen = Robolectric.buildActivity(MockModeActivity.class).setup().get();
        CheckBox mockMode = screen.findViewById(R.id.mock_mode_checkbox);
        // Unchecking first makes the next call a real change, so the checkbox listener fires with
        // true even if the screen opened already checked.
        mockMode.setChecked(false);
        mockMode.setChecked(true);
        // FreshProcess clears this singleton before each test, so the flag read here was set by
        // this test's checkbox.
        assertTrue(MockStateManager.getInstance(new SharedPreferencesHelper()).isMockMode());

        // GET v1/dashers/me/ -> get_dasher_me.json, through the job and the app's OkHttp/Retrofit
        new GetCurrentDasherJob().onRun();
        // The job stores the fetched dasher in the dasher state manager, which is where the id and
        // vehicle are read from.
        Dasher dasher = component.dasherStateManager().getCurrentDasher();
        assertEquals("1234", dasher.id);
        assertEquals("Car", dasher.vehicles.get(0).getVehicleTypeName());

        DasherApi api = new DasherApi(component.retrofit());
        // The first of the two slots is the one the dash is then created in.
        List<TimeSlot> slots = api.service.getAllAvailableTimeSlots(dasher.id, new HashMap<String, Object>()).execute().body();
        assertEquals(2, slots.size());
        // toBlocking().first() waits on the test thread for the Observable's first item, so no
        // scheduler needs to be run by hand.
        Shift created = api.createDash(dasher.id, dasher.vehicles.get(0), slots.get(0), true).toBlocking().first();
        assertEquals("San Francisco", created.getStartingPointName());
        assertFalse(created.isCheckedIn());

        // The dash list follows the last dash action: created, then checked in
        DashManager dashManager = component.dashManager();
        new GetDashesJob().onRun();
        // A dash that is created but not checked in counts as IMMINENT.
        assertEquals(DashManager.IMMINENT, dashManager.getMostRecentDashState(dashManager.getMostRecentDash()));
        // The check-in uses the id of the dash created above, while the current dash afterwards is
        // "42", which is the id the mocked dash list carries.
        Shift checkedIn = api.service.checkInToDash(created.id, new HashMap<String, Object>(), new HashMap<String, Object>()).execute().body();
        assertTrue(checkedIn.isCheckedIn());
        new GetDashesJob().onRun();
        assertEquals("42", dashManager.getCurrentDash().id);

        // Switched off, the same path goes to the (loopback) network
        mockMode.setChecked(false);
        try {
            // With mock mode off, the request is sent out; an IOException is the pass, and any
            // response at all fails the test.
            api.service.getCurrentDasher("me", api.getDasherFieldParams()).execute();
            fail("mock mode off still answered");
        } catch (IOException expected) {
        }
    }

    /** Mock mode from the launcher: the dashboard shows its content, not "Loading…", though announcements are not mocked. */
    @Test
    public void inMockModeTheLauncherOpensTheDashboardWithItsContentShown() {
        ApplicationComponent component = LoggedInDasher.offline(false);
        // What an earlier login left: the dasher's credentials and a token not yet expired
        component.credentialsManager().setLoginInfo("sam.driver@example.com", "secret");
        // A login and a token left in the credentials manager let the launcher go on without
        // asking for a login.
        component.credentialsManager().setAuthToken("h.e30.s");
        MockModeActivity screen = Robolectric.buildActivity(MockModeActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.mock_mode_checkbox)).setChecked(true);

        DoorDashApp app = DoorDashApp.getInstance();
        // Location permission and the GPS provider are set before the launcher is built, so
        // whatever the launcher checks at creation sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // waitFor polls until the launcher has started its next activity, and that intent then
        // builds MainActivity as the system would.
        Intent next = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The progress container turning GONE marks the end of loading, after which the fragment
        // container must be visible and hold the dashboard.
        waitFor(() -> main.findViewById(R.id.progress_container).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof DashboardFragment);
    }
}
