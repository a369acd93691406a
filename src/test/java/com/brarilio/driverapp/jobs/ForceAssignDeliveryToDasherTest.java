/*
 * Checks ForceAssignDeliveryToDasher against a StubServer seeded with a dasher and a dispatcher
 * account, a current dash and an open delivery. The test logs in through the job manager and loads
 * the dasher and dashes, then queues the job. It waits for the assign request in the server's log
 * and checks in the server state that the delivery now points at the dash.
 */
package com.brarilio.driverapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.StubState;

/** Forced assignment for UI tries (extra EXTRA_UI_TEST_DELIVERY_ID), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForceAssignDeliveryToDasherTest {
    /**
     * The server is started inside the test and stopped in tearDown, which runs even when the test
     * fails.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Each pass idles the main looper as well, so work that jobs post there runs while the
        // test thread waits, for up to 15 s.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDispatcherAssignsTheDeliveryToTheCurrentDash() throws Throwable {
        server = StubServer.start();
        StubState.Account dasher = server.seedAccount("dasher@example.com", "pw");
        server.seedAccount("dispatcher@example.com", "test-dispatcher");
        final JsonObject dash = server.seedDash(dasher, true);
        // The delivery is offered with a time one hour ahead, 3 600 000 ms from now.
        final JsonObject open = server.state.offerEarlyAssignDelivery("Store", "Ann", System.currentTimeMillis() + 3600000L, null);
        server.pointApp();
        final ApplicationComponent c = DoorDashApp.getInstance().getAppComponent();

        // The login runs as a queued job on another thread, so its completion is seen by polling
        // for the token.
        c.jobManager().addJob(new RefreshAuthTokenJob("dasher@example.com", "pw"));
        waitFor("the login", () -> c.credentialsManager().getAuthToken() != null);
        new GetCurrentDasherJob().onRun();
        new GetDashesJob().onRun();
        assertEquals(dash.get("id").getAsString(), c.dashManager().getCurrentDash().id);

        final String deliveryId = open.get("id").getAsString();
        c.jobManager().addJob(new ForceAssignDeliveryToDasher(deliveryId));
        // The request log records method, path and status, so this entry also proves that the
        // server answered 200.
        waitFor("the assignment", () -> server.requests().contains("POST /v2/dispatch/me/delivery/" + deliveryId + "/assign/ 200"));
        // Locking the server state keeps the read from racing with server threads that change it.
        synchronized (server.state) {
            assertEquals(dash.get("id"), open.get("shift"));
        }
    }
}
