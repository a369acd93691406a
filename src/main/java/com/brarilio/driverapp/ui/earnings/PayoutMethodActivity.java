/*
 * Hosts the payout-method flow by turning events from a shared PayViewModel into fragment swaps in
 * the R.id.fragment container, a progress bar, or leaving the screen. onCreate gets the ViewModel,
 * registers every observer, starts a refresh and reads the instant-payout flag from the intent
 * extras. Each onResume then asks the ViewModel to choose a destination from its state and that
 * flag. StripDebitCardEntryFragment gets the same ViewModel instance through
 * ViewModelProviders.of(getActivity()), so the ViewModel work it triggers is seen by the observers
 * registered here.
 */
package com.brarilio.driverapp.ui.earnings;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;

public class PayoutMethodActivity extends AbstractToolbarActivity
{
    private PayViewModel     viewModel;
    /**
     * Stays false unless the launching intent carries ARG_START_INSTANT_PAYOUT. It is passed to
     * the ViewModel on every onResume.
     */
    private boolean takePayAction = false;
    private static final String ARG_START_INSTANT_PAYOUT = "ARG_START_INSTANT_PAYOUT";

    /**
     * Builds the extras a caller puts on the launching intent; onCreate reads the boolean back
     * under the same key, so passing true makes takePayAction true before the first onResume.
     */
    public static Bundle getActivityBundle(boolean startInstantPayout){
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_START_INSTANT_PAYOUT, startInstantPayout);
        return bundle;
    }

    @Override
    public void addFragment(BaseDasherFragment fragment)
    {
        // Replaces the current fragment instead of stacking a new one on top, but records the
        // transaction on the back stack so Back restores the previous fragment. The null name
        // means the entry can't be popped by name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment).addToBackStack(null).commit();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // On first start this runs after onCreate, so takePayAction already reflects the extras.
        // It also runs on every return to the activity, so navigation is re-evaluated each time.
        viewModel.navigateBasedOnState(takePayAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // The ViewModel is activity-scoped: it survives configuration changes and is the instance
        // fragments get through ViewModelProviders.of(getActivity()).
        viewModel = ViewModelProviders.of(this).get(PayViewModel.class);
        // Observers are registered before refresh, so values the refresh publishes reach them once
        // the activity is started.
        configureObservers();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Start data refresh for ViewModel
        viewModel.refresh();

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ARG_START_INSTANT_PAYOUT)) {
            takePayAction = extras.getBoolean(ARG_START_INSTANT_PAYOUT);
        }
    }

    private void configureObservers()
    {
        viewModel.getStartStripSetupEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                navigateToStripeSetup();
            }
        });


        viewModel.getUpdateProgressState().observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable Boolean show)
            {
                // True shows the progress bar with the instant-pay text; false dismisses it.
                if (show)
                {
                    String message = getResources().getString(R.string.instant_pay_progress_text);
                    showProgressBar(message);
                }
                else
                {
                    dismissProgressBar();
                }
            }
        });

        viewModel.getNavigateToEarningsEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                navigateToEarningsPage();
            }
        });

        viewModel.getNavigateToTransferInProgressEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                navigateToPaymentInProgressPage();
            }
        });

        viewModel.getNavigateToInstantPayoutEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                navigateToInstantPayoutPage();
            }
        });

        viewModel.getNavigateToPayoutMethodsEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                navigateToPayoutMethodPage();
            }
        });
    }

    private void navigateToStripeSetup()
    {
        replaceFragment(StripDebitCardEntryFragment.newInstance());
    }

    private void navigateToEarningsPage()
    {
        // Back pops the top back-stack fragment if there is one and otherwise finishes this
        // activity, which returns to the earnings screen.
        onBackPressed();
    }

    private void navigateToInstantPayoutPage()
    {
        replaceFragment(InstantPayoutFragment.Companion.newInstance());
    }

    private void navigateToPayoutMethodPage()
    {
        replaceFragment(ChoosePayoutMethodFragment.newInstance());
    }

    private void navigateToPaymentInProgressPage()
    {
        replaceFragment(FastPayInProgressFragment.Companion.newInstance());
    }
}
