/*
 * Displays one dash's pay as a summary header, showing the day, time span and total, above a
 * RecyclerView of per-delivery pay rows. onCreate injects the presenter, checks the DashPay
 * argument and hands both to presenter.init; the presenter then calls back through the contract's
 * View methods. onResume and onPause are forwarded to the presenter. The adapter is created in
 * onCreateView, so showDeliveryPay only works once the view exists. Tapping an additional-earnings
 * row opens a detail activity.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;

import java.util.List;

import javax.inject.Inject;

public class DashDynamicPayDeliveriesFragment extends BaseDasherFragment implements DashDynamicPayDeliveriesContract.View, DynamicPayDeliveryAdapter.AdditionalEarningsView {

    private static final String ARG_DASH_PAY = "arg-dash-pay";

    @Bind(R.id.dash_summary_header_view)
    DashSummaryHeaderView dashSummaryHeaderView;

    @Bind(R.id.delivery_pay_recycler)
    RecyclerView recyclerView;

    @Inject
    DashDynamicPayDeliveriesPresenter presenter;

    private DynamicPayDeliveryAdapter adapter;

    /**
     * The DashPay travels in the arguments bundle, so it is restored with the fragment after
     * recreation.
     */
    public static DashDynamicPayDeliveriesFragment newInstance(DashPay dashPay) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DASH_PAY, dashPay);

        DashDynamicPayDeliveriesFragment fragment = new DashDynamicPayDeliveriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.init below, which would otherwise dereference a
        // null presenter.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        DashPay dashPay = (DashPay) getArguments().getParcelable(ARG_DASH_PAY);
        if (dashPay == null) {
            throw new IllegalArgumentException("Required ARG_DASH_PAY is null");
        }
        BILogger.viewDynamicPayModelDashDeliveries(dashPay.id);

        presenter.init(this, dashPay);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dash_dynamic_pay_deliveries, container, false);
        ButterKnife.bind(this, view);

        // The adapter takes this fragment as its AdditionalEarningsView, so row taps reach
        // clickAdditionalEarningsDetail.
        adapter = new DynamicPayDeliveryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public void showDeliveryPay(List<Delivery> deliveries, @NonNull DashPay dashPay) {
        // Passes the dash-level extra amount owed and busy pay, plus the presenter's on-time
        // bonus, to the adapter together with the delivery list in a single call.
        adapter.setAdapter(deliveries, dashPay.extraAmountOwed, dashPay.busyPay, presenter.getDriveOnTimeBonusPay());
    }

    @Override
    public void showLoadingDeliveriesError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showProgress(null);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void updateDashSummary(DashPay dashPay) {
        dashSummaryHeaderView.setTitle(getString(R.string.dash_on));
        dashSummaryHeaderView.setSubtitle(dashPay.getDayString());

        SpannableStringBuilder subtitle = new SpannableStringBuilder();
        // Builds the time range as "<check-in> - <check-out>", with each time formatted by
        // DateHelper.timeStringLower.
        Spannable tipSpannable = new SpannableString(String.format("%s - %s", DateHelper
                .timeStringLower(dashPay.checkInTime), DateHelper.timeStringLower(dashPay.checkOutTime)));
        // The grey span covers the whole string and is exclusive at both ends, so the separator
        // appended after it stays uncoloured.
        tipSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_grey)), 0, tipSpannable.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable payBySpannable = new SpannableString(Pay.convertPayToString(dashPay.totalPay));
        payBySpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), 0, payBySpannable.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // Attach
        subtitle.append(tipSpannable);
        // A middle dot between the time range and the total gives "<in> - <out> · <total>", with
        // the total shown in green.
        subtitle.append(" \u00b7 ");
        subtitle.append(payBySpannable);

        dashSummaryHeaderView.setDetail(subtitle);
    }

    @Override
    public void clickAdditionalEarningsDetail(int dashPayId, int totalPayAmount, int payType) {
        // Opens the detail screen as a new activity, passing the tapped row's dash id, total pay
        // amount and pay type.
        startActivity(AdditionalEarningsDetailActivity.Companion.makeIntent(getActivity(), dashPayId, totalPayAmount, payType));
    }
}
