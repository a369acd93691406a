/*
 * Checks the pay screens under Robolectric against seeded server data: setUp seeds one finished
 * dash, a parking job in the same week and a milestone job two weeks earlier, then signs in. The
 * tests open earnings from the drawer, find rows through awaitRow, which keeps running the started
 * pay services and laying the list out until a row reads the wanted text, and follow clicks
 * through the weekly, dash and breakdown screens, each opened with open(). find and texts search
 * the view tree for the rows and text the assertions read.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.JobPay;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.earnings.JobPayDialog;
import com.brarilio.driverapp.ui.earnings.PayoutMethodActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Earnings against the backend stand-in: the drawer's pay screen merges dash pays and job pays
 * into months and weeks, and a week opens its dashes, jobs and breakdown.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    /**
     * Seeded and signed in by setUp, so each test starts from the same dash and jobs.
     */
    private LoggedInDasher dasher;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher(false);
        // A finished dash of this week: 18.00 for deliveries, 4.00 tip, 3.00 extra pay
        JsonObject dash = dasher.dash;
        // Check-in and check-out copied from the scheduled times make the dash a finished one,
        // counted in this week.
        dash.add("check_in_time", dash.get("scheduled_start_time"));
        dash.add("check_out_time", dash.get("scheduled_end_time"));
        dash.addProperty("delivery_pay", 1800);
        dash.addProperty("tip_amount", 400);
        dash.addProperty("extra_amount_owed", 300);
        dash.addProperty("total_pay", 2500);
        // A parking refund in the same week, and a milestone bonus two weeks before
        dasher.server.state.addJobPay(dasher.account, JobPay.REASON_PARKING, 300).add("created_at", dash.get("check_in_time"));
        // Fourteen days earlier, this job alone makes a week of $4.00 with no dash.
        dasher.server.state.addJobPay(dasher.account, JobPay.REASON_MILESTONE, 400)
                .addProperty("created_at", LoggedInDasher.iso(System.currentTimeMillis() - 14 * 24 * 3600 * 1000L));
        // Sign-in comes after all seeding, so the first fetch sees every pay.
        dasher.signIn();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    @Test
    public void theDrawerOpensEarningsAndAWeekOpensItsDashJobAndBreakdown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the drawer item through the listener method; idle() lets the fragment switch
        // run.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_my_pay));
        LoggedInDasher.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof EarningsFragment);
        assertEquals(main.getString(R.string.nav_my_pay), main.getTitle().toString());

        RecyclerView months = main.findViewById(R.id.pay_recycler_view);
        // The week row is found by its earnings text; awaiting it also runs the pay services the
        // page started.
        View week = awaitRow(months, R.id.week_detail_layout, R.id.week_detail_earnings, "$28.00");
        assertTrue(dasher.server.requests().contains("GET /v1/dashers/me/dashes/ 200"));
        // The header: this week's pay, and a dasher without a payment account is asked to add one
        assertNotNull(awaitRow(months, 0, R.id.weekly_earnings_value, "$28.00"));
        // The warning row's edit button is expected to start PayoutMethodActivity.
        awaitRow(months, R.id.bank_information_warning_layout, R.id.bank_information_warning_description,
                main.getString(R.string.payments_warning_set_up_direct_deposit))
                .findViewById(R.id.bank_information_edit_button).performClick();
        assertEquals(PayoutMethodActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Clicking the week row starts WeeklyPayActivity.
        week.performClick();
        WeeklyPayActivity weekly = open(WeeklyPayActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView pays = weekly.findViewById(R.id.pay_recycler_view);
        // Row id 0 makes the text view itself the match, so these find the weekly total and both
        // section headers anywhere in the list.
        assertNotNull(awaitRow(pays, 0, R.id.weekly_earnings_value, "$28.00"));
        assertNotNull(awaitRow(pays, 0, R.id.header, weekly.getString(R.string.dashes)));
        assertNotNull(awaitRow(pays, 0, R.id.header, weekly.getString(R.string.not_nd_other)));

        // The job opens its dialog
        awaitRow(pays, R.id.row_container, R.id.right_text, "$3.00").performClick();
        // idle() lets the job dialog commit; it should show the parking title and the 3.00 amount.
        LoggedInDasher.idle();
        DialogFragment job = (DialogFragment) weekly.getSupportFragmentManager().findFragmentByTag(JobPayDialog.class.getName());
        assertEquals(weekly.getString(R.string.payments_job_title_parking),
                ((TextView) job.getDialog().findViewById(R.id.pay_date_details)).getText().toString());
        assertEquals("$3.00", ((TextView) job.getDialog().findViewById(R.id.pay_earnings)).getText().toString());
        job.dismiss();

        // The dash opens its deliveries and extra pay
        awaitRow(pays, R.id.row_container, R.id.right_text, "$25.00").performClick();
        // The intent is kept so its DashPay extra can be reused for the dialog below.
        Intent dashIntent = shadowOf(weekly).getNextStartedActivity();
        DashDynamicPayActivity dashPay = open(DashDynamicPayActivity.class, dashIntent);
        // The delivery list fills only after the screen fetches the dash's deliveries, which the
        // request log confirms.
        assertNotNull(awaitRow((RecyclerView) dashPay.findViewById(R.id.delivery_pay_recycler), 0, R.id.right_text, "$3.00"));
        assertTrue(dasher.server.requests().toString().contains("/deliveries/ 200"));
        // The dash pay dialog (no screen opens it now) draws the same dash
        DashPayDialog dashDialog = DashPayDialog.newInstance((DashPay) dashIntent.getParcelableExtra("extra_dash_pay"));
        // Shown on the dash pay screen's fragment manager only to give it a host.
        dashDialog.show(dashPay.getSupportFragmentManager(), "dash-pay");
        LoggedInDasher.idle();
        assertEquals("$25.00", ((TextView) dashDialog.getDialog().findViewById(R.id.pay_earnings)).getText().toString());
        // Total 25.00 and deliveries 18.00, as seeded.
        assertEquals("$18.00", ((TextView) dashDialog.getDialog().findViewById(R.id.delivery_pay)).getText().toString());

        // The breakdown of the week
        awaitRow(pays, 0, R.id.details, null).performClick();
        // The details view found with row id 0 and any text opens WeeklyPayDetailActivity.
        WeeklyPayDetailActivity detail = open(WeeklyPayDetailActivity.class, shadowOf(weekly).getNextStartedActivity());
        assertEquals("$28.00", text(detail.getWindow().getDecorView(), R.id.weekly_earnings_value));
        List<String> rows = new ArrayList<>();
        LinearLayout breakdown = detail.findViewById(R.id.weekly_pay_breakdown_container);
        // Each breakdown child becomes one string holding all its texts.
        for (int i = 0; i < breakdown.getChildCount(); i++) {
            rows.add(texts(breakdown.getChildAt(i)));
        }
        // Three rows: deliveries $18.00, tips $4.00, and $6.00, which matches the 3.00 extra pay
        // plus the 3.00 parking job.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("$18.00"));
        assertTrue(rows.get(1), rows.get(1).contains("$4.00"));
        assertTrue(rows.get(2), rows.get(2).contains("$6.00"));

        // The drive-on-time detail that a dash's bonus row opens
        AdditionalEarningsDetailActivity onTime = open(AdditionalEarningsDetailActivity.class,
                AdditionalEarningsDetailActivity.Companion.makeIntent(main, 1000, 3, 20));
        // The 1000 passed to makeIntent is shown as $10.00.
        assertEquals("$10.00", text(onTime.getWindow().getDecorView(), R.id.additionalEarningsValue));
        assertEquals("$3.33", text(onTime.getWindow().getDecorView(), R.id.additionalEarningsTotal));
    }

    @Test
    public void aWeekWithOnlyJobsListsThemUnderOtherNotUnderDashes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_my_pay));
        LoggedInDasher.idle();
        // The $4.00 week holds only the milestone job.
        awaitRow((RecyclerView) main.findViewById(R.id.pay_recycler_view),
                R.id.week_detail_layout, R.id.week_detail_earnings, "$4.00").performClick();

        WeeklyPayActivity weekly = open(WeeklyPayActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView pays = weekly.findViewById(R.id.pay_recycler_view);
        assertNotNull(awaitRow(pays, R.id.row_container, R.id.right_text, "$4.00"));
        // After awaitRow has laid the list out, find can search it directly without waiting.
        assertNotNull(find(pays, 0, R.id.header, weekly.getString(R.string.not_nd_other)));
        assertNull(find(pays, 0, R.id.header, weekly.getString(R.string.dashes)));
    }

    /**
     * Checks that the intent targets the expected class before building the activity from it, so a
     * wrong start fails here; idle() after setup lets the screen's first work run.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        LoggedInDasher.idle();
        return activity;
    }

    /** Runs the pay services the screen started, as the system would, and lays the list out. */
    private View awaitRow(RecyclerView list, int rowId, int textId, String text) {
        // A lambda cannot assign a local, so the hit is passed out through a one-element array.
        final View[] found = new View[1];
        LoggedInDasher.waitFor(() -> {
            // The services are run on every poll, since the screen may start more of them after
            // earlier replies.
            runStartedPayServices();
            // Measuring 1080 wide exactly and up to 10000 tall, then laying out at that size,
            // makes the RecyclerView bind rows for the search; unlaid, it holds no rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 10000);
            found[0] = find(list, rowId, textId, text);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Drains the recorded service starts and runs each pay service synchronously, as the system
     * would; other services are dropped.
     */
    private static void runStartedPayServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            String name = service.getComponent().getClassName();
            if (name.equals(GetDashPaysService.class.getName())) {
                Robolectric.buildIntentService(GetDashPaysService.class, service).create().handleIntent();
            } else if (name.equals(GetJobPaysService.class.getName())) {
                Robolectric.buildIntentService(GetJobPaysService.class, service).create().handleIntent();
            }
        }
    }

    /** The view with rowId (or the text view itself when rowId is 0) holding a textId view that reads text. */
    private static View find(View view, int rowId, int textId, String text) {
        // With rowId 0 the text view matches itself; otherwise the row matches and its text view
        // is looked up inside it.
        if (rowId == 0 ? view.getId() == textId : view.getId() == rowId) {
            View label = view.findViewById(textId);
            // A null text accepts whatever the view reads.
            if (label instanceof TextView && (text == null || text.equals(((TextView) label).getText().toString()))) {
                return view;
            }
        }
        // The search is depth-first over children in order, and the first hit wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), rowId, textId, text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Joins the text of every TextView in the subtree depth-first, each followed by a space; a
     * view that is neither a TextView nor a ViewGroup gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
