/*
 * Shows one week of earnings, picked by month and week index from the shared pay cache: a summary
 * header above a list built by WeeklyPayAdapter. newInstance stores the indexes in the fragment
 * arguments, onCreateView resolves them once onCreate has injected the cache, and the week found
 * is handed to both the adapter and updateView. As the adapter's WeeklyPayView it turns pay row
 * taps into a dash detail screen or a job dialog, and the details link into a detail screen that
 * carries the week. The menu leads to direct deposit setup.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.JobPay;
import com.brarilio.driverapp.models.MonthlyPay;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.WeeklyPay;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.directDeposit.DirectDepositActivity;
import com.brarilio.driverapp.ui.earnings.JobPayDialog;

import java.util.List;

import javax.inject.Inject;

public class WeeklyPayFragment extends BaseDasherFragment implements WeeklyPayAdapter.WeeklyPayView {

    /**
     * Argument keys read back in onCreateView; a missing key reads as index 0.
     */
    private static final String TAG_PAY_MONTH_INDEX = "tag-pay-month-index";
    private static final String TAG_PAY_WEEK_INDEX = "tag-pay-week-index";
    private static final String EXTRA_WEEKLY_PAY = "extra-weekly-pay";

    @Bind(R.id.dash_summary_header_view)
    DashSummaryHeaderView dashSummaryHeaderView;
    @Bind(R.id.pay_recycler_view)
    RecyclerView payRecyclerView;

    @Inject
    PayCache payCache;

    private WeeklyPayAdapter weeklyPayAdapter;

    /**
     * Stays null when there are no arguments or the lookup fails, and updateView then leaves the
     * header unfilled.
     */
    private WeeklyPay weeklyPay;

    public static WeeklyPayFragment newInstance(int payMonthIndex, int payWeekIndex) {
        WeeklyPayFragment fragment = new WeeklyPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PAY_MONTH_INDEX, payMonthIndex);
        bundle.putInt(TAG_PAY_WEEK_INDEX, payWeekIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so payCache is set before onCreateView reads it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_by_week, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            int monthIndex = args.getInt(TAG_PAY_MONTH_INDEX);
            int weekIndex = args.getInt(TAG_PAY_WEEK_INDEX);

            List<MonthlyPay> monthlyPays = payCache.getMonthlyPayList();

            try {
                // A null month list, a null weekly list or an index out of range all end in the
                // catch below, and the week stays null.
                weeklyPay = monthlyPays.get(monthIndex).weeklyPays.get(weekIndex);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                showError(getString(R.string.retrieve_weekly_pay_data_error));
                // finish only schedules the activity's end, so the rest of this method still runs
                // with a null week.
                getActivity().finish();
            }
        }

        weeklyPayAdapter = new WeeklyPayAdapter(getActivity(), this);
        // A null week is accepted here, and the adapter then counts no rows.
        weeklyPayAdapter.setWeeklyPay(weeklyPay);

        payRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        payRecyclerView.setAdapter(weeklyPayAdapter);

        updateView();

        return view;
    }

    @Override
    public void updateView() {
        if (weeklyPay != null) {
            String title = getString(weeklyPay.isThisWeek() ? R.string.current_week : R.string.week_of);
            dashSummaryHeaderView.setTitle(title);

            dashSummaryHeaderView.setSubtitle(weeklyPay.getWeeklyDetailString());

            // The dash count fills the first placeholder and the hours the second, so the string's
            // placeholders must keep that order and those types.
            String detailValue = String.format(getString(R.string.num_dashes_num_hours), weeklyPay.numDashes, weeklyPay.numHours);
            dashSummaryHeaderView.setDetail(detailValue);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pay, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the direct deposit item is handled here; other items go to the base fragment.
        if (id == R.id.action_direct_deposit) {
            openDirectDepositActivity();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Dash pays open a full detail screen and job pays a dialog; any other Pay subtype is ignored.
     */
    @Override
    public void clickPay(Pay pay) {
        if (pay instanceof DashPay) {
            startActivity(DashDynamicPayActivity.makeIntent(getActivity(), (DashPay) pay));
        } else if (pay instanceof JobPay) {
            JobPayDialog popup = JobPayDialog.newInstance((JobPay) pay);
            popup.show(getFragmentManager(), JobPayDialog.class.getName());
        }
    }

    @Override
    public void clickWeeklyDetails() {
        Intent intent = new Intent(getActivity(), WeeklyPayDetailActivity.class);
        // Passes the same week the adapter shows, with the description its header stored on it.
        intent.putExtra(EXTRA_WEEKLY_PAY, weeklyPay);
        startActivity(intent);
    }

    private void openDirectDepositActivity() {
        startActivity(new Intent(getActivity(), DirectDepositActivity.class));
    }
}
