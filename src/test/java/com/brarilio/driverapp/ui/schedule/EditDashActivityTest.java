package com.brarilio.driverapp.ui.schedule;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.TimeInterval;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Editing and deleting a scheduled dash (EditDashActivity, DeleteDashConfirmationDialog). */
@RunWith(RobolectricTestRunner.class)
public class EditDashActivityTest {
    private final LoggedInDasher dasher = new LoggedInDasher();

    @After
    public void tearDown() {
        dasher.stop();
    }

    private static EditDashActivity open(String dashId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDashActivity.class)
                .putExtra(EditDashActivity.INTENT_DASH_ID, dashId);
        return Robolectric.buildActivity(EditDashActivity.class, intent).setup().get();
    }

    @Test
    public void aNewEndTimeIsSavedAndTheDashCanBeDeleted() {
        DateTime start = new DateTime().plusDays(1).withTimeAtStartOfDay().withHourOfDay(10);
        JsonObject dash = dasher.server.state.addDash(dasher.account, start.getMillis(), start.plusHours(2).getMillis(), false);
        String id = dash.get("id").getAsString();
        ApplicationComponent c = dasher.signIn();

        EditDashActivity edit = open(id);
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
        assertEquals(start.plusMinutes(90).toDate(), c.dashManager().getCachedDash(id).scheduledEndTime);

        EditDashActivity again = open(id);
        again.findViewById(R.id.delete_button).performClick();
        waitFor(again::isFinishing);
        assertTrue(dasher.server.state.dashes.isEmpty());
        assertNull(c.dashManager().getCachedDash(id));
    }

    @Test
    public void aDashInProgressIsNotDeletedAndTheButtonsComeBack() {
        String id = dasher.server.seedDash(dasher.account, true).get("id").getAsString();
        dasher.signIn();

        EditDashActivity edit = open(id);
        edit.findViewById(R.id.delete_button).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.save_button).getVisibility());

        waitFor(() -> "A dash in progress cannot be deleted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete_button).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.save_button).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(1, dasher.server.state.dashes.size());
    }

    @Test
    public void theDeleteConfirmationDeletesTheDashAndCloses() {
        DateTime start = new DateTime().plusDays(1).withTimeAtStartOfDay().withHourOfDay(10);
        String id = dasher.server.state.addDash(dasher.account, start.getMillis(), start.plusHours(2).getMillis(), false)
                .get("id").getAsString();
        ApplicationComponent c = dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DeleteDashConfirmationDialog confirm = new DeleteDashConfirmationDialog();
        confirm.setCurrentDash(c.dashManager().getCachedDash(id));
        confirm.show(main.getSupportFragmentManager(), DeleteDashConfirmationDialog.class.getSimpleName());
        idle();
        confirm.getView().findViewById(R.id.action_prompt_primary_button).performClick();

        waitFor(() -> confirm.getDialog() == null || !confirm.isAdded());
        assertTrue(dasher.server.state.dashes.isEmpty());
        assertNull(c.dashManager().getCachedDash(id));
    }
}
