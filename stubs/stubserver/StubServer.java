/*
 * Stand-in for the app's backend (not the app's code; the real server is not rebuilt here): a
 * small HTTP server on the JDK's com.sun.net.httpserver, on a free loopback port, that answers the
 * paths and methods the app's Retrofit interfaces declare (api/*, DashPay.Api, JobPay.Api,
 * ForceAssignDeliveryToDasher, DRS, collector, Stripe, Google/Mapbox directions and the signed
 * upload URLs it hands out) with JSON in the shape of the app's models, computed from the request
 * and the in-memory StubState. A run starts it, seeds it, points the app at it and stops it:
 *
 *   StubServer server = StubServer.start();
 *   StubState.Account a = server.state.addAccount("dasher@example.com", "secret");
 *   server.pointApp();                 // SP_BASE_URL and the other SP_* hosts, next component
 *   ...
 *   server.stop();
 */
package stubserver;

import android.content.Context;

import com.brarilio.driverapp.ComponentFactory;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.NetworkModule;
import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.api.MapboxApi;
import com.brarilio.driverapp.api.StripeRetrofitClientCreator;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Who may call a route: nobody signed in, a dasher's JWT, or the outside hosts' own keys. */
    enum Auth { NONE, JWT, OUTSIDE }

    /** One route's work: returns the JSON to send (200), a Reply, or null for 204. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A status and a JSON body. */
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by handlers to answer with an error status and the API's error JSON. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            JsonObject o = new JsonObject();
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add(message);
            o.add(field, a);
            this.body = o;
        }

        Fail(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** The request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        String contentType;
        byte[] raw;
        String authorization;
        StubState.Account account;
        String baseUrl;

        /** The JSON body, or the form fields of a url-encoded body, as one object. */
        JsonObject body() {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, List<String>> e : parseQuery(text).entrySet()) {
                    o.addProperty(e.getKey(), e.getValue().get(0));
                }
                return o;
            }
            if (text.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<String>() : v;
        }

        String p(String name) {
            return params.get(name);
        }

        /** The account a {dasher_id} names: "me" or the id of the signed-in dasher. */
        StubState.Account dasher() {
            String id = params.get("dasher_id");
            if (id != null && !"me".equals(id) && !id.equals(account.id)) {
                throw new Fail(403, "detail", "You do not have permission to perform this action.");
            }
            return account;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Auth auth;
        final Handler handler;

        Route(String method, String template, Auth auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Everything the server knows; a run may read and change it between requests. */
    public final StubState state = new StubState();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private final List<String> log = new ArrayList<>();

    private StubServer() {
        DashHandlers.register(this);
        DeliveryHandlers.register(this);
        AccountHandlers.register(this);
        OutsideHandlers.register(this);
    }

    /** Starts a server on a free port of the loopback address. */
    public static StubServer start() {
        StubServer server = new StubServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind a loopback port", e);
        }
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.state.baseUrl = server.baseUrl();
        return server;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** "METHOD path status" of every request answered so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    /**
     * An account that logs in with this e-mail and password (a starting point is added first
     * when there is none, so its dasher has one).
     */
    public StubState.Account seedAccount(String email, String password) {
        synchronized (state) {
            if (state.startingPoints.isEmpty()) {
                state.addStartingPoint("Downtown", 37.7749, -122.4194);
            }
            return state.addAccount(email, password);
        }
    }

    /** A dash of the account from an hour ago to three hours ahead, checked in when checkedIn. */
    public JsonObject seedDash(StubState.Account account, boolean checkedIn) {
        long now = System.currentTimeMillis();
        synchronized (state) {
            return state.addDash(account, now - 60 * 60 * 1000L, now + 3 * 60 * 60 * 1000L, checkedIn);
        }
    }

    /** A delivery offered to the account's dasher on its dash in progress. */
    public JsonObject offerDelivery(StubState.Account account, String storeName, String customerFirstName) {
        synchronized (state) {
            return state.offerDelivery(account, storeName, customerFirstName, null);
        }
    }

    void route(String method, String template, Auth auth, Handler handler) {
        routes.add(new Route(method, template, auth, handler));
    }

    /**
     * Points the app at this server through its settings: SP_BASE_URL (SharedPreferencesHelper)
     * and the DRS, collector, Stripe, Google Maps and Mapbox hosts. The app reads its base URL
     * when the component builds its Retrofit, so the Application is given its next component (as
     * on the app's next start) and injected again.
     */
    public void pointApp() {
        SharedPreferencesHelper prefs = new SharedPreferencesHelper();
        String url = baseUrl();
        prefs.setBaseUrl(url);
        prefs.storeIntoSharedPreferences(NetworkModule.SP_DRS_BASE_URL, url);
        prefs.storeIntoSharedPreferences(NetworkModule.SP_COLLECTOR_BASE_URL, url);
        prefs.storeIntoSharedPreferences(StripeRetrofitClientCreator.SP_STRIPE_BASE_URL, url);
        prefs.storeIntoSharedPreferences(StripeRetrofitClientCreator.SP_STRIPE_UPLOAD_URL, url);
        prefs.storeIntoSharedPreferences(GoogleMapsApi.SP_GOOGLE_MAPS_BASE_URL, url);
        prefs.storeIntoSharedPreferences(MapboxApi.SP_MAPBOX_BASE_URL, url);
        restartComponent();
    }

    /** Stores an account's e-mail and password where CredentialsManager reads them. */
    public static void storeCredentials(String email, String password) {
        Context app = DoorDashApp.getInstance();
        app.getSharedPreferences("DOORDASH", Context.MODE_PRIVATE).edit()
                .putString("LOGIN-EMAIL", email)
                .putString("LOGIN-PASSWORD", password)
                .commit();
    }

    /** Gives the Application a fresh component (built with the current settings) and injects it. */
    public static void restartComponent() {
        DoorDashApp app = DoorDashApp.getInstance();
        try {
            Field field = DoorDashApp.class.getDeclaredField("appComponent");
            field.setAccessible(true);
            field.set(app, ComponentFactory.createApplicationComponent(app));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.getAppComponent().inject(app);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        req.query = parseQuery(rawQuery == null ? "" : rawQuery);
        req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        req.authorization = ex.getRequestHeaders().getFirst("Authorization");
        req.raw = readAll(ex.getRequestBody());
        req.baseUrl = baseUrl();

        int status;
        JsonElement body;
        try {
            Reply reply = dispatch(req);
            status = reply.status;
            body = reply.body;
        } catch (Fail f) {
            status = f.status;
            body = f.body;
        } catch (Exception e) {
            status = 400;
            JsonObject o = new JsonObject();
            o.addProperty("detail", "Bad request: " + e);
            body = o;
        }
        synchronized (this) {
            log.add(req.method + " " + req.path + " " + status);
        }
        byte[] out = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) {
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Reply dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            synchronized (state) {
                if (route.auth == Auth.JWT) {
                    req.account = state.accountForAuthorization(req.authorization);
                    if (req.account == null) {
                        throw new Fail(401, GSON.toJsonTree(java.util.Collections.singletonMap(
                                "detail", "Authentication credentials were not provided.")));
                    }
                }
                Object result = route.handler.handle(req);
                if (result == null) {
                    return new Reply(204, null);
                }
                if (result instanceof Reply) {
                    return (Reply) result;
                }
                return new Reply(200, result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            }
        }
        throw new Fail(pathKnown ? 405 : 404, "detail", pathKnown ? "Method not allowed." : "Not found.");
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                List<String> list = map.get(k);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(k, list);
                }
                list.add(v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
