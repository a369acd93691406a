package com.brarilio.driverapp.ui.onDash;

import static com.brarilio.driverapp.ui.onDash.DashServer.await;
import static com.brarilio.driverapp.ui.onDash.DashServer.clickRow;
import static com.brarilio.driverapp.ui.onDash.DashServer.component;
import static com.brarilio.driverapp.ui.onDash.DashServer.hasText;
import static com.brarilio.driverapp.ui.onDash.DashServer.open;
import static com.brarilio.driverapp.ui.onDash.DashServer.shown;
import static com.brarilio.driverapp.ui.onDash.DashServer.slide;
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
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog.PreassignLeaveTimeDialog;
import com.brarilio.driverapp.ui.onDash.pickup.CheckMultipleItemsDialog;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 17-19, 26 and 27: an accepted order from the store to the customer, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private DashServer s;

    @BeforeClass
    public static void localOnly() {
        NoRemoteTraffic.install();
    }

    @After
    public void tearDown() {
        if (s != null) s.stop();
    }

    private OnADashActivity onTheDash() {
        OnADashActivity activity = open(OnADashActivity.class, s.logIn());
        return activity;
    }

    @Test
    public void headingToTheStoreTheSliderConfirmsArrivalAndOpensPickup() {
        s = new DashServer(true);
        String id = s.accepted().get("id").getAsString();
        OnADashActivity activity = onTheDash();
        Fragment order = shown(activity);
        assertTrue(order instanceof OnAOrderFragment);
        assertTrue(hasText(order.getView(), "Noodle Bar"));

        // The leave-time prompt of a preassigned order: directions from here to the store.
        DashServer.moveTo(37.70, -122.30);
        PreassignLeaveTimeDialog leaveTime = PreassignLeaveTimeDialog.newInstance(id);
        leaveTime.show(activity.getSupportFragmentManager(), PreassignLeaveTimeDialog.TAG);
        await("the leave time", () -> leaveTime.isAdded()
                && (hasText(leaveTime.getView(), activity.getString(R.string.start_driving_by))
                || hasText(leaveTime.getView(), activity.getString(R.string.you_are_running_late))));
        leaveTime.dismiss();

        order.getView().findViewById(R.id.item_detail_button).performClick();
        Intent items = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), items.getComponent().getClassName());
        assertNotNull(open(ItemListActivity.class, items));

        slide(order.getView().findViewById(R.id.sliding_button));
        // Away from the store, the app asks first.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent pickup = await("the pickup screen", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PickupActivity.class.getName(), pickup.getComponent().getClassName());
        assertTrue(s.server.requests().contains("POST /v2/deliveries/" + id + "/confirm_arrived_at_store/ 200"));
    }

    @Test
    public void atTheStoreTheDasherChecksTheItemsAndPicksTheOrderUp() {
        s = new DashServer(true);
        String id = s.accepted("dasher_confirmed_at_store_time").get("id").getAsString();
        OnADashActivity activity = onTheDash();
        Intent pickupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickupActivity.class.getName(), pickupIntent.getComponent().getClassName());

        PickupActivity pickup = open(PickupActivity.class, pickupIntent);
        RecyclerView list = DashServer.find(pickup.findViewById(android.R.id.content), RecyclerView.class);
        clickRow(list, "2x");
        // Two of them: the app asks to confirm the count.
        DialogFragment twoMeals = (DialogFragment) pickup.getSupportFragmentManager()
                .findFragmentByTag(CheckMultipleItemsDialog.TAG);
        twoMeals.getView().findViewById(R.id.action_prompt_primary_button).performClick();
        DashServer.idle();
        slide(pickup.findViewById(R.id.sliding_button));
        await("picked up", () -> component().taskManager().getDelivery(id) == null
                || component().taskManager().getDelivery(id).isPickedUp());
        assertTrue(s.server.requests().contains("POST /v2/deliveries/" + id + "/pick_up/ 200"));
    }

    @Test
    public void onTheWayToTheCustomerTheSliderConfirmsArrivalAndOpensDropOff() {
        s = new DashServer(true);
        JsonObject d = s.accepted("dasher_confirmed_at_store_time", "actual_pickup_time");
        d.addProperty("source", "drive");
        String id = d.get("id").getAsString();
        OnADashActivity activity = onTheDash();
        Fragment order = shown(activity);
        assertTrue(order instanceof OnAOrderFragment);
        assertEquals(DashState.DASH_STATE_GOING_TO_CUSTOMER, component().dashManager().getDashState());

        slide(order.getView().findViewById(R.id.sliding_button));
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        await("arrived", () -> s.server.requests().contains("POST /v2/deliveries/" + id + "/confirm_arrived_at_consumer/ 200"));
        Intent next = await("the drop-off screen", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(DropoffInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contactingTheStoreShowsACallButtonForTheMaskedNumber() {
        s = new DashServer(true);
        String id = s.accepted().get("id").getAsString();
        OnADashActivity activity = onTheDash();
        shown(activity).getView().findViewById(R.id.contact_button).performClick();
        DashServer.idle();
        final DeliveryContactDialog dialog = (DeliveryContactDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(DeliveryContactDialog.class.getSimpleName());
        View call = await("contact methods", () -> {
            View v = dialog.getDialog() != null ? dialog.getDialog().findViewById(R.id.call_button) : null;
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertTrue(s.server.requests().contains("POST /v2/deliveries/" + id + "/masked_numbers/ 200"));
        call.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void theTimelineListsTheActiveTaskAndOpensItsDetail() {
        s = new DashServer(true);
        s.accepted();
        onTheDash();
        TimelineActivity timeline = open(TimelineActivity.class, new Intent());
        RecyclerView list = await("the timeline list", () -> DashServer.find(timeline.findViewById(android.R.id.content), RecyclerView.class));
        clickRow(list, "Noodle Bar");
        DialogFragment detail = (DialogFragment) timeline.getSupportFragmentManager()
                .findFragmentByTag(TaskDetailDialog.class.getSimpleName());
        assertNotNull(detail);
        assertTrue(hasText(detail.getDialog().getWindow().getDecorView(), "Noodle Bar"));
    }
}
