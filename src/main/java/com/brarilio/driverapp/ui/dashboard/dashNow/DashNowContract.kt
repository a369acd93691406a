/*
 * Pairs the dash-now presenter and view. The view binds itself to the presenter and forwards
 * tapped time slots, and the presenter calls back with navigation, errors, loading state and
 * adapter data.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow

import android.content.DialogInterface
import com.brarilio.driverapp.models.PayCampaign
import com.brarilio.driverapp.models.TimeSlot
import com.brarilio.driverapp.util.BasePresenter

interface DashNowContract {
    interface Presenter : BasePresenter {

        fun bindView(view: View)

        fun onClickTimeSlot(timeSlot: TimeSlot)

    }

    interface View {

        fun goToCheckInActivity(shiftId: String)

        fun handleError(error: String)

        /**
         * Also takes a listener to run when the error dialog is acted on.
         */
        fun handleError(error: String, onClickListener: DialogInterface.OnClickListener)

        fun showLoading(show: Boolean)

        /**
         * Supplies campaign and location without a time slot.
         */
        fun setAdapterOnDash(campaign: PayCampaign?, startingPointName: String?)

        fun setAdapter(campaign: PayCampaign?, timeSlot: TimeSlot?, startingPointName: String?)

        fun setAdapter(timeSlot: TimeSlot?)
    }
}
