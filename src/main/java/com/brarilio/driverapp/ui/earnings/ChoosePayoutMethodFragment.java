/*
 * Screen for choosing how to get paid. It shows an instant pay section and a bank account section,
 * and their texts, visibility and button state follow three boolean LiveData flags from a
 * PayViewModel shared with the host activity. onCreateView obtains that view model and binds the
 * views. onResume sets the title, reattaches the observers and asks the view model to refresh. One
 * button opens DirectDepositActivity and the other hands off to the view model.
 */
package com.brarilio.driverapp.ui.earnings;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.directDeposit.DirectDepositActivity;

public class ChoosePayoutMethodFragment extends BaseDasherFragment {

    PayViewModel viewModel;

    @Bind(R.id.instant_pay_layout) LinearLayout instantPayLayout;
    @Bind(R.id.instant_pay_description) TextView instantPayDescriptionText;
    @Bind(R.id.direct_deposit_description) TextView editBankDetailsText;

    @Bind(R.id.add_instant_pay_button) Button addInstantPayButton;
    @Bind(R.id.add_bank_button) Button addBankButton;

    public static ChoosePayoutMethodFragment newInstance() {
        return new ChoosePayoutMethodFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view model is scoped to the activity, not the fragment, so it outlives this
        // fragment's view and its state is shared with anything else in the activity that uses
        // PayViewModel.
        viewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);

        View view = inflater.inflate(R.layout.fragment_choose_payout_method, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.payout_method_choice_activity_title);

        // These observers are tied to the fragment's lifecycle, and the ones from an earlier
        // resume are removed before they are registered again.
        viewModel.getDisplayInstantPayFlag().removeObservers(this);
        viewModel.getEnableInstantPayButtonFlag().removeObservers(this);
        viewModel.getDirectDepositSetupStatusFlag().removeObservers(this);
        // A null value, such as before the flag is first set, leaves the layout unchanged. False
        // hides the layout with INVISIBLE, which keeps its space in the screen.
        viewModel.getDisplayInstantPayFlag().observe(this, isVisible -> {
            if (isVisible != null) {
                instantPayLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            }
        });

        viewModel.getEnableInstantPayButtonFlag().observe(this, isQualified -> {
            if (isQualified != null) {
                // One flag drives both the text and the enabled state, so a value of false shows
                // the plain description next to a disabled button.
                instantPayDescriptionText.setText(isQualified ? R.string.instant_pay_qualified_description: R.string.instant_pay_description);
                addInstantPayButton.setEnabled(isQualified);
            }
        });

        viewModel.getDirectDepositSetupStatusFlag().observe(this, isSetUp -> {
            if (isSetUp != null) {
                addBankButton.setText(isSetUp ? R.string.direct_deposit_edit_button_text :  R.string.direct_deposit_action_button_text);
                editBankDetailsText.setText(isSetUp ? R.string.edit_bank_account_description :  R.string.add_bank_account_description);
            }
        });

        // Refresh runs after the observers are attached, so any values it posts reach the views.
        // LiveData also delivers each flag's current value as soon as an observer is attached.
        viewModel.refresh();
    }

    @OnClick(R.id.add_bank_button)
    public void navigateToDirectDepositActivity() {
        Intent navigateToDirectDepositActivity = new Intent(getActivity(), DirectDepositActivity.class);
        startActivity(navigateToDirectDepositActivity);
    }

    @OnClick(R.id.add_instant_pay_button)
    public void navigateToInstantPay() {
        viewModel.setUpStripe();
    }
}
