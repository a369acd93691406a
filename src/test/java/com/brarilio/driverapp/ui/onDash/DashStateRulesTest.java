/*
 * Pins the on-dash rules by writing state straight into the application component's managers and
 * reading back the result. dash builds a shift checked in 30 minutes ago and ending in an hour,
 * paused adds a manual-assign interval with pause allowances, and delivery builds an order in a
 * given state. stateOf installs an auth token, a dasher, the single dash and the deliveries, idles
 * the main looper and returns getDashState. openDash then builds OnADashActivity over that same
 * state, and shown or next report the fragment it placed or the activity it started, so stateOf
 * has to run before openDash.
 */
package com.brarilio.driverapp.ui.onDash;

import static com.brarilio.driverapp.mockdata.DeliveryGenerator.ARRIVED_AT_CX;
import static com.brarilio.driverapp.mockdata.DeliveryGenerator.ARRIVED_AT_MX;
import static com.brarilio.driverapp.mockdata.DeliveryGenerator.ASSIGNED;
import static com.brarilio.driverapp.mockdata.DeliveryGenerator.CONFIRMED;
import static com.brarilio.driverapp.mockdata.DeliveryGenerator.PICKED_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.mockdata.DeliveryGenerator;
import com.brarilio.driverapp.mockdata.StartingPointGenerator;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.ManualAssignInterval;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryActivity;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The rules the on-a-dash screens rest on: DashManager.getDashState over the dash and its current
 * task, the screen OnADashActivity picks for each state, and the pay type of an offer. The app's
 * own managers hold the state (set through their setters, deliveries from the app's mock-data
 * generator); nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DashStateRulesTest {

    @BeforeClass
    public static void localOnly() {
        // Runs once before any test in this class, ahead of every activity the class builds.
        LoggedInDasher.localOnly();
    }

    private static ApplicationComponent app() {
        return DoorDashApp.getInstance().getAppComponent();
    }

    private static Shift dash() {
        Shift shift = new Shift("501", DateTime.now().minusMinutes(30).toDate());
        shift.checkInTime = DateTime.now().minusMinutes(30).toDate();
        shift.scheduledEndTime = DateTime.now().plusHours(1).toDate();
        shift.setStartingPoint(StartingPointGenerator.getDefaultStartingPoint());
        return shift;
    }

    private static Shift paused(int allowedSeconds, int remainingSeconds) {
        Shift shift = dash();
        // Gson fills only the reason field from this JSON.
        shift.currentManualAssignInterval = new Gson().fromJson("{\"reason\":\"paused\"}", ManualAssignInterval.class);
        shift.allowedMaSeconds = allowedSeconds;
        // The tests use (600, 300) for the limited pause screen and (0, 0) for the plain pause
        // state. They use (600, 0), combined with a past end time, for the forced end.
        shift.remainingMaSeconds = remainingSeconds;
        return shift;
    }

    private static Delivery delivery(String id, int state) {
        // Assigned 5 minutes into the dash, so it is not preassigned.
        return new DeliveryGenerator().withId(id).withCurrentState(state)
                .withStartTime(DateTime.now().minusMinutes(25).toDate()).generate();
    }

    private static DashState stateOf(Shift shift, Delivery... deliveries) {
        ApplicationComponent c = app();
        // The token and a dasher with id 7 and an empty vehicle list are set on every call, before
        // the dash is installed.
        c.credentialsManager().setAuthToken("h.e30.s");
        c.dasherStateManager().setCurrentDasher(new Gson().fromJson("{\"id\":\"7\",\"vehicles\":[]}", Dasher.class));
        // Only this one shift is passed in. Deliveries are added here but never cleared, so tests
        // that call this again remove old orders by setting their id to null.
        c.dashManager().setAllDashes(Collections.singletonList(shift));
        for (Delivery d : deliveries) {
            c.taskManager().setDelivery(d.id, d);
        }
        // Runs any work waiting on the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return c.dashManager().getDashState();
    }

    private static OnADashActivity openDash() {
        OnADashActivity activity = Robolectric.buildActivity(OnADashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(OnADashActivity activity) {
        // Returns whatever fragment sits in the activity's R.id.fragment container, or null when
        // the container is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static String next(OnADashActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one recorded start, so a second call returns the next start or null.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachStepOfAnOrderMapsToItsDashState() {
        // Every check reuses id 11, so each new state is set under the same key. The five states
        // walk one order from assigned (still looking) through confirmed, arrived at the store,
        // picked up and arrived at the customer.
        assertEquals(DashState.DASH_STATE_LOOKING_FOR_DELIVERIES, stateOf(dash(), delivery("11", ASSIGNED)));
        assertEquals(DashState.DASH_STATE_GOING_TO_RESTAURANT, stateOf(dash(), delivery("11", CONFIRMED)));
        assertEquals(DashState.DASH_STATE_PICKING_UP, stateOf(dash(), delivery("11", ARRIVED_AT_MX)));
        assertEquals(DashState.DASH_STATE_GOING_TO_CUSTOMER, stateOf(dash(), delivery("11", PICKED_UP)));
        assertEquals(DashState.DASH_STATE_DELIVERING, stateOf(dash(), delivery("11", ARRIVED_AT_CX)));
    }

    @Test
    public void aPreassignedPickupMoreThanAnHourAwayStillCountsAsLooking() {
        // This order started two hours ago, before the dash's check-in 30 minutes ago, and its
        // pickup is 61 minutes ahead. The expected state is still looking for deliveries.
        Delivery later = new DeliveryGenerator().withId("21").withCurrentState(CONFIRMED)
                .withStartTime(DateTime.now().minusHours(2).toDate())
                .setDynamicPickupTime(DateTime.now().plusMinutes(61).toDate())
                .setDynamicDeliveryTime(DateTime.now().plusMinutes(90).toDate()).generate();
        later.isDriveOrder = true;
        later.estimatedPickupTime = DateTime.now().plusMinutes(61).toDate();
        assertEquals(DashState.DASH_STATE_LOOKING_FOR_DELIVERIES, stateOf(dash(), later));

        Delivery soon = new DeliveryGenerator().withId("22").withCurrentState(CONFIRMED)
                .withStartTime(DateTime.now().minusHours(2).toDate())
                .setDynamicPickupTime(DateTime.now().plusMinutes(50).toDate())
                .setDynamicDeliveryTime(DateTime.now().plusMinutes(80).toDate()).generate();
        soon.isDriveOrder = true;
        soon.estimatedPickupTime = DateTime.now().plusMinutes(50).toDate();
        // Removes order 21 so that only order 22, with its pickup 50 minutes ahead, decides the
        // state. The threshold pinned here therefore lies between 50 and 61 minutes.
        app().taskManager().setDelivery(later.id, null);
        assertEquals(DashState.DASH_STATE_GOING_TO_RESTAURANT, stateOf(dash(), soon));
    }

    @Test
    public void aDashPastItsEndIsOverUnlessItsPauseAllowanceRanOut() {
        Shift over = dash();
        // Ended one minute ago with no pause fields set.
        over.scheduledEndTime = DateTime.now().minusMinutes(1).toDate();
        assertEquals(DashState.DASH_STATE_OVER, stateOf(over));

        // An allowance of 600 seconds with none left, combined with a past end time.
        Shift forced = paused(600, 0);
        forced.scheduledEndTime = DateTime.now().minusMinutes(1).toDate();
        assertEquals(DashState.DASH_STATE_FORCED_END_DASH, stateOf(forced));

        Shift noEnd = dash();
        // A null end is expected to leave the dash looking, not over.
        noEnd.scheduledEndTime = null;
        assertEquals(DashState.DASH_STATE_LOOKING_FOR_DELIVERIES, stateOf(noEnd));

        Shift checkedOut = dash();
        // The check-out time decides the state even though the scheduled end is still an hour
        // ahead.
        checkedOut.checkOutTime = DateTime.now().toDate();
        assertEquals(DashState.DASH_STATE_INACTIVE, stateOf(checkedOut));
    }

    @Test
    public void aPausedDashWithAnAllowanceShowsTheLimitedPauseScreen() {
        // Called only to install the paused dash; the state it returns is not checked here.
        stateOf(paused(600, 300));
        assertTrue(shown(openDash()) instanceof LimitPauseFragment);
    }

    @Test
    public void aPausedDashWithoutAnAllowanceShowsThePlainPauseScreen() {
        // A zero allowance gives the manual-assign state and the plain pause fragment rather than
        // the limited one.
        assertEquals(DashState.DASH_STATE_MANUAL_ASSIGN, stateOf(paused(0, 0)));
        assertTrue(shown(openDash()) instanceof PauseFragment);
    }

    @Test
    public void twoOrdersAtOneStoreArePickedUpTogetherAndOneAloneOnThePickupScreen() {
        // Orders 31 and 32 have both arrived at the store, so the dash screen shows the batched
        // fragment in its container.
        stateOf(dash(), delivery("31", ARRIVED_AT_MX), delivery("32", ARRIVED_AT_MX));
        assertTrue(shown(openDash()) instanceof BatchedPickupFragment);

        // With 32 removed, only 31 is left at the store, and a fresh dash screen starts
        // PickupActivity instead of showing a fragment.
        app().taskManager().setDelivery("32", null);
        assertEquals(PickupActivity.class.getName(), next(openDash()));
    }

    @Test
    public void anEndedDashOpensItsSummaryAndAForcedEndGoesHomeWithTheNotice() {
        Shift over = dash();
        over.scheduledEndTime = DateTime.now().minusMinutes(1).toDate();
        stateOf(over);
        // Each openDash builds a new activity, so the started intent is read on that new instance.
        assertEquals(DashSummaryActivity.class.getName(), next(openDash()));

        Shift forced = paused(600, 0);
        forced.scheduledEndTime = DateTime.now().minusMinutes(1).toDate();
        stateOf(forced);
        Intent home = shadowOf(openDash()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The extra carries 600, the allowance passed to paused; a value of -1 would mean the
        // extra was missing.
        assertEquals(600, home.getIntExtra("forced_checkout_dialog", -1));
    }

    @Test
    public void anOfferIsPaidAsDriveThenDynamicThenFlatRate() {
        // No stateOf call comes before this, so the calculator works over whatever the dash
        // manager already holds.
        AcceptDeclineUIStateCalculator calculator = new AcceptDeclineUIStateCalculator(app().dashManager());
        Delivery drive = delivery("41", ASSIGNED);
        drive.isDriveOrder = true;
        // Setting the drive flag alone is enough to get DRIVE.
        assertEquals(AcceptDeclineUIStateCalculator.DRIVE, calculator.getDeliveryPayType(drive));
        Delivery dynamic = delivery("42", ASSIGNED);
        assertEquals(AcceptDeclineUIStateCalculator.DYNAMIC_PAY_MARKETPLACE, calculator.getDeliveryPayType(dynamic));
        // Only dasherMinPay changes between the two checks, and setting it to 0 moves the order
        // from dynamic to flat rate.
        dynamic.dasherMinPay = 0;
        assertEquals(AcceptDeclineUIStateCalculator.FLAT_RATE_MARKETPLACE, calculator.getDeliveryPayType(dynamic));
        dynamic.dasherPayEstimate = 500;
        dynamic.dasherBusyPay = 100;
        dynamic.tipAmount = 250;
        // The expected 8.5 matches the three amounts set just above, summed and divided by 100:
        // 500 + 100 + 250 = 850.
        assertEquals(8.5f, calculator.getTotalDasherPaymentAmount(dynamic), 0.001f);
    }
}
