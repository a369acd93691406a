/*
 * Pairs the dashboard header view with a presenter that fetches referral details and sets the
 * referral button.
 */
package com.brarilio.driverapp.ui.dashboard

import com.brarilio.driverapp.util.BasePresenter

interface DashBoardHeaderContract {
    interface View {

        fun setReferralButtonVisibility(visibility: Int)

        fun setReferralButtonText(text: String)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View)
        fun getReferralDetail()
    }
}
