/*
 * Declares the contract between the earnings presenter, which loads referral details, and its
 * view, which shows or hides a referral button and sets its label.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1

import com.brarilio.driverapp.util.BasePresenter

interface EarningsContractV1  {

    interface Presenter : BasePresenter {

        fun getReferralDetail()

        fun bindView(view: EarningsContractV1.View)
    }

    interface View {

        fun setReferralButtonText(text: String)

        fun setReferralButtonVisibility(visibility: Int)

    }
}
