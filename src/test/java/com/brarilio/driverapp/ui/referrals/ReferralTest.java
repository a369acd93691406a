/*
 * Exercises the refer-a-friend flow end to end under Robolectric against the LoggedInDasher's
 * server, and ReferralRowCalculator on its own. Referrals are seeded into the account JSON before
 * launch. The deep link is turned by the launcher into a MainActivity intent that opens
 * ReferralFragment, and the tests wait for the SMS button to become visible before reading the
 * list. From there they follow the SMS share intent and the e-mail invite into
 * EmailReferralActivity, whose contacts come from the PhoneContacts provider registered under the
 * contacts authority. The row tests pin the list shape: a header, then either an empty row or an
 * optional stats row followed by the invite rows.
 */
package com.brarilio.driverapp.ui.referrals;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.models.ReferralDetails;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.referrals.adapters.EmptyInvitesRow;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralHeaderRow;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralInviteRow;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralInviteStats;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRow;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRowCalculator;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Refer friends: the deep link through the launcher, ReferralFragment with ReferralPresenter's
 * details and invites, the share helper, the e-mail invite screen, and the row rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Fresh per test and stopped in tearDown.
     */
    private LoggedInDasher dasher;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    @Test
    public void theReferralLinkOpensTheInvitesSharesBySmsAndInvitesByEmail() {
        // A completed referral, 20 of 20 deliveries. Its referrer_bonus of 10000 appears in the
        // stats row as "$100", so amounts are in cents.
        dasher.account.referrals.add(new JsonParser().parse("{\"first_name\":\"Kim\",\"last_name\":\"Lee\","
                + "\"completed_at\":\"2018-06-01T18:00:00Z\",\"actual_num_deliveries\":20,\"target_num_deliveries\":20,"
                + "\"referrer_bonus\":10000,\"referree_bonus\":5000}").getAsJsonObject());
        // A pending referral, with 3 of 20 deliveries and an expiry far in the future.
        dasher.account.referrals.add(new JsonParser().parse("{\"first_name\":\"Lou\",\"last_name\":\"Ng\","
                + "\"expires_at\":\"2099-06-01T18:00:00Z\",\"actual_num_deliveries\":3,\"target_num_deliveries\":20,"
                + "\"referrer_bonus\":10000,\"referree_bonus\":5000}").getAsJsonObject());
        // Returns the intent the launcher routes the link to, with the utm_medium query parameter
        // carried over as an extra.
        Intent main = dasher.launch("driverapp://referral?utm_medium=sms");
        assertEquals("sms", main.getStringExtra("utm_medium"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Runs the main looper so the fragment transaction commits.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ReferralFragment);

        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        View sms = screen.findViewById(R.id.sms_button);
        // The SMS button becomes visible only after the details load, and the server log checked
        // next shows the request that fetched them.
        LoggedInDasher.waitFor(() -> sms.getVisibility() == View.VISIBLE);
        assertTrue(dasher.server.requests().contains("GET /v1/dashers/me/referral_detail/ 200"));
        RecyclerView list = screen.findViewById(R.id.referral_list);
        // A measure and a fixed layout make the RecyclerView bind its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // header, stats (one completed referral), two invites
        assertEquals(4, list.getAdapter().getItemCount());
        TextView offer = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.referral_offer_description);
        // The text is passed as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(offer.getText().toString(), offer.getText().toString().contains("20 deliveries within 30 days"));
        assertEquals("You have made $100 for 1 completed referrals",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stats)).getText().toString());

        sms.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share opens "sms:" with no recipient. The body carries the referree bonus of 5000
        // cents as "$50" and echoes the link's utm_medium.
        assertEquals("sms:", share.getDataString());
        String body = share.getStringExtra("sms_body");
        assertTrue(body, body.contains("$50") && body.contains("utm_medium=sms"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.email_container).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmailReferralActivity.class.getName(), email.getComponent().getClassName());
        // The phone has one contact with an e-mail address; ticking it and sending invites Pat.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        EmailReferralActivity invite = Robolectric.buildActivity(EmailReferralActivity.class, email).setup().get();
        idle();
        // Sending stays disabled until a contact is ticked.
        assertFalse(invite.findViewById(R.id.send_invites_button).isEnabled());
        RecyclerView contacts = invite.findViewById(R.id.contact_list);
        // waitFor hands back the first non-null result, here the contact row that holds a
        // checkbox.
        LoggedInDasher.waitFor(() -> LoggedInDasher.findRow(contacts, R.id.checkbox)).findViewById(R.id.checkbox).performClick();
        invite.findViewById(R.id.send_invites_button).performClick();
        // After sending, the invite screen starts an intent back that asks for the invite
        // confirmation.
        Intent back = LoggedInDasher.waitFor(() -> shadowOf(invite).getNextStartedActivity());
        assertTrue(back.getBooleanExtra("show_invite_confirmation", false));
        // Index 2: the new invite is appended after the two seeded referrals.
        assertEquals("pat@example.com", dasher.account.referrals.get(2).get("email").getAsString());
    }

    /** The phone's contacts provider, holding Pat Doe. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are taken from the caller's projection, and addRow throws unless that
            // projection has exactly four columns. Uri and selection are ignored, so every query
            // sees the same single contact.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "Pat Doe", null, "pat@example.com"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is only ever read; type, insert, delete and update return nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theStatsRowColoursExactlyTheAmountAndTheCount() {
        dasher.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reaches the referral screen through the drawer instead of the deep link.
        activity.navigateByItemId(R.id.nav_referral);
        idle();
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        LoggedInDasher.waitFor(() -> screen.findViewById(R.id.sms_button).getVisibility() == View.VISIBLE);
        ReferralFragment fragment = (ReferralFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        ReferralDetails details = new ReferralDetails();
        details.referrerBonus = 2550;
        Referral done = new Referral();
        done.completedAt = new Date();
        done.referrerBonus = 12550;
        // Feeds the adapter directly. Two completed referrals of 12550 cents each sum to 25100,
        // shown as "$251". The details' own 2550 does not enter the sum.
        fragment.setReferralInviteAdapter(details, Arrays.asList(done, done));
        RecyclerView list = screen.findViewById(R.id.referral_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        Spanned stats = (Spanned) ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stats)).getText();
        assertEquals("You have made $251 for 2 completed referrals", stats.toString());
        // Exactly two colour spans are expected, in order: the amount first, then the count.
        ForegroundColorSpan[] spans = stats.getSpans(0, stats.length(), ForegroundColorSpan.class);
        assertEquals("$251", stats.subSequence(stats.getSpanStart(spans[0]), stats.getSpanEnd(spans[0])).toString());
        assertEquals("2", stats.subSequence(stats.getSpanStart(spans[1]), stats.getSpanEnd(spans[1])).toString());

        // The stats row's info icon shows ReferralInfoDialog, tagged with its simple class name.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.info_icon).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ReferralInfoDialog.class.getSimpleName())
                instanceof ReferralInfoDialog);
    }

    @Test
    public void rowsAreHeaderThenEmptyOrStatsAndInvites() {
        // The calculator works on plain models, without an activity or the server.
        ReferralRowCalculator calculator = new ReferralRowCalculator();
        ReferralDetails details = new ReferralDetails();

        // With no referrals there are two rows: the header and an EmptyInvitesRow.
        List<ReferralRow> none = calculator.calculateReferralRows(details, Collections.<Referral>emptyList());
        assertEquals(2, none.size());
        assertTrue(none.get(0) instanceof ReferralHeaderRow);
        assertTrue(none.get(1) instanceof EmptyInvitesRow);

        Referral pending = new Referral();
        pending.referrerBonus = 10000;
        // With only a pending referral there is no stats row, only the header and its invite row.
        List<ReferralRow> open = calculator.calculateReferralRows(details, Collections.singletonList(pending));
        assertEquals(2, open.size());
        assertTrue(open.get(1) instanceof ReferralInviteRow);

        Referral done = new Referral();
        done.completedAt = new Date();
        done.referrerBonus = 10000;
        // Pending plus completed gives four rows: the header, the stats and two invites. The stats
        // count only the completed referral, giving earnings of 10000 and a deliveryCount of 1.
        List<ReferralRow> rows = calculator.calculateReferralRows(details, Arrays.asList(pending, done));
        assertEquals(4, rows.size());
        ReferralInviteStats stats = (ReferralInviteStats) rows.get(1);
        assertEquals(10000, stats.earnings);
        assertEquals(1, stats.deliveryCount);
    }
}
