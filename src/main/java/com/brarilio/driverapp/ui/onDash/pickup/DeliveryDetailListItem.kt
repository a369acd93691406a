/*
 * Wraps a delivery as a list item whose view type is fixed to the delivery-details type at
 * construction.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import com.brarilio.driverapp.models.Delivery

data class DeliveryDetailListItem(val delivery: Delivery) : ListItem() {
    init {
        viewType = DELIVERY_DETAILS_VIEW_TYPE
    }
}
