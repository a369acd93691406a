/*
 * Shows one day cell of a schedule calendar, with the date set from the cell's offset from today.
 * On construction the cell fills its day-of-month and weekday texts and starts in the unselected,
 * clickable state. A tap logs the position, turns the cell red, removes its click handler and then
 * tells the listener. A selected cell ignores taps until setUnselectedDayView is called again.
 */
package com.brarilio.driverapp.ui.schedule

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.util.BILogger

import org.joda.time.DateTime

class CalendarViewHolder(val itemView: View, val position: Int,
                         val onclickDayListener: OnclickDayListener) {

    val dayOfMonth: TextView = itemView.findViewById(R.id.date_text_view)
    val dayOfWeek: TextView = itemView.findViewById(R.id.day_text_view)
    val scheduleDot: View = itemView.findViewById(R.id.date_scheduled_dot)
    val day: DateTime
    val resources: Resources


    init {
        // The position is a day offset, so 0 is today and 3 is three days from now; it is worked
        // out once, so a holder kept past midnight keeps its old date.
        day = DateTime.now().plusDays(position)
        resources = itemView.context.resources
        dayOfMonth.text = day.dayOfMonth().asShortText
        dayOfWeek.text = day.dayOfWeek().asShortText
        // Every cell starts unselected, so a caller that wants a default day must call
        // setSelectedDayView itself.
        setUnselectedDayView()
    }

    fun setUnselectedDayView() {
        dayOfMonth.setTextColor(resources.getColor(R.color.light_warm_grey))
        dayOfWeek.setTextColor(resources.getColor(R.color.light_warm_grey))
        scheduleDot.setBackgroundResource(R.drawable.circle_gray)
        // The cell changes to the selected look before the listener runs, so the listener sees
        // this cell already selected.
        itemView.setOnClickListener { v ->
            BILogger.tapDay(this@CalendarViewHolder.position)
            setSelectedDayView()
            onclickDayListener.onClickDay(position)
        }
    }

    fun setSelectedDayView() {
        dayOfMonth.setTextColor(resources.getColor(R.color.red))
        dayOfWeek.setTextColor(resources.getColor(R.color.red))
        scheduleDot.setBackgroundResource(R.drawable.circle_red)
        // Clearing the handler stops a selected day from firing again; only setUnselectedDayView
        // installs a handler again.
        itemView.setOnClickListener(null)
    }

    fun updateScheduleDot(hasDash: Boolean) {
        // INVISIBLE rather than GONE keeps the dot's space, so cells with and without a dash line
        // up the same.
        scheduleDot.visibility = if (hasDash) View.VISIBLE else View.INVISIBLE
    }

    interface OnclickDayListener {
        fun onClickDay(position: Int)
    }
}
