/*
 * Drives the red-card-declined help flow end to end under Robolectric, against the fake server of
 * a signed-in LoggedInDasher. Each test seeds a delivery, opens self-help with the dash state,
 * taps the option and builds RedCardDeclineActivity from the intent that was started. It then
 * clicks through the fragments, checking which one is shown after each step. Steps that wait on
 * the server use waitFor instead of idle, and the results are checked against the server's stored
 * account and request log.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Red card declined (experiment m_dasher_self_help_red_card_declined): self-help's option opens
 * RedCardDeclineActivity, whose screens update the card and fund it through DrsApi, or send the
 * driver to support (ContactSupportHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class RedCardDeclineTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own dasher,
     * server state and account.
     */
    private final LoggedInDasher dasher = new LoggedInDasher(true);

    @Before
    public void setUp() {
        // Turned on before any activity is built; openFromSelfHelp then expects the
        // red_card_declined option to be visible.
        dasher.server.state.addExperiment("m_dasher_self_help_red_card_declined", 1);
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that fails.
        dasher.stop();
    }

    /**
     * Clicks a view in whichever fragment is shown now, then calls idle() so the screen change the
     * click starts has finished before the caller's next assertion.
     */
    private static void click(RedCardDeclineActivity activity, int id) {
        shown(activity).getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Goes the way a driver does: it builds SelfHelpActivity with the dash state taken from the
     * signed-in component, finds the option inside the fragment in R.id.fragment and clicks it, so
     * RedCardDeclineActivity gets the same extras the app passes.
     */
    private static RedCardDeclineActivity openFromSelfHelp(MainComponent c) {
        Intent help = new Intent(RuntimeEnvironment.getApplication(), SelfHelpActivity.class)
                .putExtra("EXTRA_DASH_STATE", c.dashManager().getSelfHelpDashState());
        SelfHelpActivity selfHelp = Robolectric.buildActivity(SelfHelpActivity.class, help).setup().get();
        idle();
        View option = selfHelp.getSupportFragmentManager().findFragmentById(R.id.fragment).getView()
                .findViewById(R.id.red_card_declined);
        assertEquals(View.VISIBLE, option.getVisibility());
        option.performClick();
        // Robolectric does not launch started activities, so the intent is read back from the
        // shadow and built by hand.
        Intent next = shadowOf(selfHelp).getNextStartedActivity();
        RedCardDeclineActivity activity = Robolectric.buildActivity(RedCardDeclineActivity.class, next).setup().get();
        idle();
        return activity;
    }

    @Test
    public void aDriverWithTheWrongCardUpdatesItThenTheStoreSwipesItAsCredit() {
        // With requires_payment_card set, the flow opens on the geofence check; the third test
        // seeds no extras and opens on RestaurantFlipOnRedCardFragment instead.
        dasher.deliver("Noodle Bar", 2, "{\"requires_payment_card\":true}");
        RedCardDeclineActivity activity = openFromSelfHelp(dasher.signIn());
        // Without a location fix the driver is not known to be at the store.
        assertTrue(shown(activity) instanceof DasherNotInMerchantGeofenceFragment);
        click(activity, R.id.negative_button);

        assertTrue(shown(activity) instanceof ConfirmCardDetailsFragment);
        ((RadioGroup) shown(activity).getView().findViewById(R.id.radio_group)).check(R.id.wrong_card);
        click(activity, R.id.action_button);

        assertTrue(shown(activity) instanceof UpdateRedCardFragment);
        ((EditText) shown(activity).getView().findViewById(R.id.delight_number)).setText("1234");
        ((EditText) shown(activity).getView().findViewById(R.id.last_four_number)).setText("4242");
        click(activity, R.id.action_button);
        // A four-digit delight number fails the format check, shows a toast and keeps the screen,
        // and the six-digit retry below is accepted.
        assertEquals(activity.getString(R.string.card_info_bad_format), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof UpdateRedCardFragment);
        ((EditText) shown(activity).getView().findViewById(R.id.delight_number)).setText("123456");
        click(activity, R.id.action_button);
        // The update goes through the server, so waitFor polls until the retry screen appears; a
        // single idle may be too early.
        LoggedInDasher.waitFor(() -> shown(activity) instanceof TryRedCardAgainFragment);
        // Reading the number back from the server's account shows that the update was really sent,
        // not only shown on screen.
        assertEquals("123456", dasher.account.dasher.getAsJsonObject("purchase_card").get("delight_number").getAsString());

        // Jumps back to card confirmation directly rather than clicking through the retry screen.
        activity.goToNextScreen(RedCardDeclineActivity.CONFIRM_CARD_DETAILS);
        idle();
        ((RadioGroup) shown(activity).getView().findViewById(R.id.radio_group)).check(R.id.correct_card);
        click(activity, R.id.action_button);
        assertTrue(shown(activity) instanceof SwipeAsCreditCardFragment);
        click(activity, R.id.action_button);
        LoggedInDasher.waitFor(() -> shown(activity) instanceof RedCardFilledFragment);
        // The request log is also the assertion message, so a failure prints every request that
        // was made.
        assertTrue(dasher.server.requests().toString(), dasher.server.requests().toString().contains("/fundings/ 204"));
    }

    @Test
    public void fundingWithoutACardOnFileOffersSupportChat() {
        dasher.deliver("Noodle Bar", 2, "{\"requires_payment_card\":true}");
        RedCardDeclineActivity activity = openFromSelfHelp(dasher.signIn());
        // Starts straight at the swipe screen; with no card on file, funding ends in an error
        // dialog.
        activity.goToNextScreen(RedCardDeclineActivity.SWIPE_AS_CREDIT_CARD);
        idle();
        click(activity, R.id.action_button);
        // waitFor returns the dialog once the lambda gives a non-null value.
        android.app.AlertDialog error = LoggedInDasher.waitFor(() -> {
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The progress dialog shows first; the error has a title.
            return d != null && d.isShowing() && shadowOf(d).getTitle().length() > 0 ? d : null;
        });
        assertEquals(activity.getString(R.string.auto_fund_failed_title), shadowOf(error).getTitle().toString());
        // The error's positive button leads to support chat.
        error.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shown(activity) instanceof ChatWithSupportFragment);

        // Without a card at all the driver is sent to support too; a failed update offers to retry.
        activity.goToNextScreen(RedCardDeclineActivity.CONFIRM_CARD_DETAILS);
        idle();
        ((RadioGroup) shown(activity).getView().findViewById(R.id.radio_group)).check(R.id.no_card);
        click(activity, R.id.action_button);
        assertTrue(shown(activity) instanceof NeedNewCardFragment);
        activity.goToNextScreen(RedCardDeclineActivity.FAILED_UPDATE_RED_CARD);
        idle();
        // On the failed-update screen, the negative button goes back to entering the card.
        click(activity, R.id.negative_button);
        assertTrue(shown(activity) instanceof UpdateRedCardFragment);
    }

    @Test
    public void aStoreThatTakesNoRedCardSendsTheDriverToSupportChat() {
        // No extras here, so the delivery is not marked as needing a payment card, and the flow
        // opens on the restaurant-flip screen.
        dasher.deliver("Noodle Bar", 2, null);
        RedCardDeclineActivity activity = openFromSelfHelp(dasher.signIn());
        assertTrue(shown(activity) instanceof RestaurantFlipOnRedCardFragment);
        click(activity, R.id.action_button);
        assertTrue(shown(activity) instanceof ChatWithSupportFragment);

        // Checked in with an active delivery: ContactSupportHelper starts the chat, which here
        // cannot reach its pod and ends with the unavailable message.
        click(activity, R.id.action_button);
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the support dialog that ContactSupportHelper shows.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.chat_unavailable), ShadowToast.getTextOfLatestToast());
        // Because the chat could not start, no activity was launched.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
