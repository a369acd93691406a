/*
 * Builds a sectioned RecyclerView list for starting a dash now. The sections are an optional
 * location row, an optional pay-campaign block (a header plus description rows), a dash-now
 * header, and then end-time rows at half-hour steps up to the end of the current time slot.
 * setAdapter and setTimeSlots store the data and refresh the list. getItemCount and
 * getItemViewType derive every row position from the section sizes, and onBindViewHolder maps
 * positions back to the data. The start time, first end time and busyness are fixed once when the
 * adapter is constructed, so every listed end time is relative to that moment. Tapping an end-time
 * row builds a TimeSlot and hands it to the listener.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow

import android.content.Context
import android.graphics.PorterDuff
import android.support.annotation.VisibleForTesting
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.managers.PayCampaignManager
import com.brarilio.driverapp.models.PayCampaign
import com.brarilio.driverapp.models.StartingPoint
import com.brarilio.driverapp.models.TimeSlot
import com.brarilio.driverapp.ui.dashboard.CapStateConverter
import com.brarilio.driverapp.util.BILogger
import org.joda.time.DateTime
import org.joda.time.Minutes

class DashNowAdapter(
    private val startingPointId: Int,
    private val context: Context,
    private val capStateConverter: CapStateConverter,
    private val payCampaignManager: PayCampaignManager,
    private val listener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the TimeSlot built when an end-time row is tapped: its start is the adapter's
     * construction time and its end is that row's picker time.
     */
    interface OnClickListener {
        fun onClickDashNowTimeSlot(timeSlot: TimeSlot)
    }

    private val startTime: DateTime
    /**
     * Thirty minutes after startTime; it anchors both the row count and the picker times.
     */
    private val firstEndTime: DateTime
    /**
     * Looked up once per adapter and only passed to the tap log.
     */
    private var busyness: String

    private var timeSlot: TimeSlot? = null
    private var payCampaign: PayCampaign? = null
    private var startingPointName: String? = null
    /**
     * Assigning this does not refresh the list; the dash-now header changes only when that row is
     * next bound.
     */
    var hideTimeSlot: Boolean = false

    init {
        startTime = DateTime.now()
        firstEndTime = startTime.plusMinutes(END_TIME_PICKER_INTERVAL_IN_MINUTES)
        busyness = capStateConverter.getBusyness(startingPointId)
    }

    /**
     * Replaces only the time slot and keeps the location name and pay campaign; the full refresh
     * is needed because the row count depends on the slot end.
     */
    fun setTimeSlots(timeSlot: TimeSlot?) {
        this.timeSlot = timeSlot
        notifyDataSetChanged()
    }

    /**
     * A null name removes the location row. A null campaign, or one with null constraints, removes
     * the whole pay-campaign block. Either change shifts every later position.
     */
    fun setAdapter(startingPointName: String?, payCampaign: PayCampaign?, timeSlot: TimeSlot?) {
        this.startingPointName = startingPointName
        this.payCampaign = payCampaign
        this.timeSlot = timeSlot
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            DASH_NOW_HEADER -> {
                val dashNowHeaderView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_dash_now_header, parent, false)
                return DashNowHeaderViewHolder(dashNowHeaderView)
            }
            PAY_CAMPAIGN_HEADER -> {
                val payCampaignHeaderView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_pay_campaign_header, parent, false)
                return PayCampaignHeaderViewHolder(payCampaignHeaderView)
            }
            PAY_CAMPAIGN_DESCRIPTION -> {
                val payCampaignDescriptionView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_cell_text_left_dot, parent, false)
                return PayCampaignDescriptionViewHolder(payCampaignDescriptionView)
            }
            LOCATION_HEADER -> {
                val locationHeaderView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_location_header, parent, false)
                return LocationHeaderViewHolder(locationHeaderView)
            }
            else -> {
                val dashNowEndTimeView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_dash_now_time_slot, parent, false)
                return DashNowEndTimeViewHolder(dashNowEndTimeView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            LOCATION_HEADER -> {
                val locationHeaderHolder = holder as LocationHeaderViewHolder
                if (startingPointName == null) {
                    locationHeaderHolder.locationTextView.visibility = View.GONE
                } else {
                    locationHeaderHolder.locationTextView.visibility = View.VISIBLE
                    locationHeaderHolder.locationTextView.text = startingPointName
                }
            }
            DASH_NOW_HEADER -> {
                val headerHolder = holder as DashNowHeaderViewHolder
                // INVISIBLE keeps the header's space, so the rows below do not move.
                if (hideTimeSlot) {
                    headerHolder.itemView.visibility = View.INVISIBLE
                } else {
                    headerHolder.itemView.visibility = View.VISIBLE
                    val descriptionString = timeSlot?.let {
                        context.getString(R.string.dash_now_end_time_description, DateHelper.timeString(it.endTime))
                    } ?: context.getString(R.string.no_time_slots_available)

                    headerHolder.endTimeDescription.text = descriptionString
                }
            }
            PAY_CAMPAIGN_HEADER -> {
                val payCampaignHeaderHolder = holder as PayCampaignHeaderViewHolder
                // payCampaign is non-null here because pay-campaign rows exist only when
                // payCampaignSectionSize is above zero. A positive minimum hourly pay picks the
                // minimum-hourly label; anything else picks peak pay.
                payCampaignHeaderHolder.payCampaignHeaderTextView.text = if (payCampaign!!.minHourPay > 0) {
                    context.getString(R.string.min_hourly_pay)
                } else {
                    context.getString(R.string.peak_pay)
                }

                val drawableColor: Int
                if (payCampaign!!.isPayCampaignActive) {
                    payCampaignHeaderHolder.activeBadge.text = context.getString(R.string.active)
                    drawableColor = ContextCompat.getColor(context, R.color.warm_grey)
                } else {
                    payCampaignHeaderHolder.activeBadge.text = context.getString(R.string.not_active)
                    drawableColor = ContextCompat.getColor(context, R.color.badge_gray)
                }

                // Tints the badge's background drawable with the chosen colour while keeping its
                // shape.
                payCampaignHeaderHolder.activeBadge.background.setColorFilter(drawableColor, PorterDuff.Mode.SRC_ATOP)
            }
            PAY_CAMPAIGN_DESCRIPTION -> {
                val descriptionHolder = holder as PayCampaignDescriptionViewHolder
                // Skips the location row and the pay-campaign header. For example, with a location
                // row present, position 2 reads descriptions[0].
                val adjustedPosition = position - 1 - locationHeaderSize
                val descriptions = payCampaignManager.getPayCampaignDescription(payCampaign!!)
                descriptionHolder.descriptionTextView.text = descriptions[adjustedPosition]
            }
            DASH_NOW_END_TIME ->
                bindEndTimeHolder(holder, position)
            else -> {
            }
        }
    }

    private fun bindEndTimeHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val endTimeHolder = holder as DashNowEndTimeViewHolder
        // The offset is 1 for the first end-time row, because offset 0 is the dash-now header.
        val pickerTime = getEndTimeForPicker(position - adjustedHeaderSize)
        endTimeHolder.endTimeText.text = DateHelper.timeString(pickerTime.toDate())
        endTimeHolder.endTimeContainer.setOnClickListener {
            BILogger.tapDashNowEndTime(busyness)
            // pickerTime is captured at bind time, so the tap sends the same end time that the row
            // shows.
            val timeSlot = TimeSlot()
            timeSlot.startTime = startTime.toDate()
            timeSlot.endTime = pickerTime.toDate()
            val startingPoint = StartingPoint()
            startingPoint.id = startingPointId
            timeSlot.startingPointId = startingPoint.id
            listener.onClickDashNowTimeSlot(timeSlot)
        }
    }

    @VisibleForTesting
    private fun getEndTimeForPicker(position: Int): DateTime {
        // Rounds firstEndTime plus position half-hours down to a half-hour boundary of the day.
        // For example, a start of 10:17 gives firstEndTime 10:47. Position 1 is then 11:17, which
        // is 22 whole half-hours after midnight, so the row shows 11:00. Position 2 gives 11:30.
        val currentMinutesMs = firstEndTime.withTimeAtStartOfDay().millis
        val pickerChosenMinutesMs = firstEndTime.plusMinutes(position * END_TIME_PICKER_INTERVAL_IN_MINUTES).millis
        // The divisor is 30 minutes in milliseconds, matching END_TIME_PICKER_INTERVAL_IN_MINUTES.
        // Integer division floors the offset, which is non-negative because the chosen time is
        // never before midnight of firstEndTime's day.
        val neareast30Slot = pickerChosenMinutesMs.minus(currentMinutesMs)
                .div(30 * 60 * 1000)
                .toInt()
        return firstEndTime.withTimeAtStartOfDay().plusMinutes(neareast30Slot * END_TIME_PICKER_INTERVAL_IN_MINUTES)
    }

    override fun getItemCount(): Int {
        // With no time slot, endDate is firstEndTime, so it is not after firstEndTime and only
        // the DASH_NOW_HEADER row is counted.
        val endDate = timeSlot?.endTime?.let { DateTime(it) } ?: firstEndTime
        var dashNowEndTimeCount = 0
        if (endDate.isAfter(firstEndTime)) {
            // For example, a firstEndTime of 10:47 and a slot end of 12:00 are 73 minutes apart,
            // which rounds up to 3 end-time rows. Adding 1 gives 4, covering the dash-now header
            // plus those three rows.
            val minutesBetween = Minutes.minutesBetween(firstEndTime, endDate).minutes

            // this is poorman's ceil function for integer division
            dashNowEndTimeCount = (minutesBetween + END_TIME_PICKER_INTERVAL_IN_MINUTES - 1) /
                    END_TIME_PICKER_INTERVAL_IN_MINUTES
        }

        // add 1 because range is inclusive
        dashNowEndTimeCount += 1
        // adjustedHeaderSize covers the location and pay-campaign rows that come before the
        // dash-now header.
        return dashNowEndTimeCount + adjustedHeaderSize
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The order of these checks matters. With no pay campaign, adjustedHeaderSize equals
            // locationHeaderSize, and that position must resolve to the dash-now header rather
            // than a pay-campaign header.
            position < locationHeaderSize -> LOCATION_HEADER
            position == adjustedHeaderSize ->
                DASH_NOW_HEADER
            position > adjustedHeaderSize ->
                DASH_NOW_END_TIME
            position == locationHeaderSize ->
                PAY_CAMPAIGN_HEADER
            else ->
                PAY_CAMPAIGN_DESCRIPTION
        }
    }

    private val payCampaignSectionSize: Int
        get() {
            // The section holds one header plus constraints.size + 2 description rows; it is zero
            // when the campaign or its constraints are null.
            return payCampaign?.constraints?.let { it.size + 3 } ?: 0
        }

    private val locationHeaderSize: Int
        get() {
            return if (startingPointName == null) 0 else 1
        }

    /**
     * The dash-now header's position, which equals the number of rows before it.
     */
    private val adjustedHeaderSize: Int
        get() {
            return payCampaignSectionSize + locationHeaderSize
        }

    class DashNowHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val endTimeDescription: TextView = itemView.findViewById(R.id.end_time_description)
    }

    class PayCampaignHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val payCampaignHeaderTextView: TextView = itemView.findViewById(R.id.gray_header)
        val activeBadge: TextView = itemView.findViewById(R.id.active_badge)
    }

    class PayCampaignDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionTextView: TextView = itemView.findViewById(R.id.text_view)
    }

    class LocationHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationTextView: TextView = itemView.findViewById(R.id.darker_gray_header)
    }

    class DashNowEndTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var endTimeContainer: ViewGroup = itemView.findViewById(R.id.end_time_container)
        var endTimeText: TextView = itemView.findViewById(R.id.end_time_text)
    }

    companion object {
        /**
         * The step between picker end times, and also the offset from startTime to firstEndTime.
         */
        private const val END_TIME_PICKER_INTERVAL_IN_MINUTES = 30
        /**
         * View type ids returned by getItemViewType; onCreateViewHolder inflates the end-time
         * layout for any id it does not match.
         */
        private const val DASH_NOW_HEADER = 0
        private const val DASH_NOW_END_TIME = 1
        private const val PAY_CAMPAIGN_HEADER = 2
        private const val PAY_CAMPAIGN_DESCRIPTION = 3
        private const val LOCATION_HEADER = 4
    }
}
