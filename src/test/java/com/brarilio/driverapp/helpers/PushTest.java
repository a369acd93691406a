package com.brarilio.driverapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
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
import com.google.firebase.messaging.RemoteMessage;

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

    private static RemoteMessage message(String type, String msg, String contentId, String silent) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        if (type != null) extras.putString("type", type);
        if (msg != null) extras.putString("msg", msg);
        if (contentId != null) extras.putString("content_id", contentId);
        if (silent != null) extras.putString("silent", silent);
        return new RemoteMessage(extras);
    }

    private static List<String> notificationTexts() {
        NotificationManager nm = (NotificationManager) DoorDashApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    @Test
    public void aShiftCloseOutPushChecksTheDashOutAndNotifies() throws Throwable {
        ApplicationComponent component = LoggedInDasher.offline(true);
        new GetCurrentDasherJob().onRun();
        DasherApi api = new DasherApi(component.retrofit());
        api.service.checkInToDash("42", new HashMap<String, Object>(), new HashMap<String, Object>()).execute();
        new GetDashesJob().onRun();
        assertTrue(component.dashManager().isCurrentlyOnDash());

        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        service.onMessageReceived(message("shift_close_out", "Your dash has ended", "42", null));

        assertFalse(component.dashManager().isCurrentlyOnDash());
        assertNull(component.dashManager().getCachedDash("42"));
        assertTrue(notificationTexts().toString(), notificationTexts().contains("Dash update: Your dash has ended"));
    }

    @Test
    public void pushesAreRoutedByTheirTypeName() {
        LoggedInDasher.offline(true);
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);

        assertEquals(PushDataType.TYPE_SHIFT_UPDATE, PushDataType.valueOfTypeName("SHIFT_UPDATED"));
        assertNull(PushDataType.valueOfTypeName("shift_update"));

        service.onMessageReceived(message(null, "no type", null, null));
        service.onMessageReceived(message("shift_updated", "silent update", null, "TRUE"));
        assertTrue(notificationTexts().isEmpty());

        // Each channel keeps one notification, so each is read as it comes
        service.onMessageReceived(message("push", "Dash soon", null, null));
        assertEquals("[Update: Dash soon]", notificationTexts().toString());
        service.onMessageReceived(message("brand_new_type", "Something new", null, null));
        assertEquals("[Update: Something new]", notificationTexts().toString());
        service.onMessageReceived(message("shift_updated", "Dash moved", null, "yes"));
        assertEquals("[Dash update: Dash moved]", notificationTexts().toString());
    }

    private static int registrationFailures() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            if (item.type == Log.ERROR && item.throwable instanceof PushRegistrationException) n++;
        }
        return n;
    }

    private static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void thePushTokenIsSentToTheDasherAndAFailedSendIsReported() throws Exception {
        ApplicationComponent component = LoggedInDasher.offline(true);
        Application app = DoorDashApp.getInstance();

        new FCMSupportHelper(app, component.paperTrailManager()).registerDeviceForPush();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMRegistrationService.ACTION_REGISTER_TOKEN, started.getAction());
        Robolectric.buildService(FCMRegistrationService.class, started).create().startCommand(0, 1);

        final String sender = app.getString(com.brarilio.driverapp.R.string.gcm_defaultSenderId);
        waitFor("a token", () -> app.getSharedPreferences("com.google.firebase.iid.stand_in", Context.MODE_PRIVATE)
                .getString("token|" + sender + "|FCM", null) != null);
        Thread.sleep(500);
        assertEquals("PATCH v1/dashers/me/ answered in mock mode", 0, registrationFailures());

        // A token refresh sends it again; without mock mode the loopback host refuses, which is
        // reported and retried
        LoggedInDasher.mockMode(false);
        Robolectric.setupService(FCMInstanceIDListenerService.class).onTokenRefresh();
        waitFor("a reported failure", () -> registrationFailures() > 0);
    }
}
