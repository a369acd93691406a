/*
 * Displays one delivery's summary in a RecyclerView row. The constructor binds the row's text
 * views with ButterKnife, and then update fills them from a Delivery. It shows the pickup time
 * (from DeliveryHelper, formatted by DateHelper), the customer name, a pluralized item count and
 * the subtotal, plus a message that appears only when the item list is empty.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.util.DeliveryHelper

class DeliveryDetailsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @Bind(R.id.tv_pickup_time)
    lateinit var pickupTimeTextView: TextView
    @Bind(R.id.tv_customer_name)
    lateinit var customerNameTextView: TextView
    @Bind(R.id.tv_item_count)
    lateinit var itemCountTextView: TextView
    @Bind(R.id.tv_total_value)
    lateinit var totalValueTextView: TextView
    @Bind(R.id.tv_no_items_message)
    lateinit var noItemsMessageTextView: TextView
    init {
        // Binding must happen here, before any update call, because reading an unassigned lateinit
        // view throws.
        ButterKnife.bind(this, itemView)
    }

    fun update(delivery: Delivery, deliveryHelper: DeliveryHelper) {
        pickupTimeTextView.text = DateHelper.timeString(deliveryHelper.getPickupTime(delivery))
        customerNameTextView.text = delivery.consumer.fullName

        val resources = itemCountTextView.context.resources
        // itemCount is passed twice: once to pick the plural form and once as the number
        // substituted into it.
        itemCountTextView.text = resources.getQuantityString(
                R.plurals.items_count,
                delivery.itemCount,
                delivery.itemCount)
        totalValueTextView.text = totalValueTextView.context.getString(R.string.subtotal_str, delivery.subtotalMonetaryFields.displayString)

        // This depends on the items list, not itemCount; an empty list shows the message and any
        // entry hides it.
        noItemsMessageTextView.visibility = if (delivery.items.size > 0) View.GONE else View.VISIBLE
    }
}
