/*
 * Runs the on-dash screens against a StubServer through a LoggedInDasher session that is built for
 * each test and stopped after it. A test seeds server state, calls launch to get the intent the
 * launcher starts, and opens that screen with open. It then clicks real views and uses waitFor for
 * results that arrive off the main thread. Results are checked through the shown fragment, started
 * intents, the component's dash and task managers, and the server's request log, whose entries
 * read as method, path and status.
 */
package com.brarilio.driverapp.ui.onDash;

import static com.brarilio.driverapp.ui.LoggedInDasher.component;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The on-a-dash screen, offers, pause/resume, extend and end, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnADashFlowTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own session.
     */
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void onADashTheLauncherOpensTheDashWhichLooksForOrdersNearTheHotspot() {
        // Added before launch, ahead of any screen that lists it.
        session.server.state.addHotspot("Mission Plaza", 37.76, -122.42, 12);
        Intent next = session.launch(null);
        // The launched intent must target the dash screen, which is then opened from that same
        // intent.
        assertEquals(OnADashActivity.class.getName(), next.getComponent().getClassName());
        LoggedInDasher.moveTo(37.70, -122.30);

        final OnADashActivity activity = open(OnADashActivity.class, next);
        assertTrue(shown(activity) instanceof LookingForOrdersFragment);
        // The hotspot name may fill in after the fragment first appears, so the wait retries until
        // the text reads exactly Mission Plaza.
        TextView name = waitFor(() -> {
            TextView v = shown(activity).getView().findViewById(R.id.default_hotspot_name);
            return "Mission Plaza".contentEquals(v.getText()) ? v : null;
        });
        assertEquals("Mission Plaza", name.getText().toString());

        GoToHotSpotDialog popup = GoToHotSpotDialog.newInstance();
        // Shown by hand and then idled so the fragment transaction commits and the dialog's view
        // exists before it is searched.
        popup.show(activity.getSupportFragmentManager(), GoToHotSpotDialog.TAG);
        LoggedInDasher.idle();
        assertTrue(popup.isAdded());
        assertTrue(LoggedInDasher.hasText(popup.getView(), "Mission Plaza"));
    }

    @Test
    public void anOfferOpensAcceptDeclineAndAcceptingSendsTheDasherToTheStore() {
        // Returns the order id, which is used below in the expected request paths.
        final String id = session.deliver("Noodle Bar", 0, null);
        final OnADashActivity dashActivity = open(OnADashActivity.class, session.launch(null));

        // The dash screen starts the offer screen on its own, and the wait polls until that intent
        // is recorded.
        Intent offerIntent = waitFor(() -> shadowOf(dashActivity).getNextStartedActivity());
        assertEquals(AcceptDeclineActivity.class.getName(), offerIntent.getComponent().getClassName());
        AcceptDeclineActivity offerScreen = open(AcceptDeclineActivity.class, offerIntent);
        assertEquals("Noodle Bar", ((TextView) offerScreen.findViewById(R.id.store_name_text_view)).getText().toString());

        offerScreen.findViewById(R.id.accept_order_button).performClick();
        // Accepting must move the dash to going to the restaurant, and the confirm request must
        // have received a 200.
        waitFor(() -> component().dashManager().getDashState() == DashState.DASH_STATE_GOING_TO_RESTAURANT);
        assertTrue(session.server.requests().contains("POST /v2/deliveries/" + id + "/confirm_dasher/ 200"));
        assertTrue(offerScreen.isFinishing());
    }

    @Test
    public void decliningAnOfferAsksForAReasonAndUnassignsTheDasher() {
        // Each array entry maps a reason code to its label. The test expects the first label on
        // the first row and the code too_far in the recorded event.
        session.server.state.setGlobalVariable("DASHER_UNASSIGN_REASONS",
                new JsonParser().parse("[{\"too_far\":\"Store is too far\"},{\"other\":\"Something else\"}]"));
        final String id = session.deliver("Noodle Bar", 0, null);
        OnADashActivity dashActivity = open(OnADashActivity.class, session.launch(null));
        Intent offerIntent = waitFor(() -> shadowOf(dashActivity).getNextStartedActivity());
        AcceptDeclineActivity offerScreen = open(AcceptDeclineActivity.class, offerIntent);

        offerScreen.findViewById(R.id.decline_button).performClick();
        // Each click shows the next fragment through a transaction, so the looper is idled before
        // every lookup by tag. The sequence is the offer's decline button, then the warning's
        // decline button, then the reason list.
        LoggedInDasher.idle();
        Fragment warning = offerScreen.getSupportFragmentManager().findFragmentByTag(AcceptDeclineWarningFragment.TAG);
        warning.getView().findViewById(R.id.decline_button).performClick();
        LoggedInDasher.idle();
        Fragment reason = offerScreen.getSupportFragmentManager().findFragmentByTag(AcceptDeclineReasonFragment.TAG);
        ViewGroup reasons = reason.getView().findViewById(R.id.unassign_reason_list);
        assertEquals("Store is too far", ((TextView) reasons.getChildAt(0)).getText().toString());
        reasons.getChildAt(0).performClick();

        // Each result is awaited separately: first the logged unassign request, then the order's
        // removal from the task manager.
        waitFor(() -> session.server.requests().contains("POST /v2/deliveries/" + id + "/unassign/ 200"));
        waitFor(() -> component().taskManager().getDelivery(id) == null);
        assertEquals("too_far", session.server.state.deliveryEvents.get(id).get(0).get("reason").getAsString());
    }

    @Test
    public void pausingFromTheTimelineShowsThePauseScreenAndResumingLooksForOrdersAgain() {
        session.launch(null);
        // An empty intent is enough to open the timeline here.
        TimelineActivity timeline = open(TimelineActivity.class, new Intent());
        // The list is found by type under the content view, and it is awaited because it may not
        // exist right away.
        RecyclerView list = waitFor(() -> LoggedInDasher.find(timeline.findViewById(android.R.id.content), RecyclerView.class));
        // The row is picked by its label string from the app's resources.
        LoggedInDasher.clickRow(list, timeline.getString(R.string.timeline_adapter_pause_orders));
        Intent back = waitFor(() -> shadowOf(timeline).getNextStartedActivity());
        assertEquals(OnADashActivity.class.getName(), back.getComponent().getClassName());

        OnADashActivity paused = open(OnADashActivity.class, back);
        // The reopened dash screen must reach the limited pause fragment before resume is clicked.
        waitFor(() -> shown(paused) instanceof LimitPauseFragment);
        shown(paused).getView().findViewById(R.id.resume_button).performClick();
        waitFor(() -> shown(paused) instanceof LookingForOrdersFragment);
        // The dash id in the request path is read from the session's dash JSON.
        assertTrue(session.server.requests().contains("POST /v1/dashes/" + session.dash.get("id").getAsString() + "/resume/ 200"));
    }

    @Test
    public void extendingTheDashMovesItsEndToTheChosenTime() {
        OnADashActivity activity = open(OnADashActivity.class, session.launch(null));
        new ExtendDashDialog().show(activity.getSupportFragmentManager(), "extend");
        LoggedInDasher.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup times = dialog.findViewById(R.id.time_picker);
        // At least one time must be offered, and the first one is chosen.
        assertTrue(times.getChildCount() > 0);
        times.getChildAt(0).performClick();
        final java.util.Date before = component().dashManager().getCurrentDash().scheduledEndTime;
        // Waits until the stored end time is later than the value read just before.
        waitFor(() -> component().dashManager().getCurrentDash().scheduledEndTime.after(before));
        assertTrue(session.server.requests().contains("POST /v1/dashes/" + session.dash.get("id").getAsString() + "/extend/ 200"));
    }

    @Test
    public void endingTheDashChecksOutAndShowsTheSummary() {
        session.launch(null);
        TimelineActivity timeline = open(TimelineActivity.class, new Intent());
        RecyclerView list = waitFor(() -> LoggedInDasher.find(timeline.findViewById(android.R.id.content), RecyclerView.class));
        LoggedInDasher.clickRow(list, timeline.getString(R.string.timeline_adapter_end_dash));
        // The confirm prompt is taken as the latest dialog right after the row click, with no idle
        // in between.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.action_prompt_primary_button).performClick();

        Intent summary = waitFor(() -> shadowOf(timeline).getNextStartedActivity());
        assertEquals(DashSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(session.server.requests().contains("POST /v1/dashes/" + session.dash.get("id").getAsString() + "/check_out/ 200"));
        // After check-out the dash manager must no longer report an active dash.
        assertFalse(component().dashManager().isCurrentlyOnDash());
        DashSummaryActivity shownSummary = open(DashSummaryActivity.class, summary);
        assertNotNull(shownSummary.findViewById(android.R.id.content));
    }
}
