/*
 * Shows the pay screen. It has a monthly pay list filled through a PaymentPresenter, an
 * instant-pay button whose visibility and label come from an activity-scoped PayViewModel, and a
 * warning banner driven by the bank account data source. onCreateView binds the views, injects
 * dependencies, creates the list adapter, and starts both the payment refresh and the view-model
 * refresh; onRefreshedAllPaymentInfo later hides the progress bar and attaches the adapter. The
 * presenter's event bus is registered only between onResume and onPause, and the account
 * subscription is cancelled in onDestroyView. Clicks from the list, the menu and the button open
 * the payout-method or weekly pay screens.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.MonthlyPay;
import com.brarilio.driverapp.models.PaymentAccount;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.earnings.PayViewModel;
import com.brarilio.driverapp.ui.earnings.PaymentPresenter;
import com.brarilio.driverapp.ui.earnings.PayoutMethodActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.util.List;

import rx.Subscription;

import javax.inject.Inject;

public class EarningsFragment extends BaseDasherFragment implements PaymentPresenter.PaymentView, EarningsContractV1.View, MonthlyPayAdapter.MonthlyPayView {

    private static final String TAG = EarningsFragment.class.getSimpleName();

    private MonthlyPayAdapter monthlyPayAdapter;
    private PaymentPresenter paymentPresenter;

    @Bind(R.id.pay_recycler_view)
    RecyclerView payRecyclerView;

    @Bind(R.id.instant_pay_button)
    TextView instantPayButton;

    @Bind(R.id.instant_payout_button_container)
    View instantPayButtonContainer;

    @Inject
    EarningsPresenterV1 earningsPresenter;

    @Inject
    BankAccountDataSource bankAccountDataSource;

    @Inject
    DasherStateManager dasherStateManager;

    @Inject
    ExperimentManager experimentManager;

    PayViewModel payViewModel;

    private Subscription warningBannerSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the direct-deposit item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping to the activity means the view model outlives this view and is shared with
        // anything else that asks the same activity for it.
        payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);

        View view = inflater.inflate(R.layout.fragment_earnings, container, false);
        ButterKnife.bind(this, view);

        // Injection must come before setUpWarningBanner and bindView, which use
        // bankAccountDataSource and earningsPresenter.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // The adapter is created before the banner subscription because that subscription's onNext
        // writes the warning into this adapter.
        monthlyPayAdapter = new MonthlyPayAdapter(getActivity(), this);
        setUpWarningBanner();

        payRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((MainActivity) getActivity()).showProgressBar(getString(R.string.loading));

        paymentPresenter = new PaymentPresenter(getActivity(), this);
        paymentPresenter.refreshPaymentInfo();
        earningsPresenter.bindView(this);

        configureObservers();
        payViewModel.refresh();

        return view;
    }

    private void configureObservers() {
        // Removing this owner's observers first stops a recreated view from stacking a second pair
        // of observers on the same fragment.
        payViewModel.getDisplayInstantPayFlag().removeObservers(this);
        payViewModel.getInstantPayStatusText().removeObservers(this);
        payViewModel.getDisplayInstantPayFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                // A null flag hides the container, the same as false.
                if (flag != null && flag) {
                    instantPayButtonContainer.setVisibility(View.VISIBLE);
                } else {
                    instantPayButtonContainer.setVisibility(View.GONE);
                }
            }
        });

        payViewModel.getInstantPayStatusText().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    // The value is used as a string resource id, not as display text; a null value
                    // leaves the current label in place.
                    instantPayButton.setText(integer);
                }
            }
        });
    }

    private void setUpWarningBanner() {
        // Errors and completion are ignored, leaving the banner as it was, and a non-null account
        // that needs no warning also leaves the adapter unchanged.
        warningBannerSubscription = bankAccountDataSource.getPaymentAccount()
                .compose(RxHelper.<PaymentAccount>applySchedulers())
                .subscribe(new rx.Observer<PaymentAccount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PaymentAccount paymentAccount) {
                        // warning codes: 2 = no payment account, 3 = account needs attention
                        if (null == paymentAccount) {
                            monthlyPayAdapter.setWarning(2);
                        } else if (paymentAccount.shouldShowWarningBanner()) {
                            monthlyPayAdapter.setWarning(3);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.nav_my_pay));
        if (null != paymentPresenter) {
            // Pairs with unregistering in onPause, so the presenter receives bus events only while
            // the screen is resumed.
            paymentPresenter.registerEventBus();
        }

        earningsPresenter.getReferralDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != paymentPresenter) {
            paymentPresenter.unRegisterEventBus();
        }

        earningsPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops onNext from touching the adapter after the view is gone, and nulling
        // the field prevents a later call from unsubscribing again.
        if (null != warningBannerSubscription) {
            warningBannerSubscription.unsubscribe();
            warningBannerSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pay, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the direct-deposit item is handled here; any other item goes to the superclass.
        switch (id) {
            case R.id.action_direct_deposit:
                openDirectDepositActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefreshedAllPaymentInfo(boolean success, List<MonthlyPay> monthlyPays, String errorMessage) {
        ((MainActivity) getActivity()).dismissProgressBar();
        // The progress bar shown in onCreateView has already been dismissed above, whatever the
        // outcome.
        if (success) {
            BILogger.logEvent("m_view_earnings_success");
            // The adapter is attached to the list only here, so the list stays empty until the
            // first successful refresh; it is recreated first if missing.
            if (null == monthlyPayAdapter) {
                monthlyPayAdapter = new MonthlyPayAdapter(getActivity(), this);
            }
            monthlyPayAdapter.setMonthlyPayList(monthlyPays);
            payRecyclerView.setAdapter(monthlyPayAdapter);
        } else {
            BILogger.logEvent("m_view_earnings_failure");
            showError(getString(R.string.refresh_payment_info_error));
        }
    }

    @Override
    public void clickEditBankDetails() {
        openDirectDepositActivity();
    }

    @Override
    public void clickWeeklyPayDetails(int monthIndex, int weekIndex) {
        Intent intent = new Intent(getActivity(), WeeklyPayActivity.class);
        // The month and week indices are passed to the weekly screen under these two keys.
        intent.putExtra("pay-month-index-key", monthIndex);
        intent.putExtra("pay-week-index-key", weekIndex);
        startActivity(intent);
    }

    private void openDirectDepositActivity() {
        startActivity(new Intent(getActivity(), PayoutMethodActivity.class));
    }

    @Override
    public void setReferralButtonVisibility(int visibility) {
        // Both referral setters forward directly to monthlyPayAdapter, which was created in
        // onCreateView.
        monthlyPayAdapter.setReferralVisibility(visibility);
    }

    @Override
    public void setReferralButtonText(@NonNull String referralAmountStr) {
        monthlyPayAdapter.setReferralText(referralAmountStr);
    }

    @OnClick(R.id.instant_pay_button)
    public void navigateToPaymentMethodActivity() {
        // Opens the same payout-method screen as the direct-deposit menu item, but adds the bundle
        // built by getActivityBundle(true).
        Intent intent = new Intent(getActivity(), PayoutMethodActivity.class);
        intent.putExtras(PayoutMethodActivity.getActivityBundle(true));
        startActivity(intent);
    }
}
