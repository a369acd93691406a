/*
 * Backend stand-in (StubServer), the delivery group (DeliveryApi, the delivery paths of DasherApi,
 * ForceAssignDeliveryToDasher): deliveries offered to the dasher move through confirm, arrive at
 * store, pick up, arrive at customer and drop off, or are unassigned or abandoned; early-assign
 * orders are claimed; events, receipts, ratings, support requests, masked numbers, catering
 * checks and signed upload URLs are kept per delivery.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubState.Account;

final class DeliveryHandlers {
    private static final int DROP_OFF_RADIUS_METERS = 500;

    private DeliveryHandlers() {
    }

    static void register(StubServer s) {
        final StubState st = s.state;

        // ---- lists
        s.route("GET", "/v1/dashes/{dash_id}/deliveries/", Auth.JWT, r ->
                DashHandlers.limit(deliveriesOfDash(st, DashHandlers.dash(st, r)), r));
        s.route("GET", "/v1/dashes/{dash_id}/active_deliveries/", Auth.JWT, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : deliveriesOfDash(st, DashHandlers.dash(st, r))) {
                if (d.get("actual_delivery_time").isJsonNull() && d.get("abandoned_at").isJsonNull()) {
                    JsonObject id = new JsonObject();
                    id.add("id", d.get("id"));
                    out.add(id);
                }
            }
            return out;
        });
        s.route("GET", "/v2/early_assign_deliveries/", Auth.JWT, r -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject d : st.deliveries.values()) {
                Account to = st.deliveryDasher.get(d.get("id").getAsString());
                if (to == null && d.get("is_asap").getAsBoolean() == false) {
                    open.add(d);
                } else if (to == r.account && d.get("dasher_confirmed_time").isJsonNull() && d.get("is_asap").getAsBoolean() == false) {
                    open.add(d);
                }
            }
            return DashHandlers.limit(open, r);
        });
        s.route("GET", "/v2/deliveries/{delivery_id}/", Auth.JWT, r -> {
            JsonObject d = delivery(st, r);
            if (r.qs("fields").contains("receipts")) {
                JsonObject out = new JsonObject();
                out.add("receipts", DashHandlers.list(listOf(st.receipts, d)));
                return out;
            }
            return DashHandlers.fields(d, r);
        });

        // ---- the delivery's steps
        s.route("POST", "/v2/deliveries/{delivery_id}/confirm_dasher/", Auth.JWT, r ->
                step(mine(st, r), null, "dasher_confirmed_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/confirm_arrived_at_store/", Auth.JWT, r ->
                step(mine(st, r), "dasher_confirmed_time", "dasher_confirmed_at_store_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/pick_up/", Auth.JWT, r ->
                step(mine(st, r), "dasher_confirmed_time", "actual_pickup_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/confirm_arrived_at_consumer/", Auth.JWT, r ->
                step(mine(st, r), "actual_pickup_time", "dasher_confirmed_at_consumer_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/drop_off/", Auth.JWT, r -> {
            JsonObject d = step(mine(st, r), "actual_pickup_time", "actual_delivery_time");
            d.addProperty("delivery_at_consumer_status", "on_time");
            pay(st, r.account, d);
            return d;
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/claim_order_place/", Auth.JWT, r ->
                step(mine(st, r), "dasher_confirmed_time", "order_placer_claimed_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/place_order/", Auth.JWT, r ->
                step(mine(st, r), "dasher_confirmed_time", "actual_order_place_time"));
        s.route("POST", "/v2/deliveries/{delivery_id}/escalate/", Auth.JWT, r ->
                "store_closed".equals(DashHandlers.str(r.body(), "type"))
                        ? step(mine(st, r), "dasher_confirmed_at_store_time", "store_closed_escalated_at")
                        : step(mine(st, r), "dasher_confirmed_at_consumer_time", "customer_unavailable_escalated_at"));
        s.route("POST", "/v2/deliveries/{delivery_id}/abandon/", Auth.JWT, r ->
                step(mine(st, r), "dasher_confirmed_time", "abandoned_at"));
        s.route("POST", "/v2/deliveries/{delivery_id}/unassign/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            if (!d.get("actual_pickup_time").isJsonNull()) {
                throw new Fail(400, "non_field_errors", "A picked up delivery cannot be unassigned.");
            }
            String id = d.get("id").getAsString();
            st.deliveryDasher.remove(id);
            // A claimed order no longer counts on its dash.
            JsonObject dash = dashOf(st, d);
            if (dash != null && "true".equals(DashHandlers.str(r.body(), "is_early_assignment"))) {
                add(dash, "num_preassigned_deliveries", -1);
            }
            d.add("shift", JsonNull.INSTANCE);
            d.add("dasher_assigned_time", JsonNull.INSTANCE);
            d.add("dasher_confirmed_time", JsonNull.INSTANCE);
            d.add("dasher_confirmed_at_store_time", JsonNull.INSTANCE);
            JsonObject event = r.body();
            event.addProperty("event", "unassign");
            listOf(st.deliveryEvents, d).add(event);
            return d;
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/assign/", Auth.JWT, r -> claim(st, r, r.account));
        s.route("POST", "/v2/dispatch/me/delivery/{delivery_id}/assign/", Auth.JWT, r -> {
            String shiftId = DashHandlers.str(r.body(), "shift_id");
            Account owner = shiftId == null ? null : st.dashOwner.get(shiftId);
            if (owner == null) {
                throw new Fail(400, "shift_id", "Invalid dash.");
            }
            JsonObject d = claim(st, r, owner);
            d.addProperty("shift", shiftId);
            return d;
        });

        // ---- what the app reports about a delivery
        s.route("POST", "/v2/deliveries/{delivery_id}/dasher_events/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject event = r.body();
            event.addProperty("created_at", StubState.iso(System.currentTimeMillis()));
            listOf(st.deliveryEvents, d).add(event);
            return event;
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/drop_off_check/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject body = r.body();
            boolean allowed = false;
            if (body.has("lat") && body.has("lng")) {
                JsonObject a = d.getAsJsonObject("delivery_address").getAsJsonObject("address");
                allowed = StubState.distanceMeters(body.get("lat").getAsDouble(), body.get("lng").getAsDouble(),
                        a.get("lat").getAsDouble(), a.get("lng").getAsDouble()) <= DROP_OFF_RADIUS_METERS;
            }
            JsonObject out = new JsonObject();
            out.addProperty("allowed", allowed);
            return out;
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/dasher_support_requests/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject req = r.body();
            req.add("delivery", d.get("id"));
            st.supportRequests.add(req);
            return new Reply(201, req);
        });
        s.route("POST", "/v1/dasher_delivery_ratings/", Auth.JWT, r -> {
            JsonObject rating = r.body();
            rating.addProperty("dasher_id", r.account.id);
            st.deliveryRatings.add(rating);
            return new Reply(201, rating);
        });
        s.route("GET", "/v1/dasher_delivery_rating_categories/", Auth.JWT, r -> DashHandlers.list(st.ratingCategories));

        // ---- receipts and photos
        s.route("POST", "/v2/deliveries/{delivery_id}/receipt_s3_signed_url/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject out = new JsonObject();
            out.addProperty("url", st.signedUploadUrl("receipts/" + d.get("id").getAsString()));
            return out;
        });
        s.route("POST", "/v1/photo_signed_urls/", Auth.JWT, r -> {
            JsonObject body = r.body();
            String entity = DashHandlers.str(body, "entity_id");
            if (entity == null || !st.deliveries.containsKey(entity)) {
                throw new Fail(400, "entity_id", "Invalid delivery.");
            }
            JsonObject out = new JsonObject();
            out.addProperty("url", st.signedUploadUrl(DashHandlers.str(body, "photo_type") + "/" + entity));
            return out;
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/receipts/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject body = r.body();
            String image = DashHandlers.str(body, "image_url");
            if (image == null || !st.uploads.containsKey(pathOf(image))) {
                throw new Fail(400, "image_url", "No image was uploaded to this URL.");
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("image_url", image);
            receipt.addProperty("dasher_id", r.account.id);
            int tip = body.has("dasher_input_tip_amount") ? body.get("dasher_input_tip_amount").getAsInt()
                    : body.has("tip_amount") ? body.get("tip_amount").getAsInt() : 0;
            receipt.addProperty("tip_amount", tip);
            listOf(st.receipts, d).add(receipt);
            d.addProperty("tip_amount", tip);
            d.add("tip_amount_monetary_fields", StubState.money(tip));
            // Answers DeliveryReceipt (in-app tip) and Delivery (drive tip receipt) alike.
            JsonObject out = d.deepCopy();
            StubState.merge(out, receipt);
            return new Reply(201, out);
        });
        s.route("POST", "/v2/deliveries/{delivery_id}/catering_verifications/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject body = r.body();
            String photo = DashHandlers.str(body, "setup_photo_url");
            boolean waived = body.has("setup_waived") && !body.get("setup_waived").isJsonNull()
                    && body.get("setup_waived").getAsBoolean();
            if (!waived && (photo == null || !st.uploads.containsKey(pathOf(photo)))) {
                throw new Fail(400, "setup_photo_url", "No setup photo was uploaded.");
            }
            JsonObject v = new JsonObject();
            v.addProperty("setup_photo_url", photo);
            v.addProperty("setup_waived", waived);
            listOf(st.cateringVerifications, d).add(v);
            return new Reply(201, v);
        });
        s.route("GET", "/v2/deliveries/{delivery_id}/catering_verifications/", Auth.JWT, r ->
                DashHandlers.list(listOf(st.cateringVerifications, mine(st, r))));

        // ---- phone numbers
        s.route("GET", "/v2/deliveries/{delivery_id}/consumer_number_masked/", Auth.JWT, r ->
                maskedNumber(mine(st, r), "customer"));
        s.route("POST", "/v2/deliveries/{delivery_id}/masked_numbers/", Auth.JWT, r -> {
            JsonObject d = mine(st, r);
            JsonObject out = new JsonObject();
            JsonElement destinations = r.body().get("destinations");
            if (destinations == null || !destinations.isJsonArray()) {
                out.add("merchant", maskedNumber(d, "merchant"));
                out.add("customer", maskedNumber(d, "customer"));
            } else {
                for (JsonElement to : destinations.getAsJsonArray()) {
                    out.add(to.getAsString(), maskedNumber(d, to.getAsString()));
                }
            }
            return out;
        });
    }

    static List<JsonObject> deliveriesOfDash(StubState st, JsonObject dash) {
        List<JsonObject> out = new ArrayList<>();
        String id = dash.get("id").getAsString();
        for (JsonObject d : st.deliveries.values()) {
            if (!d.get("shift").isJsonNull() && id.equals(d.get("shift").getAsString())) {
                out.add(d);
            }
        }
        return out;
    }

    private static JsonObject delivery(StubState st, Req r) {
        JsonObject d = st.deliveries.get(r.p("delivery_id"));
        if (d == null) {
            throw new Fail(404, "detail", "Not found.");
        }
        return d;
    }

    /** The named delivery, which must be offered to the signed-in dasher. */
    private static JsonObject mine(StubState st, Req r) {
        JsonObject d = delivery(st, r);
        if (st.deliveryDasher.get(r.p("delivery_id")) != r.account) {
            throw new Fail(403, "detail", "This delivery is not assigned to you.");
        }
        return d;
    }

    /** Sets the step's time once the step before it is done. */
    private static JsonObject step(JsonObject d, String after, String field) {
        if (after != null && d.get(after).isJsonNull()) {
            throw new Fail(400, "non_field_errors",
                    String.format(Locale.US, "Cannot set %s before %s.", field, after));
        }
        if (!d.get("actual_delivery_time").isJsonNull() || !d.get("abandoned_at").isJsonNull()) {
            throw new Fail(400, "non_field_errors", "This delivery is finished.");
        }
        if (d.get(field).isJsonNull()) {
            d.addProperty(field, StubState.iso(System.currentTimeMillis()));
        }
        return d;
    }

    /** An early-assign order (or, for dispatch, any open delivery) taken by this dasher; its dash counts it. */
    private static JsonObject claim(StubState st, Req r, Account to) {
        JsonObject d = delivery(st, r);
        Account current = st.deliveryDasher.get(r.p("delivery_id"));
        if (current != null && current != to) {
            throw new Fail(400, "non_field_errors", "This delivery was claimed by another dasher.");
        }
        st.deliveryDasher.put(r.p("delivery_id"), to);
        d.addProperty("dasher_assigned_time", StubState.iso(System.currentTimeMillis()));
        // The dash that covers the order's pickup time, scheduled or under way; else the one under way.
        long pickup = StubState.millis(d.get("estimated_pickup_time"));
        JsonObject dash = st.currentDash(to);
        for (JsonObject candidate : st.dashesOf(to)) {
            if (StubState.millis(candidate.get("scheduled_start_time")) <= pickup
                    && pickup <= StubState.millis(candidate.get("scheduled_end_time"))
                    && candidate.get("check_out_time").isJsonNull()) {
                dash = candidate;
            }
        }
        if (dash != null) {
            d.add("shift", dash.get("id"));
            add(dash, "num_preassigned_deliveries", 1);
        }
        return d;
    }

    /** Adds a dropped-off delivery's pay and tip to its dash and the dasher's lifetime count. */
    private static void pay(StubState st, Account a, JsonObject d) {
        JsonObject dash = dashOf(st, d);
        if (dash != null) {
            int pay = d.get("dasher_pay_estimate").getAsInt();
            int tip = d.get("tip_amount").getAsInt();
            add(dash, "num_deliveries", 1);
            add(dash, "delivery_pay", pay);
            add(dash, "tip_amount", tip);
            add(dash, "total_pay", pay + tip);
            dash.add("total_pay_monetary_fields", StubState.money(dash.get("total_pay").getAsInt()));
        }
        add(a.rating, "num_lifetime_deliveries", 1);
    }

    /** The dash the delivery is on, if any. */
    private static JsonObject dashOf(StubState st, JsonObject d) {
        JsonElement shift = d.get("shift");
        return shift.isJsonNull() ? null : st.dashes.get(shift.getAsString());
    }

    private static void add(JsonObject o, String field, int amount) {
        o.addProperty(field, o.get(field).getAsInt() + amount);
    }

    private static JsonObject maskedNumber(JsonObject d, String who) {
        JsonObject n = new JsonObject();
        int id = Integer.parseInt(d.get("id").getAsString());
        n.addProperty("phone_number", String.format(Locale.US, "+1555%03d%04d", "merchant".equals(who) ? 100 : 200, id % 10000));
        return n;
    }

    private static List<JsonObject> listOf(java.util.Map<String, List<JsonObject>> map, JsonObject d) {
        String id = d.get("id").getAsString();
        List<JsonObject> list = map.get(id);
        if (list == null) {
            list = new ArrayList<>();
            map.put(id, list);
        }
        return list;
    }

    /** The path of an upload URL (what the app keeps after stripping the query). */
    static String pathOf(String url) {
        String noQuery = url.split("\\?")[0];
        int slashes = noQuery.indexOf("//");
        int path = noQuery.indexOf('/', slashes < 0 ? 0 : slashes + 2);
        return path < 0 ? noQuery : noQuery.substring(path);
    }
}
