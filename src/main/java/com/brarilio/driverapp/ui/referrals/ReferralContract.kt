/*
 * Defines the referral screen's view callbacks (loading state, share helper, invite list and SMS
 * button) and a presenter that is set up with the view and a utm medium value.
 */
package com.brarilio.driverapp.ui.referrals

import com.brarilio.driverapp.models.Referral
import com.brarilio.driverapp.models.ReferralDetails
import com.brarilio.driverapp.util.BasePresenter

interface ReferralContract {

    interface View {
        fun setReferralShareHelper(details: ReferralDetails)

        fun setReferralInviteAdapter(referralDetails: ReferralDetails, referralList: MutableList<Referral>)

        fun setSmsButtonOnclickListener()

        fun showLoading(show: Boolean)
    }

    interface Presenter : BasePresenter {
        fun init(view: View, utmMedium: String)
    }
}
