/*
 * Shows the referral screen as a RecyclerView list of four row kinds: a header with the offer text
 * and share buttons, an optional earnings summary, one row per referral, or a placeholder when
 * there are no referrals. setReferralData passes the details and referrals to
 * ReferralRowCalculator, which builds the ordered ReferralRow list; getItemViewType maps each
 * row's class to a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the row back to fill that holder. Until setReferralData runs the list is
 * null and the adapter reports no items.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.models.ReferralDetails;
import com.brarilio.driverapp.ui.referrals.EmailReferralActivity;
import com.brarilio.driverapp.ui.referrals.ReferralInfoDialog;
import com.brarilio.driverapp.ui.referrals.ReferralShareHelper;
import com.brarilio.driverapp.util.BILogger;

import java.util.List;

import org.joda.time.DateTime;

public class ReferralInviteAdapter extends RecyclerView.Adapter {

    /**
     * View type ids: getItemViewType turns a row class into one of these, and onCreateViewHolder
     * turns it back into a layout and holder, so both methods must change together.
     */
    private static final int HEADER = 0;
    private static final int STATS = 1;
    private static final int INVITE = 2;
    private static final int NO_INVITE = 3;

    private FragmentActivity activity;
    private ReferralRowCalculator referralRowCalculator;
    private ReferralShareHelper referralShareHelper;

    ReferralDetails referralDetails;
    /**
     * Null until setReferralData is first called; getItemCount treats null as an empty list.
     */
    List<ReferralRow> referralRows;


    public ReferralInviteAdapter(final FragmentActivity activity,
                                 final ReferralRowCalculator referralRowCalculator,
                                 final ReferralShareHelper referralShareHelper){
        this.activity = activity;
        this.referralRowCalculator = referralRowCalculator;
        this.referralShareHelper = referralShareHelper;
    }

    /**
     * Replaces the whole row list and redraws everything, with no per-item change notices.
     * referrals must not be null, because the calculator calls isEmpty on it.
     */
    public void setReferralData(ReferralDetails referralDetails, List<Referral> referrals){
        this.referralDetails = referralDetails;
        this.referralRows = referralRowCalculator.calculateReferralRows(referralDetails, referrals);

        notifyDataSetChanged();
    }

    /**
     * Each branch casts the row at position to the row class that getItemViewType paired with this
     * holder type, so a mismatch between the two methods would throw ClassCastException. The stats
     * holder receives the ReferralInviteStats row itself rather than a field of it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReferralInviteViewHolder) {
            ((ReferralInviteViewHolder) holder).updateView(((ReferralInviteRow)referralRows.get(position)).referral);
        } else if (holder instanceof ReferralHeaderViewHolder) {
            ((ReferralHeaderViewHolder) holder).updateView(((ReferralHeaderRow)referralRows.get(position)).referralDetails);
        } else if (holder instanceof ReferralStatsViewHolder) {
            ((ReferralStatsViewHolder) holder).updateStats((ReferralInviteStats)referralRows.get(position));
        } else if (holder instanceof ReferralNoInviteViewHolder) {
            ((ReferralNoInviteViewHolder) holder).updateView(((EmptyInvitesRow)referralRows.get(position)).referralDetails);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == INVITE) {
            View row = LayoutInflater.from(activity).inflate(R.layout.referral_invite_row, parent, false);
            return new ReferralInviteViewHolder(row, activity);
        } else if (type == HEADER) {
            View row = LayoutInflater.from(activity).inflate(R.layout.referral_header_row, parent, false);
            return new ReferralHeaderViewHolder(row, activity, referralShareHelper);
        } else if (type == STATS) {
            View row = LayoutInflater.from(activity).inflate(R.layout.referral_stats_row, parent, false);
            return new ReferralStatsViewHolder(row, activity, referralShareHelper);
        } else {
            View row = LayoutInflater.from(activity).inflate(R.layout.referral_no_invite_row, parent, false);
            return new ReferralNoInviteViewHolder(row);
        }
    }

    /**
     * A row of none of the four classes gets the base adapter's default type, 0, which is the same
     * value as HEADER.
     */
    @Override
    public int getItemViewType(int position) {
        ReferralRow row = referralRows.get(position);

        if (row instanceof ReferralHeaderRow){
            return HEADER;
        } else if (row instanceof ReferralInviteStats) {
            return STATS;
        } else if (row instanceof ReferralInviteRow){
            return INVITE;
        } else if (row instanceof EmptyInvitesRow){
            return NO_INVITE;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return referralRows == null ? 0
                : referralRows.size();
    }

    /**
     * Placeholder row shown when the referral list is empty; its only dynamic behavior is hiding
     * the description.
     */
    public static class ReferralNoInviteViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.referral_description)
        TextView referralDescription;

        public ReferralNoInviteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(ReferralDetails referralDetails) {
            // With a zero referrer bonus the description is hidden. INVISIBLE rather than GONE
            // keeps its space, so the row's height does not change.
            if (referralDetails.referrerBonus == 0) {
                referralDescription.setVisibility(View.INVISIBLE);
            } else {
                referralDescription.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header row: share buttons are wired once in the constructor because their actions do not
     * depend on row data, while updateView only fills the offer text.
     */
    public static class ReferralHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.referral_offer_title)
        TextView title;

        @Bind(R.id.referral_offer_description)
        TextView referralOfferDescription;

        @Bind(R.id.email_container)
        View emailIcon;

        @Bind(R.id.facebook_container)
        View facebookIcon;

        @Bind(R.id.twitter_container)
        View twitterIcon;

        @Bind(R.id.messenger_container)
        View messengerIcon;

        private Activity activity;
        private ReferralShareHelper referralShareHelper;

        public ReferralHeaderViewHolder(View itemView, Activity activity, ReferralShareHelper referralShareHelper) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.activity = activity;
            this.referralShareHelper = referralShareHelper;
            setupSocialSharingListeners();
        }

        /**
         * A zero bonus hides both the title and the description. Otherwise the referral_details
         * template is filled, in order, with the concise bonus string from Pay, the required
         * delivery count and the days allotted.
         */
        public void updateView(final ReferralDetails referralDetails) {
            if (referralDetails.referrerBonus == 0) {
                title.setVisibility(View.INVISIBLE);
                referralOfferDescription.setVisibility(View.INVISIBLE);
            } else {
                title.setVisibility(View.VISIBLE);
                referralOfferDescription.setVisibility(View.VISIBLE);
                referralOfferDescription.setVisibility(View.VISIBLE);

                referralOfferDescription.setText(
                        String.format(activity.getString(R.string.referral_details),
                                Pay.convertPayToStringConcise(referralDetails.referrerBonus),
                                referralDetails.numDeliveriesRequired,
                                referralDetails.daysAllotted));
            }
        }

        /**
         * Each share tap first logs the channel through BILogger, then hands off. Twitter,
         * Facebook and Messenger go through ReferralShareHelper with this activity, while email
         * starts EmailReferralActivity.
         */
        private void setupSocialSharingListeners() {
            twitterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BILogger.referThroughTwitter();
                    referralShareHelper.shareToTwitter(activity);
                }
            });

            emailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BILogger.referThroughEmail();
                    Intent intent = new Intent(activity, EmailReferralActivity.class);
                    activity.startActivity(intent);
                }
            });

            facebookIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BILogger.referThroughFacebook();
                    referralShareHelper.shareToFacebook(activity);
                }
            });

            messengerIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BILogger.referThroughMessenger();
                    referralShareHelper.shareToMessenger(activity);
                }
            });
        }
    }

    /**
     * Row for one referral: shows the referee name, the bonus, delivery progress and a dated
     * status line, with colors chosen by state.
     */
    public static class ReferralInviteViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.referee_name)
        TextView refereeName;

        @Bind(R.id.referral_bonus)
        TextView referralBonus;

        @Bind(R.id.referee_status)
        TextView refereeStatus;

        @Bind(R.id.invite_status)
        TextView inviteStatus;

        Context context;

        /**
         * Captured from the inflated layout at construction so that a recycled holder can be
         * restored to its layout colors before each bind.
         */
        private ColorStateList defaultNameColors;
        private ColorStateList defaultBonusColors;

        public ReferralInviteViewHolder(View itemView, Context context){
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            defaultNameColors = refereeName.getTextColors();
            defaultBonusColors = referralBonus.getTextColors();
        }

        public void updateView(Referral referral){
            // Resetting first is needed because an earlier bind may have turned name and bonus
            // grey (expired) or the bonus green (completed), and a recycled holder keeps those
            // colors.
            refereeName.setTextColor(defaultNameColors);
            referralBonus.setTextColor(defaultBonusColors);
            refereeName.setText(referral.getName());

            referralBonus.setText(Pay.convertPayToStringConcise(referral.referrerBonus));

            String expirationDate;
            // Completion wins: a referral with completedAt is shown as completed whatever its
            // expiry date. Otherwise, an expiry before now gives the expired state and anything
            // else gives in progress.
            if (referral.completedAt == null){
                if (referral.expiresAt != null){
                    expirationDate = DateHelper.monthAndDateNumber(referral.expiresAt);
                } else {
                    // With no expiry date the text reads "--", and isReferExpired returns false
                    // for a null expiry, so such a referral always shows as in progress.
                    expirationDate = "--";
                }
                if (isReferExpired(referral)) {
                    refereeStatus.setText(String.format(context.getString(R.string.expired_num_deliveries),
                            referral.refereeNumDeliveries,
                            referral.targetNumDeliveries));
                    refereeName.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                    referralBonus.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                    inviteStatus.setText(String.format(context.getString(R.string.expired), expirationDate));
                } else {
                    refereeStatus.setText(String.format(context.getString(R.string.in_progress_num_deliveries),
                            referral.refereeNumDeliveries,
                            referral.targetNumDeliveries));
                    inviteStatus.setText(String.format(context.getString(R.string.expires), expirationDate));
                }
            } else {
                refereeStatus.setText(String.format(context.getString(R.string.completed_num_deliveries),
                        referral.refereeNumDeliveries,
                        referral.targetNumDeliveries));
                // In the completed branch the variable holds the completion date, not an expiry
                // date.
                expirationDate = DateHelper.monthAndDateNumber(referral.completedAt);
                referralBonus.setTextColor(ContextCompat.getColor(context, R.color.green));
                inviteStatus.setText(String.format(context.getString(R.string.completed), expirationDate));
            }
        }

        /**
         * Compared with the current time at bind, so a row only switches to expired when it is
         * bound again.
         */
        private boolean isReferExpired(Referral referral) {
            return referral.expiresAt != null && referral.expiresAt.before(DateTime.now().toDate());
        }
    }

    /**
     * Summary row of referral earnings and completed count, with an info icon that opens an
     * explanatory dialog.
     */
    public static class ReferralStatsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.stats)
        TextView statsView;

        @Bind(R.id.info_icon)
        View infoIcon;

        FragmentActivity fragmentActivity;

        public ReferralStatsViewHolder(View itemView, final FragmentActivity fragmentActivity, final ReferralShareHelper referralShareHelper){
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.fragmentActivity = fragmentActivity;

            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The bonus passed to the dialog is read from ReferralShareHelper when the
                    // icon is tapped, not from the stats row.
                    ReferralInfoDialog.newInstance(referralShareHelper.getReferralDetails().referrerBonus).show(fragmentActivity.getSupportFragmentManager(), ReferralInfoDialog.class.getSimpleName());
                }
            });
        }

        public void updateStats(final ReferralInviteStats stats){
            // Integer division by 100 drops the remainder: earnings of 2550 give "25".
            String earnings = Integer.toString(stats.earnings / 100);
            String deliveryCount = Integer.toString(stats.deliveryCount);
            // The green spans use fixed character offsets into the formatted referral_stats text.
            // For earnings "25" and a count of "3", the first span covers 14 to 17 (the $ and two
            // digits), and the second covers 22 to 23. Any change to the template's wording before
            // or between the two numbers must keep these offsets in step, or setSpan fails when an
            // end passes the text length.
            int numEarningsStart = 14;
            int endEarnings = numEarningsStart + earnings.length() + 1; // end number + the $

            int startNumDeliveries = endEarnings + 5;
            int endNumDeliveries = startNumDeliveries + deliveryCount.length();
            String stats_string = fragmentActivity.getString(R.string.referral_stats);
            String formatted_stats_string = String.format(stats_string, earnings, deliveryCount);

            Spannable spannableString = new SpannableString(formatted_stats_string);
            spannableString.setSpan(
                    new ForegroundColorSpan(fragmentActivity.getResources().getColor(R.color.green)),
                    numEarningsStart,
                    endEarnings,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(fragmentActivity.getResources().getColor(R.color.green)),
                    startNumDeliveries,
                    endNumDeliveries,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            statsView.setText(spannableString);
        }
    }
}
