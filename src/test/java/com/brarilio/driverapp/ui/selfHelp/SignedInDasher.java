package com.brarilio.driverapp.ui.selfHelp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Supplier;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * A dasher of the backend stand-in, signed in through LoginHelper.login as the login screen does:
 * seed the server first (dash, deliveries, experiments, rating ...), then signIn().
 */
public final class SignedInDasher {
    public static final String EMAIL = "sam@example.com";
    public static final String PASSWORD = "pw";

    public final StubServer server;
    public final StubState.Account account;
    private int deliveries;

    public SignedInDasher() {
        server = StubServer.start();
        account = server.seedAccount(EMAIL, PASSWORD);
        server.pointApp();
    }

    public static MainComponent component() {
        return DoorDashApp.getInstance().getAppComponent();
    }

    /** A checked-in dash in progress. */
    public SignedInDasher onDash() {
        server.seedDash(account, true);
        return this;
    }

    /** A delivery on the dash, its JSON fields replaced by {@code fields} (may be null). */
    public JsonObject deliver(String store, String customer, String fields) {
        deliveries++;
        synchronized (server.state) {
            return server.state.offerDelivery(account, store, customer,
                    fields == null ? null : new JsonParser().parse(fields).getAsJsonObject());
        }
    }

    /** Fields of a delivery the dasher confirmed (then arrived at the store, picked up, at the customer). */
    public static String accepted(boolean pickedUp) {
        return steps(pickedUp ? 3 : 1);
    }

    /** 1 confirmed, 2 at the store, 3 picked up, 4 at the customer. */
    public static String steps(int steps) {
        String now = "\"" + new org.joda.time.DateTime().minusMinutes(5) + "\"";
        String[] fields = {"dasher_confirmed_time", "dasher_confirmed_at_store_time", "actual_pickup_time",
                "dasher_confirmed_at_consumer_time"};
        // Dynamic times that follow the steps (the tasks sort by them), in place of the stand-in's own.
        StringBuilder json = new StringBuilder("{\"dasher_accept_assignment_remaining_seconds\":0")
                .append(",\"dynamic_pickup_time\":\"").append(new org.joda.time.DateTime().plusMinutes(10 + steps)).append("\"")
                .append(",\"dynamic_delivery_time\":\"").append(new org.joda.time.DateTime().plusMinutes(30 + steps)).append("\"");
        for (int i = 0; i < steps; i++) {
            json.append(",\"").append(fields[i]).append("\":").append(now);
        }
        return json.append("}").toString();
    }

    public SignedInDasher experiment(String name) {
        synchronized (server.state) {
            server.state.addExperiment(name, 1);
        }
        return this;
    }

    /** Logs in and waits for the login to finish and the dash's deliveries to arrive. */
    public MainComponent signIn() {
        final MainComponent c = component();
        final LoginHelper loginHelper = c.loginHelper();
        loginHelper.login(EMAIL, PASSWORD);
        waitFor(() -> loginHelper.getLoginInitializedEvent());
        if (!loginHelper.hasLoggedIn()) {
            throw new AssertionError("login failed: " + server.requests());
        }
        try {
            waitFor(() -> c.taskManager().getAllDeliveries().size() == deliveries);
        } catch (AssertionError e) {
            throw new AssertionError("deliveries " + c.taskManager().getAllDeliveries() + " after " + server.requests());
        }
        return c;
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the value appears; the jobs and io work run on other threads. */
    public static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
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
