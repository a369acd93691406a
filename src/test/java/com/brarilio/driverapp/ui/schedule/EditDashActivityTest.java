package com.brarilio.driverapp.ui.schedule;

import static com.brarilio.driverapp.ui.LoggedInDasher.findRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.hasText;
import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.iso;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.TimeInterval;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing and deleting a scheduled dash (EditDashActivity from the schedule's row, DeleteDashConfirmationDialog). */
@RunWith(RobolectricTestRunner.class)
public class EditDashActivityTest {
    private final LoggedInDasher dasher = new LoggedInDasher();
    private final DateTime start = new DateTime().plusDays(1).withTimeAtStartOfDay().withHourOfDay(10);
    private MainActivity main;

    @After
    public void tearDown() {
        dasher.stop();
    }

    /** A dash of the dasher tomorrow from 10:00 to 12:00 on the stand-in. */
    private JsonObject dashTomorrow() {
        return dasher.server.state.addDash(dasher.account, start.getMillis(), start.plusHours(2).getMillis(), false);
    }

    /** Logs in through the launcher and opens the schedule (the drawer's item) on tomorrow. */
    private void scheduleTomorrow() {
        main = open(MainActivity.class, dasher.launch(null));
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_schedule));
        idle();
        ((LinearLayout) main.findViewById(R.id.calendar_layout)).getChildAt(1).performClick();
    }

    /** The scheduled dashes' card once it shows the text; its first row tapped opens the screen the app starts. */
    private EditDashActivity edit(String rowText) {
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        LinearLayout rows = waitFor(() -> {
            View card = findRow(list, R.id.scheduled_list_layout);
            return card != null && hasText(card, rowText) ? (LinearLayout) card.findViewById(R.id.scheduled_list_layout) : null;
        });
        rows.getChildAt(0).performClick();
        return open(EditDashActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The schedule's row of a dash opens its editing: a new end is saved, a claimed order unassigned, the dash deleted. */
    @Test
    public void aScheduledDashIsEditedFromItsRowOnTheSchedule() {
        JsonObject dash = dashTomorrow();
        String id = dash.get("id").getAsString();
        // An early-assign order the dasher claimed for this dash, as the server holds it
        JsonObject order = dasher.server.state.offerEarlyAssignDelivery("Corner Deli", "Ann", start.plusMinutes(30).getMillis(), null);
        synchronized (dasher.server.state) {
            order.add("shift", dash.get("id"));
            order.addProperty("dasher_assigned_time", iso(System.currentTimeMillis()));
            dasher.server.state.deliveryDasher.put(order.get("id").getAsString(), dasher.account);
            dash.addProperty("num_preassigned_deliveries", 1);
        }
        scheduleTomorrow();

        EditDashActivity edit = edit("10:00am - 12:00pm");
        Spinner end = edit.findViewById(R.id.end_time_spinner);
        // The times are laid out anew, with the dash's own end selected, when the time slots come
        // back and again when the claimed orders do: the new end is chosen until no reload undoes it.
        waitFor(() -> {
            SpinnerAdapter times = end.getAdapter();
            if (times == null) {
                return false;
            }
            int position = -1;
            for (int i = 0; i < times.getCount(); i++) {
                if (((TimeInterval) times.getItem(i)).dateTime.isEqual(start.plusMinutes(90))) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            end.setSelection(position);
            idle();
            return end.getAdapter() == times && end.getSelectedItemPosition() == position;
        });
        edit.findViewById(R.id.save_button).performClick();

        waitFor(edit::isFinishing);
        assertEquals(start.plusMinutes(90).getMillis(), new DateTime(dash.get("scheduled_end_time").getAsString()).getMillis());
        assertEquals(start.plusMinutes(90).toDate(), LoggedInDasher.component().dashManager().getCachedDash(id).scheduledEndTime);

        // The schedule shows the new end; the claimed order, tapped, opens for unassigning
        EditDashActivity again = edit("10:00am - 11:30am");
        RecyclerView orders = again.findViewById(R.id.scheduled_delivery_recycler);
        waitFor(() -> findRow(orders, R.id.merchant_name)).performClick();
        EarlyAssignOrderDetailActivity delete = open(EarlyAssignOrderDetailActivity.class, shadowOf(again).getNextStartedActivity());
        TextView action = delete.findViewById(R.id.preassign_text_bottom);
        waitFor(() -> delete.getString(R.string.delete).contentEquals(action.getText()));
        delete.findViewById(R.id.preassign_button).performClick();
        idle();
        DialogFragment warning = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag(UnassignDialog.TAG);
        // The warning shows the completion rate expected after unassigning
        waitFor(() -> warning.getView().findViewById(R.id.projected_rate_change).getVisibility() == View.VISIBLE);
        Shift before = LoggedInDasher.component().dashManager().getCachedDash(id);
        warning.getView().findViewById(R.id.unassign_button).performClick();
        waitFor(delete::isFinishing);
        assertEquals(JsonNull.INSTANCE, order.get("shift"));
        assertNull(dasher.server.state.deliveryDasher.get(order.get("id").getAsString()));

        // Unassigning reloads the dashes; the delete comes once they are back, as a dasher's would
        waitFor(() -> LoggedInDasher.component().dashManager().getCachedDash(id) != before);
        again.findViewById(R.id.delete_button).performClick();
        waitFor(again::isFinishing);
        assertTrue(dasher.server.state.dashes.isEmpty());
        assertNull(LoggedInDasher.component().dashManager().getCachedDash(id));
        RecyclerView list = main.findViewById(R.id.time_slot_recycler);
        waitFor(() -> findRow(list, R.id.time_slot_description) != null && findRow(list, R.id.scheduled_list_layout) == null);
    }

    /** The server refuses to delete a dash in progress: the error shows and the buttons come back. */
    @Test
    public void aDashInProgressIsNotDeletedAndTheButtonsComeBack() {
        JsonObject dash = dashTomorrow();
        scheduleTomorrow();
        EditDashActivity edit = edit("10:00am - 12:00pm");
        // Checked in meanwhile, as far as the server knows
        synchronized (dasher.server.state) {
            dash.addProperty("check_in_time", iso(System.currentTimeMillis()));
        }

        edit.findViewById(R.id.delete_button).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.save_button).getVisibility());

        waitFor(() -> "A dash in progress cannot be deleted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete_button).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.save_button).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(1, dasher.server.state.dashes.size());
    }

    /** The dashboard's delete of the imminent dash not checked in deletes it once confirmed. */
    @Test
    public void theDashboardsDeleteOfADashNotCheckedInDeletesItAfterTheConfirmation() {
        String id = dasher.server.seedDash(dasher.account, false).get("id").getAsString();
        main = open(MainActivity.class, dasher.launch(null));
        View delete = main.findViewById(R.id.not_checked_in_end_dash_button);
        waitFor(delete::isShown);
        delete.performClick();
        idle();
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DeleteDashConfirmationDialog.class.getSimpleName());
        confirm.getView().findViewById(R.id.action_prompt_primary_button).performClick();

        waitFor(() -> confirm.getDialog() == null || !confirm.isAdded());
        assertTrue(dasher.server.state.dashes.isEmpty());
        assertNull(LoggedInDasher.component().dashManager().getCachedDash(id));
    }
}
