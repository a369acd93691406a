/*
 * Hosts the bank account form. It reads a country code and a payment account id from its
 * arguments, builds its Dagger component in onCreateView, and hands lifecycle and click events to
 * the injected presenter. The presenter calls back through the View methods to show the help
 * dialog, the terms text and the validated numbers. Those numbers go on to a listener found in
 * onAttach. Views must be bound before injection, and injection must happen before any presenter
 * call.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormContract;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormFragment;

import javax.inject.Inject;

public class AddBankAccountFragment extends BaseFormFragment
        implements AddBankAccountContract.View {
    private static final String ARG_COUNTRY_SHORT_NAME = "arg-country-short-name";
    private static final String ARG_PAYMENT_ACCOUNT_ID = "arg-payment-account-id";

    @Bind(R.id.form_layout)
    LinearLayout formLayout;
    @Bind(R.id.terms_of_service)
    TextView termsOfServiceTextView;

    @Inject
    @VisibleForTesting
    AddBankAccountContract.Presenter presenter;

    private AddBankAccountContract.Listener listener;

    /**
     * Both values are stored in the arguments bundle so they survive fragment recreation, and
     * onCreateView reads them back with the same keys.
     */
    public static AddBankAccountFragment newInstance(String countryShortName, String paymentAccountId) {
        Bundle args = new Bundle();
        args.putString(ARG_COUNTRY_SHORT_NAME, countryShortName);
        args.putString(ARG_PAYMENT_ACCOUNT_ID, paymentAccountId);
        AddBankAccountFragment fragment = new AddBankAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context wins. The target fragment is used only when the context does not
        // implement Listener, and otherwise listener stays null.
        if (context instanceof AddBankAccountContract.Listener) {
            listener = (AddBankAccountContract.Listener) context;
        } else if (getTargetFragment() instanceof AddBankAccountContract.Listener) {
            listener = (AddBankAccountContract.Listener) getTargetFragment();
        }
    }

    @Override
    public void onDetach() {
        // Dropped before super.onDetach so the fragment keeps no reference to its host afterward.
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_add_managed_bank, container, false);
        ButterKnife.bind(this, view);

        // A new component is built on each onCreateView, so a recreated view gets a new presenter
        // bound to this fragment and the current arguments.
        DaggerAddBankAccountComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .addBankAccountModule(new AddBankAccountModule(this, getArguments().getString(ARG_COUNTRY_SHORT_NAME),
                        getArguments().getString(ARG_PAYMENT_ACCOUNT_ID)))
                .build()
                .inject(this);
        // onCreate runs only after inject, since presenter is null until then.
        presenter.onCreate();

        return view;
    }

    @OnClick(R.id.submit_bank_info_button)
    public void submit() {
        presenter.onClickSubmit();
    }

    @Override
    public void showBankInfoHelpDialogFragment(String countryShortName) {
        BankInfoHelpDialog.newInstance(countryShortName).show(getChildFragmentManager(), BankInfoHelpDialog.class.getSimpleName());
    }

    @Override
    public void showTermsOfServiceMessage(Spanned messageResourceId) {
        termsOfServiceTextView.setText(messageResourceId);
        termsOfServiceTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSubmitBankAccount(String account, String routing) {
        // Relies on onAttach having found a listener.
        listener.onSubmitBankAccount(account, routing);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.add_bank_account_fragment_title));
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause handling, the reverse of the
        // order used in onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected BaseFormContract.Presenter getPresenter() {
        return presenter;
    }
}
