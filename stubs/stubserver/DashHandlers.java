/*
 * Backend stand-in (StubServer), the login and dasher group: version, auth token, the dasher,
 * dashes (create, edit, delete, check in, pause, resume, extend, confirm at store, location,
 * check out), time slots, starting points, hotspots, depots, purchase card (AuthApi,
 * DasherApi.DasherService / RxDasherService).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubState.Account;

final class DashHandlers {
    private static final long HOUR = 60 * 60 * 1000L;

    private DashHandlers() {
    }

    static void register(StubServer s) {
        final StubState st = s.state;

        s.route("GET", "/v1/version/", Auth.NONE, r -> {
            JsonObject v = new JsonObject();
            v.addProperty("min_version", st.minVersion);
            v.addProperty("current_version", st.currentVersion);
            return v;
        });

        s.route("POST", "/v2/auth/token/", Auth.NONE, r -> {
            JsonObject body = r.body();
            String email = str(body, "email");
            String password = str(body, "password");
            Account a = email == null ? null : st.accounts.get(email);
            if (a == null || password == null || !password.equals(a.password)) {
                throw new Fail(400, "non_field_errors", "Unable to log in with provided credentials.");
            }
            JsonObject t = new JsonObject();
            t.addProperty("token", st.issueToken(a));
            return t;
        });

        // ---- the dasher
        s.route("GET", "/v1/dashers/{dasher_id}/", Auth.JWT, r -> fields(r.dasher().dasher, r));
        s.route("PATCH", "/v1/dashers/{dasher_id}/", Auth.JWT, r -> {
            Account a = r.dasher();
            StubState.merge(a.dasher, r.body());
            return a.dasher;
        });

        // ---- dashes
        // Also DashPay.Api's /v1/dashers/me/dashes/ (completed=1, start_time, end_time): each dash
        // carries DashPay's date and payment_status besides the Shift fields.
        s.route("GET", "/v1/dashers/{dasher_id}/dashes/", Auth.JWT, r -> {
            long from = r.q("start_time") == null ? Long.MIN_VALUE : StubState.parse(r.q("start_time"));
            long to = r.q("end_time") == null ? Long.MAX_VALUE : StubState.parse(r.q("end_time"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : st.dashesOf(r.dasher())) {
                long start = StubState.millis(d.get("scheduled_start_time"));
                boolean over = !d.get("check_out_time").isJsonNull();
                if (("1".equals(r.q("completed")) && !over) || start < from || start > to) {
                    continue;
                }
                JsonObject c = d.deepCopy();
                c.add("date", d.get("scheduled_start_time"));
                c.addProperty("payment_status", over ? "paid" : "pending");
                list.add(c);
            }
            return limit(list, r);
        });
        s.route("POST", "/v1/dashes/", Auth.JWT, r -> {
            JsonObject body = r.body();
            String dasher = str(body, "dasher");
            if (dasher != null && !dasher.equals("me") && !dasher.equals(r.account.id)) {
                throw new Fail(403, "detail", "You do not have permission to perform this action.");
            }
            long start = StubState.parse(str(body, "scheduled_start_time"));
            long end = StubState.parse(str(body, "scheduled_end_time"));
            int sp = Integer.parseInt(str(body, "starting_point"));
            if (st.startingPoint(sp) == null) {
                throw new Fail(400, "starting_point", "Invalid starting point.");
            }
            if (end <= start) {
                throw new Fail(400, "scheduled_end_time", "The dash must end after it starts.");
            }
            for (JsonObject other : st.dashesOf(r.account)) {
                if (other.get("check_out_time").isJsonNull()
                        && start < StubState.millis(other.get("scheduled_end_time"))
                        && end > StubState.millis(other.get("scheduled_start_time"))) {
                    throw new Fail(400, "non_field_errors", "You already have a dash at this time.");
                }
            }
            JsonObject dash = st.newDash(r.account, start, end, sp);
            setVehicle(dash, r.account, body.get("vehicle"));
            return new Reply(201, dash);
        });
        s.route("GET", "/v1/dashes/{dash_id}/", Auth.JWT, r -> dash(st, r));
        s.route("PATCH", "/v1/dashes/{dash_id}/", Auth.JWT, r -> {
            JsonObject dash = dash(st, r);
            JsonObject body = r.body();
            long start = body.has("scheduled_start_time") ? StubState.parse(str(body, "scheduled_start_time"))
                    : StubState.millis(dash.get("scheduled_start_time"));
            long end = body.has("scheduled_end_time") ? StubState.parse(str(body, "scheduled_end_time"))
                    : StubState.millis(dash.get("scheduled_end_time"));
            if (end <= start) {
                throw new Fail(400, "scheduled_end_time", "The dash must end after it starts.");
            }
            dash.addProperty("scheduled_start_time", StubState.iso(start));
            dash.addProperty("scheduled_end_time", StubState.iso(end));
            dash.addProperty("can_extend_until", StubState.iso(end + HOUR));
            if (body.has("starting_point")) {
                JsonObject sp = st.startingPoint(body.get("starting_point").getAsInt());
                if (sp == null) {
                    throw new Fail(400, "starting_point", "Invalid starting point.");
                }
                dash.add("starting_point", sp);
            }
            setVehicle(dash, r.account, body.get("vehicle"));
            return dash;
        });
        s.route("DELETE", "/v1/dashes/{dash_id}/", Auth.JWT, r -> {
            JsonObject dash = dash(st, r);
            if (!dash.get("check_in_time").isJsonNull() && dash.get("check_out_time").isJsonNull()) {
                throw new Fail(400, "non_field_errors", "A dash in progress cannot be deleted.");
            }
            st.dashes.remove(r.p("dash_id"));
            st.dashOwner.remove(r.p("dash_id"));
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/check_in/", Auth.JWT, r -> {
            JsonObject dash = dash(st, r);
            if (!dash.get("check_out_time").isJsonNull()) {
                throw new Fail(400, "non_field_errors", "This dash has ended.");
            }
            if (dash.get("check_in_time").isJsonNull()) {
                dash.addProperty("check_in_time", StubState.iso(System.currentTimeMillis()));
            }
            r.account.lastLocation = r.body();
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/check_out/", Auth.JWT, r -> {
            JsonObject dash = activeDash(st, r);
            dash.addProperty("check_out_time", StubState.iso(System.currentTimeMillis()));
            dash.add("current_manual_assign_interval", JsonNull.INSTANCE);
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/pause/", Auth.JWT, r -> {
            JsonObject dash = activeDash(st, r);
            if (dash.get("remaining_ma_seconds").getAsInt() <= 0) {
                throw new Fail(400, "non_field_errors", "No pause time left on this dash.");
            }
            if (dash.get("current_manual_assign_interval").isJsonNull()) {
                JsonObject interval = new JsonObject();
                interval.addProperty("reason", "paused");
                interval.addProperty("start_time", StubState.iso(System.currentTimeMillis()));
                dash.add("current_manual_assign_interval", interval);
            }
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/resume/", Auth.JWT, r -> {
            JsonObject dash = activeDash(st, r);
            JsonElement interval = dash.get("current_manual_assign_interval");
            if (!interval.isJsonNull()) {
                long paused = (System.currentTimeMillis() - StubState.millis(interval.getAsJsonObject().get("start_time"))) / 1000;
                dash.addProperty("remaining_ma_seconds", (int) Math.max(0, dash.get("remaining_ma_seconds").getAsInt() - paused));
                dash.add("current_manual_assign_interval", JsonNull.INSTANCE);
            }
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/extend/", Auth.JWT, r -> {
            JsonObject dash = activeDash(st, r);
            long until = StubState.parse(str(r.body(), "scheduled_end_time"));
            if (until <= StubState.millis(dash.get("scheduled_end_time"))
                    || until > StubState.millis(dash.get("can_extend_until"))) {
                throw new Fail(400, "scheduled_end_time", "The dash cannot be extended to this time.");
            }
            dash.addProperty("scheduled_end_time", StubState.iso(until));
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/confirm_at_store/", Auth.JWT, r -> {
            JsonObject dash = activeDash(st, r);
            String storeId = str(r.body(), "store_id");
            long now = System.currentTimeMillis();
            for (JsonObject d : DeliveryHandlers.deliveriesOfDash(st, dash)) {
                if (storeId == null || storeId.equals(d.getAsJsonObject("store").get("id").getAsString())) {
                    if (d.get("dasher_confirmed_at_store_time").isJsonNull()) {
                        d.addProperty("dasher_confirmed_at_store_time", StubState.iso(now));
                    }
                }
            }
            return dash;
        });
        s.route("POST", "/v1/dashes/{dash_id}/update_location/", Auth.JWT, r -> {
            activeDash(st, r);
            r.account.lastLocation = r.body();
            return null;
        });

        // ---- places and times
        s.route("GET", "/v1/starting_points/", Auth.JWT, r -> limit(st.startingPoints, r));
        s.route("GET", "/v1/dasher_time_slots/", Auth.JWT, r -> timeSlots(st, r));
        s.route("GET", "/v1/dasher_hotspots/", Auth.JWT, r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject h : st.hotspots) {
                if (StubState.millis(h.get("end_time")) > now) {
                    out.add(h);
                }
            }
            return out;
        });
        s.route("GET", "/v1/depot/locations/", Auth.JWT, r -> list(st.instantPickupSpots));
        s.route("GET", "/v3/driver/pickup_status_survey/", Auth.JWT, r -> st.pickupStatusSurvey);

        // ---- purchase (red) card
        s.route("POST", "/v1/dashers/{dasher_id}/purchase_card/", Auth.JWT, r -> {
            Account a = r.dasher();
            JsonObject body = r.body();
            JsonObject card = new JsonObject();
            card.addProperty("last4", str(body, "last4"));
            card.addProperty("delight_number", str(body, "delight_number"));
            a.dasher.add("purchase_card", card);
            return cardJob(st, a, "activate");
        });
        s.route("DELETE", "/v1/dashers/{dasher_id}/purchase_card/", Auth.JWT, r -> {
            Account a = r.dasher();
            a.dasher.add("purchase_card", JsonNull.INSTANCE);
            return cardJob(st, a, "deactivate");
        });
        s.route("GET", "/v1/dashers/{dasher_id}/purchase_card/job_status", Auth.JWT, r -> {
            JsonObject status = r.dasher().cardJobs.get(r.q("job_id"));
            if (status == null) {
                throw new Fail(404, "detail", "Not found.");
            }
            return status;
        });
    }

    private static JsonObject cardJob(StubState st, Account a, String type) {
        String jobId = st.newId();
        JsonObject status = new JsonObject();
        status.addProperty("success", true);
        status.addProperty("pending", false);
        a.cardJobs.put(jobId, status);
        JsonObject job = new JsonObject();
        job.addProperty("job_id", jobId);
        return job;
    }

    /**
     * Hour-long slots between start_time and end_time at each requested starting point, leaving
     * out the hours the dasher already has a dash in.
     */
    private static JsonArray timeSlots(StubState st, Req r) {
        long start = StubState.parse(r.q("start_time"));
        long end = StubState.parse(r.q("end_time"));
        start = start / HOUR * HOUR;
        Set<Integer> ids = new HashSet<>();
        for (String id : r.qs("starting_points")) {
            ids.add(Integer.parseInt(id));
        }
        List<JsonObject> taken = st.dashesOf(r.account);
        JsonArray out = new JsonArray();
        for (JsonObject sp : st.startingPoints) {
            int id = sp.get("id").getAsInt();
            if (!ids.isEmpty() && !ids.contains(id)) {
                continue;
            }
            for (long t = start; t + HOUR <= end; t += HOUR) {
                boolean busy = false;
                for (JsonObject d : taken) {
                    if (t < StubState.millis(d.get("scheduled_end_time")) && t + HOUR > StubState.millis(d.get("scheduled_start_time"))) {
                        busy = true;
                    }
                }
                if (busy) {
                    continue;
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("start_time", StubState.iso(t));
                slot.addProperty("end_time", StubState.iso(t + HOUR));
                slot.addProperty("is_recommended_dash", out.size() == 0);
                slot.addProperty("starting_point", id);
                out.add(slot);
            }
        }
        return out;
    }

    private static void setVehicle(JsonObject dash, Account a, JsonElement vehicleId) {
        if (vehicleId == null || vehicleId.isJsonNull()) {
            return;
        }
        for (JsonElement v : a.dasher.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("id").getAsString().equals(vehicleId.getAsString())) {
                JsonObject dv = new JsonObject();
                dv.addProperty("id", vehicleId.getAsString());
                dv.add("vehicle_type", v.getAsJsonObject().get("vehicle_type"));
                dash.add("vehicle", dv);
                return;
            }
        }
        throw new Fail(400, "vehicle", "Invalid vehicle.");
    }

    static JsonObject dash(StubState st, Req r) {
        JsonObject dash = st.dashes.get(r.p("dash_id"));
        if (dash == null || st.dashOwner.get(r.p("dash_id")) != r.account) {
            throw new Fail(404, "detail", "Not found.");
        }
        return dash;
    }

    /** The named dash, which must be checked in and not checked out. */
    private static JsonObject activeDash(StubState st, Req r) {
        JsonObject dash = dash(st, r);
        if (dash.get("check_in_time").isJsonNull() || !dash.get("check_out_time").isJsonNull()) {
            throw new Fail(400, "non_field_errors", "This dash is not in progress.");
        }
        return dash;
    }

    /** Only the members named in ?fields= when the request names any. */
    static JsonObject fields(JsonObject o, Req r) {
        List<String> names = new ArrayList<>();
        for (String f : r.qs("fields")) {
            for (String part : f.split(",")) {
                if (!part.isEmpty()) {
                    names.add(part);
                }
            }
        }
        if (names.isEmpty()) {
            return o;
        }
        JsonObject out = new JsonObject();
        for (String n : names) {
            if (o.has(n)) {
                out.add(n, o.get(n));
            }
        }
        return out;
    }

    /** The list cut at ?offset= and ?limit=. */
    static JsonArray limit(List<JsonObject> list, Req r) {
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("limit"));
        JsonArray out = new JsonArray();
        for (int i = offset; i < list.size() && out.size() < limit; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    static JsonArray list(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
