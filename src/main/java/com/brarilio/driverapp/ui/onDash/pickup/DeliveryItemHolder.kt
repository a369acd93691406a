/*
 * Shows one delivery item in a RecyclerView row and reports taps on that row. The constructor
 * binds the four views and registers the holder as the row's click listener. update must run
 * before any click, because onClick reads the lateinit deliveryItem that update sets. update also
 * stores the flag and listener it is given; onClick passes the adapter position, name and quantity
 * to that listener when one is set.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R
import com.brarilio.driverapp.models.DeliveryItem

class DeliveryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    @Bind(R.id.item_checkbox)
    lateinit var itemCheckBox: CheckBox
    @Bind(R.id.item_title)
    lateinit var itemNameTextView: TextView
    @Bind(R.id.item_description)
    lateinit var itemDescriptionTextView: TextView
    @Bind(R.id.item_quantity)
    lateinit var itemQuantityTextView: TextView

    lateinit var deliveryItem: DeliveryItem
    var onClickDeliveryItemListener: ItemListAdapter.OnClickDeliveryItemListener? = null
    var isActionable: Boolean = false

    init {
        ButterKnife.bind(this, itemView)
        itemView.setOnClickListener(this)
    }

    /**
     * Called each time the row is rebound; every view property it touches is reset on each call,
     * so a recycled row keeps nothing from its previous item.
     */
    fun update(deliveryItem: DeliveryItem, isActionable: Boolean, isChecked: Boolean, onClickDeliveryItemListener: ItemListAdapter.OnClickDeliveryItemListener?) {
        this.deliveryItem = deliveryItem
        this.isActionable = isActionable
        this.onClickDeliveryItemListener = onClickDeliveryItemListener

        itemCheckBox.visibility = if (isActionable) View.VISIBLE else View.GONE
        itemCheckBox.isChecked = isChecked
        itemNameTextView.text = deliveryItem.name
        // An empty description uses GONE rather than leaving a blank line, so the view takes no
        // space.
        itemDescriptionTextView.visibility = if (deliveryItem.description.isNotEmpty()) View.VISIBLE else View.GONE
        itemDescriptionTextView.text = deliveryItem.description
        // A quantity of 3 is shown as "3x".
        itemQuantityTextView.text = String.format("%dx", deliveryItem.quantity)
    }

    override fun onClick(v: View) {
        // Copied into a local val so the null check and the call use one reference; a mutable
        // property cannot be smart-cast.
        val onClickDeliveryItemListener = this.onClickDeliveryItemListener
        if (onClickDeliveryItemListener != null) {
            onClickDeliveryItemListener.onClickDeliveryItem(adapterPosition, deliveryItem.name, deliveryItem.quantity)
        }
    }
}
