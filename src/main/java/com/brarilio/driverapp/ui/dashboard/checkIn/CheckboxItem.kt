/*
 * A checklist row for a FlexibleAdapter list that pairs a label with a checkbox. createViewHolder
 * inflates view_checklist_item, and the holder binds both views in init. bindViewHolder shows the
 * text and the current isChecked value. A tap anywhere on the row flips the item's own isChecked,
 * copies it to the checkbox and then calls onClick, so the item already holds the new state when
 * onClick runs.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import butterknife.Bind
import butterknife.ButterKnife
import com.brarilio.driverapp.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

data class CheckboxItem(val text: String, var isChecked: Boolean, val onClick: () -> Unit) : AbstractFlexibleItem<CheckboxItem.CheckInCheckListItemViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.view_checklist_item
    }

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, inflater: LayoutInflater?, parent: ViewGroup?): CheckInCheckListItemViewHolder {
        val view = inflater?.inflate(layoutRes, parent, false)
        return CheckInCheckListItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, holder: CheckInCheckListItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.descriptionTextView?.text = text
        holder?.checkBoxButton?.isChecked = isChecked
        // The listener is on the whole row. For example, if isChecked is false, one tap makes it
        // true before onClick fires, and a second tap makes it false again.
        holder?.itemView?.setOnClickListener {
            isChecked = !isChecked
            // holder can be used without ?. here because the listener is only attached when holder
            // is not null.
            holder.checkBoxButton.isChecked = isChecked
            onClick()
        }
    }

    inner class CheckInCheckListItemViewHolder(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : FlexibleViewHolder(view, adapter) {
        @Bind(R.id.tv_description)
        lateinit var descriptionTextView: TextView

        @Bind(R.id.btn_check_box)
        lateinit var checkBoxButton: CheckBox

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
