/*
 * Declares the announcements screen calls: the view shows a list, a loading indicator and a
 * referral button; the presenter fetches announcements and referral details and records taps.
 */
package com.brarilio.driverapp.ui.dashboard.announcement

import com.brarilio.driverapp.models.Announcement
import com.brarilio.driverapp.util.BasePresenter

interface AnnouncementsContract {
    interface View {
        fun showAnnouncements(announcements: List<Announcement>)

        fun showLoadingIndicator()

        fun hideLoadingIndicator()

        fun setReferralVisibility(visibility: Int)

        fun setReferralText(buttonText: String)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View)

        fun getAnnouncements()

        fun getReferralDetail()

        fun onTapAnnouncement()
    }

}
