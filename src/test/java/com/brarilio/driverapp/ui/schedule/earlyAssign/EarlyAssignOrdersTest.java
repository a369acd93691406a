/*
 * Tests for drive (early-assign) orders: the list opened from the schedule's footer, an order's
 * detail and claiming it. setUp activates the account, offers one order for later today and turns
 * on tiered reveal for this dasher, so the list ends with a release time banner. The helpers chain
 * as openSchedule, then openList, then openFromList and openDetail, each waiting for the
 * asynchronous load before the next tap. The tests check the claim on the server, the activity
 * results passed back, and the order count on the schedule.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign;

import static com.brarilio.driverapp.ui.LoggedInDasher.findRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drive (early-assign) orders: the list (the schedule's footer), an order's detail and claiming it. */
@RunWith(RobolectricTestRunner.class)
public class EarlyAssignOrdersTest {
    // Claimed orders go on the dash that covers their pickup: this one is scheduled, not checked in
    private final LoggedInDasher dasher = new LoggedInDasher(false);
    /**
     * The order offered in setUp. Its id, pay and shift are read back in the assertions.
     */
    private JsonObject order;

    @Before
    public void setUp() {
        // The account is activated, and its own id is the only entry in the reveal override list.
        // The reveal hour is one past the current hour with a zero buffer.
        dasher.account.dasher.addProperty("is_activated_for_drive_orders", true);
        order = dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", LoggedInDasher.laterToday(), null);
        JsonArray tiered = new JsonArray();
        tiered.add(dasher.account.dasher.get("id"));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS", tiered);
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_TIME_24H", new JsonPrimitive(new DateTime().getHourOfDay() + 1));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOURS", new JsonPrimitive(0));
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    /** Logs in through the launcher and opens the schedule (the drawer's item). */
    private MainActivity openSchedule() {
        // Launches through the launcher intent so sign-in follows the app's own start path, then
        // selects the schedule from the drawer.
        MainActivity main = open(MainActivity.class, dasher.launch(null));
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_schedule));
        idle();
        return main;
    }

    /** On the schedule the footer of today's orders opens the list. */
    private EarlyAssignOrdersActivity openList() {
        MainActivity main = openSchedule();
        RecyclerView schedule = main.findViewById(R.id.time_slot_recycler);
        // The count footer appears once today's orders load. Its tap starts the list activity,
        // which open builds from the recorded intent.
        waitFor(() -> findRow(schedule, R.id.num_deliveries)).performClick();
        return open(EarlyAssignOrdersActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Checks the first order row's merchant and pay, taps it and returns the started intent
     * without opening the detail. Callers decide whether to open it.
     */
    private Intent openFromList(EarlyAssignOrdersActivity list) {
        RecyclerView rows = list.findViewById(R.id.scheduled_delivery_recycler);
        View row = waitFor(() -> findRow(rows, R.id.merchant_name));
        assertEquals("Corner Deli", ((TextView) row.findViewById(R.id.merchant_name)).getText().toString());
        // The expected pay goes through the same Pay.convertPayToString the app uses, so the
        // assertion follows its formatting of dasher_min_pay.
        assertEquals(Pay.convertPayToString(order.get("dasher_min_pay").getAsInt()),
                ((TextView) row.findViewById(R.id.guaranteed_pay)).getText().toString());
        row.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * The bottom text is empty until the order has loaded, so a non-empty text marks the detail as
     * ready to claim.
     */
    private static EarlyAssignOrderDetailActivity openDetail(Intent intent) {
        EarlyAssignOrderDetailActivity detail = open(EarlyAssignOrderDetailActivity.class, intent);
        waitFor(() -> ((TextView) detail.findViewById(R.id.preassign_text_bottom)).length() > 0);
        return detail;
    }

    /** An order of the list is claimed for the dasher's scheduled dash; the claim closes the list. */
    @Test
    public void anOrderIsClaimedFromTheListForTheScheduledDash() {
        EarlyAssignOrdersActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.scheduled_delivery_recycler);
        // Tiering is on for this dasher: the list ends with the time new orders are shown to all
        View banner = waitFor(() -> findRow(rows, R.id.releaseTimeTextView));
        // The release banner opens the explanation dialog, tagged with its fully qualified class
        // name.
        banner.performClick();
        idle();
        DialogFragment explanation = (DialogFragment) list.getSupportFragmentManager()
                .findFragmentByTag(EarlyPreassignAccessExplanationDialog.class.getName());
        assertEquals(list.getString(R.string.how_to_see_orders_early),
                ((TextView) explanation.getView().findViewById(R.id.titleTextView)).getText().toString());
        // The dialog is dismissed so the list rows can be tapped again.
        explanation.dismiss();
        Intent detailIntent = openFromList(list);
        assertEquals(EarlyAssignOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        EarlyAssignOrderDetailActivity detail = openDetail(detailIntent);
        // Before the claim, the button text reads Claim and the toolbar title shows the merchant.
        assertEquals(detail.getString(R.string.claim), ((TextView) detail.findViewById(R.id.preassign_text_bottom)).getText().toString());
        assertEquals("Corner Deli", detail.getSupportActionBar().getTitle().toString());
        detail.findViewById(R.id.preassign_button).performClick();

        // The claimed dialog appears only after the server accepts the claim, so the test waits
        // for its tag.
        DialogFragment claimed = waitFor(() -> (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(ClaimedDeliveryDialog.TAG));
        TextView summary = claimed.getView().findViewById(R.id.order_information);
        waitFor(() -> summary.length() > 0);
        assertTrue(summary.getText().toString().startsWith("Corner Deli"));
        // == compares references, so the server must map the order to the very account object the
        // dasher signed in with.
        assertTrue(dasher.server.state.deliveryDasher.get(order.get("id").getAsString()) == dasher.account);
        // The order's shift is set to the scheduled dash that covers its pickup.
        assertEquals(dasher.dash.get("id"), order.get("shift"));
        claimed.getView().findViewById(R.id.got_it_button).performClick();
        idle();
        // Closing the claimed dialog finishes the detail with RESULT_OK, which the list then
        // receives.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // A claim closes the list too
        shadowOf(list).receiveResult(detailIntent, Activity.RESULT_OK, null);
        // Feeding RESULT_OK back into the list finishes it as well.
        assertTrue(list.isFinishing());

        // A second order claimed from the list: the dash's row on the schedule counts both
        dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Bo", LoggedInDasher.laterToday(), null);
        EarlyAssignOrderDetailActivity second = openDetail(openFromList(openList()));
        second.findViewById(R.id.preassign_button).performClick();
        waitFor(() -> second.getSupportFragmentManager().findFragmentByTag(ClaimedDeliveryDialog.TAG));
        RecyclerView schedule = openSchedule().findViewById(R.id.time_slot_recycler);
        // The expected count text comes from the same plural resource with quantity 2, so it
        // follows the app's wording for two orders.
        String twoOrders = second.getResources().getQuantityString(R.plurals.num_scheduled_orders, 2, 2);
        waitFor(() -> {
            View row = findRow(schedule, R.id.number_of_scheduled_orders);
            return row != null && twoOrders.contentEquals(((TextView) row.findViewById(R.id.number_of_scheduled_orders)).getText());
        });
    }

    /** A claim the server refuses (another dasher has the order) shows its error and closes the detail. */
    @Test
    public void anOrderClaimedByAnotherDasherShowsTheErrorAndCloses() {
        // The detail is opened while the order is still free, so its claim button is ready before
        // the server state changes.
        EarlyAssignOrderDetailActivity detail = openDetail(openFromList(openList()));
        // The server state is changed while holding the state object's monitor, so the change does
        // not interleave with other code that synchronizes on it.
        synchronized (dasher.server.state) {
            dasher.server.state.deliveryDasher.put(order.get("id").getAsString(), dasher.server.state.addAccount("other@example.com", "x"));
        }
        detail.findViewById(R.id.preassign_button).performClick();

        // The test waits for the first AlertDialog that is showing, which here is the server's
        // refusal.
        AlertDialog error = waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertEquals("This delivery was claimed by another dasher.", shadowOf(error).getMessage().toString());
        // Confirming the error finishes the detail with RESULT_CANCELED, unlike a successful
        // claim.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
