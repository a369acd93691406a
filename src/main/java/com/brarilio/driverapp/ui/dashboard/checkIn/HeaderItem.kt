/*
 * Models a section header row in a FlexibleAdapter list that shows only a title string.
 * createViewHolder inflates view_check_in_header without attaching it and wraps it in a holder
 * whose init binds the title view through ButterKnife. bindViewHolder then writes the title into
 * that view.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * As a data class, two headers with the same title are equal.
 */
data class HeaderItem(
        val title: String) : AbstractFlexibleItem<HeaderItem.CheckInHeaderViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.view_check_in_header
    }

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, inflater: LayoutInflater?, parent: ViewGroup?): CheckInHeaderViewHolder {
        return CheckInHeaderViewHolder(inflater?.inflate(layoutRes, parent, false), adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, holder: CheckInHeaderViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // If the holder is null, the safe calls leave nothing changed.
        holder?.titleTextView?.text = title
    }

    inner class CheckInHeaderViewHolder(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : FlexibleViewHolder(view, adapter) {

        @Bind(R.id.tv_title)
        lateinit var titleTextView: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
