/*
 * Shows the details of a saved payment account and passes the edit action to the host. newInstance
 * stores the account id in the arguments. onCreateView inflates the layout, binds views, builds a
 * review component whose module gets this fragment and the id, injects the presenter and calls
 * presenter.onCreate. The presenter then calls back through the view methods to render the account
 * and show progress or completion text, and onResume and onPause are forwarded to it. Taps on the
 * change button or the verification detail row go to a Listener taken in onAttach.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import javax.inject.Inject;

public class ReviewBankAccountFragment extends BaseDasherFragment implements ReviewBankAccountContract.View {

    /**
     * Bundle key for the account id: written by newInstance and read in onCreateView.
     */
    private static final String ARG_PAYMENT_ACCOUNT_ID = "arg-payment-account-id";

    /**
     * Both fields are filled by DaggerReviewBankAccountComponent during onCreateView and are null
     * before that.
     */
    @Inject ReviewBankAccountContract.Presenter presenter;
    @Inject ExperimentManager experimentManager;

    @Bind(R.id.full_name_text_view) TextView fullNameTextView;
    @Bind(R.id.bank_account_text_view) TextView bankAccountTextView;

    @Bind(R.id.is_connect_based_fields) LinearLayout isConnectBasedLayout;
    @Bind(R.id.tax_id_text_view) TextView taxIdTextView;
    @Bind(R.id.birth_date_text_view) TextView birthDateTextView;
    @Bind(R.id.home_address_text_view) TextView homeAddressTextView;

    @Bind(R.id.verification_warning_layout) LinearLayout verificationWarningLayout;
    @Bind(R.id.bank_information_warning_description) TextView verificationTextView;
    @Bind(R.id.verification_detail) LinearLayout verificationDetailLayout;
    @Bind(R.id.verification_detail_text_view) TextView verificationDetailTextView;

    private ReviewBankAccountContract.Listener listener;

    public ReviewBankAccountFragment() {
        // Required empty public constructor
    }

    public static ReviewBankAccountFragment newInstance(String paymentAccountId) {
        ReviewBankAccountFragment fragment = new ReviewBankAccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PAYMENT_ACCOUNT_ID, paymentAccountId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The activity is checked first, so the target fragment is used only when the activity
        // does not implement Listener; if neither does, listener stays null.
        if (context instanceof ReviewBankAccountContract.Listener) {
            listener = (ReviewBankAccountContract.Listener) context;
        } else if (getTargetFragment() instanceof ReviewBankAccountContract.Listener) {
            listener = (ReviewBankAccountContract.Listener) getTargetFragment();
        }
    }

    @Override @Nullable
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final android.view.View view = inflater.inflate(R.layout.fragment_show_bank_details, container, false);
        ButterKnife.bind(this, view);

        // Precondition: the fragment was made through newInstance or has its arguments restored,
        // since otherwise getArguments() is null here.
        String paymentAccountId = getArguments().getString(ARG_PAYMENT_ACCOUNT_ID);
        // Injection runs after binding and before presenter.onCreate, which needs the presenter
        // field to be set. A new component is built on each onCreateView, so a recreated view gets
        // a new presenter.
        DaggerReviewBankAccountComponent.builder()
            .applicationComponent(DoorDashApp.getInstance().getAppComponent())
            .reviewBankAccountModule(new ReviewBankAccountModule(this, paymentAccountId))
            .build()
            .inject(this);
        presenter.onCreate();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the superclass does, the reverse of onResume, where super
        // runs first.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDetach() {
        // Dropping the listener stops the fragment from holding on to its host after detach.
        listener = null;
        super.onDetach();
    }

    @Override
    public void renderBankAccount(@NonNull PaymentAccount account) {
        fullNameTextView.setText(account.getFullNameString());

        bankAccountTextView.setText(account.getBankAccountInfoString());

        // A verified account hides the whole warning. Otherwise a pending account gets the pending
        // text; if it is not pending but has verification details, for example "X", the detail row
        // shows "X" and becomes tappable. In every unverified case the warning layout is then made
        // visible.
        if (account.isVerifiedManagedAccount()) {
            verificationWarningLayout.setVisibility(View.GONE);
        } else {
            if (account.isPendingManagedAccount()) {
                verificationTextView.setText(R.string.view_account_verification_pending);
            } else if (account.getVerificationDetailsString() != null) {
                verificationDetailTextView.setText(account.getVerificationDetailsString());
                verificationDetailLayout.setVisibility(android.view.View.VISIBLE);
                // The listener field is read at tap time, not when this is set up, so the tap goes
                // to whatever listener is attached then.
                verificationDetailLayout.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        listener.onClickEditBankDetails();
                    }
                });
            }
            verificationWarningLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.change_bank_info)
    public void clickEditBankDetails(){
        // Reached through the binder's debounced click on change_bank_info.
        listener.onClickEditBankDetails();
    }

    @Override
    public void showLoadingMessage(@NonNull String message) {
        showProgress(message);
    }

    @Override
    public void hideLoadingMessage() {
        hideProgress();
    }

    @Override
    public void showCompletionMessage(@NonNull String message) {
        // Uses the base fragment's showMessage with the first and third arguments left null.
        showMessage(null, message, null);
    }
}
