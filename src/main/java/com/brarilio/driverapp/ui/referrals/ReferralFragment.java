/*
 * Acts as the view half of the referral presenter. onCreate injects dependencies and hands the
 * presenter this view together with the utm medium read from the arguments. onResume and onPause
 * forward to the presenter, and the contract methods below take the results: they fill the share
 * helper and the invite adapter, reveal the SMS button and toggle the progress bar. The share
 * helper is shared with the adapter and the SMS button, so details set on it are what their shares
 * use.
 */
package com.brarilio.driverapp.ui.referrals;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.models.ReferralDetails;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralInviteAdapter;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRowCalculator;
import com.brarilio.driverapp.util.BILogger;

import java.util.List;

import javax.inject.Inject;

/**
 * Refer-a-friend screen: the offer with its share buttons, then the dasher's invites. The
 * presenter loads the referral details and the invite list on every resume.
 */
public class ReferralFragment extends BaseDasherFragment implements ReferralContract.View {

    /**
     * Key under which newInstance stores the medium, and from which onCreate reads it back.
     */
    private static final String ARG_UTM_MEDIUM = "utm_medium";

    @Bind(R.id.referral_list) RecyclerView referralList;
    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.sms_button) Button smsButton;

    @Inject ReferralShareHelper referralShareHelper;
    @Inject ReferralRowCalculator referralRowCalculator;
    @Inject ReferralPresenter presenter;

    private ReferralInviteAdapter referralInviteAdapter;

    /**
     * utmMedium tells the backend where the dasher came from (nav menu, dashboard header...). It
     * is kept in the arguments so it survives re-creation.
     */
    public static ReferralFragment newInstance(@NonNull String utmMedium) {
        Bundle args = new Bundle();
        args.putString(ARG_UTM_MEDIUM, utmMedium);
        ReferralFragment fragment = new ReferralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and the helpers are injected here, before init hands this view over.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // Missing arguments and a missing key both become an empty string, so the presenter never
        // receives null.
        String utmMedium = getArguments() == null ? null : getArguments().getString(ARG_UTM_MEDIUM);
        presenter.init(this, utmMedium == null ? "" : utmMedium);
        // Logged in onCreate, so a re-created fragment logs the page view again.
        BILogger.viewReferralsPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        ButterKnife.bind(this, view);

        // Built for each view, and it needs referralRowCalculator and referralShareHelper to have
        // been injected in onCreate already.
        referralInviteAdapter = new ReferralInviteAdapter(getActivity(), referralRowCalculator, referralShareHelper);
        referralList.setLayoutManager(new LinearLayoutManager(getActivity()));
        referralList.setAdapter(referralInviteAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        getActivity().setTitle(getString(R.string.nav_referral));
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setReferralShareHelper(@NonNull ReferralDetails details) {
        // Gives the helper the details it builds share text from, so the SMS share uses whatever
        // details were set last.
        referralShareHelper.setReferralDetails(details);
    }

    @Override
    public void setReferralInviteAdapter(@NonNull ReferralDetails referralDetails, @NonNull List<Referral> referralList) {
        // Hands the details and the invite list to the adapter together in one call.
        referralInviteAdapter.setReferralData(referralDetails, referralList);
    }

    /**
     * The SMS button stays hidden until the details have arrived, since the invite text needs them.
     */
    @Override
    public void setSmsButtonOnclickListener() {
        smsButton.setVisibility(View.VISIBLE);
        // Each call sets a new listener in place of the previous one, so repeated calls do not
        // stack handlers.
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.referThroughSMS();
                referralShareHelper.shareToSMS(getActivity());
            }
        });
    }

    @Override
    public void showLoading(boolean show) {
        // The null check covers calls that arrive after onDestroyView has cleared the bound field.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
