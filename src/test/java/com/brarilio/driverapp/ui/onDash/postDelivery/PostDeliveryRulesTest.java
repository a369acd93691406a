/*
 * Tests how the post-delivery feedback screen behaves for seeded deliveries. Each test puts
 * experiments, rating categories or milestones and deliveries into the server state before signIn.
 * It then opens the activity for each delivery with the local open helper and checks views, the
 * activity result or what the server recorded. Due times are computed relative to the current
 * clock by due, so minute counts hold regardless of when the tests run.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The post-delivery screen's rules: timeliness, on-time bonus, feedback lists, milestone and failure. */
@RunWith(RobolectricTestRunner.class)
public class PostDeliveryRulesTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MINUTE = 60000L;
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    private String delivery(String json) {
        return session.deliver("Store", 4, json);
    }

    /**
     * offset is in milliseconds from now, and a negative value lies in the past. For example,
     * due(-7 * MINUTE - 30000) is 7.5 minutes ago.
     */
    private static String due(long offset) {
        return "\"dynamic_delivery_time\":\"" + LoggedInDasher.iso(System.currentTimeMillis() + offset) + "\"";
    }

    /**
     * setup() drives the activity to resumed, and idle() then runs work it posted while starting.
     */
    private static PostDeliveryFeedbackActivity open(String id) {
        PostDeliveryFeedbackActivity activity = Robolectric.buildActivity(PostDeliveryFeedbackActivity.class,
                PostDeliveryFeedbackActivity.makeIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        LoggedInDasher.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void timelinessIsOnTimeWithinFiveMinutesAndTheBonusShowsOnlyWhenEarnedOnTime() throws Exception {
        session.server.state.addExperiment("m_dasher_timeliness_feedback", 1);
        // Due 7.5 minutes ago, shown as 7 late minutes in red. Status late withholds the 250-cent
        // bonus, and dynamic pay of 900 over the offered 700 shows the over-guarantee line.
        String late = delivery("{" + due(-7 * MINUTE - 30000) + ",\"dasher_confirm_at_consumer_on_time_bonus_cents\":250,"
                + "\"delivery_at_consumer_status\":\"late\",\"dasher_pay_details\":{\"modal_type\":\"dynamic\","
                + "\"offered_pay\":700,\"actual_pay\":900}}");
        // Due 9.5 minutes ahead, shown as 9 early minutes in green. Status on_time shows the
        // 250-cent bonus as +$2.5.
        String early = delivery("{" + due(9 * MINUTE + 30000) + ",\"dasher_confirm_at_consumer_on_time_bonus_cents\":250,"
                + "\"delivery_at_consumer_status\":\"on_time\"}");
        // Due 4.5 minutes ago, which is within five minutes and so on time. Default pay hides the
        // guarantee views.
        String onTime = delivery("{" + due(-4 * MINUTE - 30000) + ",\"dasher_pay_details\":{\"modal_type\":\"default\","
                + "\"offered_pay\":700,\"actual_pay\":900}}");
        // A drive-sourced delivery hides the whole timeliness block.
        String drive = delivery("{" + due(-30 * MINUTE) + ",\"source\":\"drive\"}");
        session.signIn();

        PostDeliveryFeedbackActivity a = open(late);
        assertEquals(a.getString(R.string.timeliness_feedback_late, 7L), text(a, R.id.timeliness_feedback));
        assertEquals(ContextCompat.getColor(a, R.color.error_red),
                ((TextView) a.findViewById(R.id.timeliness_feedback)).getCurrentTextColor());
        assertFalse("bonus needs on_time", shown(a, R.id.drive_on_time_pay_container));
        assertTrue(shown(a, R.id.guaranteed_earnings));
        assertTrue("earned over the guarantee", shown(a, R.id.over_guaranteed));

        a = open(early);
        assertEquals(a.getString(R.string.timeliness_feedback_early, 9L), text(a, R.id.timeliness_feedback));
        assertEquals(ContextCompat.getColor(a, R.color.green),
                ((TextView) a.findViewById(R.id.timeliness_feedback)).getCurrentTextColor());
        assertTrue(shown(a, R.id.drive_on_time_pay_container));
        assertEquals("+$2.5", text(a, R.id.drive_on_time_pay_amount));
        assertFalse("earned the guarantee", shown(a, R.id.over_guaranteed));

        a = open(onTime);
        assertEquals(a.getString(R.string.timeliness_feedback_on_time), text(a, R.id.timeliness_feedback));
        assertFalse("flat pay has no guarantee", shown(a, R.id.guaranteed_earnings));
        assertFalse(shown(a, R.id.guaranteed_earnings_value));

        a = open(drive);
        assertFalse("only marketplace orders", shown(a, R.id.timeliness_feedback_container));
    }

    @Test
    public void anUnhappyRatingListsTheBadReasonsAndSendsTheCheckedOnesWithTheComment() throws Exception {
        // Two of the four categories are in bad_delivery: Store slow (2) and Something else (4),
        // and only those are listed after an unhappy rating.
        for (String c : new String[]{
                "{\"id\":1,\"name\":\"a\",\"friendly_name\":\"Fast\",\"group\":\"good_delivery\"}",
                "{\"id\":2,\"name\":\"b\",\"friendly_name\":\"Store slow\",\"group\":\"bad_delivery\"}",
                "{\"id\":3,\"name\":\"c\",\"friendly_name\":\"Polite\",\"group\":\"other\"}",
                "{\"id\":4,\"name\":\"d\",\"friendly_name\":\"Something else\",\"group\":\"bad_delivery\"}"}) {
            session.server.state.ratingCategories.add(new JsonParser().parse(c).getAsJsonObject());
        }
        String id = delivery("{}");
        session.signIn();
        PostDeliveryFeedbackActivity a = open(id);
        a.findViewById(R.id.unhappy_feedback).performClick();
        LoggedInDasher.idle();
        RecyclerView reasons = a.findViewById(R.id.recycler_view);
        LoggedInDasher.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        assertEquals(2, reasons.getAdapter().getItemCount());
        // measure and layout make the RecyclerView create its rows, so getChildAt can return them.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        assertEquals("Store slow", ((TextView) reasons.getChildAt(0).findViewById(R.id.description)).getText().toString());
        View last = reasons.getChildAt(1);
        // Checking the row reveals its comment field.
        last.findViewById(R.id.checkbox_row).performClick();
        EditText comment = last.findViewById(R.id.edit_comment);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.setText("Wrong address");
        a.findViewById(R.id.submit_button).performClick();

        LoggedInDasher.waitFor(a::isFinishing);
        // An unhappy rating is sent as 0, with only the checked category 4 and the typed comment.
        JsonObject rating = session.server.state.deliveryRatings.get(0);
        assertEquals(0, rating.get("rating").getAsInt());
        assertEquals("[4]", rating.get("categories").toString());
        assertEquals("Wrong address", rating.get("comments").getAsString());
    }

    @Test
    public void withoutAMilestoneReachedTheDeliveryIsDroppedOffAndAFailedDropOffCanBeRetried() throws Exception {
        // The milestone falls at the fifth delivery, so the deliveries here do not reach it.
        session.server.state.addExperiment("android_milestone_celebration", 1);
        session.server.state.addMilestone(session.account, "Fifth delivery", 5);
        String done = delivery("{}");
        String failing = delivery("{}");
        session.signIn();

        PostDeliveryFeedbackActivity a = open(done);
        // Skip drops off the delivery, and the server then has an actual delivery time.
        a.findViewById(R.id.skip_button).performClick();
        LoggedInDasher.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(session.server.state.deliveries.get(done).get("actual_delivery_time").isJsonNull());

        // The server no longer has the pick-up: it refuses the drop-off, and the milestone
        // screen (no milestone reached) stays with Continue for another try.
        JsonObject failed = session.server.state.deliveries.get(failing);
        // The original pick-up time is kept for restoring later; it is nulled under the state's
        // lock.
        JsonElement pickedUp = failed.get("actual_pickup_time");
        synchronized (session.server.state) {
            failed.add("actual_pickup_time", JsonNull.INSTANCE);
        }
        PostDeliveryFeedbackActivity b = open(failing);
        b.findViewById(R.id.skip_button).performClick();
        // Waits for the error alert the refused drop-off raises.
        LoggedInDasher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(b.isFinishing());
        // The activity stays open on the milestone fragment, so Continue remains available.
        assertTrue(b.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MilestoneCelebrationFragment);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        synchronized (session.server.state) {
            // Restoring the pick-up time lets the retry through Continue succeed.
            failed.add("actual_pickup_time", pickedUp);
        }
        b.findViewById(R.id.continue_button).performClick();
        LoggedInDasher.waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
    }
}
