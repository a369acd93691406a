/*
 * Tests for the self-help screen, opened as the toolbar's help item opens it, with the dash state
 * read from the dash manager. Each test builds its own LoggedInDasher, seeds deliveries or global
 * variables on the fake server, and signs in. openSelfHelp then launches SelfHelpActivity with
 * that state. click taps a view in the fragment that shown returns and commits pending fragment
 * transactions before looking up a dialog by tag. Assertions cover which fragment and section
 * show, which dialog each option opens, and the escalate requests the server logs.
 */
package com.brarilio.driverapp.ui.selfHelp;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Self-help as the toolbar's help item opens it: SelfHelpActivity with the dash manager's
 * self-help state, then TaskPickerFragment or SectionedSelfHelpFragment, whose options go through
 * SelfHelpExperienceRouter.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfHelpActivityTest {

    /**
     * Every test assigns this field before using it. The constructor argument differs between
     * tests, which is why it is not created at declaration.
     */
    private LoggedInDasher dasher;

    @After
    public void tearDown() {
        dasher.stop();
    }

    /** Opens self-help the way AbstractToolbarActivity's help item does. */
    private static SelfHelpActivity openSelfHelp(MainComponent c) {
        // EXTRA_DASH_STATE carries the dash manager's current self-help state, the same value the
        // tests assert before opening.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfHelpActivity.class)
                .putExtra("EXTRA_DASH_STATE", c.dashManager().getSelfHelpDashState());
        SelfHelpActivity activity = Robolectric.buildActivity(SelfHelpActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Taps the view with the given id in the shown fragment and idles. It then runs
     * executePendingTransactions so a newly added dialog fragment is registered before
     * findFragmentByTag, which returns null if nothing has that tag.
     */
    private static Fragment click(SelfHelpActivity activity, int id, String tag) {
        shown(activity).getView().findViewById(id).performClick();
        idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.executePendingTransactions();
        return fm.findFragmentByTag(tag);
    }

    @Test
    public void pickingUpOffersStoreClosedUnassignAndTheNewStoreClosedFlow() {
        dasher = new LoggedInDasher(true);
        dasher.deliver("Noodle Bar", 1, null);
        // With this global variable set to true, the order not placed option opens
        // OrderNotPlacedDialog.
        dasher.server.state.setGlobalVariable("ORDER_NOT_PLACED_EXPERIENCE_LIVE", new JsonParser().parse("true"));
        MainComponent c = dasher.signIn();
        // With this delivery the dash manager reports picking up, so the sectioned fragment
        // activates the pickup container.
        assertEquals(DashState.DASH_STATE_PICKING_UP, c.dashManager().getSelfHelpDashState());

        SelfHelpActivity activity = openSelfHelp(c);
        View view = shown(activity).getView();
        assertTrue(shown(activity) instanceof SectionedSelfHelpFragment);
        assertTrue(view.findViewById(R.id.self_help_container_pickup).isActivated());
        assertFalse(view.findViewById(R.id.self_help_container_waiting).isActivated());
        assertEquals("Noodle Bar", ((TextView) view.findViewById(R.id.restaurant_name)).getText().toString());

        // StoreClosedDialog is registered under CheckAddressDialog's simple name, which is why
        // that tag is used to find it.
        Fragment storeClosed = click(activity, R.id.merchant_closed, CheckAddressDialog.class.getSimpleName());
        assertTrue(storeClosed instanceof StoreClosedDialog);
        assertTrue(((StoreClosedDialog) storeClosed).getDialog().isShowing());
        ((StoreClosedDialog) storeClosed).dismiss();

        Fragment unassign = click(activity, R.id.unassign_delivery, UnassignDialog.TAG);
        assertTrue(unassign instanceof UnassignDialog);
        ((UnassignDialog) unassign).dismiss();
        // idle lets the dismissal commit before the next tap, so the tag lookup cannot return the
        // old dialog.
        idle();

        Fragment questions = click(activity, R.id.questions_about_order, QuestionsAboutOrderDialog.TAG);
        assertTrue(questions instanceof QuestionsAboutOrderDialog);
        ((QuestionsAboutOrderDialog) questions).dismiss();
        idle();
        // OrderNotPlacedDialog is found under QuestionsAboutOrderDialog.TAG, the tag both dialogs
        // share here.
        assertTrue(click(activity, R.id.order_not_placed, QuestionsAboutOrderDialog.TAG) instanceof OrderNotPlacedDialog);
    }

    @Test
    public void anOrderNoOneCanPlaceFromHereSendsTheDasherToSupport() {
        dasher = new LoggedInDasher(true);
        // The JSON argument adds an order_protocol of PHONE to the delivery, and with it the
        // dialog's title becomes the contact support text.
        dasher.deliver("Noodle Bar", 1, "{\"order_protocol\":\"PHONE\"}");
        dasher.server.state.setGlobalVariable("ORDER_NOT_PLACED_EXPERIENCE_LIVE", new JsonParser().parse("true"));
        OrderNotPlacedDialog dialog = (OrderNotPlacedDialog) click(openSelfHelp(dasher.signIn()), R.id.order_not_placed,
                QuestionsAboutOrderDialog.TAG);
        TextView title = dialog.getView().findViewById(R.id.order_protocol_title);
        assertEquals(dialog.getString(R.string.self_help_contact_support), title.getText().toString());
    }

    /** Store closed (the older dialog), confirmed at the store, escalates the delivery as store_closed. */
    @Test
    public void storeClosedConfirmedAtTheStoreIsEscalated() {
        dasher = new LoggedInDasher(true);
        final String id = dasher.deliver("Noodle Bar", 2, null);
        MainComponent c = dasher.signIn();
        // The store's coordinates are taken from the delivery's pickup address, so moveTo places
        // the dasher at the store.
        JsonObject store = dasher.server.state.deliveries.get(id).getAsJsonObject("pickup_address").getAsJsonObject("address");
        LoggedInDasher.moveTo(store.get("lat").getAsDouble(), store.get("lng").getAsDouble());

        StoreClosedDialog dialog = (StoreClosedDialog) click(openSelfHelp(c), R.id.merchant_closed,
                CheckAddressDialog.class.getSimpleName());
        // Continue sends the escalation. waitFor matches the server's request log line, written as
        // method, path and status.
        dialog.getView().findViewById(R.id.continue_button).performClick();
        LoggedInDasher.waitFor(() -> dasher.server.requests().contains("POST /v2/deliveries/" + id + "/escalate/ 200"));
        // The server stamps store_closed_escalated_at when it handles the escalation, so the field
        // is no longer JSON null.
        assertFalse(dasher.server.state.deliveries.get(id).get("store_closed_escalated_at").isJsonNull());
    }

    @Test
    public void customerUnavailableEscalatesAndOffersToContactTheCustomer() {
        dasher = new LoggedInDasher(true);
        final String id = dasher.deliver("Noodle Bar", 4, null);
        MainComponent c = dasher.signIn();
        assertEquals(DashState.DASH_STATE_GOING_TO_CUSTOMER, c.dashManager().getSelfHelpDashState());
        SelfHelpActivity activity = openSelfHelp(c);
        assertTrue(shown(activity).getView().findViewById(R.id.self_help_container_dropoff).isActivated());

        CheckAddressDialog checkAddress = (CheckAddressDialog) click(activity, R.id.customer_unavailable,
                CheckAddressDialog.class.getSimpleName());
        // Continue on the address check both opens the contact-customer dialog and sends the
        // escalation, and the test checks each.
        checkAddress.getView().findViewById(R.id.continue_button).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(
                ContactUnavailableCustomerDialog.class.getSimpleName()) instanceof ContactUnavailableCustomerDialog);
        LoggedInDasher.waitFor(() -> dasher.server.requests().contains("POST /v2/deliveries/" + id + "/escalate/ 200"));
    }

    @Test
    public void customerUnavailableOnAnAlcoholOrderGoesToChatWithSupportOnly() {
        dasher = new LoggedInDasher(true);
        // The order cart has alcohol and a minimum age, which routes customer unavailable to chat
        // with support.
        dasher.deliver("Wine Shop", 3, "{\"order_cart\":{\"tip_amount\":0,\"min_age_requirement\":21,\"contains_alcohol\":true}}");
        SelfHelpActivity activity = openSelfHelp(dasher.signIn());
        CheckAddressDialog checkAddress = (CheckAddressDialog) click(activity, R.id.customer_unavailable,
                CheckAddressDialog.class.getSimpleName());
        checkAddress.getView().findViewById(R.id.continue_button).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ChatWithSupportDialog.TAG)
                instanceof ChatWithSupportDialog);
        // No recorded request contains /escalate/, so this route never escalates.
        for (String request : dasher.server.requests()) {
            assertFalse(request, request.contains("/escalate/"));
        }
    }

    @Test
    public void customerUnavailableOnADriveOrderOpensTheDriveDialog() {
        dasher = new LoggedInDasher(true);
        // A source of drive sends customer unavailable straight to the drive dialog, without the
        // address check.
        dasher.deliver("Office Lunch", 3, "{\"source\":\"drive\"}");
        SelfHelpActivity activity = openSelfHelp(dasher.signIn());
        assertTrue(click(activity, R.id.customer_unavailable, DriveUnavailableCustomerDialog.class.getSimpleName())
                instanceof DriveUnavailableCustomerDialog);
    }

    @Test
    public void withTwoDeliveriesTheDriverPicksOneFirst() {
        dasher = new LoggedInDasher(true);
        dasher.deliver("Noodle Bar", 1, null);
        dasher.deliver("Taco Stand", 3, null);
        MainComponent c = dasher.signIn();
        SelfHelpActivity activity = openSelfHelp(c);
        assertTrue(shown(activity) instanceof TaskPickerFragment);

        RecyclerView list = shown(activity).getView().findViewById(R.id.fragment_container);
        // RecyclerView creates and binds view holders only during layout, so measure and layout
        // are called by hand. Otherwise findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Two deliveries give three adapter items. Position 1 holds a row with a restaurant name
        // to tap.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView store = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.restaurant_name);
        String picked = store.getText().toString();
        store.performClick();
        idle();
        Fragment sectioned = shown(activity);
        assertTrue(sectioned instanceof SectionedSelfHelpFragment);
        assertEquals(picked, ((TextView) sectioned.getView().findViewById(R.id.restaurant_name)).getText().toString());
        // The activated container depends on which delivery was picked: pickup for the Noodle Bar
        // delivery, dropoff otherwise.
        assertTrue(sectioned.getView().findViewById(picked.equals("Noodle Bar")
                ? R.id.self_help_container_pickup : R.id.self_help_container_dropoff).isActivated());
    }

    @Test
    public void waitingForOrdersOffersNotGettingDeliveriesAndTheSupportNumber() {
        dasher = new LoggedInDasher(true);
        // The support data holds a phone number and one market url, so the url container gets
        // exactly one child.
        dasher.server.state.setGlobalVariable("GRAB_SUPPORT_DATA_DASHER", new JsonParser().parse(
                "{\"phone\":\"+65-5550-0199\",\"market_urls\":[{\"name\":\"Help\",\"url\":\"https://help.example/\"}]}"));
        MainComponent c = dasher.signIn();
        // Signed in on a dash with no delivery, the state is looking for deliveries, and the
        // waiting container is activated.
        assertEquals(DashState.DASH_STATE_LOOKING_FOR_DELIVERIES, c.dashManager().getSelfHelpDashState());
        SelfHelpActivity activity = openSelfHelp(c);
        View view = shown(activity).getView();
        assertTrue(view.findViewById(R.id.self_help_container_waiting).isActivated());
        assertEquals("+65-5550-0199", ((TextView) view.findViewById(R.id.help_phone_number)).getText().toString());
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.self_help_market_url_container)).getChildCount());

        assertTrue(click(activity, R.id.not_getting_deliveries, NotGettingDeliveriesDialog.class.getSimpleName())
                instanceof NotGettingDeliveriesDialog);
    }

    @Test
    public void offDashTheDashSectionIsHiddenAndTheDefaultNumberShows() {
        // The no-argument constructor gives a dasher who is not on a dash, so the dash section is
        // hidden.
        dasher = new LoggedInDasher();
        SelfHelpActivity activity = openSelfHelp(dasher.signIn());
        View view = shown(activity).getView();
        assertEquals(View.GONE, view.findViewById(R.id.self_help_dash_container).getVisibility());
        // Without any support data set, the default number shows along with the error message.
        assertEquals("+65-5550-0100", ((TextView) view.findViewById(R.id.help_phone_number)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.load_help_error_message).getVisibility());

        // Off a dash ContactSupportHelper sends the driver to the web form instead of the chat.
        view.findViewById(R.id.contact_support_container).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The web form intent points at the fixed support URL.
        assertEquals("https://www.support.example/help/", web.getDataString());
    }
}
