/*
 * The adapter takes the layout from getLayoutRes, calls createViewHolder to inflate it into a
 * holder whose init step binds the two text fields, then calls bindViewHolder to copy the strings
 * into them. As a data class, items with equal title and message compare equal.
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
 * {@link IFlexible} item showing an alert title and message in a {@link RecyclerView}
 */
data class AlertMessageItem(val title: String,
                            val message: String) : AbstractFlexibleItem<AlertMessageItem.AlertMessageItemViewHolder>() {

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, inflater: LayoutInflater?, parent: ViewGroup?): AlertMessageItemViewHolder {
        // attachToRoot is false so the adapter, not the inflater, attaches the row; a null
        // inflater leaves the view null.
        val view = inflater?.inflate(layoutRes, parent, false)
        return AlertMessageItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<out IFlexible<*>>?,
            holder: AlertMessageItemViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        // Position and payloads are ignored; every bind rewrites both texts in full.
        holder?.titleTextView?.text = title
        holder?.messageTextView?.text = message
    }

    override fun getLayoutRes(): Int = R.layout.list_alert_message

    inner class AlertMessageItemViewHolder constructor(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : FlexibleViewHolder(view, adapter) {
        @Bind(R.id.titleTextView)
        lateinit var titleTextView: TextView

        @Bind(R.id.messageTextView)
        lateinit var messageTextView: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
