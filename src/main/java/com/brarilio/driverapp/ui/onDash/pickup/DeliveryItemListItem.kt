/*
 * Wraps a delivery item and a checkbox flag as a list entry tagged DELIVERY_ITEM_VIEW_TYPE.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import com.brarilio.driverapp.models.DeliveryItem

data class DeliveryItemListItem(val deliveryItem: DeliveryItem, val shouldShowCheckBox: Boolean) : ListItem() {
    init {
        viewType = DELIVERY_ITEM_VIEW_TYPE
    }

}
