/*
 * Backend stand-in (StubServer), the hosts besides the API: DRS (red card, store closed, NDA
 * escalation), the location collector, Stripe (bank and card tokens, identity files), Google and
 * Mapbox directions (a straight route between the points given) and the signed upload URLs the
 * API hands out (S3Api PUTs to them).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubState.Account;

/**
 * Registers the handlers that play the outside hosts on a StubServer, and each one reads or
 * changes the shared StubState under the server's lock. The DRS and collector routes first check
 * the caller: the delivery must belong to the signed-in dasher, or the _K_ query value must equal
 * the account id. They then log the body with its path and dasher id into lists the run can read.
 * Stripe calls need some account's public_key, and they keep each token or file by id. Uploads are
 * stored by path only when their Signature matches the one StubState holds for that path.
 */
final class OutsideHandlers {
    /** Straight-line driving speed of the directions answers, in meters per second. */
    private static final double SPEED = 11.1;

    private OutsideHandlers() {
    }

    static void register(StubServer s) {
        final StubState st = s.state;

        // ---- DRS
        s.route("POST", "/v1/dashers/{dasher_id}/update_purchase_card/", Auth.JWT, r -> {
            Account a = r.dasher();
            JsonObject body = r.body();
            JsonObject card = new JsonObject();
            card.add("last4", body.get("last4"));
            card.add("delight_number", body.get("delight_number"));
            a.dasher.add("purchase_card", card);
            drs(st, r, body);
            return null;
        });
        s.route("POST", "/v1/dashers/{dasher_id}/deliveries/{delivery_id}/fundings/", Auth.JWT, r -> {
            Account a = r.dasher();
            if (st.deliveryDasher.get(r.p("delivery_id")) != a) {
                throw new Fail(403, "detail", "This delivery is not assigned to you.");
            }
            if (a.dasher.get("purchase_card").isJsonNull()) {
                throw new Fail(400, "non_field_errors", "No red card on file.");
            }
            JsonObject funding = new JsonObject();
            funding.addProperty("delivery_id", r.p("delivery_id"));
            funding.add("amount", st.deliveries.get(r.p("delivery_id")).get("subtotal"));
            drs(st, r, funding);
            return null;
        });
        s.route("POST", "/v1/dashers/{dasher_id}/report_store_closed/", Auth.JWT, r -> {
            Account a = r.dasher();
            Map<String, byte[]> parts = multipart(r);
            String deliveryId = text(parts.get("delivery"));
            JsonObject d = deliveryId == null ? null : st.deliveries.get(deliveryId);
            if (d == null || st.deliveryDasher.get(deliveryId) != a) {
                throw new Fail(400, "delivery", "Invalid delivery.");
            }
            JsonObject report = new JsonObject();
            for (Map.Entry<String, byte[]> e : parts.entrySet()) {
                report.addProperty(e.getKey(), "file".equals(e.getKey()) ? e.getValue().length + " bytes" : text(e.getValue()));
            }
            drs(st, r, report);
            JsonObject out = new JsonObject();
            // Paid half the delivery when the dasher was at the store and sent a photo of it.
            boolean atStore = !d.get("dasher_confirmed_at_store_time").isJsonNull();
            boolean photo = parts.containsKey("file") && parts.get("file").length > 0;
            if (atStore && photo) {
                d.addProperty("abandoned_at", StubState.iso(System.currentTimeMillis()));
                out.addProperty("action", "show_pay_to_dasher");
                out.addProperty("pay_amount", d.get("dasher_pay_estimate").getAsInt() / 2);
            } else {
                out.addProperty("action", "show_chat_with_support");
                out.addProperty("pay_amount", 0);
            }
            return out;
        });
        s.route("POST", "/v1/nda/escalate/", Auth.JWT, r -> {
            JsonObject body = r.body();
            String deliveryId = DashHandlers.str(body, "delivery_id");
            if (deliveryId == null || st.deliveryDasher.get(deliveryId) != r.account) {
                throw new Fail(400, "delivery_id", "Invalid delivery.");
            }
            drs(st, r, body);
            return null;
        });

        // ---- collector
        s.route("POST", "/v1/e/{stream_id}/motion_activity/motion_type_change/", Auth.JWT, r -> collect(st, r));
        s.route("POST", "/v1/e/{stream_id}/location/location_update/", Auth.JWT, r -> collect(st, r));

        // ---- Stripe
        s.route("POST", "/v1/tokens", Auth.OUTSIDE, r -> {
            JsonObject form = r.body();
            if (accountForStripeKey(st, DashHandlers.str(form, "key")) == null) {
                throw stripeError(401, "invalid_request_error", "Invalid API Key provided.", "key");
            }
            JsonObject token = new JsonObject();
            String kind = form.has("bank_account[account_number]") ? "bank_account" : "card";
            token.addProperty("id", (kind.equals("card") ? "tok_" : "btok_") + st.newId());
            token.addProperty("type", kind);
            JsonObject inner = new JsonObject();
            if (kind.equals("bank_account")) {
                String number = DashHandlers.str(form, "bank_account[account_number]");
                String routing = DashHandlers.str(form, "bank_account[routing_number]");
                if (number == null || !number.matches("\\d{4,17}")) {
                    throw stripeError(400, "invalid_request_error", "Invalid account number.", "bank_account[account_number]");
                }
                if (routing == null || !routing.matches("\\d{9}")) {
                    throw stripeError(400, "invalid_request_error", "Routing number must have 9 digits.", "bank_account[routing_number]");
                }
                inner.add("country", form.get("bank_account[country]"));
                inner.add("currency", form.get("bank_account[currency]"));
                inner.addProperty("routing_number", routing);
                inner.addProperty("last4", number.substring(number.length() - 4));
                // The bank name is made up from the first three routing digits, so 123456789 gives
                // Bank 123, where Stripe looks the routing number up.
                inner.addProperty("bank_name", "Bank " + routing.substring(0, 3));
            } else {
                String number = DashHandlers.str(form, "card[number]");
                if (number == null || !number.matches("\\d{12,19}")) {
                    // Only the count of 12 to 19 digits is checked, while Stripe also rejects
                    // numbers that fail the Luhn checksum, so this stub tokenizes numbers Stripe
                    // would refuse.
                    throw stripeError(402, "card_error", "Your card number is incorrect.", "number");
                }
                // Only a leading 4 or 5 is recognized, so brands Stripe names, such as American
                // Express, come out as Unknown here.
                inner.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : "Unknown");
                inner.addProperty("last4", number.substring(number.length() - 4));
                inner.addProperty("exp_month", Integer.parseInt(DashHandlers.str(form, "card[exp_month]")));
                inner.addProperty("exp_year", Integer.parseInt(DashHandlers.str(form, "card[exp_year]")));
            }
            token.add(kind, inner);
            st.stripeTokens.put(token.get("id").getAsString(), token);
            return token;
        });
        s.route("POST", "/v1/files", Auth.OUTSIDE, r -> {
            String auth = r.authorization;
            if (auth == null || !auth.startsWith("Bearer ") || accountForStripeKey(st, auth.substring(7)) == null) {
                throw stripeError(401, "invalid_request_error", "Invalid API Key provided.", null);
            }
            Map<String, byte[]> parts = multipart(r);
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                throw stripeError(400, "invalid_request_error", "Missing required param: file.", "file");
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", "file_" + st.newId());
            out.addProperty("size", file.length);
            out.addProperty("url", r.baseUrl + "v1/files/" + out.get("id").getAsString() + "/contents");
            out.addProperty("purpose", text(parts.get("purpose")));
            st.stripeFiles.put(out.get("id").getAsString(), out);
            return out;
        });

        // ---- directions
        s.route("GET", "/maps/api/directions/json", Auth.OUTSIDE, r -> {
            if (r.q("key") == null || r.q("key").isEmpty()) {
                JsonObject denied = new JsonObject();
                denied.addProperty("status", "REQUEST_DENIED");
                denied.add("routes", new JsonArray());
                return denied;
            }
            double[] from = latLng(r.q("origin"));
            double[] to = latLng(r.q("destination"));
            int meters = (int) Math.round(StubState.distanceMeters(from[0], from[1], to[0], to[1]));
            // Time is the straight-line distance at the fixed SPEED, not a road estimate: 2220 m
            // gives 200 s, shown as 3 mins, and anything under 60 s still shows 1 mins.
            int seconds = (int) Math.round(meters / SPEED);
            JsonObject step = new JsonObject();
            step.add("distance", measure(String.format(Locale.US, "%.1f km", meters / 1000.0), meters));
            step.add("duration", measure(Math.max(1, seconds / 60) + " mins", seconds));
            step.add("start_location", point(from));
            step.add("end_location", point(to));
            step.addProperty("travel_mode", "DRIVING");
            step.addProperty("maneuver", "straight");
            JsonObject leg = new JsonObject();
            leg.add("distance", step.get("distance"));
            leg.add("duration", step.get("duration"));
            // Traffic plays no part here, since this field only repeats the plain duration.
            leg.add("duration_in_traffic", step.get("duration"));
            leg.addProperty("start_address", r.q("origin"));
            leg.addProperty("end_address", r.q("destination"));
            leg.add("start_location", point(from));
            leg.add("end_location", point(to));
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            JsonObject route = new JsonObject();
            route.addProperty("summary", "Straight line");
            JsonArray legs = new JsonArray();
            legs.add(leg);
            route.add("legs", legs);
            JsonObject out = new JsonObject();
            out.addProperty("status", "OK");
            JsonArray routes = new JsonArray();
            routes.add(route);
            out.add("routes", routes);
            return out;
        });
        s.route("GET", "/v4/directions/{profile}/{waypoints}.json", Auth.OUTSIDE, r -> {
            if (r.q("access_token") == null || r.q("access_token").isEmpty()) {
                throw new Fail(401, "message", "Not Authorized - No Token");
            }
            String[] points = r.p("waypoints").split(";");
            if (points.length < 2) {
                throw new Fail(422, "message", "At least two waypoints are needed.");
            }
            JsonArray coordinates = new JsonArray();
            double meters = 0;
            double[] last = null;
            for (String p : points) {
                String[] lngLat = p.split(",");
                double[] c = {Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])};
                JsonArray pair = new JsonArray();
                pair.add(c[1]);
                pair.add(c[0]);
                coordinates.add(pair);
                if (last != null) {
                    meters += StubState.distanceMeters(last[0], last[1], c[0], c[1]);
                }
                last = c;
            }
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "LineString");
            geometry.add("coordinates", coordinates);
            JsonObject route = new JsonObject();
            route.addProperty("distance", (int) Math.round(meters));
            // The length sums the straight hops between consecutive waypoints, and the time uses
            // the same SPEED, so 1110 m gives 100 s.
            route.addProperty("duration", (int) Math.round(meters / SPEED));
            route.add("geometry", geometry);
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject out = new JsonObject();
            out.add("routes", routes);
            return out;
        });

        // ---- signed upload URLs
        s.route("PUT", "/uploads/{a}/{b}/{file}", Auth.OUTSIDE, r -> upload(st, r));
        s.route("PUT", "/uploads/{a}/{b}/{c}/{file}", Auth.OUTSIDE, r -> upload(st, r));
    }

    private static Object upload(StubState st, Req r) {
        String signature = st.uploadSignatures.get(r.path);
        if (signature == null || !signature.equals(r.q("Signature"))) {
            throw new Fail(403, "message", "The request signature does not match.");
        }
        st.uploads.put(r.path, r.raw);
        return new Reply(200, new JsonObject());
    }

    private static Object collect(StubState st, Req r) {
        if (!r.account.id.equals(r.q("_K_"))) {
            throw new Fail(403, "detail", "Wrong stream key.");
        }
        JsonObject report = r.body();
        report.addProperty("path", r.path);
        report.addProperty("dasher", r.account.id);
        st.collectorReports.add(report);
        return null;
    }

    private static void drs(StubState st, Req r, JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.addProperty("path", r.path);
        entry.addProperty("dasher", r.account.id);
        st.drsRequests.add(entry);
    }

    private static Account accountForStripeKey(StubState st, String key) {
        for (Account a : st.accounts.values()) {
            if (a.stripeCredentials.get("public_key").getAsString().equals(key)) {
                return a;
            }
        }
        return null;
    }

    private static Fail stripeError(int status, String type, String message, String param) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        error.addProperty("param", param);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return new Fail(status, out);
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(400, "detail", "Expected a multipart body.");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file bytes survive the split.
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) {
                continue;
            }
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static double[] latLng(String text) {
        if (text == null || !text.contains(",")) {
            throw new Fail(400, "status", "INVALID_REQUEST");
        }
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject measure(String text, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }
}
