/*
 * Lays out one week of pay as a flat list: a summary row, then an optional dash section (a title
 * plus one row per dash pay), then an optional job section (a title plus one row per job pay).
 * getItemViewType derives each row's kind from its position and the two list sizes,
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder maps the position
 * back to a list index. The week and a warning code are shared state, and setting either redraws
 * every row. Row taps and the details link are passed to the WeeklyPayView given at construction.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.JobPay;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.WeeklyPay;
import com.brarilio.driverapp.util.BILogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeeklyPayAdapter extends RecyclerView.Adapter {

    class SectionHeaderHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.header)
        TextView header;

        SectionHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface WeeklyPayView {
        void clickPay(Pay pay);
        void clickWeeklyDetails();
    }

    public static final int HEADER_TYPE = 0;
    public static final int DASH_HEADER_TYPE = 1;
    public static final int DASH_PAY_TYPE = 2;
    public static final int JOB_HEADER_TYPE = 3;
    public static final int JOB_PAY_TYPE = 4;

    /**
     * Values for the warning field; any value above WARNING_NONE takes precedence over the
     * negative-total and date-based header texts.
     */
    public static final int WARNING_NONE = 0;
    public static final int WARNING_FAILED = 1;
    public static final int WARNING_NO_BANK_INFO = 2;

    public Context context;
    private WeeklyPay weeklyPay;
    private WeeklyPayView weeklyPayView;
    /**
     * A new week does not reset this: only setWarning replaces it, so the previous warning stays
     * on screen until then.
     */
    private int warning;

    public WeeklyPayAdapter(Context context, WeeklyPayView view) {
        warning = WARNING_NONE;
        this.context = context;
        weeklyPayView = view;
    }

    /**
     * Raises the failed warning when the payment status is 2; any other status leaves the current
     * warning as it is. A null week leaves no rows counted.
     */
    public void setWeeklyPay(WeeklyPay pay) {
        weeklyPay = pay;

        // payment status 2: the weekly transfer failed
        if (weeklyPay != null && weeklyPay.paymentStatus == Pay.TRANSFER_STATUS_FAILED) {
            setWarning(WARNING_FAILED);
        }

        this.notifyDataSetChanged();
    }

    public void setWarning(int warning) {
        this.warning = warning;
        this.notifyDataSetChanged();
    }

    /**
     * Picks one of three layouts by row kind; getItemViewType only returns the five kinds handled
     * here, so the final null is not reached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_pay_week_header, parent, false);
            return new HeaderHolder(view);

        } else if (viewType == JOB_PAY_TYPE || viewType == DASH_PAY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_dynamic_pay_delivery, parent, false);
            return new PayHolder(view);

        } else if (viewType == DASH_HEADER_TYPE || viewType == JOB_HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_pay_header_row, parent, false);
            return new SectionHeaderHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);

        if (type == HEADER_TYPE) {
            HeaderHolder holder = (HeaderHolder) viewHolder;
            holder.update();
        } else if (type == DASH_HEADER_TYPE) {
            SectionHeaderHolder holder = (SectionHeaderHolder) viewHolder;
            holder.header.setText(R.string.dashes);
        } else if (type == DASH_PAY_TYPE) {
            PayHolder holder = (PayHolder) viewHolder;
            // Dash rows begin after the summary row and the dash title, so position 2 shows
            // dashPays[0].
            holder.update(weeklyPay.dashPays.get(position - 2));
        } else if (type == JOB_HEADER_TYPE) {
            SectionHeaderHolder holder = (SectionHeaderHolder) viewHolder;
            holder.header.setText(R.string.not_nd_other);
        } else if (type == JOB_PAY_TYPE) {
            PayHolder holder = (PayHolder) viewHolder;
            // Job rows follow the summary row, the job title and the whole dash section; with 3
            // dash pays that section is 4 rows, so position 6 maps to jobPays[6 - 2 - 4] =
            // jobPays[0], and with no dashes position 2 maps to jobPays[0].
            holder.update(weeklyPay.jobPays.get(position - 2 - getDashPaySize()));
        }
    }

    /**
     * One summary row plus each non-empty section: 3 dash pays and 2 job pays give 1 + 4 + 3 = 8
     * rows, and two empty lists leave only the summary row.
     */
    @Override
    public int getItemCount() {
        if (weeklyPay == null) return 0;
        return 1 + getDashPaySize() + getOtherPaySize();
    }

    /**
     * Rows in the dash section, title included, or 0 with no week or no dash pay, so the title is
     * dropped too; dashPays must be non-null once a week is set, and getOtherPaySize counts
     * jobPays the same way.
     */
    private int getDashPaySize() {
        return weeklyPay == null || weeklyPay.dashPays.isEmpty() ? 0 : 1 + weeklyPay.dashPays.size();
    }

    private int getOtherPaySize() {
        return weeklyPay == null || weeklyPay.jobPays.isEmpty() ? 0 : 1 + weeklyPay.jobPays.size();
    }

    /**
     * Tests run in layout order, so each may assume the earlier ones failed; with no dashes
     * position 1 skips the next two tests and becomes the job title.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) return HEADER_TYPE;
        // A week without dashes starts with the job title instead.
        if (position == 1 && getDashPaySize() > 0) return DASH_HEADER_TYPE;

        if (position < getDashPaySize() + 1) return DASH_PAY_TYPE;

        if (position == getDashPaySize() + 1) return JOB_HEADER_TYPE;

        return JOB_PAY_TYPE;
    }

    /**
     * Builds the header sentence by priority: an active warning, then a negative weekly total,
     * then whether the week's end has passed (submitted) or not (pending). Dates print as full
     * weekday, standalone month name and unpadded day of month in the default locale.
     */
    private String getWeeklyPayDescription() {

        SimpleDateFormat format = new SimpleDateFormat("EEEE, LLLL d");

        String weeklyDescription = "";

        // A positive code other than WARNING_FAILED or WARNING_NO_BANK_INFO matches neither branch
        // and leaves the text empty, while a negative code falls through to the pay checks.
        if (warning > WARNING_NONE) {
            if (warning == WARNING_FAILED) {
                weeklyDescription = String.format(context.getString(R.string.payments_week_failed_payment), format.format(weeklyPay.endOfWeek));
            } else if (warning == WARNING_NO_BANK_INFO) {
                weeklyDescription = context.getString(R.string.payments_warning_set_up_direct_deposit);
            }

        } else if (weeklyPay.totalPay < 0) {
            weeklyDescription = context.getString(R.string.payments_week_negative_credits);

        } else if (new Date().after(weeklyPay.endOfWeek)) {
            // Compared with the clock when the header binds, so the text turns from pending to
            // submitted only once the header is rebound after the week ends.
            weeklyDescription = String.format(context.getString(R.string.payments_week_submitted_payment), format.format(weeklyPay.endOfWeek));

        } else {
            weeklyDescription = String.format(context.getString(R.string.payments_week_pending_payment), format.format(weeklyPay.endOfWeek));
        }

        return weeklyDescription;
    }

    /**
     * Shows one dash or job pay with its amount colored by transfer status; it keeps the bound Pay
     * so a tap reports the row's current item after recycling.
     */
    protected class PayHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.row_container)
        ViewGroup container;
        @Bind(R.id.left_text)
        TextView payName;
        @Bind(R.id.right_text)
        TextView payAmount;
        @Bind(R.id.secondary_text)
        TextView payExtraDetail;


        private Pay pay;

        public PayHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void update(Pay pay) {
            this.pay = pay;
            container.setOnClickListener(this);
            payAmount.setText(Pay.convertPayToString(pay.getAmountOfPay()));
            payAmount.setTextColor(context.getResources().getColor(Pay.colorOfStatus(pay.getTransferStatus())));

            // Both branches set payExtraDetail's visibility because a recycled holder may last
            // have shown the other kind of pay.
            if (pay instanceof JobPay) {
                JobPay jobPay = (JobPay) pay;
                payName.setText(jobPay.getTitleString(context));

                payExtraDetail.setText(jobPay.getDayString());
                payExtraDetail.setVisibility(View.VISIBLE);

            } else if (pay instanceof DashPay) {
                payName.setText(pay.getDayString());
                payExtraDetail.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            BILogger.logEvent("m_select_shift_earnings");
            weeklyPayView.clickPay(pay);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @Bind(com.grab.food.dax.R.id.weekly_earnings_value)
        TextView weeklyEarningsValue;
        @Bind(com.grab.food.dax.R.id.weekly_earnings_description)
        TextView weeklyEarningsDescription;
        @Bind(R.id.details)
        TextView details;
        @Bind(R.id.transfer_failed_badge)
        TextView transferFailedBadge;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads weeklyPay without a null check, which holds because getItemCount() is 0 without a
         * week, so this row is never bound then.
         */
        public void update() {
            String weeklyDescription = getWeeklyPayDescription();

            weeklyEarningsDescription.setText(weeklyDescription);
            // Stores the shown sentence on the week object, the same instance the fragment holds
            // and puts into the details intent.
            weeklyPay.setDescription(weeklyDescription);

            weeklyEarningsValue.setText(Pay.convertPayToString(weeklyPay.totalPay));

            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    weeklyPayView.clickWeeklyDetails();
                }
            });

            // payment status 2: the weekly transfer failed
            if (weeklyPay.paymentStatus == Pay.TRANSFER_STATUS_FAILED) {
                // Follows the payment status alone, not the warning field, so setWarning never
                // changes the badge.
                transferFailedBadge.setVisibility(View.VISIBLE);
            } else {
                transferFailedBadge.setVisibility(View.GONE);
            }
        }
    }
}
