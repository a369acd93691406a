/*
 * Drives the ratings screen through a signed-in MainActivity under Robolectric, and checks
 * RatingDataCalculator's rows directly. setUp fills the account's rating JSON before each test
 * signs in, so the screen renders exactly those values. The UI tests open the drawer's ratings
 * item and run the main looper until the content container shows, then read each row's value text.
 * A tap on a row leads to the explanation activity when the timeliness experiment is on, and to a
 * dialog when it is off. The last two tests build a calculator from the signed-in component and
 * feed it hand-built DasherRating objects to pin the warning, grace-period and formatting rules.
 */
package com.brarilio.driverapp.ui.ratings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.LoggedInDasher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ratings: the drawer's rating item, the rows RatingDataCalculator builds from GET
 * /v1/dashers/me/rating/ and the explanation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsTest {

    /**
     * Fresh per test and stopped in tearDown, so no server state or sign-in carries over between
     * tests.
     */
    private LoggedInDasher dasher;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher();
        // Written before any test signs in, so the rating the app loads carries these numbers: 4.9
        // is shown as "4.90", 0.83 as "83%", and the 154 lifetime deliveries as the total.
        com.google.gson.JsonObject rating = dasher.account.rating;
        rating.addProperty("total_recent_deliveries", 100);
        rating.addProperty("recent_num_deliveries_completed", 98);
        rating.addProperty("num_lifetime_deliveries", 154);
        rating.addProperty("recent_customer_rating", 4.9);
        rating.addProperty("recent_customer_rating_quality", "good");
        rating.addProperty("recent_acceptance_rate", 0.83);
        rating.addProperty("recent_acceptance_rate_quality", "medium");
        rating.addProperty("recent_completion_rate", 0.98);
        rating.addProperty("recent_completion_rate_quality", "perfect");
        // The on-time rating arrives as an object that already has its display text, and the
        // screen shows score_display_text "95%" exactly as given.
        rating.add("ontime_rating", new com.google.gson.JsonParser().parse(
                "{\"category\":\"good\",\"category_display_text\":\"Good\",\"score_display_text\":\"95%\"}"));
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    private MainActivity openRatings() {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // after navigating lets the fragment transaction commit before callers look up
        // R.id.fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateByItemId(R.id.nav_my_rating);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Polls because the rows fill in from a server reply rather than synchronously. Each round
     * runs the queued main-looper tasks and then sleeps 20 ms. After 5 s it returns without
     * failing, and the asserts that follow report a view that never appeared.
     */
    private static void waitFor(View view) {
        long deadline = SystemClock.uptimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        } while (SystemClock.uptimeMillis() < deadline);
    }

    private static String text(View root, int id) {
        // The cast requires that id to name a TextView inside root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerRatingsShowTheDashersRowsAndATapOpensTheExplanation() {
        // Enabled before sign-in. With it the on-time row is shown and a row tap starts
        // RatingExplanationActivity; the next test shows the behaviour without it.
        dasher.server.state.addExperiment("m_dasher_timeliness_feedback", 1);
        dasher.signIn();
        MainActivity main = openRatings();

        View view = main.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        waitFor(view.findViewById(R.id.content_container));
        View customer = view.findViewById(R.id.customer_rating);
        assertEquals("4.90", text(customer, R.id.rating_value));
        assertEquals("83%", text(view.findViewById(R.id.acceptance_rate), R.id.rating_value));
        assertEquals("95%", text(view.findViewById(R.id.on_time_or_early_rate), R.id.rating_value));
        assertEquals("154", text(view.findViewById(R.id.total_deliveries), R.id.rating_value));
        assertEquals(View.GONE, view.findViewById(R.id.drive_orders_container).getVisibility());
        // Once content shows, the drive-orders section and the spinner are both gone for this
        // account.
        assertEquals(View.GONE, view.findViewById(R.id.progress_bar).getVisibility());

        customer.performClick();
        // The shadow only records the intent and starts nothing, so the explanation activity is
        // then built by hand from that same intent.
        Intent explanation = shadowOf(main).getNextStartedActivity();
        assertEquals(RatingExplanationActivity.class.getName(), explanation.getComponent().getClassName());
        RatingExplanationActivity screen =
                Robolectric.buildActivity(RatingExplanationActivity.class, explanation).setup().get();
        assertEquals("4.90", ((TextView) screen.findViewById(R.id.rating_value)).getText().toString());
        // The "good" quality of the customer rating is drawn in the green colour resource.
        assertEquals(screen.getResources().getColor(R.color.green),
                ((TextView) screen.findViewById(R.id.rating_level)).getCurrentTextColor());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.context_text).getVisibility());

        // The next drawer screen sets its own title.
        main.navigateByItemId(R.id.nav_referral);
        shadowOf(Looper.getMainLooper()).idle();
        // Navigating away from ratings must replace the title with the referral screen's own.
        assertEquals(main.getString(R.string.nav_referral), main.getTitle().toString());
    }

    @Test
    public void withoutTheTimelinessExperimentARowOpensTheDialogAndTheOnTimeRowIsHidden() {
        dasher.signIn();
        MainActivity main = openRatings();
        View view = main.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        waitFor(view.findViewById(R.id.content_container));
        // The whole container is hidden, not just the row inside it.
        assertEquals(View.GONE, view.findViewById(R.id.on_time_or_early_rate_container).getVisibility());

        // The completion rate of 0.98 should appear in the dialog as "98%".
        view.findViewById(R.id.completion_rate).performClick();
        // Idling lets the DialogFragment's show transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RatingExplanationDialog dialog = (RatingExplanationDialog) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("98%", ((TextView) dialog.getDialog().findViewById(R.id.rating_value)).getText().toString());
    }

    @Test
    public void explanationWithoutARowClosesAtOnce() {
        dasher.signIn();
        // The intent carries no row extras, so the activity is expected to finish during setup.
        RatingExplanationActivity screen = Robolectric.buildActivity(RatingExplanationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RatingExplanationActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }

    /**
     * Sets all three quality fields to the given level. The thresholds 4.2, 0.5 and 0.8 surface in
     * texts as "4.2", "50%" and "80%". Only the completed count varies, out of a fixed 100 recent
     * deliveries.
     */
    private static DasherRating rating(String level, int recentDeliveries) {
        DasherRating rating = new DasherRating();
        rating.totalRecentDeliveries = 100;
        rating.recentNumDeliveriesCompleted = recentDeliveries;
        rating.recentCustomerRating = 4.1f;
        rating.recentCustomerRatingQuality = level;
        rating.recentAcceptanceRateQuality = level;
        rating.recentCompletionRateQuality = level;
        rating.customerRatingDeactivationThreshold = 4.2f;
        rating.acceptanceRateDeactivationThreshold = 0.5f;
        rating.completionRateDeactivationThreshold = 0.8f;
        return rating;
    }

    @Test
    public void lowRatingsWarnOnlyUnderTheDeactivationExperimentAndNotInTheGracePeriod() {
        // The calculator shares the component's managers, so experiments set later on
        // c.experimentManager() reach it.
        MainComponent c = dasher.signIn();
        RatingDataCalculator calculator = new RatingDataCalculator(c.dasherStateManager(), c.experimentManager(),
                new com.brarilio.driverapp.helpers.StringFormatter(), c.globalVariableManager(),
                RuntimeEnvironment.getApplication());
        String low = RuntimeEnvironment.getApplication().getString(R.string.low_rating_text);

        // Without the experiment a low rating keeps the plain description and no warning text.
        RatingRowData quiet = calculator.calculateCustomerRatingRow(rating("low", 30));
        assertNull(quiet.contextualText);
        assertEquals("Low", quiet.ratingLevelString);

        // Replaces the experiment list with a single whitelisted deactivation-content experiment.
        c.experimentManager().setExperiments(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"name\":\"m_show_dasher_deactivation_content\",\"whitelisted\":true,\"value\":1}",
                com.brarilio.driverapp.models.Experiment.class)));
        // With 25 completed deliveries the row is past its grace period, so it gets the warning
        // text and a description naming the 4.2 threshold.
        RatingRowData warned = calculator.calculateCustomerRatingRow(rating("low", 25));
        assertEquals(low, warned.contextualText);
        assertEquals("Accounts below 4.2 may be deactivated", warned.description);
        assertEquals(false, warned.inGracePeriod);

        // At 24 completed deliveries the row is still in grace, and the description names 25 as
        // the count that ends it.
        RatingRowData grace = calculator.calculateCustomerRatingRow(rating("low", 24));
        assertTrue(grace.inGracePeriod);
        assertEquals("This does not affect your account until you have completed 25 deliveries", grace.description);

        // "very_low" produces a contextual text that combines the level with the 50% threshold.
        RatingRowData acceptance = calculator.calculateAcceptanceRatingRow(rating("very_low", 30));
        assertEquals("Your acceptance rate is very low. Accounts below 50% may be deactivated.", acceptance.contextualText);
        RatingRowData completion = calculator.calculateCompletionRatingRow(rating("low", 30));
        assertEquals("Accounts below 80% may be deactivated", completion.description);

        RatingRowData good = calculator.calculateCustomerRatingRow(rating("good", 30));
        // A good rating also carries contextual text; contains would throw if it were null.
        assertTrue(good.contextualText.contains("Sam"));
    }

    @Test
    public void driveRowsAreInTheirGracePeriodBelowTenDriveDeliveries() {
        MainComponent c = dasher.signIn();
        RatingDataCalculator calculator = new RatingDataCalculator(c.dasherStateManager(), c.experimentManager(),
                new com.brarilio.driverapp.helpers.StringFormatter(), c.globalVariableManager(),
                RuntimeEnvironment.getApplication());
        DasherRating rating = rating("good", 30);
        rating.numDriveLifetimeDeliveries = 9;
        rating.driveOnTimeToConsumerRate = 0.876f;
        rating.driveOnTimeToConsumerRateQuality = "medium";
        rating.driveConfirmedAtStoreOnTimeRateQuality = "good";
        rating.driveOnTimeRateDeactivationThreshold = 0.7f;
        // Nine lifetime drive deliveries keep the row in grace. The rate 0.876 is shown as "87%",
        // so the percentage is cut off rather than rounded.
        RatingRowData nine = calculator.calculateDriveOnTimeToConsumerRatingRow(rating);
        assertTrue(nine.inGracePeriod);
        assertEquals("87%", nine.value);
        assertEquals("Try to deliver on time. Accounts below 70% may be deactivated.", nine.contextualText);

        // At exactly ten drive deliveries the grace period ends.
        rating.numDriveLifetimeDeliveries = 10;
        assertEquals(false, calculator.calculateDriveConfirmedAtStoreRatingRow(rating).inGracePeriod);
        assertEquals("10", calculator.calculateDriveDeliveryCountRatingRow(rating).value);
        // For this rating the general on-time row is null rather than an empty row.
        assertNull(calculator.calculateOnTimeRatingRow(rating));
    }
}
