package com.brarilio.driverapp.ui.onDash.dropOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropoffFlowTest {
    private DropoffSession session;

    @BeforeClass
    public static void localOnly() {
        DropoffSession.localOnly();
    }

    @Before
    public void setUp() {
        session = DropoffSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** A finger drags the slider from its start to 90 % of its width and lets go. */
    static void slide(Activity activity) {
        SeekBar seekBar = activity.findViewById(R.id.sliding_button).findViewById(R.id.seek_bar);
        float y = seekBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, seekBar.getWidth() * 0.3f, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, seekBar.getWidth() * 0.9f, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, seekBar.getWidth() * 0.9f, y, 0));
        DropoffSession.idle();
    }

    /** Job 20: slide, rate, see the milestone, continue: the delivery is rated and dropped off. */
    @Test
    public void slidingThenRatingAndContinuingDropsTheDeliveryOff() throws Exception {
        session.server.state.ratingCategories.add(new JsonParser().parse(
                "{\"id\":4,\"name\":\"fast\",\"friendly_name\":\"Order was ready\",\"group\":\"good_delivery\"}").getAsJsonObject());
        session.server.state.ratingCategories.add(new JsonParser().parse(
                "{\"id\":5,\"name\":\"slow\",\"friendly_name\":\"Order was late\",\"group\":\"bad_delivery\"}").getAsJsonObject());
        session.server.state.addExperiment("android_milestone_celebration", 1);
        session.server.state.addMilestone(session.account, "First delivery", 1);
        String id = session.atCustomer(null);
        session.logIn(id);

        DropoffInfoActivity dropoff = DropoffSession.openDropoff(id);
        slide(dropoff);
        Intent next = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        assertEquals(PostDeliveryFeedbackActivity.class.getName(), next.getComponent().getClassName());

        PostDeliveryFeedbackActivity post =
                Robolectric.buildActivity(PostDeliveryFeedbackActivity.class, next).setup().get();
        DropoffSession.idle();
        post.findViewById(R.id.happy_feedback).performClick();
        DropoffSession.idle();
        RecyclerView reasons = post.findViewById(R.id.recycler_view);
        DropoffSession.await(() -> reasons.getAdapter().getItemCount() == 1);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 1000);
        reasons.getChildAt(0).findViewById(R.id.checkbox_row).performClick();
        post.findViewById(R.id.submit_button).performClick();

        DropoffSession.await(() -> post.getSupportFragmentManager().findFragmentById(R.id.fragment)
                instanceof MilestoneCelebrationFragment && post.findViewById(R.id.continue_button).isEnabled());
        post.findViewById(R.id.continue_button).performClick();
        DropoffSession.await(post::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        JsonObject rating = session.server.state.deliveryRatings.get(0);
        assertEquals(id, rating.get("delivery").getAsString());
        assertEquals(1, rating.get("rating").getAsInt());
        assertEquals("[4]", rating.get("categories").toString());
        assertFalse(session.server.state.deliveries.get(id).get("actual_delivery_time").isJsonNull());
        assertNull(DropoffSession.delivery(id));

        shadowOf(dropoff).receiveResult(next, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        assertTrue(dropoff.isFinishing());
    }
}
