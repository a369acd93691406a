package com.brarilio.driverapp.ui.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.directDeposit.DirectDepositActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payout screen against the backend stand-in, reached from the earnings page's instant pay
 * button: which page it shows, and each page of the instant pay flow.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutMethodJobTest {
    private LoggedInDasher dasher;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher();
        dasher.signIn();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    @Test
    public void outsideTheInstantPayRolloutThePayoutMethodsShowAndLeadToDirectDeposit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayoutMethodActivity.class)
                .putExtras(PayoutMethodActivity.getActivityBundle(true));
        PayoutMethodActivity activity = Robolectric.buildActivity(PayoutMethodActivity.class, intent).setup().get();

        View methods = await(activity, ChoosePayoutMethodFragment.class);
        Button addBank = methods.findViewById(R.id.add_bank_button);
        LoggedInDasher.waitFor(() -> activity.getString(R.string.direct_deposit_action_button_text)
                .equals(addBank.getText().toString()));
        assertEquals(View.INVISIBLE, methods.findViewById(R.id.instant_pay_layout).getVisibility());
        assertEquals(activity.getString(R.string.payout_method_choice_activity_title), activity.getTitle().toString());
        assertTrue(dasher.server.requests().contains("GET /v1/dashers/me/ 200"));

        addBank.performClick();
        assertEquals(DirectDepositActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInstantPayPagesShowTheStateAndTheCardFormChecksTheCard() {
        PayoutMethodActivity activity = Robolectric.buildActivity(PayoutMethodActivity.class).setup().get();
        await(activity, ChoosePayoutMethodFragment.class);
        PayViewModel viewModel = ViewModelProviders.of(activity).get(PayViewModel.class);

        viewModel.navigateToInstantPaySetupPage();
        View card = await(activity, StripDebitCardEntryFragment.class);
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4242424242424241");
        ((EditText) card.findViewById(R.id.et_expiry_date)).setText("1230");
        ((EditText) card.findViewById(R.id.et_cvc_number)).setText("123");
        LoggedInDasher.idle();
        assertFalse(card.findViewById(R.id.add_card_button).isEnabled());
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4242424242424242");
        LoggedInDasher.idle();
        assertTrue(card.findViewById(R.id.add_card_button).isEnabled());

        // Outside the rollout there is nothing to pay out
        viewModel.navigateToInstantPayoutPage();
        View payout = await(activity, InstantPayoutFragment.class);
        assertEquals("$0.00", ((TextView) payout.findViewById(R.id.instant_payout_transfer_amount)).getText().toString());
        assertFalse(payout.findViewById(R.id.instant_payout_transfer_button).isEnabled());

        viewModel.navigateToTransferInProgressPage();
        View inProgress = await(activity, FastPayInProgressFragment.class);
        assertEquals("$0.00", ((TextView) inProgress.findViewById(R.id.fast_pay_amount_in_progress)).getText().toString());
        inProgress.findViewById(R.id.fast_pay_done_button).performClick();
        LoggedInDasher.idle();
        assertTrue(activity.isFinishing());
    }

    private static View await(PayoutMethodActivity activity, Class<? extends Fragment> type) {
        LoggedInDasher.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
            return type.isInstance(f) && f.isResumed();
        });
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }
}
