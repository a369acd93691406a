/*
 * Drives MainActivity under Robolectric once a session is logged in, and checks four things: the
 * drawer header and screen swaps, the log-out confirmation, the debug info dialog's base URL
 * switching, and the location banner. Every test logs in through LoggedInDasher before it builds
 * the activity. The helpers open and select call LoggedInDasher.idle after each step, so posted
 * work and fragment transactions finish before the assertions read the fragment in R.id.fragment.
 * Only the location test keeps a LoggedInDasher in the field, and tearDown stops it.
 */
package com.brarilio.driverapp.ui;

import static com.brarilio.driverapp.ui.LoggedInDasher.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.Constants;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.redCard.RedCardFragment;
import com.brarilio.driverapp.ui.settings.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set only by the location test; the other tests use LoggedInDasher's static helpers and leave
     * this null.
     */
    private LoggedInDasher dasher;

    @After
    public void tearDown() {
        // The null check lets tearDown run after tests that never created an instance.
        if (dasher != null) {
            dasher.stop();
        }
    }

    /**
     * setup drives the activity through create, start and resume, then idle runs the work posted
     * during startup, so the first fragment is in place before the caller looks at views.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoggedInDasher.idle();
        return main;
    }

    /**
     * Calls the activity's own listener with the menu item instead of clicking the drawer. It
     * idles so the swap commits, then returns whatever now fills R.id.fragment, which lets callers
     * tell a swap from a no-op by identity.
     */
    private static Fragment select(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        LoggedInDasher.idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void afterLoginTheShellShowsTheDashboardAndTheDrawerSwapsScreens() {
        // Logging in must come before open, because the header name and email below are read from
        // that session while the activity is built.
        LoggedInDasher.logIn();
        MainActivity main = open();

        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Sam Driver", ((TextView) nav.getHeaderView(0).findViewById(R.id.userName)).getText().toString());
        assertEquals("sam.driver@example.com", ((TextView) nav.getHeaderView(0).findViewById(R.id.userEmail)).getText().toString());

        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(dashboard instanceof DashboardFragment);
        assertEquals(main.getString(R.string.nav_dashboard), main.getTitle().toString());
        // The dashboard holds its four parts in its own child manager, so they are looked up there
        // and not in the activity's manager.
        FragmentManager children = dashboard.getChildFragmentManager();
        assertTrue(children.findFragmentById(R.id.dashboard_header_container) instanceof DashboardHeaderFragment);
        assertTrue(children.findFragmentById(R.id.dashboard_map_container) instanceof DashboardMapFragment);
        assertTrue(children.findFragmentById(R.id.dashboard_footer_container) instanceof DashboardFooterFragment);
        assertTrue(children.findFragmentById(R.id.dashboard_announcements_container) instanceof AnnouncementsFragment);

        assertTrue(select(main, R.id.nav_me) instanceof AccountFragment);
        assertTrue(select(main, R.id.nav_settings) instanceof SettingsFragment);
        assertTrue(select(main, R.id.nav_my_card) instanceof RedCardFragment);
        // The same item again keeps the screen it has
        Fragment card = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Reselecting R.id.nav_my_card must return the very same instance, not a fresh
        // RedCardFragment.
        assertTrue(select(main, R.id.nav_my_card) == card);
        assertTrue(select(main, R.id.nav_dashboard) instanceof DashboardFragment);
    }

    @Test
    public void logOutAsksFirstThenClearsTheSessionAndOpensLogin() {
        // The component is kept so the login helper and credentials manager can be checked after
        // each button of the dialog.
        ApplicationComponent c = LoggedInDasher.logIn();
        MainActivity main = open();

        select(main, R.id.nav_log_out);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling first must start no activity and leave hasLoggedIn true, so the second round
        // starts from a live session.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoggedInDasher.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(c.loginHelper().hasLoggedIn());

        select(main, R.id.nav_log_out);
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts LoginActivity, expires the credentials cache and clears the stored
        // password.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoggedInDasher.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A chosen log-out sends no expired-auth extra to the login screen.
        assertFalse(next.hasExtra("intent-expired-auth"));
        assertTrue(c.credentialsManager().hasCacheExpired());
        assertNull(c.credentialsManager().getPassword());
    }

    @Test
    public void debugInfoShowsTheSessionAndLetsAnEmployeeSwitchTheBaseUrl() {
        ApplicationComponent c = LoggedInDasher.logIn();
        MainActivity main = open();

        // The menu item opens DebugInfoDialog, which is then found by its class's simple name used
        // as the tag.
        shadowOf(main).clickMenuItem(R.id.action_about);
        LoggedInDasher.idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DebugInfoDialog.class.getSimpleName());
        View root = dialog.getDialog().findViewById(R.id.debug_info_container);
        // The dasher id comes from the session LoggedInDasher.logIn sets up, and the shift field
        // shows R.string.debug_value_na for it.
        assertEquals("1234", ((TextView) root.findViewById(R.id.dasherId)).getText().toString());
        assertEquals(main.getString(R.string.debug_value_na), ((TextView) root.findViewById(R.id.shiftId)).getText().toString());

        // The employee token shows the endpoint; a tap moves to the next URL of the list, wrapping
        assertEquals(View.VISIBLE, root.findViewById(R.id.api_endpoint_container).getVisibility());
        TextView endpoint = root.findViewById(R.id.api_endpoint);
        assertEquals(c.sharedPreferencesHelper().getBaseUrl(), endpoint.getText().toString());
        endpoint.performClick();
        // Each tap moves one step through BASE_URL_ENDPOINT_LIST and stores that entry. With three
        // entries, tap 1 gives index 0, taps 2 and 3 reach index 2 (expected to be
        // Constants.LOCAL_URL), and tap 4 wraps back to index 0.
        assertEquals(Constants.BASE_URL_ENDPOINT_LIST.get(0), c.sharedPreferencesHelper().getBaseUrl());
        // Size minus one more taps land on the last entry of the list.
        for (int i = 1; i < Constants.BASE_URL_ENDPOINT_LIST.size(); i++) {
            endpoint.performClick();
        }
        assertEquals(Constants.LOCAL_URL, endpoint.getText().toString());
        endpoint.performClick();
        assertEquals(Constants.BASE_URL_ENDPOINT_LIST.get(0), c.sharedPreferencesHelper().getBaseUrl());

        // A long press edits it; a tap on the dialog stores what was typed
        endpoint.performLongClick();
        EditText edit = root.findViewById(R.id.api_end_point_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("http://127.0.0.1:8765/");
        // Tapping the dialog root stores the typed URL and shows the endpoint label again in place
        // of the edit field.
        root.performClick();
        assertEquals("http://127.0.0.1:8765/", c.sharedPreferencesHelper().getBaseUrl());
        assertEquals(View.VISIBLE, endpoint.getVisibility());
    }

    /** Location banner: turning the device's location off shows it over the dashboard, on again hides it. */
    @Test
    public void turningLocationOffShowsTheLocationBannerAndOnAgainHidesIt() {
        // The instance launch gives MainActivity the intent the app would start it with.
        dasher = new LoggedInDasher();
        MainActivity main = LoggedInDasher.open(MainActivity.class, dasher.launch(null));
        ShadowLocationManager device = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        String banner = main.getString(R.string.device_no_gps_signal);
        // The banner text is searched in the whole window, so its exact view does not matter.
        assertFalse(hasText(main.getWindow().getDecorView(), banner));

        // Robolectric sets the mode without the broadcast the system sends with it
        device.setLocationEnabled(false);
        main.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Idling the main looper for a second lets the receiver react, and lets any delayed posts
        // run, before the window is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(hasText(main.getWindow().getDecorView(), banner));

        device.setLocationEnabled(true);
        main.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(hasText(main.getWindow().getDecorView(), banner));
    }
}
