/*
 * Feeds a RecyclerView with one header row followed by one row per month of pay. The header shows
 * an optional referral button, a bank or payment warning and the current week's total. Each month
 * row rebuilds a vertical list of week rows, and taps on week rows or the warning are forwarded to
 * the MonthlyPayView given at construction. The pay list, warning code, referral visibility and
 * referral text are adapter state that the holders read at bind time. List and warning changes
 * reach the view through the main looper, while referral changes rebind only position 0.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.MonthlyPay;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.WeeklyPay;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthlyPayAdapter extends RecyclerView.Adapter {

    /**
     * Row counts used to map adapter positions: the header takes one slot and each month one, so a
     * position p above 0 maps to month index p - HEADER_SIZE.
     */
    public static final int HEADER_SIZE = 1;
    public static final int MONTH_SIZE  = 1;

    public static final int HEADER_TYPE = 0;
    public static final int MONTH_TYPE  = 1;

    /**
     * Warning codes; any value above WARNING_NONE makes the header show its warning layout, with
     * the text chosen per code.
     */
    public static final int WARNING_NONE           = 0;
    public static final int WARNING_FAILED         = 1;
    public static final int WARNING_NO_BANK_INFO   = 2;
    public static final int WARNING_UPDATE_BANK_INFO = 3;

    /**
     * Current warning code, read by HeaderHolder.update on each header bind.
     */
    private int warning = WARNING_NONE;

    public Context        context;
    private List<MonthlyPay> monthlyPayList;
    private MonthlyPayView monthlyPayView;
    /**
     * Starts hidden; the referral button appears only once a visibility other than GONE and
     * non-empty text have both been set.
     */
    private int            referralVisibility = View.GONE;
    private String         referralText = null;

    public MonthlyPayAdapter(Context context, MonthlyPayView monthlyPayView) {
        this.context = context;
        this.monthlyPayView = monthlyPayView;
    }

    /**
     * Scans the new list for any month whose status is TRANSFER_STATUS_FAILED and sets
     * WARNING_FAILED, then hands the list to the adapter on the main thread. A null list or a list
     * with no failed month leaves the current warning as it is, and a null list leaves only the
     * header row.
     */
    public void setMonthlyPayList(final List<MonthlyPay> monthlyPayList) {

        if(monthlyPayList != null) {
            // Set the warning to WARNING_FAILED if there are any failed payments in the monthlyPayList (status 2)
            for (MonthlyPay monthlyPay : monthlyPayList) {
                if (monthlyPay.paymentStatus == Pay.TRANSFER_STATUS_FAILED) {
                    // Runs once per failed month, so several failures post several refreshes; the
                    // warning code itself changes immediately on the caller's thread.
                    this.setWarning(WARNING_FAILED);
                }
            }
        }

        // The list field is replaced inside the posted Runnable, together with the notify, so
        // getItemCount and the holders only see the new list on the main thread and the row count
        // stays in step with the data.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                MonthlyPayAdapter.this.monthlyPayList = monthlyPayList;
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Stores the code at once but defers the refresh to the main looper, so callers on other
     * threads can use it; the header picks up the new text on its next bind.
     */
    public void setWarning(int warning) {
        this.warning = warning;

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every later position is a month row.
        if (position == 0) {
            // Header
            return HEADER_TYPE;
        } else {
            // Month
            return MONTH_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        if (viewType == HEADER_TYPE) {
            // Header
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pay_month_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == MONTH_TYPE) {
            // Month
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pay_month_detail, parent, false);
            return new MonthHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = this.getItemViewType(position);

        if (viewType == HEADER_TYPE) {
            ((HeaderHolder) holder).update();
        } else if (viewType == MONTH_TYPE) {
            // Converts an adapter position to a list index; for example position 3 binds
            // monthlyPayList.get(2).
            int pos = position - HEADER_SIZE;
            ((MonthHolder) holder).update(pos);
        }

    }

    @Override
    public int getItemCount() {
        // For example, three months give 1 + 3 * 1 = 4 rows, and a null list still yields the
        // single header row.
        return HEADER_SIZE + ((this.monthlyPayList == null ? 0 : this.monthlyPayList.size()) * MONTH_SIZE);
    }

    // region MonthHolder
    public class MonthHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.month_text)
        TextView monthText;

        @Bind(R.id.week_detail_list_layout)
        LinearLayout weekDetailListLayout;

        private int pos;
        private MonthlyPay monthlyPay;

        /**
         * Holders for the week rows currently inflated into weekDetailListLayout; the list is
         * rebuilt on every refresh.
         */
        private List<WeekDetailHolder> weekDetailHolders;

        public MonthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.weekDetailHolders = new ArrayList<>();
        }

        public void update(int pos) {
            this.pos = pos;
            // Reads the month from the adapter's current list by index, so pos must be below its
            // size, which holds while the list and the item count change together.
            this.monthlyPay = monthlyPayList.get(this.pos);
            this.refreshView();
        }

        private void refreshView() {

            // Set Month String
            this.monthText.setText(this.monthlyPay.getMonthString());

            // Remove all week detail views
            this.weekDetailListLayout.removeAllViews();
            // Views and holders are cleared together so they stay in step; without removeAllViews,
            // a recycled holder bound to a new month would append its weeks after the old ones.
            this.weekDetailHolders.clear();

            // One week row per weekly pay, in list order; the loop index wi becomes the week index
            // reported on click.
            for(int wi = 0; wi < this.monthlyPay.weeklyPays.size(); wi++) {

                View view = LayoutInflater.from(context).inflate(R.layout.view_pay_week_detail, null);
                this.weekDetailListLayout.addView(view);

                // The constructor binds the row, fills its text and attaches its click listener,
                // so the holder is complete once created.
                WeekDetailHolder weekDetailHolder = new WeekDetailHolder(view, this.pos, wi, this.monthlyPay.weeklyPays.get(wi));
                this.weekDetailHolders.add(weekDetailHolder);
            }
        }
    }

    public class WeekDetailHolder {

        @Bind(R.id.week_detail_layout)
        ViewGroup weekDetailLayout;

        @Bind(com.grab.food.dax.R.id.week_detail_dates)
        TextView weekDetailDates;

        @Bind(R.id.week_detail_earnings)
        TextView weekDetailEarnings;

        @Bind(R.id.failed_week_earnings)
        TextView failedWeekDetailEarnings;

        public WeekDetailHolder(View view, final int monthIndex, final int weekIndex, WeeklyPay weeklyPay) {

            // Bind views
            ButterKnife.bind(this, view);

            // The indices are captured when the row is built, so a click reports the month and
            // week positions as they were at the last refresh.
            this.weekDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    monthlyPayView.clickWeeklyPayDetails(monthIndex, weekIndex);
                }
            });

            this.weekDetailDates.setText(weeklyPay.getWeeklyDetailString());

            // The failed style needs both a positive total and a failed status: a failed week with
            // totalPay 0 appears in the normal view as a zero amount.
            if(weeklyPay.totalPay > 0 &&
                    weeklyPay.paymentStatus == Pay.TRANSFER_STATUS_FAILED) {

                // Failed weekly payment: show failed layout
                this.failedWeekDetailEarnings.setText(Pay.convertPayToString(weeklyPay.totalPay));
                // Each branch leaves exactly one of the two earnings views visible.
                this.failedWeekDetailEarnings.setVisibility(View.VISIBLE);
                this.weekDetailEarnings.setVisibility(View.GONE);

            } else {
                // normal Weekly Pay
                this.weekDetailEarnings.setText(Pay.convertPayToString(weeklyPay.totalPay));
                this.failedWeekDetailEarnings.setVisibility(View.GONE);
                this.weekDetailEarnings.setVisibility(View.VISIBLE);
            }

        }
    }
    // endregion

    // region HeaderHolder
    public class HeaderHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.bank_information_warning_layout)
        LinearLayout warningLayout;

        @Bind(R.id.bank_information_warning_description)
        TextView warningDescription;

        @Bind(R.id.bank_information_edit_button)
        Button warningButton;

        @Bind(com.grab.food.dax.R.id.weekly_earnings_value)
        TextView currentWeekPayView;

        @Bind(R.id.referral_button)
        TextView referralButton;

        @Bind(R.id.referral_button_container)
        View referralButtonContainer;

        /**
         * Passed to the activity's referral handler and to the logger, tagging the referral as
         * coming from this header.
         */
        private static final String REFERRAL_UTM_MEDIUM = "earningsv1.header";

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The whole warning layout and its edit button both lead to the same bank-details
            // callback.
            this.warningLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    monthlyPayView.clickEditBankDetails();
                }
            });

            this.warningButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    monthlyPayView.clickEditBankDetails();
                }
            });

            this.referralButtonContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tap does nothing unless the adapter's context is a MainActivity; the
                    // Runnable handed over logs the earnings referral with the same medium value.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).onClickReferral(REFERRAL_UTM_MEDIUM, new Runnable() {
                            @Override
                            public void run() {
                                BILogger.earningsReferral(REFERRAL_UTM_MEDIUM);
                            }
                        });
                    }
                }

            });
        }

        public void update() {

            // The button is hidden when the visibility is GONE or the text is null or empty; any
            // other visibility value, INVISIBLE included, shows the container as VISIBLE.
            if (referralVisibility == View.GONE ||
                    TextUtils.isEmpty(referralText)) {
                this.referralButtonContainer.setVisibility(View.GONE);
            } else {

                this.referralButton.setText(referralText);

                this.referralButtonContainer.setVisibility(View.VISIBLE);
            }

            // Any code above WARNING_NONE shows the layout, and each of the three known codes sets
            // its own message.
            if (warning > WARNING_NONE) {

                if (warning == WARNING_FAILED) {
                    this.warningDescription.setText(R.string.payments_warning_failed_payment);
                } else if (warning == WARNING_NO_BANK_INFO) {
                    this.warningDescription.setText(R.string.payments_warning_set_up_direct_deposit);
                } else if (warning == WARNING_UPDATE_BANK_INFO) {
                    this.warningDescription.setText(context.getText(R.string.payments_warning_update_payment_account));
                }

                this.warningLayout.setVisibility(View.VISIBLE);
            } else {
                this.warningLayout.setVisibility(View.GONE);
            }

            // When no week matches today, twPay stays 0 and the header shows zero formatted by
            // Pay.convertPayToString.
            WeeklyPay weeklyPay = thisWeeksDash();
            int twPay = 0;
            if (weeklyPay != null) {
                twPay = weeklyPay.totalPay;
            }

            this.currentWeekPayView.setText(Pay.convertPayToString(twPay));
        }

        /**
         * Only the first week of the first month is checked: if today falls outside it, or either
         * list is null or empty, null is returned without searching further.
         */
        private WeeklyPay thisWeeksDash() {

            Date today = new Date();

            WeeklyPay weeklyPay = null;

            // The weekly pay for the week you're currently in is the first week of the first month in the monthly pay list
            if (monthlyPayList != null &&
                    monthlyPayList.size() > 0) {

                List<WeeklyPay> weeklyPays = monthlyPayList.get(0).weeklyPays;

                // weekly pays needs valid member an contains current date
                if (weeklyPays != null &&
                        weeklyPays.size() != 0 &&
                        weeklyPays.get(0).containsDate(today)) {

                    weeklyPay = weeklyPays.get(0);
                }
            }

            return weeklyPay;
        }

    }
    // endregion

    public interface MonthlyPayView {

        void clickWeeklyPayDetails(int monthIndex, int weekIndex);

        void clickEditBankDetails();

    }

    /**
     * Only the header depends on referral state, so only position 0 is rebound; unlike the list
     * and warning setters, these notify on the calling thread.
     */
    void setReferralVisibility(int visibility) {
        referralVisibility = visibility;
        this.notifyItemChanged(0);
    }

    void setReferralText(final @NonNull String text) {
        referralText = text;
        this.notifyItemChanged(0);
    }
}
