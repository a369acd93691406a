/*
 * Collects a debit card's number, expiry and CVC in Stripe input widgets and passes them to the
 * activity-shared PayViewModel. Each text change in any of the three fields re-sends all current
 * values to checkCardInfoIsValid, and the ViewModel answers through a LiveData flag that enables
 * or disables the add button. Tapping the button sends the same values to addDebitCard; the
 * ViewModel then reports an error message or a success event. Dismissing the success dialog asks
 * the ViewModel to navigate to earnings. Observers registered in onCreateView are removed in
 * onDestroyView.
 */
package com.brarilio.driverapp.ui.earnings;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

public class StripDebitCardEntryFragment extends BaseDasherFragment
{

    PayViewModel               viewModel;
    /**
     * One listener instance is shared by all three fields, so an edit in any of them triggers a
     * full revalidation of all values.
     */
    DebitTextChangedListener   debitTextListener = new DebitTextChangedListener();
    @Bind(R.id.et_card_number)
    CardNumberEditText         cardNumberEditText;
    @Bind(R.id.et_expiry_date)
    ExpiryDateEditText         expiryDateEditText;
    @Bind(R.id.et_cvc_number)
    StripeEditText             cvcEditText;
    @Bind(R.id.add_card_button)
    Button                     addCardButton;

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment StripDebitCardEntryFragment.
     */
    public static StripDebitCardEntryFragment newInstance()
    {
        return new StripDebitCardEntryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Scoped to the activity, not the fragment, so this is the same PayViewModel that
        // PayoutMethodActivity observes.
        viewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_strip_debit_card_entry, container, false);

        // The fields must be bound before configureControls and configureObservers run, because
        // both dereference them.
        ButterKnife.bind(this, view);

        configureControls();
        configureObservers();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The observers use the fragment as owner, and onCreateView runs again when the view is
        // rebuilt from the back stack. Removing them here stops a second set of observers from
        // piling up beside the first.
        viewModel.getEnableSubmitDebitCardFlag().removeObservers(this);
        viewModel.getShowError().removeObservers(this);
        viewModel.getDebitCardCreationSuccessEvent().removeObservers(this);
        super.onDestroyView();
    }

    @OnClick(R.id.add_card_button)
    public void addCardButtonClicked()
    {
        // Index 0 is the month and index 1 the year. Both are 0 when the expiry widget returns no
        // valid date fields.
        int[] expiryMonthYear = getExpiryMonthYearValues();
        viewModel.addDebitCard(cardNumberEditText.getCardNumber(), expiryMonthYear[0], expiryMonthYear[1], cvcEditText.getText().toString());
    }

    private void configureControls()
    {
        getActivity().setTitle(R.string.instant_pay_setup_page_title);

        int errorColor = getResources().getColor(R.color.red);
        cardNumberEditText.setErrorColor(errorColor);
        expiryDateEditText.setErrorColor(errorColor);
        cvcEditText.setErrorColor(errorColor);

        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                                           WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Attaching the listener to every field means a keystroke in any one of them revalidates
        // all three.
        cvcEditText.addTextChangedListener(debitTextListener);
        cardNumberEditText.addTextChangedListener(debitTextListener);
        expiryDateEditText.addTextChangedListener(debitTextListener);
    }

    private void configureObservers()
    {
        viewModel.getEnableSubmitDebitCardFlag().observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable Boolean enableButton)
            {
                // A null flag leaves the button's current enabled state unchanged.
                if(enableButton != null)
                {
                    addCardButton.setEnabled(enableButton);
                }
            }
        });

        viewModel.getShowError().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String errorMessage)
            {
                showError(errorMessage);
            }
        });

        viewModel.getDebitCardCreationSuccessEvent().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String message)
            {
                String successTitle = getActivity().getResources().getString(R.string.stripe_debit_set_up_success_title);
                String successMessage = getActivity().getResources().getString(R.string.stripe_debit_set_up_success_mesage);

                // Navigation happens only when the user presses the dialog button, not as soon as
                // the success event arrives.
                showMessage(successTitle, successMessage, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        viewModel.navigateToEarningsPage();
                    }
                });
            }
        });
    }

    /**
     * Builds a two-element month/year array from the expiry widget. If getValidDateFields returns
     * null, both entries are 0, giving {0, 0}.
     */
    private int[] getExpiryMonthYearValues()
    {
        int[] validDateFields = expiryDateEditText.getValidDateFields();
        int[] expiryMonthYear = {validDateFields != null? validDateFields[0]:0, validDateFields != null? validDateFields[1]:0};
        return expiryMonthYear;
    }

    private class DebitTextChangedListener implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        /**
         * The other two callbacks stay empty; only the finished edit triggers validation, and it
         * sends every field's value, not just the edited one.
         */
        @Override
        public void afterTextChanged(Editable s)
        {
            int[] expiryMonthYear = getExpiryMonthYearValues();
            viewModel.checkCardInfoIsValid(cardNumberEditText.getCardNumber(), expiryMonthYear[0], expiryMonthYear[1], cvcEditText.getText().toString());
        }
    }
}
