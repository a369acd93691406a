package com.brarilio.driverapp.ui.schedule.earlyAssign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drive (early-assign) orders: the list, an order's detail, claiming and unassigning it. */
@RunWith(RobolectricTestRunner.class)
public class EarlyAssignOrdersTest {
    // Claimed orders go on the dash in progress
    private final LoggedInDasher dasher = new LoggedInDasher(true);
    private JsonObject order;

    @Before
    public void setUp() {
        dasher.account.dasher.addProperty("is_activated_for_drive_orders", true);
        order = dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", LoggedInDasher.laterToday(), null);
        JsonArray tiered = new JsonArray();
        tiered.add(dasher.account.dasher.get("id"));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS", tiered);
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_TIME_24H", new JsonPrimitive(new DateTime().getHourOfDay() + 1));
        dasher.server.state.setGlobalVariable("DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOURS", new JsonPrimitive(0));
        dasher.signIn();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    private Intent openFromList(EarlyAssignOrdersActivity list) {
        RecyclerView rows = list.findViewById(R.id.scheduled_delivery_recycler);
        View row = LoggedInDasher.waitFor(() -> LoggedInDasher.findRow(rows, R.id.merchant_name));
        assertEquals("Corner Deli", ((TextView) row.findViewById(R.id.merchant_name)).getText().toString());
        row.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static EarlyAssignOrderDetailActivity openDetail(Intent intent) {
        EarlyAssignOrderDetailActivity detail =
                Robolectric.buildActivity(EarlyAssignOrderDetailActivity.class, intent).setup().get();
        LoggedInDasher.waitFor(() -> ((TextView) detail.findViewById(R.id.preassign_text_bottom)).length() > 0);
        return detail;
    }

    @Test
    public void anOrderIsClaimedFromTheListThenUnassigned() {
        Date day = new Date(LoggedInDasher.laterToday());
        EarlyAssignOrdersActivity list = Robolectric.buildActivity(EarlyAssignOrdersActivity.class,
                EarlyAssignOrdersActivity.makeIntent(RuntimeEnvironment.getApplication(), day)).setup().get();
        RecyclerView rows = list.findViewById(R.id.scheduled_delivery_recycler);
        // Tiering is on for this dasher: the list ends with the time new orders are shown to all
        View banner = LoggedInDasher.waitFor(() -> LoggedInDasher.findRow(rows, R.id.releaseTimeTextView));
        banner.performClick();
        LoggedInDasher.idle();
        DialogFragment explanation = (DialogFragment) list.getSupportFragmentManager()
                .findFragmentByTag(EarlyPreassignAccessExplanationDialog.class.getName());
        assertEquals(list.getString(R.string.how_to_see_orders_early),
                ((TextView) explanation.getView().findViewById(R.id.titleTextView)).getText().toString());
        explanation.dismiss();
        Intent detailIntent = openFromList(list);
        assertEquals(EarlyAssignOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        EarlyAssignOrderDetailActivity detail = openDetail(detailIntent);
        assertEquals(detail.getString(R.string.claim), ((TextView) detail.findViewById(R.id.preassign_text_bottom)).getText().toString());
        assertEquals("Corner Deli", detail.getSupportActionBar().getTitle().toString());
        detail.findViewById(R.id.preassign_button).performClick();

        DialogFragment claimed = LoggedInDasher.waitFor(() -> (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(ClaimedDeliveryDialog.TAG));
        TextView summary = claimed.getView().findViewById(R.id.order_information);
        LoggedInDasher.waitFor(() -> summary.length() > 0);
        assertTrue(summary.getText().toString().startsWith("Corner Deli"));
        assertTrue(dasher.server.state.deliveryDasher.get(order.get("id").getAsString()) == dasher.account);
        claimed.getView().findViewById(R.id.got_it_button).performClick();
        LoggedInDasher.idle();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // A claim closes the list too
        shadowOf(list).receiveResult(detailIntent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());

        // The claimed order opened for deletion unassigns it after the warning
        EarlyAssignOrderDetailActivity delete = openDetail(EarlyAssignOrderDetailActivity.makeIntent(
                RuntimeEnvironment.getApplication(), order.get("id").getAsString(), 1));
        assertEquals(delete.getString(R.string.delete), ((TextView) delete.findViewById(R.id.preassign_text_bottom)).getText().toString());
        delete.findViewById(R.id.preassign_button).performClick();
        LoggedInDasher.idle();
        DialogFragment warning = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag(UnassignDialog.TAG);
        // The warning shows the completion rate expected after unassigning
        LoggedInDasher.waitFor(() -> warning.getView().findViewById(R.id.projected_rate_change).getVisibility() == View.VISIBLE);
        warning.getView().findViewById(R.id.unassign_button).performClick();
        LoggedInDasher.waitFor(delete::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(delete).getResultCode());
        assertEquals(JsonNull.INSTANCE, order.get("shift"));
    }

    @Test
    public void anOrderClaimedByAnotherDasherShowsTheErrorAndCloses() {
        EarlyAssignOrdersActivity list = Robolectric.buildActivity(EarlyAssignOrdersActivity.class,
                EarlyAssignOrdersActivity.makeIntent(RuntimeEnvironment.getApplication(), new Date(LoggedInDasher.laterToday())))
                .setup().get();
        EarlyAssignOrderDetailActivity detail = openDetail(openFromList(list));
        synchronized (dasher.server.state) {
            dasher.server.state.deliveryDasher.put(order.get("id").getAsString(), dasher.server.state.addAccount("other@example.com", "x"));
        }
        detail.findViewById(R.id.preassign_button).performClick();

        AlertDialog error = LoggedInDasher.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertEquals("This delivery was claimed by another dasher.", shadowOf(error).getMessage().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoggedInDasher.idle();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
