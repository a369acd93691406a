/*
 * Drives the login screens end to end against a StubServer that is started fresh for each test
 * with one seeded account. Each test builds a real activity and uses signIn to open the login
 * dialog, fill its two fields and press its positive button. It then uses waitFor to pump the main
 * looper until a result appears, because the login finishes off the main thread. Results are
 * checked through started intents, dialogs, the activity's finishing flag and the server's request
 * log, whose entries read as method, path and status.
 */
package com.brarilio.driverapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * Logging in against the backend stand-in: by hand from LoginActivity, with a wrong password, and
 * the launcher's auto-login from stored credentials.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainstServerTest {
    private static final String EMAIL = "dasher@example.com";
    private static final String PASSWORD = "right-password";

    private StubServer server;

    @Before
    public void setUp() {
        // Seeding and pointApp both happen before any activity is built, so the first login
        // request already goes to this server.
        server = StubServer.start();
        server.seedAccount(EMAIL, PASSWORD);
        server.pointApp();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no server is left running into the next test.
        server.stop();
    }

    @Test
    public void loggingInByHandOpensTheDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, EMAIL, PASSWORD);

        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login must have reached the token endpoint and received a 200, not only opened the
        // next screen.
        assertTrue(server.requests().contains("POST /v2/auth/token/ 200"));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, EMAIL, "wrong-password");

        AlertDialog error = waitFor(() -> {
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The wait ends only on a dialog that is showing and has a non-empty title, so a
            // latest dialog that is untitled or closed keeps the loop polling.
            return d != null && d.isShowing() && !(shadowOf(d).getTitle().length() == 0) ? d : null;
        });
        assertEquals(login.getString(R.string.error_login), shadowOf(error).getTitle().toString());
        // The title is compared against an app string resource, but the message is compared as
        // literal text.
        assertEquals("Unable to log in with provided credentials.", shadowOf(error).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLoginErrorIsNotShownAgainWhenTheScreenResumes() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        signIn(controller.get(), EMAIL, "wrong-password");
        AlertDialog error = waitFor(() -> {
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            return d != null && d.isShowing() && shadowOf(d).getTitle().length() > 0 ? d : null;
        });
        // Dismisses the error through its positive button before the screen is paused and resumed.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance as before means that no new dialog was built on resume.
        assertTrue(ShadowAlertDialog.getLatestDialog() == error);
    }

    @Test
    public void theLauncherLogsInWithStoredCredentials() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Stored before the launcher is built, so the launcher has credentials to log in with and
        // no sign-in step is needed.
        StubServer.storeCredentials(EMAIL, PASSWORD);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        Intent next = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void signIn(LoginActivity login, String email, String password) {
        login.findViewById(R.id.login_button).performClick();
        // The dialog fragment is added through a fragment transaction, and without this idle
        // findFragmentByTag could still return null.
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialogFragment fragment = (LoginDialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag("LoginDialogFragment");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ((EditText) dialog.findViewById(R.id.email_id)).setText(email);
        ((EditText) dialog.findViewById(R.id.password_id)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper until the value appears (the login runs on the job queue's threads). */
    private static <T> T waitFor(Supplier<T> value) {
        // Polls for up to 15000 ms, idling the main looper and then sleeping 20 ms on each round,
        // which gives about 750 rounds at most. An interrupt or the deadline fails the test with
        // an AssertionError.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
