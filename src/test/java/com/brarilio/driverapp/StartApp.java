/*
 * Boots the app against a StubServer and walks through the screens it opens, for a manual run
 * configured by the start.email, start.password, start.dash and start.screenshot system
 * properties. start seeds the server, builds the launcher, then repeatedly asks waitForNext for
 * the activity the current screen started and builds it. waitForNext and settle both idle the main
 * looper while pausing the test thread, so replies from the server thread can post back and run.
 * print walks the view tree through collect, and screenshot draws the last screen's decor view to
 * a PNG.
 */
package com.brarilio.driverapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilio.driverapp.ui.login.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * The start command (README): starts the backend stand-in on loopback, seeds an account (with a
 * dash in progress when -Dstart.dash=true), stores its credentials where CredentialsManager reads
 * them, points the app at the stand-in, boots the app's own Application and LauncherActivity and
 * follows the screens it opens, printing each one's texts and saving a screenshot of the last.
 * Not a test of its own (surefire's default names leave it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Each value falls back to its default when the property is not set.
        String email = System.getProperty("start.email", "dasher@example.com");
        String password = System.getProperty("start.password", "dasher-password");
        StubServer server = StubServer.start();
        // The finally block stops the server even when the run throws or the final assertion
        // fails.
        try {
            StubState.Account account = server.seedAccount(email, password);
            // Boolean.getBoolean is true only when the property equals "true", ignoring case, so
            // an unset property seeds no dash.
            if (Boolean.getBoolean("start.dash")) {
                server.seedDash(account, true);
            }
            // The app is pointed at the server and the credentials stored before any activity is
            // built, since the launcher is the first code to read them.
            server.pointApp();
            StubServer.storeCredentials(email, password);
            System.out.println("Server stand-in: " + server.baseUrl() + " (account " + email + ")");

            // This is the Application that Robolectric built from the app's manifest.
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

            Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print(screen);
            // Follows the screens the app opens by itself until one stays.
            for (int i = 0; i < 3; i++) {
                // The launcher gets 15 s to move on and later screens 1 s, after which a screen
                // counts as the one that stays.
                Intent next = waitForNext(screen, screen instanceof LauncherActivity ? 15000 : 1000);
                if (next == null) {
                    break;
                }
                // The class is resolved from the intent's component, and asSubclass throws
                // ClassCastException if it is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                // Settling before print lets the screen show what its first requests return.
                settle();
                print(screen);
            }
            System.out.println("Requests: " + server.requests());
            screenshot(screen);
            // The run fails if the app never left the launcher, with the final screen's class name
            // as the message.
            assertTrue(screen.getClass().getName(), !(screen instanceof LauncherActivity));
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNext(Activity screen, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // Idling on every pass runs what background work posted to the main thread, without
            // which no activity could start.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent it returns, so the same start is never
            // followed twice.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets the screen's first requests come back. */
    private static void settle() throws InterruptedException {
        // Fifty passes of 20 ms each give about one second plus the time spent idling.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("  texts: " + texts);
        // The latest dialog can come from an earlier screen, so it is printed only while it is
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  dialog: " + dialogTexts);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are gathered depth-first in child order, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity screen) {
        try {
            View root = screen.getWindow().getDecorView();
            // A view that was never laid out reports a size of 0, so a 480 by 800 bitmap is used
            // instead.
            int w = root.getWidth() > 0 ? root.getWidth() : 480;
            int h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("start.screenshot", "target/start-app.png"));
            // The path is made absolute first because a bare file name has no parent, and
            // getParentFile would then return null.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("Screenshot: not drawn here (" + e + ")");
        }
    }
}
