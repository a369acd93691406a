/*
 * Backend stand-in (StubServer), the account group: ratings and achievements, earnings (JobPay.Api,
 * instant pay, payout cards), referrals, announcements, experiments, global variables, terms of
 * service, pay campaigns, local offices, Stripe credentials and the payment account with its bank
 * account (DasherApi, ReferralApi, ExperimentApi, GlobalVariableApi, DasherTOSApi, PayCampaignApi,
 * LocalOfficeApi, StripeCredentialsApi, BankAccountApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.StubState.Account;

final class AccountHandlers {
    private static final int INSTANT_PAY_FEE = 150;
    private static final String[] LEGAL_ENTITY_FIELDS = {"first_name", "last_name", "date_of_birth", "address"};

    private AccountHandlers() {
    }

    static void register(StubServer s) {
        final StubState st = s.state;

        // ---- ratings and achievements
        s.route("GET", "/v1/dashers/{dasher_id}/rating/", Auth.JWT, r -> DashHandlers.fields(r.dasher().rating, r));
        s.route("GET", "/v1/dasher_achievements/me/", Auth.JWT, r -> {
            int done = r.account.rating.get("num_lifetime_deliveries").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject m : r.account.milestones) {
                JsonObject c = m.deepCopy();
                c.addProperty("num_lifetime_deliveries", done);
                out.add(c);
            }
            return out;
        });

        // ---- earnings
        s.route("GET", "/v1/dashers/{dasher_id}/jobs/", Auth.JWT, r -> {
            long from = r.q("start_time") == null ? Long.MIN_VALUE : StubState.parse(r.q("start_time"));
            JsonArray out = new JsonArray();
            for (JsonObject j : r.dasher().jobPays) {
                if (StubState.millis(j.get("created_at")) >= from) {
                    out.add(j);
                }
            }
            return out;
        });
        s.route("GET", "/v1/dashers/me/instant_payouts/status/", Auth.JWT, r -> {
            int balance = balance(st, r.account);
            // A payout made today is still on its way: one transfer a day.
            JsonObject pending = null;
            for (JsonObject p : r.account.instantPayouts) {
                if (new LocalDate(StubState.millis(p.get("created_at"))).equals(LocalDate.now())) {
                    pending = p;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", r.account.debitCards.isEmpty() ? "not_setup"
                    : pending != null ? "transfer_unavailable_due_to_previous_transfer"
                    : balance > INSTANT_PAY_FEE ? "transfer_available"
                    : balance > 0 ? "transfer_unavailable_due_to_balance_lower_than_fee"
                    : "transfer_unavailable_due_to_balance");
            out.addProperty("available_balance", balance);
            out.addProperty("instant_pay_fee", INSTANT_PAY_FEE);
            out.addProperty("transfer_total", pending != null ? pending.get("amount_no_fee").getAsInt()
                    : Math.max(0, balance - INSTANT_PAY_FEE));
            return out;
        });
        s.route("POST", "/v1/dashers/me/instant_payouts/", Auth.JWT, r -> {
            JsonObject body = r.body();
            int amount = body.get("amount_no_fee").getAsInt();
            int fee = body.has("fee") ? body.get("fee").getAsInt() : INSTANT_PAY_FEE;
            if (r.account.debitCards.isEmpty()) {
                throw new Fail(400, "non_field_errors", "Add a debit card first.");
            }
            if (amount <= 0 || amount + fee > balance(st, r.account)) {
                throw new Fail(400, "amount_no_fee", "The amount is more than your balance.");
            }
            JsonObject payout = new JsonObject();
            payout.addProperty("fee", fee);
            payout.addProperty("amount_no_fee", amount);
            payout.addProperty("created_at", StubState.iso(System.currentTimeMillis()));
            r.account.instantPayouts.add(payout);
            return new Reply(201, payout);
        });
        s.route("POST", "/v1/dashers/me/payout_cards/", Auth.JWT, r -> {
            JsonObject token = st.stripeTokens.get(DashHandlers.str(r.body(), "stripe_token"));
            if (token == null || !token.has("card")) {
                throw new Fail(400, "stripe_token", "Invalid card token.");
            }
            JsonObject card = token.getAsJsonObject("card");
            long now = System.currentTimeMillis();
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("token", token.get("id").getAsString());
            c.addProperty("created_at", StubState.iso(now));
            c.addProperty("updated_at", StubState.iso(now));
            c.addProperty("country", "US");
            c.addProperty("currency", "usd");
            c.addProperty("is_default", true);
            c.addProperty("payment_account_id", r.account.paymentAccount == null ? null : r.account.paymentAccount.get("id").getAsString());
            c.addProperty("stripe_card_id", "card_" + c.get("id").getAsString());
            c.add("brand", card.get("brand"));
            c.add("last4", card.get("last4"));
            c.add("exp_month", card.get("exp_month"));
            c.add("exp_year", card.get("exp_year"));
            for (JsonObject other : r.account.debitCards) {
                other.addProperty("is_default", false);
            }
            r.account.debitCards.add(c);
            return new Reply(201, c);
        });

        // ---- referrals
        s.route("GET", "/v1/dashers/me/referral_detail/", Auth.JWT, r -> {
            JsonObject d = r.account.referralDetails.deepCopy();
            String medium = r.q("utm_medium");
            if (medium != null) {
                d.addProperty("url", d.get("url").getAsString() + "?utm_medium=" + medium);
            }
            return d;
        });
        s.route("GET", "/v1/dashers/me/referrals/", Auth.JWT, r -> DashHandlers.list(r.account.referrals));
        s.route("POST", "/v1/dashers/me/referrals/", Auth.JWT, r -> {
            JsonArray referees = r.body().getAsJsonArray("referrals");
            if (referees == null || referees.size() == 0) {
                throw new Fail(400, "referrals", "Add at least one person to refer.");
            }
            JsonArray out = new JsonArray();
            for (JsonElement element : referees) {
                JsonObject body = element.getAsJsonObject();
                String email = DashHandlers.str(body, "email");
                if (email == null || !email.contains("@")) {
                    throw new Fail(400, "email", "Enter a valid email address.");
                }
                for (JsonObject other : r.account.referrals) {
                    if (email.equals(DashHandlers.str(other, "email"))) {
                        throw new Fail(400, "email", "This person was already referred.");
                    }
                }
                long now = System.currentTimeMillis();
                JsonObject ref = new JsonObject();
                ref.add("first_name", body.get("first_name"));
                ref.add("last_name", body.get("last_name"));
                ref.addProperty("email", email);
                ref.add("completed_at", null);
                ref.addProperty("actual_num_deliveries", 0);
                ref.addProperty("target_num_deliveries", Integer.parseInt(r.account.referralDetails.get("num_deliveries_required").getAsString()));
                ref.addProperty("expires_at", StubState.iso(now + 30L * 24 * 60 * 60 * 1000));
                ref.add("referrer_bonus", r.account.referralDetails.get("referrer_bonus"));
                ref.add("referree_bonus", r.account.referralDetails.get("referree_bonus"));
                ref.addProperty("created_at", StubState.iso(now));
                r.account.referrals.add(ref);
                out.add(ref);
            }
            return new Reply(201, out);
        });

        // ---- what the run sets for everyone
        s.route("GET", "/v1/dasher_announcements/", Auth.JWT, r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject a : r.account.announcements) {
                if (StubState.millis(a.get("expires_at")) > now) {
                    out.add(a);
                }
            }
            return out;
        });
        s.route("GET", "/v2/experiments/", Auth.JWT, r -> DashHandlers.list(st.experiments));
        s.route("GET", "/v1/globalvars/variables/{global_var_name}/", Auth.JWT, r -> {
            JsonElement value = st.globalVariables.get(r.p("global_var_name"));
            if (value == null) {
                throw new Fail(404, "detail", "Not found.");
            }
            return value;
        });
        s.route("GET", "/v1/dashers/me/terms_of_service/latest/", Auth.JWT, r -> st.termsOfService);
        s.route("POST", "/v1/dashers/me/terms_of_service/{version_id}/", Auth.JWT, r -> {
            if (!r.p("version_id").equals(st.termsOfService.get("version").getAsString())) {
                throw new Fail(400, "version", "Not the latest terms of service.");
            }
            r.account.dasher.addProperty("is_on_latest_tos_version", true);
            return st.termsOfService;
        });
        s.route("GET", "/v1/dasher_pay_campaign_intervals/", Auth.JWT, r -> DashHandlers.list(r.account.payCampaigns));
        s.route("GET", "/v1/dasher_local_offices/", Auth.JWT, r -> {
            // Nearest to lat/lng first, at most limit of them.
            double lat = Double.parseDouble(r.q("lat")), lng = Double.parseDouble(r.q("lng"));
            List<JsonObject> offices = new ArrayList<>(st.localOffices);
            offices.sort(Comparator.comparingDouble(o -> StubState.distanceMeters(lat, lng,
                    o.getAsJsonObject("address").get("lat").getAsDouble(), o.getAsJsonObject("address").get("lng").getAsDouble())));
            return DashHandlers.list(offices.subList(0, Math.min(offices.size(), Integer.parseInt(r.q("limit")))));
        });

        // ---- Stripe credentials and the payment account
        s.route("GET", "/v1/dashers/{dasher_id}/stripe_credentials/", Auth.JWT, r -> r.dasher().stripeCredentials);
        s.route("POST", "/v1/payment_accounts/", Auth.JWT, r -> {
            Account a = r.account;
            JsonObject body = r.body();
            if (!a.id.equals(DashHandlers.str(body, "target_id"))) {
                throw new Fail(400, "target_id", "Invalid dasher.");
            }
            if (a.paymentAccount == null) {
                a.paymentAccount = new JsonObject();
                a.paymentAccount.addProperty("id", st.newId());
                a.dasher.add("payment_account", a.paymentAccount.get("id"));
            }
            a.paymentAccount.addProperty("stripe_account_id", "acct_" + a.paymentAccount.get("id").getAsString());
            a.paymentAccount.addProperty("stripe_account_type", "stripe_managed_account");
            JsonObject account = new JsonObject();
            account.addProperty("name", a.dasher.get("first_name").getAsString() + " " + a.dasher.get("last_name").getAsString());
            account.addProperty("managed", true);
            account.addProperty("transfers_enabled", false);
            account.add("legal_entity", new JsonObject());
            account.add("external_account", null);
            a.paymentAccount.add("stripe_account", account);
            updateLegalEntity(a, body);
            return new Reply(201, a.paymentAccount);
        });
        s.route("GET", "/v1/payment_accounts/{payment_account_id}/", Auth.JWT, r -> paymentAccount(r));
        s.route("PATCH", "/v1/payment_accounts/{payment_account_id}/", Auth.JWT, r -> {
            JsonObject pa = paymentAccount(r);
            if (!pa.has("stripe_account") || pa.get("stripe_account").isJsonNull()) {
                throw new Fail(400, "non_field_errors", "This payment account has no Stripe account.");
            }
            updateLegalEntity(r.account, r.body());
            return pa;
        });
        s.route("POST", "/v1/payment_accounts/{payment_account_id}/upgrade_recipient/", Auth.JWT, r -> {
            JsonObject pa = paymentAccount(r);
            pa.addProperty("stripe_account_type", "stripe_managed_account");
            pa.getAsJsonObject("stripe_account").addProperty("managed", true);
            return pa;
        });
        s.route("POST", "/v1/payment_accounts/{payment_account_id}/bank_accounts/", Auth.JWT, r -> {
            JsonObject pa = paymentAccount(r);
            JsonObject token = st.stripeTokens.get(DashHandlers.str(r.body(), "stripe_token"));
            if (token == null || !token.has("bank_account")) {
                throw new Fail(400, "stripe_token", "Invalid bank account token.");
            }
            JsonObject account = pa.getAsJsonObject("stripe_account");
            account.add("external_account", token.getAsJsonObject("bank_account"));
            updateLegalEntity(r.account, new JsonObject());
            return new Reply(201, pa);
        });
    }

    private static JsonObject paymentAccount(Req r) {
        JsonObject pa = r.account.paymentAccount;
        if (pa == null || !pa.get("id").getAsString().equals(r.p("payment_account_id"))) {
            throw new Fail(404, "detail", "Not found.");
        }
        return pa;
    }

    /** Merges the legal entity fields sent and recomputes verification and what is still needed. */
    private static void updateLegalEntity(Account a, JsonObject body) {
        JsonObject account = a.paymentAccount.getAsJsonObject("stripe_account");
        JsonObject entity = account.getAsJsonObject("legal_entity");
        for (java.util.Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().startsWith("target_")) {
                entity.add(e.getKey(), e.getValue());
            }
        }
        JsonArray needed = new JsonArray();
        for (String field : LEGAL_ENTITY_FIELDS) {
            if (!entity.has(field) || entity.get(field).isJsonNull()) {
                needed.add("legal_entity." + field);
            }
        }
        if (!account.has("external_account") || account.get("external_account").isJsonNull()) {
            needed.add("external_account");
        }
        JsonObject verification = new JsonObject();
        verification.addProperty("status", needed.size() == 0 ? "verified" : "unverified");
        verification.addProperty("details", needed.size() == 0 ? null : "Information is missing.");
        entity.add("verification", verification);
        JsonObject stripeVerification = new JsonObject();
        stripeVerification.add("fields_needed", needed);
        account.add("verification", stripeVerification);
        account.addProperty("transfers_enabled", needed.size() == 0);
    }

    /** Pay of the dasher's finished dashes less the instant payouts already taken. */
    private static int balance(StubState st, Account a) {
        int total = 0;
        List<JsonObject> dashes = st.dashesOf(a);
        for (JsonObject d : dashes) {
            if (!d.get("check_out_time").isJsonNull()) {
                total += d.get("total_pay").getAsInt();
            }
        }
        for (JsonObject p : a.instantPayouts) {
            total -= p.get("amount_no_fee").getAsInt() + p.get("fee").getAsInt();
        }
        return total;
    }
}
