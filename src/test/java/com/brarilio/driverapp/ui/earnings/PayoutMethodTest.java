/*
 * Drives the payout screen under Robolectric the way the app reaches it: earnings() launches
 * MainActivity and opens the drawer's earnings page, then either the menu's direct deposit entry
 * or instantPay() starts PayoutMethodActivity. instantPay() also runs the pay services the
 * earnings page starts, since Robolectric only records them. The tests check which page the screen
 * shows with and without the instant pay experiment, adding a card, and a payout that is then
 * shown as under way when the screen is opened again. The main field is shared between earnings()
 * and the steps that follow it in each test.
 */
package com.brarilio.driverapp.ui.earnings;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.directDeposit.DirectDepositActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The payout screen against the backend stand-in, opened as the app opens it from the drawer's
 * earnings page: which page it shows, adding a debit card, and an instant payout under way.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutMethodTest {
    private LoggedInDasher dasher;
    /**
     * The MainActivity opened by earnings(); instantPay() and the tests read started activities
     * from its shadow.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    /** Launches the app and opens the drawer's earnings page; instantPay puts the dasher in the rollout. */
    private void earnings(boolean instantPay) {
        if (instantPay) {
            // The experiment is added before launch, so the app sees the rollout from its first
            // requests.
            dasher.server.state.addExperiment("mobile_instant_pay_rollout", 1);
        }
        // open starts MainActivity from the intent dasher.launch returns, and the drawer item is
        // then selected through the activity's listener method, as a tap would.
        main = open(MainActivity.class, dasher.launch(null));
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_my_pay));
        // idle() lets the switch to the earnings page run.
        idle();
    }

    /** Earnings' instant pay button, once shown, opens the payout screen. */
    private PayoutMethodActivity instantPay() {
        View button = main.findViewById(R.id.instant_pay_button);
        waitFor(() -> {
            // The page loads its pays through services the system runs.
            Intent service;
            // Robolectric records started services without running them, so each poll drains the
            // queue and runs the two pay services synchronously; other services are dropped.
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (service.getComponent().getClassName().equals(GetDashPaysService.class.getName())) {
                    Robolectric.buildIntentService(GetDashPaysService.class, service).create().handleIntent();
                } else if (service.getComponent().getClassName().equals(GetJobPaysService.class.getName())) {
                    Robolectric.buildIntentService(GetJobPaysService.class, service).create().handleIntent();
                }
            }
            // The button is waited on because it shows only after the pays have loaded.
            return button.isShown();
        });
        button.performClick();
        // open checks that the click started PayoutMethodActivity and starts it from the recorded
        // intent.
        return open(PayoutMethodActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Payout methods: outside the instant pay rollout the earnings menu's entry shows only direct deposit. */
    @Test
    public void outsideTheInstantPayRolloutThePayoutMethodsShowAndLeadToDirectDeposit() {
        earnings(false);
        shadowOf(main).clickMenuItem(R.id.action_direct_deposit);
        PayoutMethodActivity activity = open(PayoutMethodActivity.class, shadowOf(main).getNextStartedActivity());

        // Outside the rollout the screen opens on the method chooser.
        View methods = await(activity, ChoosePayoutMethodFragment.class);
        Button addBank = methods.findViewById(R.id.add_bank_button);
        // The button text is set once the server reply arrives, so it is polled.
        waitFor(() -> activity.getString(R.string.direct_deposit_action_button_text)
                .equals(addBank.getText().toString()));
        // The instant pay part of the chooser is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, methods.findViewById(R.id.instant_pay_layout).getVisibility());
        assertEquals(activity.getString(R.string.payout_method_choice_activity_title), activity.getTitle().toString());
        // Request log entries read as method, path and status.
        assertTrue(dasher.server.requests().contains("GET /v1/dashers/me/ 200"));

        addBank.performClick();
        assertEquals(DirectDepositActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Instant pay setup: the card form takes only a valid card, and Add Card saves it on the server. */
    @Test
    public void addCardTokenisesTheCardAndSavesItOnTheServer() {
        earnings(true);
        PayoutMethodActivity activity = instantPay();
        // Inside the rollout with no card on file, the payout screen opens on card entry.
        View card = await(activity, StripDebitCardEntryFragment.class);
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4242424242424241");
        ((EditText) card.findViewById(R.id.et_expiry_date)).setText("1230");
        ((EditText) card.findViewById(R.id.et_cvc_number)).setText("123");
        // With a card number the form rejects, Add Card stays disabled although expiry and CVC are
        // filled.
        idle();
        assertFalse(card.findViewById(R.id.add_card_button).isEnabled());
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4242424242424242");
        // Only the last digit changed, and now the number is accepted and the button can be
        // pressed.
        idle();
        card.findViewById(R.id.add_card_button).performClick();

        // waitFor here hands back the value the lambda produced: the alert, once it is showing.
        AlertDialog done = waitFor(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && shown.isShowing() ? shown : null;
        });
        assertEquals(activity.getString(R.string.stripe_debit_set_up_success_title), shadowOf(done).getTitle().toString());
        // The server recorded the saved card; expiry "1230" was read as month 12.
        JsonObject saved = dasher.account.debitCards.get(0);
        assertEquals("4242", saved.get("last4").getAsString());
        assertEquals(12, saved.get("exp_month").getAsInt());
        // Confirming the success dialog finishes the payout screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** Instant payout: the balance less the fee is paid out, and until it arrives the screen shows it under way. */
    @Test
    public void aPayoutMadeShowsAsInProgressWhenThePayoutScreenIsOpenedAgain() {
        // A past dash with check-in and check-out copied from its schedule and a total of 2500
        // cents leaves a balance to pay out; the empty debit card entry puts a card on file, so
        // the screen opens on the payout page instead of card entry.
        JsonObject dash = dasher.server.seedDash(dasher.account, false);
        dash.add("check_in_time", dash.get("scheduled_start_time"));
        dash.add("check_out_time", dash.get("scheduled_end_time"));
        dash.addProperty("total_pay", 2500);
        dasher.account.debitCards.add(new JsonObject());
        earnings(true);

        PayoutMethodActivity first = instantPay();
        View payout = await(first, InstantPayoutFragment.class);
        View transfer = payout.findViewById(R.id.instant_payout_transfer_button);
        waitFor(transfer::isEnabled);
        // 2500 cents less the fee shows as $23.50, so the fee here is 150 cents.
        assertEquals("$23.50", ((TextView) payout.findViewById(R.id.instant_payout_transfer_amount)).getText().toString());
        transfer.performClick();
        // The transfer button turns disabled once the payout has gone through.
        waitFor(() -> !transfer.isEnabled());
        // The server stored 2350 cents as the amount without fee, the same $23.50 shown.
        assertEquals(2350, dasher.account.instantPayouts.get(0).get("amount_no_fee").getAsInt());
        // Back closes this screen; opening it again through instant pay should find the payout
        // under way.
        first.onBackPressed();

        PayoutMethodActivity again = instantPay();
        View inProgress = await(again, FastPayInProgressFragment.class);
        assertEquals("$23.50", ((TextView) inProgress.findViewById(R.id.fast_pay_amount_in_progress)).getText().toString());
        inProgress.findViewById(R.id.fast_pay_done_button).performClick();
        idle();
        assertTrue(again.isFinishing());
    }

    /**
     * Waits on whichever fragment sits in R.id.fragment until it is of the wanted class and
     * resumed, and returns its view.
     */
    private static View await(PayoutMethodActivity activity, Class<? extends Fragment> type) {
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
            return type.isInstance(f) && f.isResumed();
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }
}
