/*
 * Models one delivery as a row in a FlexibleAdapter list. The adapter takes the layout from
 * getLayoutRes and builds a holder through createViewHolder. The holder's init binds the annotated
 * view fields, so they are ready before bindViewHolder copies in the pickup name, the
 * pickup-to-delivery time window, the guaranteed pay and the starting point. A tap on the row
 * passes the delivery to the optional onClick callback.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.util.DeliveryHelper

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * As a data class, equality and hashCode come from all four constructor values, including the
 * helper and the onClick lambda.
 */
data class DeliveryItem(
        val delivery: Delivery,
        val deliveryHelper: DeliveryHelper,
        val onClick : ((Delivery) -> Unit)? = null,
        val showCarat : Boolean = true
) : AbstractFlexibleItem<DeliveryItem.DeliveryItemViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.list_delivery_item
    }

    override fun createViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, inflater: LayoutInflater?, parent: ViewGroup?) = DeliveryItemViewHolder(inflater?.inflate(layoutRes, parent, false), adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<out IFlexible<*>>?, holder: DeliveryItemViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.merchantName?.text = delivery.pickupLocationName
        holder?.timeWindow?.text = DateHelper.getFormattedStartEndTime(deliveryHelper.getPickupTime(delivery), deliveryHelper.getDeliveryTime(delivery), false)
        holder?.gauranteedPay?.text = Pay.convertPayToString(delivery.guaranteedPayForDriveDelivery)
        holder?.bottomRow?.text = delivery.startingPoint.name
        // A new listener is set on every bind and replaces the one left by any earlier item that
        // used this recycled holder. With no onClick, a tap does nothing.
        holder?.itemView?.setOnClickListener { onClick?.invoke(delivery) }
        // INVISIBLE keeps the caret's space in the row, so the text sits in the same place whether
        // or not the caret shows.
        holder?.carat?.visibility = if(showCarat) View.VISIBLE else View.INVISIBLE;
    }

    /**
     * As an inner class, each holder keeps a reference to the item that created it.
     */
    inner class DeliveryItemViewHolder(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : FlexibleViewHolder(view, adapter) {

        @Bind(R.id.merchant_name)
        lateinit var merchantName : TextView

        @Bind(R.id.carat)
        lateinit var carat : ImageView

        @Bind(R.id.time_window)
        lateinit var timeWindow : TextView

        @Bind(R.id.guaranteed_pay)
        lateinit var gauranteedPay : TextView

        @Bind(R.id.bottom_row)
        lateinit var bottomRow : TextView
        init {
            ButterKnife.bind(this, itemView)
        }
    }


}
