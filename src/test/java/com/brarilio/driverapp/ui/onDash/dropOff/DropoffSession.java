package com.brarilio.driverapp.ui.onDash.dropOff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * A dasher on a checked-in dash of the backend stand-in, logged in the app's own way, with
 * deliveries the dasher has brought to the customer's door. Requests to any host but loopback go
 * to a closed loopback port, so nothing leaves this machine.
 */
public final class DropoffSession {
    public final StubServer server;
    public final StubState.Account account;
    public final JsonObject dash;

    private DropoffSession() {
        server = StubServer.start();
        account = server.seedAccount("dasher@example.com", "pw");
        dash = server.seedDash(account, true);
    }

    /** Call from @BeforeClass, before the Application and its OkHttpClient exist. */
    public static void localOnly() {
        if (!(ProxySelector.getDefault() instanceof LoopbackOnly)) {
            ProxySelector.setDefault(new LoopbackOnly());
        }
    }

    public static DropoffSession start() {
        return new DropoffSession();
    }

    public void stop() {
        server.stop();
    }

    /** A delivery on the dash, confirmed, picked up and arrived at; fields replace the computed ones. */
    public String atCustomer(JsonObject fields) {
        long now = System.currentTimeMillis();
        JsonObject steps = new JsonObject();
        steps.addProperty("dasher_confirmed_time", iso(now - 30 * 60000L));
        steps.addProperty("dasher_confirmed_at_store_time", iso(now - 20 * 60000L));
        steps.addProperty("actual_pickup_time", iso(now - 15 * 60000L));
        steps.addProperty("dasher_confirmed_at_consumer_time", iso(now - 60000L));
        // The stand-in sends no pay details, and dynamic times of its own; the post-delivery
        // screen and the task order read them.
        steps.addProperty("dynamic_pickup_time", iso(now - 15 * 60000L));
        steps.addProperty("dynamic_delivery_time", iso(now));
        steps.add("dasher_pay_details", new JsonParser().parse("{\"modal_type\":\"dynamic\",\"offered_pay\":700,"
                + "\"offered_pay_monetary_fields\":{\"unit_amount\":700,\"currency\":\"USD\",\"display_string\":\"$7.00\","
                + "\"decimal_places\":2},\"actual_pay\":900,\"on_time_bonus\":0}"));
        if (fields != null) {
            for (String key : fields.keySet()) {
                steps.add(key, fields.get(key));
            }
        }
        synchronized (server.state) {
            return server.state.offerDelivery(account, "Store", "Ann", steps).get("id").getAsString();
        }
    }

    /** Logs in by hand (LoginHelper.login) and waits until the app holds the delivery. */
    public ApplicationComponent logIn(final String deliveryId) throws Exception {
        final ApplicationComponent c = LoggedInDasher.logIn(server, account);
        await(() -> c.taskManager().getDelivery(deliveryId) != null);
        return c;
    }

    /** Opens the drop-off screen and waits until it shows the delivery. */
    public static DropoffInfoActivity openDropoff(String deliveryId) throws Exception {
        DropoffInfoActivity activity = Robolectric.buildActivity(DropoffInfoActivity.class,
                DropoffInfoActivity.makeIntent(RuntimeEnvironment.getApplication(), deliveryId)).setup().get();
        DropoffSession.await(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view))
                .getAdapter().getItemCount() > 0);
        return activity;
    }

    public static ApplicationComponent component() {
        return DoorDashApp.getInstance().getAppComponent();
    }

    public static Delivery delivery(String id) {
        return component().taskManager().getDelivery(id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work from io threads posts back to it). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The camera app writes a photo where it was asked to and returns OK. */
    public static void takePhoto(Activity activity, Intent camera) throws Exception {
        // content://<authority>/pictures/<path below the external files dir> (res/xml/file_paths)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(activity.getExternalFilesDir(null), output.getPath().substring("/pictures/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static final class LoopbackOnly extends ProxySelector {
        private static final Proxy DEAD_END = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));

        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            boolean local = "127.0.0.1".equals(host) || "localhost".equals(host) || "::1".equals(host)
                    || "[::1]".equals(host);
            return Collections.singletonList(local ? Proxy.NO_PROXY : DEAD_END);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    }
}
