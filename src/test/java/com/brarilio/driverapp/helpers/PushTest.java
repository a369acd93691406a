/*
 * Exercises push handling in mock mode. push builds the extras of a message and hands them to the
 * one app service that the messaging action resolves to. It then waits until that service stops
 * itself, so state and notifications can be read right after. notificationTexts turns each posted
 * notification into a "title: text" string for comparison, and registrationFailures counts the
 * logged PushRegistrationException errors that the token-registration test waits on.
 */
package com.brarilio.driverapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PushProtocol.PushDataType;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.ui.LoggedInDasher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Push messages (FCMMessagingService -> PushMessageHandler by type) and push-token registration
 * (FCMSupportHelper -> FCMRegistrationService -> PushRegistrator, FCMInstanceIDListenerService),
 * in mock mode.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Delivers a push as a push host does: starts the app's service for MESSAGING_EVENT with the
     * message's extras, and waits until the service has handled it.
     */
    private static void push(String type, String msg, String contentId, String silent) {
        // Each null argument leaves its key out of the extras, which is how a push without a type
        // is sent.
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        if (type != null) extras.putString("type", type);
        if (msg != null) extras.putString("msg", msg);
        if (contentId != null) extras.putString("content_id", contentId);
        if (silent != null) extras.putString("silent", silent);
        // Waiting until the service has stopped itself means its handling is done before the
        // caller reads any state.
        Service service = start("com.google.firebase.MESSAGING_EVENT", extras);
        LoggedInDasher.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /** Starts the one service of the app that the action resolves to, as the system does. */
    private static Service start(String action, Bundle extras) {
        Application app = DoorDashApp.getInstance();
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // Exactly one service of the package must handle the action, with the action as the
        // failure message.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        assertEquals(action, 1, found.size());
        // The class name makes the intent explicit, just as a resolved start would be.
        intent.setClassName(app, found.get(0).serviceInfo.name).putExtras(extras);
        try {
            Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
            // The service is created and then given a start command with flags 0 and start id 1.
            return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            // A resolved service class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    private static List<String> notificationTexts() {
        NotificationManager nm = (NotificationManager) DoorDashApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // A missing title or text shows up as "null" in the string.
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** Push: a shift close-out, delivered to the service MESSAGING_EVENT resolves to, checks the dash out and notifies. */
    @Test
    public void aShiftCloseOutPushChecksTheDashOutAndNotifies() throws Throwable {
        ApplicationComponent component = LoggedInDasher.offline(true);
        new GetCurrentDasherJob().onRun();
        DasherApi api = new DasherApi(component.retrofit());
        // Checking in to dash 42 and refreshing the dash list puts the dasher on that dash before
        // the push arrives.
        api.service.checkInToDash("42", new HashMap<String, Object>(), new HashMap<String, Object>()).execute();
        new GetDashesJob().onRun();
        assertTrue(component.dashManager().isCurrentlyOnDash());

        // The content id names the dash that the close-out applies to.
        push("shift_close_out", "Your dash has ended", "42", null);

        assertFalse(component.dashManager().isCurrentlyOnDash());
        // The closed dash is also dropped from the dash cache.
        assertNull(component.dashManager().getCachedDash("42"));
        // The texts are passed as the message so that a failure shows what was posted.
        assertTrue(notificationTexts().toString(), notificationTexts().contains("Dash update: Your dash has ended"));
    }

    /** Push routing: each type name has its notification; no type and silent updates have none. */
    @Test
    public void pushesAreRoutedByTheirTypeName() {
        LoggedInDasher.offline(true);

        // Lookup by type name matches "SHIFT_UPDATED" but returns null for the near name
        // "shift_update".
        assertEquals(PushDataType.TYPE_SHIFT_UPDATE, PushDataType.valueOfTypeName("SHIFT_UPDATED"));
        assertNull(PushDataType.valueOfTypeName("shift_update"));

        // A push with no type and one whose silent value is "TRUE" both post nothing.
        push(null, "no type", null, null);
        push("shift_updated", "silent update", null, "TRUE");
        assertTrue(notificationTexts().isEmpty());

        // Each channel keeps one notification, so each is read as it comes
        push("push", "Dash soon", null, null);
        assertEquals("[Update: Dash soon]", notificationTexts().toString());
        // An unknown type gets the same "Update" title as "push".
        push("brand_new_type", "Something new", null, null);
        assertEquals("[Update: Something new]", notificationTexts().toString());
        // A silent value of "yes" still posts, so only some silent values hold a notification
        // back.
        push("shift_updated", "Dash moved", null, "yes");
        assertEquals("[Dash update: Dash moved]", notificationTexts().toString());
    }

    private static int registrationFailures() {
        int n = 0;
        // Only ERROR entries that carry a PushRegistrationException are counted, under the tag
        // used for crash reporting.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            if (item.type == Log.ERROR && item.throwable instanceof PushRegistrationException) n++;
        }
        return n;
    }

    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        // The condition is checked before the deadline, and the assertion fails the test once 5 s
        // have passed.
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /** Push-token registration: sent to the dasher, again on a refresh through INSTANCE_ID_EVENT; a failed send is reported. */
    @Test
    public void thePushTokenIsSentToTheDasherAndAFailedSendIsReported() throws Exception {
        ApplicationComponent component = LoggedInDasher.offline(true);
        Application app = DoorDashApp.getInstance();

        new FCMSupportHelper(app, component.paperTrailManager()).registerDeviceForPush();
        // Registration only starts the service by intent, so the test takes that intent and runs
        // the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMRegistrationService.ACTION_REGISTER_TOKEN, started.getAction());
        Robolectric.buildService(FCMRegistrationService.class, started).create().startCommand(0, 1);

        final String sender = app.getString(com.brarilio.driverapp.R.string.gcm_defaultSenderId);
        // The wait ends once a token for the app's sender id has been written to the instance-id
        // preferences.
        waitFor("a token", () -> app.getSharedPreferences("com.google.firebase.iid.stand_in", Context.MODE_PRIVATE)
                .getString("token|" + sender + "|FCM", null) != null);
        // The pause gives a failing send time to be logged, since a count of zero taken right away
        // would prove nothing.
        Thread.sleep(500);
        assertEquals("PATCH v1/dashers/me/ answered in mock mode", 0, registrationFailures());

        // A token refresh sends it again; without mock mode the loopback host refuses, which is
        // reported and retried
        LoggedInDasher.mockMode(false);
        start("com.google.firebase.INSTANCE_ID_EVENT", new Bundle());
        waitFor("a reported failure", () -> registrationFailures() > 0);
    }
}
