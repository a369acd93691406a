/*
 * Binds one recycler row that shows when new orders become visible and a tier message, and sends
 * taps anywhere on the row to the supplied banner listener. The listener is attached once at
 * construction, while bind can run again each time the holder is recycled.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DateHelper

import java.util.Date

class EarlyPreassignAccessViewHolder(itemView: View, scheduleDashView: EarlyPreassignAccessBanner) : RecyclerView.ViewHolder(itemView) {

    interface EarlyPreassignAccessBanner {
        fun onClickEarlyPreassignAccessBanner()
    }

    init {
        // The listener goes on the root itemView, so every row this holder later displays reports
        // to the same callback.
        itemView.setOnClickListener { scheduleDashView.onClickEarlyPreassignAccessBanner() }
    }

    /**
     * Views are looked up again on each call, and the tier flag alone picks the message: true
     * shows the maintain text and false shows the unlock text.
     */
    fun bind(nextReleaseTime: Date, isHighTierDriveDasher: Boolean) {
        val releaseTimeText = itemView.findViewById<TextView>(R.id.releaseTimeTextView)
        releaseTimeText.text = itemView.context.getString(
            R.string.see_new_orders_at,
            DateHelper.timeString(nextReleaseTime)
        )

        val qualificationText = itemView.findViewById<TextView>(R.id.qualificationTextView)

        val OTRequirementText = when (isHighTierDriveDasher) {
            true -> itemView.context.getString(R.string.maintain_high_preassign_tier)
            false -> itemView.context.getString(R.string.unlock_high_preassign_tier)
        }
        qualificationText.text = OTRequirementText
    }
}
