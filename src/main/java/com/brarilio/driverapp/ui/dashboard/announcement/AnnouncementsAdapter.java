/*
 * Lists announcements in a RecyclerView with an optional referral header at position 0. The header
 * shows only when referral visibility is not GONE and the referral text is non-empty. When it
 * shows, the item count, the view types and the index into the announcement list all shift by one.
 * Each setter replaces its piece of state and redraws the whole list. Tapping an announcement
 * tells the presenter and opens AnnouncementDialog for it; tapping the header starts
 * ReferralActivity.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Announcement;
import com.brarilio.driverapp.ui.referrals.ReferralActivity;

import java.util.ArrayList;
import java.util.List;

class AnnouncementsAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ANNOUNCEMENT = 1;

    private final FragmentActivity activity;

    @NonNull
    private final AnnouncementsPresenter announcementsPresenter;

    private List<Announcement> announcements = new ArrayList<>();
    /**
     * Starts as GONE with null text, so no header appears until the setters supply both a non-GONE
     * visibility and some text.
     */
    private int referralVisibility = View.GONE;

    @Nullable
    private String referralText = null;

    AnnouncementsAdapter(@NonNull FragmentActivity activity, @NonNull AnnouncementsPresenter announcementsPresenter) {
        this.activity = activity;
        this.announcementsPresenter = announcementsPresenter;
    }

    /**
     * Single test for whether the header shows. getItemViewType, onBindViewHolder and getItemCount
     * all rely on it, so positions would misalign if they used different conditions.
     */
    private boolean shouldShowHeader() {
        return referralVisibility != View.GONE && !TextUtils.isEmpty(referralText);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header; every other position is an announcement.
        if (position == 0 && shouldShowHeader()) {
            return VIEW_TYPE_HEADER;
        }

        return VIEW_TYPE_ANNOUNCEMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.referral_button, parent, false));
        } else {
            return new AnnouncementViewHolder(inflater.inflate(R.layout.view_announcement_v2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.update();
        } else if (holder instanceof AnnouncementViewHolder) {
            AnnouncementViewHolder announcementViewHolder = (AnnouncementViewHolder) holder;
            // Subtracts one when the header takes position 0. For example, with a header and three
            // announcements, positions 1 to 3 map to indices 0 to 2.
            announcementViewHolder.update(announcements.get(position - (shouldShowHeader() ? 1 : 0)));
        }
    }

    @Override
    public int getItemCount() {
        // With no announcements and the header shown, the count is 1 and only the header appears.
        return announcements.size() + (shouldShowHeader() ? 1 : 0);
    }

    void setAnnouncements(List<? extends Announcement> announcements) {
        // Copies the list and accepts any subtype of Announcement, so the caller's later changes
        // have no effect here.
        this.announcements = new ArrayList<>(announcements);
        notifyDataSetChanged();
    }

    /**
     * Any value other than GONE, INVISIBLE included, shows the header, and the header container is
     * then set to VISIBLE.
     */
    void setReferralVisibility(int referralVisibility) {
        this.referralVisibility = referralVisibility;
        notifyDataSetChanged();
    }

    void setReferralText(@NonNull String referralText) {
        this.referralText = referralText;
        notifyDataSetChanged();
    }

    class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by update and read by the click listener when tapped, so a recycled holder opens the
         * announcement it last displayed.
         */
        Announcement announcement;

        @Bind(R.id.announcement_container)
        ViewGroup announcementContainer;
        @Bind(R.id.announcement_icon)
        ImageView announcementIcon;
        @Bind(R.id.announcement_title)
        TextView announcementTitle;
        @Bind(R.id.announcement_date)
        TextView announcementDate;

        AnnouncementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once, when the holder is created, rather than on every
            // bind; it reads the announcement field only when the row is tapped.
            announcementContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    announcementsPresenter.onTapAnnouncement();
                    AnnouncementDialog.newInstance(announcement).show(activity.getSupportFragmentManager(), AnnouncementDialog.TAG);
                }
            });
        }

        public void update(Announcement announcement) {
            this.announcement = announcement;
            announcementTitle.setText(announcement.title);
            announcementDate.setText(DateHelper.dateString(announcement.creationTime));
            announcementIcon.setImageResource(R.drawable.ic_announcement_black);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.referral_button)
        TextView referralButton;
        @Bind(R.id.referral_button_container)
        View referralButtonContainer;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            referralButtonContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent referralIntent = new Intent(activity, ReferralActivity.class);
                    activity.startActivity(referralIntent);
                }
            });
        }

        public void update() {
            // Same test as shouldShowHeader; when it is false the container is hidden with GONE,
            // so no stale referral text stays visible.
            if (referralVisibility != View.GONE && !TextUtils.isEmpty(referralText)) {
                referralButton.setText(referralText);
                referralButtonContainer.setVisibility(View.VISIBLE);
            } else {
                referralButtonContainer.setVisibility(View.GONE);
            }
        }
    }

}
