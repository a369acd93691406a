/*
 * Opens drawer items of MainActivity and checks the fragment each shows. The account and maps-app
 * tests log mock mode's dasher in offline. The card test signs in a LoggedInDasher whose server
 * account records the linked card. Only the card test sets the dasher field, so tearDown has
 * something to stop only after that test.
 */
package com.brarilio.driverapp.ui;

import static com.brarilio.driverapp.ui.LoggedInDasher.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's account, settings and red card screens. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * Set only by the card test; null otherwise.
     */
    private LoggedInDasher dasher;

    @After
    public void tearDown() {
        if (dasher != null) {
            dasher.stop();
        }
    }

    /**
     * Selects the item as a drawer tap would, then drains the main looper so the fragment
     * transaction commits before the fragment in R.id.fragment is read.
     */
    private static View open(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        LoggedInDasher.idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return shown.getView();
    }

    @Test
    public void accountListsTheDashersDetails() {
        LoggedInDasher.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View account = open(main, R.id.nav_me);
        // The activity title follows the selected item.
        assertEquals(main.getString(R.string.nav_me), main.getTitle().toString());
        ListView list = account.findViewById(R.id.accountListView);
        // The dasher is read on an io thread.
        LoggedInDasher.waitFor(() -> list.getAdapter() != null);
        // Four rows, with the phone number at index 3, and the error text hidden.
        assertEquals(4, list.getAdapter().getCount());
        View phone = list.getAdapter().getView(3, null, list);
        assertEquals(main.getString(R.string.phone_number), ((TextView) phone.findViewById(R.id.keyTextView)).getText().toString());
        assertEquals("+14155550100", ((TextView) phone.findViewById(R.id.valueTextView)).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.error_text).getVisibility());
    }

    @Test
    public void settingsPickTheMapsAppForTheWholeApp() {
        LoggedInDasher.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settings = open(main, R.id.nav_settings);
        ListView list = settings.findViewById(R.id.mpListView);
        // The list must be laid out before getChildAt returns rows.
        layout(list);
        // The first provider is the default, and its row is checked.
        assertEquals(DoorDashApp.MappingProvider.MP_GOOGLE_MAPS, DoorDashApp.getInstance().getCurrentMappingProvider());
        assertTrue(((CheckedTextView) list.getChildAt(0).findViewById(R.id.mpTextView)).isChecked());

        // Clicking the second row switches the provider for the whole app and moves the check mark
        // to that row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        layout(list);
        assertEquals(DoorDashApp.MappingProvider.MP_WAZE, DoorDashApp.getInstance().getCurrentMappingProvider());
        assertFalse(((CheckedTextView) list.getChildAt(0).findViewById(R.id.mpTextView)).isChecked());
        assertTrue(((CheckedTextView) list.getChildAt(1).findViewById(R.id.mpTextView)).isChecked());
    }

    @Test
    public void aRedCardIsLinkedAfterTheServerConfirmsIt() {
        dasher = new LoggedInDasher();
        dasher.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View card = open(main, R.id.nav_my_card);
        assertEquals(View.VISIBLE, card.findViewById(R.id.setCardButton).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.markCardLostButton).getVisibility());

        // Only four last digits are taken
        ((EditText) card.findViewById(R.id.editDelightNumber)).setText("778899");
        ((EditText) card.findViewById(R.id.editLastFour)).setText("12");
        card.findViewById(R.id.setCardButton).performClick();
        // Two digits are rejected: a dialog shows, and the account's purchase_card stays JSON
        // null, so nothing was linked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(dasher.account.dasher.get("purchase_card").isJsonNull());

        ((EditText) card.findViewById(R.id.editLastFour)).setText("4242");
        card.findViewById(R.id.setCardButton).performClick();
        // The lost-card button appears only once the server's answer has been handled, hence the
        // wait; the account then holds both numbers.
        LoggedInDasher.waitFor(() -> card.findViewById(R.id.markCardLostButton).getVisibility() == View.VISIBLE);
        JsonObject linked = dasher.account.dasher.getAsJsonObject("purchase_card");
        assertEquals("4242", linked.get("last4").getAsString());
        assertEquals("778899", linked.get("delight_number").getAsString());
        // Once the card is linked, the last-four field is locked and the progress container is
        // hidden.
        assertFalse(card.findViewById(R.id.editLastFour).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.progress_container).getVisibility());
    }
}
