/*
 * Gathers dash pay and job pay, groups them into monthly pay, caches the result and reports it to
 * a PaymentView. refreshPaymentInfo answers at once from PayCache when it holds a list; otherwise
 * it starts two services and tracks both as pending tasks. Their results arrive as bus events at
 * the @Subscribe methods, each of which completes its task through onRefreshedPaymentInfo. The
 * view hears once, when both succeed or when the first one fails, and the gettingPaymentInfo flag
 * makes events outside an active refresh ignored.
 */
package com.brarilio.driverapp.ui.earnings;

import android.content.Context;
import android.content.Intent;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.GetDashPaysEvent;
import com.brarilio.driverapp.events.GetJobPaysEvent;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.JobPay;
import com.brarilio.driverapp.models.MonthlyPay;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter {

    @Inject
    PayCache payCache;

    public @interface PaymentRefreshTasks {
    }

    private static final int TASK_GET_PAY = 0;
    private static final int TASK_GET_KUDOS_PAY = 1;
    private static final int TASK_GET_JOBS_PAY = 2;
    private PaymentView paymentView;
    /**
     * Task ids still pending in the current refresh; only the pay and jobs pay ids are ever added.
     */
    private Set<Integer> tasksRemaining;
    private List<DashPay> dashPayList;
    private List<JobPay> jobPayList;
    private Context context;
    private boolean gettingPaymentInfo;

    public PaymentPresenter(Context context, PaymentView paymentView) {
        super();
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.context = context;
        this.paymentView = paymentView;
    }

    /**
     * Returns true when a fetch was started and false when the cached list was delivered
     * synchronously.
     */
    public boolean refreshPaymentInfo() {
        List<MonthlyPay> monthlyPayList = payCache.getMonthlyPayList();
        if (monthlyPayList != null) {
            paymentView.onRefreshedAllPaymentInfo(true, monthlyPayList, null);
        } else {
            // State is reset before the services start, so the result handlers begin from an empty
            // run.
            tasksRemaining = new HashSet<>();
            tasksRemaining.add(TASK_GET_PAY);
            tasksRemaining.add(TASK_GET_JOBS_PAY);
            dashPayList = null;
            jobPayList = null;
            gettingPaymentInfo = true;

            // Start refresh process
            fetchWeeklyPay();
            fetchPaymentJobs();
            return true;
        }
        return false;
    }

    public void onRefreshedPaymentInfo(boolean success, @PaymentRefreshTasks int task,
                                       String errorMessage) {
        if (success) {
            // Removing from a set makes a repeated success for the same task harmless. Example:
            // pay arrives first and leaves {2}; jobs pay then empties the set and triggers the
            // merge.
            tasksRemaining.remove(task);
            if (tasksRemaining.isEmpty()) {
                gettingPaymentInfo = false;
                List<Pay> pays = new ArrayList<>();
                pays.addAll(dashPayList);
                pays.addAll(jobPayList);
                List<MonthlyPay> monthlyPays = MonthlyPay.groupPayByWeekAndMonth(pays);
                payCache.setMonthlyPayList(monthlyPays);
                paymentView.onRefreshedAllPaymentInfo(true, monthlyPays, null);
            }
        } else {
            // The first failure ends the refresh, so a later event for the other task is dropped
            // by the gettingPaymentInfo check.
            gettingPaymentInfo = false;
            paymentView.onRefreshedAllPaymentInfo(false, null, errorMessage);
        }
    }

    public void fetchWeeklyPay() {
        Intent intent = new Intent(context, GetDashPaysService.class);
        context.startService(intent);
    }

    @Subscribe
    public void fetchedWeeklyPay(GetDashPaysEvent event) {
        // Events arriving while no refresh is active are dropped.
        if (gettingPaymentInfo) {
            if (dashPayList == null) {
                dashPayList = new ArrayList<>();
            } else {
                dashPayList.clear();
            }
            // A null pay list still leaves an empty list, so the later merge has a list to add.
            if (event.getPays() != null) {
                for (DashPay p : event.getPays()) {
                    // Only keep dashes that have pay
                    if (p.totalPay > 0) {
                        dashPayList.add(p);
                    }
                }
            }
            onRefreshedPaymentInfo(event.isSuccess(), TASK_GET_PAY, event.getError());
        }
    }

    public void fetchPaymentJobs() {
        Intent intent = new Intent(context, GetJobPaysService.class);
        context.startService(intent);
    }

    @Subscribe
    public void fetchedPaymentJobs(GetJobPaysEvent event) {
        if (gettingPaymentInfo) {
            // Unlike dash pay, job pays are kept unfiltered, as the event provides them.
            jobPayList = event.getJobPays();
            onRefreshedPaymentInfo(event.isSuccess(), TASK_GET_JOBS_PAY, event.getError());
        }
    }

    public interface PaymentView {
        void onRefreshedAllPaymentInfo(boolean success, List<MonthlyPay> monthlyPays,
                                       String errorMessage);
    }

}
