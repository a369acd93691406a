/*
 * Runs a complete drop-off under Robolectric. The server state is seeded with two rating
 * categories, a milestone experiment and a milestone for the account; then a delivery is queued
 * and the user signs in. The slide on DropoffInfoActivity starts PostDeliveryFeedbackActivity for
 * a result, and the test builds that activity from the captured intent. It then picks the happy
 * rating and its one reason, submits, waits for the milestone screen and continues. The checks
 * cover the result code, the rating the server stored, the drop-off time, the delivery leaving the
 * task manager, and DropoffInfoActivity finishing once the result is handed back.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropoffFlowTest {
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    /** Slide, rate, see the milestone, continue: the delivery is rated and dropped off. */
    @Test
    public void slidingThenRatingAndContinuingDropsTheDeliveryOff() throws Exception {
        // Two categories, one per group: id 4 in good_delivery and id 5 in bad_delivery. After the
        // happy choice only id 4 should be listed, hence the wait for one row below.
        session.server.state.ratingCategories.add(new JsonParser().parse(
                "{\"id\":4,\"name\":\"fast\",\"friendly_name\":\"Order was ready\",\"group\":\"good_delivery\"}").getAsJsonObject());
        session.server.state.ratingCategories.add(new JsonParser().parse(
                "{\"id\":5,\"name\":\"slow\",\"friendly_name\":\"Order was late\",\"group\":\"bad_delivery\"}").getAsJsonObject());
        // The experiment and milestone are seeded before deliver and signIn, as is the rest of the
        // server state.
        session.server.state.addExperiment("android_milestone_celebration", 1);
        session.server.state.addMilestone(session.account, "First delivery", 1);
        String id = session.deliver("Store", 4, null);
        session.signIn();

        DropoffInfoActivity dropoff = LoggedInDasher.openDropoff(id);
        LoggedInDasher.slide(dropoff.findViewById(R.id.sliding_button));
        // Read with getNextStartedActivityForResult because the drop-off starts the feedback
        // screen for a result, which is handed back at the end.
        Intent next = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        assertEquals(PostDeliveryFeedbackActivity.class.getName(), next.getComponent().getClassName());

        PostDeliveryFeedbackActivity post =
                Robolectric.buildActivity(PostDeliveryFeedbackActivity.class, next).setup().get();
        LoggedInDasher.idle();
        post.findViewById(R.id.happy_feedback).performClick();
        LoggedInDasher.idle();
        RecyclerView reasons = post.findViewById(R.id.recycler_view);
        LoggedInDasher.waitFor(() -> reasons.getAdapter().getItemCount() == 1);
        // Measured and laid out in a 1000 by 1000 box so the RecyclerView creates its first row.
        // Without this, getChildAt(0) would return null.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 1000);
        reasons.getChildAt(0).findViewById(R.id.checkbox_row).performClick();
        post.findViewById(R.id.submit_button).performClick();

        LoggedInDasher.waitFor(() -> post.getSupportFragmentManager().findFragmentById(R.id.fragment)
                instanceof MilestoneCelebrationFragment && post.findViewById(R.id.continue_button).isEnabled());
        post.findViewById(R.id.continue_button).performClick();
        // Waits until the continue click has finished the activity before its result is read.
        LoggedInDasher.waitFor(post::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // The first stored rating should hold the delivery id, rating 1 for the happy choice, and
        // categories [4], the id of the only reason checked.
        JsonObject rating = session.server.state.deliveryRatings.get(0);
        assertEquals(id, rating.get("delivery").getAsString());
        assertEquals(1, rating.get("rating").getAsInt());
        assertEquals("[4]", rating.get("categories").toString());
        // A non-null actual_delivery_time on the server and no delivery left in the task manager
        // both show that the drop-off completed.
        assertFalse(session.server.state.deliveries.get(id).get("actual_delivery_time").isJsonNull());
        assertNull(LoggedInDasher.component().taskManager().getDelivery(id));

        // Robolectric does not pass results back by itself, so the feedback result is handed to
        // the drop-off activity, which should then finish.
        shadowOf(dropoff).receiveResult(next, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        assertTrue(dropoff.isFinishing());
    }
}
