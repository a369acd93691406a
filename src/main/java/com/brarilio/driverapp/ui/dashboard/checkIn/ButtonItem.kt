/*
 * A one-button row for a FlexibleAdapter list. createViewHolder inflates list_button, and the
 * holder binds its button through ButterKnife. bindViewHolder then copies the item's text, enabled
 * flag and click action onto that button and applies either a red filled style or a white style.
 * isActive is a var, so changing it and binding the row again changes whether the button is
 * enabled.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.Bind
import butterknife.ButterKnife
import com.brarilio.driverapp.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

data class ButtonItem(val text: String, var isActive: Boolean, val onClick: () -> Unit, val tag: String? = null, val isPrimary: Boolean = true) : AbstractFlexibleItem<ButtonItem.CheckInCheckListItemViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.list_button
    }

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, inflater: LayoutInflater?, parent: ViewGroup?): CheckInCheckListItemViewHolder {
        // A null inflater gives a null view, which is passed to the holder unchanged.
        val view = inflater?.inflate(layoutRes, parent, false)
        return CheckInCheckListItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, holder: CheckInCheckListItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.checkInButton?.text = text
        holder?.checkInButton?.isEnabled = isActive
        // The listener is set again on every bind, so a recycled holder calls this item's onClick
        // rather than the action of the item it showed before.
        holder?.checkInButton?.setOnClickListener { onClick() }
        // isPrimary defaults to true, which gives white text on the red drawable; false gives
        // sea_blue text on the white drawable.
        if (isPrimary) {
            holder?.checkInButton?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder?.checkInButton?.setBackgroundResource(R.drawable.floating_material_button_red)
        } else {
            holder?.checkInButton?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.sea_blue))
            holder?.checkInButton?.setBackgroundResource(R.drawable.material_button_white)
        }
    }

    inner class CheckInCheckListItemViewHolder(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : FlexibleViewHolder(view, adapter) {

        @Bind(R.id.btn_check_in)
        lateinit var checkInButton: Button

        init {
            // Binding in init sets checkInButton before any bindViewHolder call reads it; reading
            // a lateinit field before it is set throws.
            ButterKnife.bind(this, itemView)
        }

    }
}
