/*
 * In-memory state of the backend stand-in (StubServer): the accounts a run creates and, per
 * account, the dasher, dashes, deliveries, ratings, earnings, referrals, announcements, payment
 * account and cards; and what all dashers share (starting points, hotspots, experiments, global
 * variables, the app version). Every object is kept as JSON in the shape of the app's model that
 * reads it (the @SerializedName fields), so answers are these objects as the requests left them.
 * Handlers run with the state locked; a run may call the seeding methods between requests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.joda.time.format.ISODateTimeFormat;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class StubState {

    /** A dasher's account: what login checks, and everything kept for that dasher. */
    public static final class Account {
        public final String id;
        public final String email;
        public String password;
        /** Dasher model; is_staff of the token's user is {@link #staff}. */
        public final JsonObject dasher = new JsonObject();
        /** DasherRating model, kept as the run sets it; num_lifetime_deliveries grows on drop-off. */
        public final JsonObject rating = new JsonObject();
        public final List<JsonObject> announcements = new ArrayList<>();
        public final List<JsonObject> referrals = new ArrayList<>();
        public final JsonObject referralDetails = new JsonObject();
        public final List<JsonObject> milestones = new ArrayList<>();
        public final List<JsonObject> jobPays = new ArrayList<>();
        public final List<JsonObject> payCampaigns = new ArrayList<>();
        public final List<JsonObject> debitCards = new ArrayList<>();
        public final List<JsonObject> instantPayouts = new ArrayList<>();
        /** PaymentAccount model, once the app created one. */
        public JsonObject paymentAccount;
        public final JsonObject stripeCredentials = new JsonObject();
        /** Purchase card jobs: job id to JobStatus. */
        public final Map<String, JsonObject> cardJobs = new LinkedHashMap<>();
        public boolean staff;
        /** Last location the app reported for a dash (lat, lng). */
        public JsonObject lastLocation;

        Account(String id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    String baseUrl;
    private int nextId = 100;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Tokens handed out by login, to the account they sign in. */
    public final Map<String, Account> tokens = new LinkedHashMap<>();
    /** Shift models by id; {@link #dashOwner} says whose. */
    public final Map<String, JsonObject> dashes = new LinkedHashMap<>();
    public final Map<String, Account> dashOwner = new LinkedHashMap<>();
    /** Delivery models by id; {@link #deliveryDasher} says which dasher they are offered to. */
    public final Map<String, JsonObject> deliveries = new LinkedHashMap<>();
    public final Map<String, Account> deliveryDasher = new LinkedHashMap<>();
    /** Events, ratings, support requests, receipts, catering checks the app sent, per delivery. */
    public final Map<String, List<JsonObject>> deliveryEvents = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> receipts = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> cateringVerifications = new LinkedHashMap<>();
    public final List<JsonObject> deliveryRatings = new ArrayList<>();
    public final List<JsonObject> supportRequests = new ArrayList<>();

    public final List<JsonObject> startingPoints = new ArrayList<>();
    public final List<JsonObject> hotspots = new ArrayList<>();
    public final List<JsonObject> instantPickupSpots = new ArrayList<>();
    public final List<JsonObject> localOffices = new ArrayList<>();
    public final List<JsonObject> experiments = new ArrayList<>();
    public final Map<String, JsonElement> globalVariables = new LinkedHashMap<>();
    public final List<JsonObject> ratingCategories = new ArrayList<>();
    public JsonElement pickupStatusSurvey = new JsonObject();
    public JsonObject termsOfService = new JsonObject();
    public String minVersion = "0";
    public String currentVersion = "0";

    /** Outside hosts: collector reports, DRS requests, Stripe tokens and files, uploaded bytes. */
    public final List<JsonObject> collectorReports = new ArrayList<>();
    public final List<JsonObject> drsRequests = new ArrayList<>();
    public final Map<String, JsonObject> stripeTokens = new LinkedHashMap<>();
    public final Map<String, JsonObject> stripeFiles = new LinkedHashMap<>();
    /** Signed upload URLs handed out (path to signature) and the bytes PUT to them. */
    public final Map<String, String> uploadSignatures = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();

    StubState() {
        termsOfService.addProperty("url", "https://terms.example/dasher/1");
        termsOfService.addProperty("version", "1");
    }

    // ---- seeding -------------------------------------------------------------------------

    /** A starting point (StartingPoint model) with a square polygon around its centre. */
    public synchronized JsonObject addStartingPoint(String name, double lat, double lng) {
        JsonObject sp = new JsonObject();
        sp.addProperty("id", Integer.parseInt(newId()));
        sp.addProperty("name", name);
        JsonArray polyline = new JsonArray();
        polyline.add(encodePolyline(new double[][]{
                {lat - 0.02, lng - 0.02}, {lat - 0.02, lng + 0.02}, {lat + 0.02, lng + 0.02},
                {lat + 0.02, lng - 0.02}, {lat - 0.02, lng - 0.02}}));
        sp.add("encoded_polyline", polyline);
        JsonArray availability = new JsonArray();
        JsonObject car = new JsonObject();
        car.addProperty("vehicle_type", 1);
        car.addProperty("availability", 1.0);
        car.addProperty("busyness", "normal");
        availability.add(car);
        sp.add("current_dash_availability", availability);
        sp.addProperty("submarket", "1");
        sp.addProperty("current_health_status", 0);
        sp.addProperty("lat", lat);
        sp.addProperty("lng", lng);
        startingPoints.add(sp);
        return sp;
    }

    /** An account that logs in with this e-mail and password; its dasher starts from the first starting point. */
    public synchronized Account addAccount(String email, String password) {
        Account a = new Account(newId(), email, password);
        String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        JsonObject d = a.dasher;
        d.addProperty("id", a.id);
        d.addProperty("first_name", Character.toUpperCase(local.charAt(0)) + local.substring(1));
        d.addProperty("last_name", "Dasher");
        d.addProperty("email", email);
        d.addProperty("phone_number", "+1555" + String.format(Locale.US, "%07d", Integer.parseInt(a.id)));
        d.addProperty("payment_account", (String) null);
        d.addProperty("submarket", 1);
        d.addProperty("market_id", 1);
        d.addProperty("country_shortname", "US");
        d.addProperty("is_deactivated", false);
        d.addProperty("is_selected_for_drive_orders", false);
        d.addProperty("is_activated_for_drive_orders", false);
        d.addProperty("is_early_access", false);
        d.addProperty("early_access_days_threshold", 0);
        d.add("purchase_card", JsonNull.INSTANCE);
        d.addProperty("drive_quality_tier", "standard");
        d.addProperty("is_on_latest_tos_version", true);
        d.addProperty("default_starting_point_id", startingPoints.isEmpty() ? 0 : startingPoints.get(0).get("id").getAsInt());
        d.addProperty("stripe_managed_account_required", false);
        JsonArray vehicles = new JsonArray();
        JsonObject v = new JsonObject();
        v.addProperty("id", Integer.parseInt(newId()));
        v.addProperty("make", "Toyota");
        v.addProperty("model", "Prius");
        v.addProperty("year", "2015");
        v.add("vehicle_type", vehicleType(1));
        vehicles.add(v);
        d.add("vehicles", vehicles);

        a.rating.addProperty("star_rating", 5.0);
        a.rating.addProperty("num_lifetime_deliveries", 0);
        a.rating.addProperty("acceptance_rate", 1.0);
        a.rating.addProperty("recent_completion_rate", 1.0);
        a.rating.addProperty("recent_customer_rating", 5.0);
        a.rating.addProperty("num_five_stars", 0);
        a.rating.addProperty("updated_at", iso(System.currentTimeMillis()));

        a.referralDetails.addProperty("code", "REF" + a.id);
        a.referralDetails.addProperty("url", "https://referral.example/" + a.id);
        a.referralDetails.addProperty("url_facebook", "https://referral.example/" + a.id + "?utm_medium=facebook");
        a.referralDetails.addProperty("url_twitter", "https://referral.example/" + a.id + "?utm_medium=twitter");
        a.referralDetails.addProperty("url_sms", "https://referral.example/" + a.id + "?utm_medium=sms");
        a.referralDetails.addProperty("referrer_bonus", 10000);
        a.referralDetails.addProperty("referree_bonus", 5000);
        a.referralDetails.addProperty("num_deliveries_required", "20");
        a.referralDetails.addProperty("days_allotted", "30");

        a.stripeCredentials.addProperty("country_shortname", "US");
        a.stripeCredentials.addProperty("public_key", "pk_test_" + a.id);
        a.stripeCredentials.addProperty("currency_code", "usd");
        accounts.put(email, a);
        return a;
    }

    /**
     * A dash of this account from start to end (epoch millis) at the dasher's default starting
     * point, checked in now when checkedIn.
     */
    public synchronized JsonObject addDash(Account a, long start, long end, boolean checkedIn) {
        JsonObject dash = newDash(a, start, end, a.dasher.get("default_starting_point_id").getAsInt());
        if (checkedIn) {
            dash.addProperty("check_in_time", iso(System.currentTimeMillis()));
        }
        return dash;
    }

    JsonObject newDash(Account a, long start, long end, int startingPointId) {
        JsonObject dash = new JsonObject();
        String id = newId();
        dash.addProperty("id", id);
        dash.addProperty("scheduled_start_time", iso(start));
        dash.addProperty("scheduled_end_time", iso(end));
        dash.add("check_in_time", JsonNull.INSTANCE);
        dash.add("check_out_time", JsonNull.INSTANCE);
        dash.addProperty("can_extend_until", iso(end + 60 * 60 * 1000L));
        JsonObject vehicle = a.dasher.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        JsonObject dashVehicle = new JsonObject();
        dashVehicle.addProperty("id", vehicle.get("id").getAsString());
        dashVehicle.add("vehicle_type", vehicle.get("vehicle_type"));
        dash.add("vehicle", dashVehicle);
        dash.add("starting_point", startingPoint(startingPointId));
        dash.add("current_manual_assign_interval", JsonNull.INSTANCE);
        dash.addProperty("allowed_ma_seconds", 1800);
        dash.addProperty("remaining_ma_seconds", 1800);
        dash.addProperty("past_consecutive_unfulfilled_deliveries", 0);
        for (String field : new String[]{"num_deliveries", "num_preassigned_deliveries", "total_pay",
                "delivery_pay", "amount_deducted", "reimbursement_amount", "tip_amount",
                "extra_amount_owed", "sos_pay", "num_sos_deliveries"}) {
            dash.addProperty(field, 0);
        }
        dash.addProperty("is_on_dynamic_pay_model", true);
        dash.addProperty("rate_per_delivery", 0);
        dash.add("total_pay_monetary_fields", money(0));
        dashes.put(id, dash);
        dashOwner.put(id, a);
        return dash;
    }

    /**
     * A delivery offered to this account's dasher on its checked-in dash (or latest dash): a
     * store near the dash's starting point, the customer further out; pay grows with the
     * distance. Fields given in {@code fields} replace the computed ones.
     */
    public synchronized JsonObject offerDelivery(Account a, String storeName, String customerFirstName, JsonObject fields) {
        JsonObject dash = currentDash(a);
        if (dash == null) {
            dash = latestDash(a);
        }
        JsonObject delivery = newDelivery(storeName, customerFirstName,
                dash != null ? dash.getAsJsonObject("starting_point") : startingPoint(a.dasher.get("default_starting_point_id").getAsInt()));
        long now = System.currentTimeMillis();
        delivery.addProperty("shift", dash == null ? null : dash.get("id").getAsString());
        delivery.addProperty("dasher_assigned_time", iso(now));
        merge(delivery, fields);
        deliveryDasher.put(delivery.get("id").getAsString(), a);
        return delivery;
    }

    /** A delivery scheduled ahead, listed for every dasher in early_assign_deliveries until one claims it. */
    public synchronized JsonObject offerEarlyAssignDelivery(String storeName, String customerFirstName, long pickupAt, JsonObject fields) {
        JsonObject delivery = newDelivery(storeName, customerFirstName, startingPoints.isEmpty() ? null : startingPoints.get(0));
        delivery.addProperty("is_asap", false);
        delivery.addProperty("estimated_pickup_time", iso(pickupAt));
        delivery.addProperty("estimated_delivery_time", iso(pickupAt + 20 * 60 * 1000L));
        delivery.addProperty("quoted_delivery_time", iso(pickupAt + 20 * 60 * 1000L));
        merge(delivery, fields);
        return delivery;
    }

    private JsonObject newDelivery(String storeName, String customerFirstName, JsonObject startingPoint) {
        String id = newId();
        double spLat = startingPoint != null && startingPoint.has("lat") ? startingPoint.get("lat").getAsDouble() : 37.7749;
        double spLng = startingPoint != null && startingPoint.has("lng") ? startingPoint.get("lng").getAsDouble() : -122.4194;
        double storeLat = spLat + 0.004, storeLng = spLng + 0.004;
        double custLat = spLat + 0.018, custLng = spLng - 0.01;
        int meters = (int) distanceMeters(storeLat, storeLng, custLat, custLng);
        int pay = 300 + meters / 10;
        long now = System.currentTimeMillis();

        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        JsonObject store = new JsonObject();
        store.addProperty("id", newId());
        store.addProperty("name", storeName);
        JsonObject business = new JsonObject();
        business.addProperty("name", storeName);
        business.addProperty("cover_img_url", (String) null);
        store.add("business", business);
        store.addProperty("is_error_prone", false);
        store.addProperty("should_notify_dasher_for_pickup", false);
        d.add("store", store);
        d.add("pickup_address", deliveryAddress(id + " Market St", storeLat, storeLng, storeName));
        d.add("delivery_address", deliveryAddress(id + " Oak St", custLat, custLng, null));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("first_name", customerFirstName);
        consumer.addProperty("last_name", "Customer");
        d.add("consumer", consumer);
        d.addProperty("order_protocol", "IPAD");
        d.addProperty("source", "mp");
        d.addProperty("subtotal", 2500);
        d.add("subtotal_monetary_fields", money(2500));
        d.addProperty("item_count", 2);
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("id", newId());
        item.addProperty("name", "Meal");
        item.addProperty("quantity", 2);
        item.addProperty("description", "");
        items.add(item);
        d.add("items", items);
        d.addProperty("order_special_instructions", "");
        d.addProperty("dasher_special_instructions", "");
        d.addProperty("delivery_instructions", "");
        d.addProperty("pickup_instructions", "");
        d.addProperty("estimated_pickup_time", iso(now + 10 * 60 * 1000L));
        d.addProperty("estimated_delivery_time", iso(now + 10 * 60 * 1000L + meters * 120L));
        d.addProperty("quoted_delivery_time", iso(now + 10 * 60 * 1000L + meters * 120L));
        d.addProperty("dynamic_pickup_time", iso(now + 10 * 60 * 1000L));
        d.addProperty("dynamic_delivery_time", iso(now + 10 * 60 * 1000L + meters * 120L));
        d.addProperty("is_asap", true);
        d.addProperty("tip_amount", 300);
        d.add("tip_amount_monetary_fields", money(300));
        d.addProperty("requires_payment_card", false);
        d.add("dasher_pickup_contacts", contacts(storeName, "merchant"));
        d.add("dasher_dropoff_contacts", contacts(customerFirstName, "customer"));
        d.addProperty("signature_required", false);
        d.addProperty("is_ready_for_pickup", true);
        d.addProperty("dasher_accept_assignment_remaining_seconds", 60);
        d.addProperty("dasher_min_pay", pay);
        d.add("dasher_min_pay_monetary_fields", money(pay));
        d.addProperty("dasher_pay_estimate", pay);
        d.add("dasher_pay_estimate_monetary_fields", money(pay));
        d.addProperty("displayed_dasher_min_pay", pay);
        d.add("displayed_dasher_min_pay_monetary_fields", money(pay));
        d.addProperty("min_pay_for_request_a_dasher_delivery", pay);
        d.addProperty("extra_dasher_pay", 0);
        d.addProperty("dasher_sos_pay", 0);
        d.add("dasher_sos_pay_monetary_fields", money(0));
        // What the dasher is offered, which is also the guaranteed pay.
        JsonObject payDetails = new JsonObject();
        payDetails.addProperty("modal_type", "dynamic");
        payDetails.addProperty("offered_pay", pay);
        payDetails.add("offered_pay_monetary_fields", money(pay));
        payDetails.addProperty("actual_pay", pay);
        payDetails.add("actual_pay_monetary_fields", money(pay));
        payDetails.addProperty("on_time_bonus", 0);
        d.add("dasher_pay_details", payDetails);
        JsonObject cart = new JsonObject();
        cart.addProperty("tip_amount", 300);
        cart.addProperty("min_age_requirement", 0);
        cart.addProperty("contains_alcohol", false);
        d.add("order_cart", cart);
        d.addProperty("accept_dasher_receipts", false);
        d.addProperty("is_catering_order", false);
        d.addProperty("is_delivery_request", false);
        d.add("starting_point", startingPoint == null ? JsonNull.INSTANCE : startingPoint);
        for (String field : new String[]{"shift", "abandoned_at", "order_placer_claimed_time",
                "actual_pickup_time", "actual_delivery_time", "actual_order_place_time",
                "dasher_assigned_time", "dasher_confirmed_time", "dasher_confirmed_at_store_time",
                "dasher_confirmed_at_consumer_time", "customer_unavailable_escalated_at", "store_closed_escalated_at"}) {
            d.add(field, JsonNull.INSTANCE);
        }
        deliveries.put(id, d);
        return d;
    }

    public synchronized JsonObject addExperiment(String name, int value) {
        JsonObject e = new JsonObject();
        e.addProperty("id", newId());
        e.addProperty("name", name);
        e.addProperty("analytics_key", name);
        e.addProperty("whitelisted", true);
        e.addProperty("value", value);
        experiments.add(e);
        return e;
    }

    public synchronized void setGlobalVariable(String name, JsonElement value) {
        globalVariables.put(name, value);
    }

    public synchronized JsonObject addAnnouncement(Account a, String title, String body) {
        JsonObject an = new JsonObject();
        long now = System.currentTimeMillis();
        an.addProperty("id", newId());
        an.addProperty("title", title);
        an.addProperty("body", body);
        an.addProperty("created_at", iso(now));
        an.addProperty("expires_at", iso(now + 7L * 24 * 60 * 60 * 1000));
        an.addProperty("image_url", (String) null);
        a.announcements.add(an);
        return an;
    }

    public synchronized JsonObject addHotspot(String name, double lat, double lng, int orders) {
        JsonObject h = new JsonObject();
        long now = System.currentTimeMillis();
        h.addProperty("id", newId());
        h.addProperty("name", name);
        h.addProperty("start_time", iso(now));
        h.addProperty("end_time", iso(now + 60 * 60 * 1000L));
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        h.add("location", p);
        h.addProperty("num_orders", orders);
        h.addProperty("heat_index", orders / 10.0);
        h.addProperty("starting_point", startingPoints.isEmpty() ? null : startingPoints.get(0).get("id").getAsInt());
        hotspots.add(h);
        return h;
    }

    public synchronized JsonObject addMilestone(Account a, String name, int threshold) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("description", name + " after " + threshold + " deliveries");
        m.addProperty("image_url", (String) null);
        m.addProperty("display_in_app", true);
        m.addProperty("threshold", threshold);
        a.milestones.add(m);
        return m;
    }

    public synchronized JsonObject addJobPay(Account a, String description, int totalPay) {
        JsonObject j = new JsonObject();
        j.addProperty("id", Integer.parseInt(newId()));
        j.addProperty("created_at", iso(System.currentTimeMillis()));
        j.addProperty("description", description);
        j.addProperty("reason", description);
        j.addProperty("total_pay", totalPay);
        j.addProperty("transfer_status", "paid");
        a.jobPays.add(j);
        return j;
    }

    // ---- lookups used by the handlers ----------------------------------------------------

    Account accountForAuthorization(String authorization) {
        if (authorization == null || !authorization.startsWith("JWT ")) {
            return null;
        }
        // A token is accepted when it is a key in tokens. Unlike JWT verification, no signature,
        // expiry or orig_iat is checked, and the payload is never decoded.
        return tokens.get(authorization.substring(4).trim());
    }

    /** A JWT-shaped token (header.payload.signature) whose payload carries the user's is_staff. */
    String issueToken(Account a) {
        // The JWT standard encodes the header and payload in base64url without padding. This
        // encoder is the plain Base64 one, so its output can hold '+', '/' and trailing '='
        // padding, unlike a real token.
        Base64.Encoder enc = Base64.getEncoder();
        JsonObject payload = new JsonObject();
        payload.addProperty("user_id", a.id);
        payload.addProperty("email", a.email);
        payload.addProperty("orig_iat", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject user = new JsonObject();
        user.addProperty("is_staff", a.staff);
        payload.add("user", user);
        // The header names HS256, but the third part is a random UUID in hex rather than an
        // HMAC-SHA256 over the header and payload as in the JWT standard. No signature check
        // against this token would succeed.
        String token = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + enc.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8))
                + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    JsonObject startingPoint(int id) {
        for (JsonObject sp : startingPoints) {
            if (sp.get("id").getAsInt() == id) {
                return sp;
            }
        }
        return null;
    }

    List<JsonObject> dashesOf(Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : dashes.entrySet()) {
            if (dashOwner.get(e.getKey()) == a) {
                list.add(e.getValue());
            }
        }
        // Newest scheduled start first, as the app asks for the most recent dash with limit 1.
        list.sort((x, y) -> Long.compare(millis(y.get("scheduled_start_time")), millis(x.get("scheduled_start_time"))));
        return list;
    }

    JsonObject currentDash(Account a) {
        for (JsonObject d : dashesOf(a)) {
            if (!d.get("check_in_time").isJsonNull() && d.get("check_out_time").isJsonNull()) {
                return d;
            }
        }
        return null;
    }

    JsonObject latestDash(Account a) {
        List<JsonObject> list = dashesOf(a);
        return list.isEmpty() ? null : list.get(0);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** A path under this server that accepts one PUT with the signature it is handed out with. */
    String signedUploadUrl(String folder) {
        String path = "/uploads/" + folder + "/" + newId() + ".jpg";
        String signature = UUID.randomUUID().toString().replace("-", "");
        uploadSignatures.put(path, signature);
        return baseUrl.substring(0, baseUrl.length() - 1) + path + "?Signature=" + signature + "&Expires=3600";
    }

    // ---- JSON helpers ----------------------------------------------------------------------

    static JsonObject vehicleType(int id) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", id == 1 ? "car" : "bicycle");
        t.addProperty("friendly_name", id == 1 ? "Car" : "Bicycle");
        return t;
    }

    static JsonObject money(int cents) {
        JsonObject m = new JsonObject();
        m.addProperty("unit_amount", cents);
        m.addProperty("currency", "USD");
        m.addProperty("display_string", String.format(Locale.US, "$%d.%02d", cents / 100, Math.abs(cents % 100)));
        m.addProperty("decimal_places", 2);
        return m;
    }

    /** The one contact of a side of the delivery, called through its masked number. */
    private static JsonArray contacts(String descriptor, String maskingCode) {
        JsonObject contact = new JsonObject();
        contact.addProperty("descriptor", descriptor);
        contact.addProperty("masking_code", maskingCode);
        JsonArray out = new JsonArray();
        out.add(contact);
        return out;
    }

    static JsonObject deliveryAddress(String street, double lat, double lng, String establishment) {
        JsonObject address = new JsonObject();
        address.addProperty("shortname", street);
        address.addProperty("city", "San Francisco");
        address.addProperty("printable_address", street + ", San Francisco, CA");
        address.addProperty("lat", lat);
        address.addProperty("lng", lng);
        JsonObject da = new JsonObject();
        da.add("address", address);
        da.addProperty("establishment_name", establishment);
        da.addProperty("parking_tips", "");
        da.addProperty("dasher_instructions", "");
        da.addProperty("subpremise", "");
        return da;
    }

    /** Copies the members of {@code from} over {@code into}. */
    static void merge(JsonObject into, JsonObject from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Epoch millis of an ISO date the app sent or the state holds; 0 for null. */
    static long millis(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        return parse(e.getAsString());
    }

    static long parse(String text) {
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text.trim()).getMillis();
    }

    static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline of (lat, lng) points. */
    static String encodePolyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
