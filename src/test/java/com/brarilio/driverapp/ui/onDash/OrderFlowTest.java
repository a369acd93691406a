/*
 * Drives one accepted order through the on-dash screens under Robolectric. Each test queues a
 * delivery with a store name, a number and optional JSON overrides, then opens OnADashActivity. It
 * then clicks or slides the views shown and checks which activity was started next and which
 * request lines the session's server recorded. JUnit builds a new instance, and so a new session,
 * for every test method, and tearDown stops it. The LoggedInDasher helpers open activities, find
 * views, slide buttons and wait for conditions; the tests use their returned values.
 */
package com.brarilio.driverapp.ui.onDash;

import static com.brarilio.driverapp.ui.LoggedInDasher.clickRow;
import static com.brarilio.driverapp.ui.LoggedInDasher.component;
import static com.brarilio.driverapp.ui.LoggedInDasher.hasText;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static com.brarilio.driverapp.ui.LoggedInDasher.slide;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog.PreassignLeaveTimeDialog;
import com.brarilio.driverapp.ui.onDash.pickup.CheckMultipleItemsDialog;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An accepted order from the store to the customer, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    /**
     * One session per test instance, because JUnit creates a fresh instance of this class for each
     * test method.
     */
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, since JUnit calls @After methods even when the test
        // body throws.
        session.stop();
    }

    /**
     * Opens the dash with the intent the session builds from a null argument. Every test here
     * calls it after deliver, so the queued delivery is already in place when the activity starts.
     */
    private OnADashActivity onTheDash() {
        return open(OnADashActivity.class, session.launch(null));
    }

    @Test
    public void anOrderWithNoDynamicPickupTimeStillShowsTheWayToTheStore() {
        // Edge case: a null dynamic_pickup_time in the override JSON must still bring up
        // OnAOrderFragment, not some other screen.
        session.deliver("Noodle Bar", 1, "{\"dynamic_pickup_time\":null}");
        assertTrue(shown(onTheDash()) instanceof OnAOrderFragment);
    }

    @Test
    public void headingToTheStoreTheSliderConfirmsArrivalAndOpensPickup() {
        // Going by the expectations in this class, the number picks the starting point: 1 shows
        // the order fragment heading to the store, 2 starts PickupActivity at once, and 3 with
        // source drive is going to the customer.
        String id = session.deliver("Noodle Bar", 1, null);
        OnADashActivity activity = onTheDash();
        Fragment order = shown(activity);
        assertTrue(order instanceof OnAOrderFragment);
        assertTrue(hasText(order.getView(), "Noodle Bar"));

        // The leave-time prompt of a preassigned order: directions from here to the store.
        LoggedInDasher.moveTo(37.70, -122.30);
        // Shown by hand with the delivery id, after the location is set, so the prompt it computes
        // depends on that position.
        PreassignLeaveTimeDialog leaveTime = PreassignLeaveTimeDialog.newInstance(id);
        leaveTime.show(activity.getSupportFragmentManager(), PreassignLeaveTimeDialog.TAG);
        // Either prompt is accepted, since whether the dasher is on time or late depends on the
        // current clock. The lambda checks isAdded first, so getView is only read once the dialog
        // is attached.
        waitFor(() -> leaveTime.isAdded()
                && (hasText(leaveTime.getView(), activity.getString(R.string.start_driving_by))
                || hasText(leaveTime.getView(), activity.getString(R.string.you_are_running_late))));
        leaveTime.dismiss();

        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // pickup intent read later is not confused with this ItemListActivity one.
        order.getView().findViewById(R.id.item_detail_button).performClick();
        Intent items = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), items.getComponent().getClassName());
        assertNotNull(open(ItemListActivity.class, items));

        slide(order.getView().findViewById(R.id.sliding_button));
        // Away from the store, the app asks first.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Polled with waitFor rather than read once, because the next activity may not yet be
        // queued right after the confirm click.
        Intent pickup = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PickupActivity.class.getName(), pickup.getComponent().getClassName());
        // Each recorded request is a single string of method, path and status. contains needs an
        // exact match, so the id must be the one deliver returned.
        assertTrue(session.server.requests().contains("POST /v2/deliveries/" + id + "/confirm_arrived_at_store/ 200"));
    }

    @Test
    public void theItemListCountsEachBundleByItsQuantities() {
        // Three items in two bundles: Ann has Meal with quantity 2 and Soup with 1, and Bo has Tea
        // with 1. The header must add up quantities, 2 + 1 = 3 items, not count rows, which would
        // give 2.
        session.deliver("Noodle Bar", 1, "{\"items\":["
                + "{\"id\":\"1\",\"name\":\"Meal\",\"quantity\":2,\"description\":\"\",\"bundle_key\":\"Ann\"},"
                + "{\"id\":\"2\",\"name\":\"Soup\",\"quantity\":1,\"description\":\"\",\"bundle_key\":\"Ann\"},"
                + "{\"id\":\"3\",\"name\":\"Tea\",\"quantity\":1,\"description\":\"\",\"bundle_key\":\"Bo\"}]}");
        OnADashActivity activity = onTheDash();
        shown(activity).getView().findViewById(R.id.item_detail_button).performClick();
        ItemListActivity items = open(ItemListActivity.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView list = LoggedInDasher.find(items.findViewById(android.R.id.content), RecyclerView.class);
        // A RecyclerView creates no child views until it is laid out, so the list is laid out
        // before its text is searched.
        LoggedInDasher.layout(list);
        assertTrue(hasText(list, "Ann \u00b7 3 items"));
    }

    @Test
    public void atTheStoreTheDasherChecksTheItemsAndPicksTheOrderUp() {
        // With 2, opening the dash starts PickupActivity right away, with no slide first.
        String id = session.deliver("Noodle Bar", 2, null);
        OnADashActivity activity = onTheDash();
        Intent pickupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickupActivity.class.getName(), pickupIntent.getComponent().getClassName());

        PickupActivity pickup = open(PickupActivity.class, pickupIntent);
        RecyclerView list = LoggedInDasher.find(pickup.findViewById(android.R.id.content), RecyclerView.class);
        // Picks the row by its 2x text. If no row matched or no count dialog came up,
        // findFragmentByTag returns null and the getView call below fails the test.
        clickRow(list, "2x");
        // Two of them: the app asks to confirm the count.
        DialogFragment twoMeals = (DialogFragment) pickup.getSupportFragmentManager()
                .findFragmentByTag(CheckMultipleItemsDialog.TAG);
        twoMeals.getView().findViewById(R.id.action_prompt_primary_button).performClick();
        // Lets the work posted by the confirm click settle before the slide.
        LoggedInDasher.idle();
        slide(pickup.findViewById(R.id.sliding_button));
        // Either outcome counts as picked up: the task manager may already have dropped the
        // delivery, or may still hold it marked picked up. The null check comes first, so
        // isPickedUp is never called on null.
        waitFor(() -> component().taskManager().getDelivery(id) == null
                || component().taskManager().getDelivery(id).isPickedUp());
        assertTrue(session.server.requests().contains("POST /v2/deliveries/" + id + "/pick_up/ 200"));
    }

    @Test
    public void onTheWayToTheCustomerTheSliderConfirmsArrivalAndOpensDropOff() {
        // With 3 and source drive, the dash starts out going to the customer; the assert checks
        // this before anything is clicked.
        String id = session.deliver("Noodle Bar", 3, "{\"source\":\"drive\"}");
        OnADashActivity activity = onTheDash();
        Fragment order = shown(activity);
        assertTrue(order instanceof OnAOrderFragment);
        assertEquals(DashState.DASH_STATE_GOING_TO_CUSTOMER, component().dashManager().getDashState());

        slide(order.getView().findViewById(R.id.sliding_button));
        // The confirmation dialog is optional here. It is clicked only if one is showing, which
        // also skips a stale dialog left over from earlier that is no longer open.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        // The arrival POST is awaited first, so the drop-off intent is checked only after the
        // server has recorded the arrival.
        waitFor(() -> session.server.requests().contains("POST /v2/deliveries/" + id + "/confirm_arrived_at_consumer/ 200"));
        Intent next = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(DropoffInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contactingTheStoreShowsACallButtonForTheMaskedNumber() {
        String id = session.deliver("Noodle Bar", 1, null);
        OnADashActivity activity = onTheDash();
        shown(activity).getView().findViewById(R.id.contact_button).performClick();
        LoggedInDasher.idle();
        // The contact dialog is registered under its simple class name as tag.
        final DeliveryContactDialog dialog = (DeliveryContactDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(DeliveryContactDialog.class.getSimpleName());
        // Returns the call button once the dialog's window exists and the button is VISIBLE, and
        // null otherwise so that waitFor keeps polling. After that, the masked_numbers POST must
        // be in the request log.
        View call = waitFor(() -> {
            View v = dialog.getDialog() != null ? dialog.getDialog().findViewById(R.id.call_button) : null;
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertTrue(session.server.requests().contains("POST /v2/deliveries/" + id + "/masked_numbers/ 200"));
        call.performClick();
        // ACTION_DIAL opens the dialer with the number instead of placing the call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void theTimelineListsTheActiveTaskAndOpensItsDetail() {
        session.deliver("Noodle Bar", 1, null);
        // Called only to start the dash with the delivery loaded; the timeline activity is then
        // opened with an empty intent.
        onTheDash();
        TimelineActivity timeline = open(TimelineActivity.class, new Intent());
        // Polled, because the list may not be in the content view yet when the activity has just
        // been created.
        RecyclerView list = waitFor(() -> LoggedInDasher.find(timeline.findViewById(android.R.id.content), RecyclerView.class));
        clickRow(list, "Noodle Bar");
        DialogFragment detail = (DialogFragment) timeline.getSupportFragmentManager()
                .findFragmentByTag(TaskDetailDialog.class.getSimpleName());
        assertNotNull(detail);
        // A DialogFragment's content sits in its Dialog's window, so the text is searched from
        // that window's decor view.
        assertTrue(hasText(detail.getDialog().getWindow().getDecorView(), "Noodle Bar"));
    }
}
