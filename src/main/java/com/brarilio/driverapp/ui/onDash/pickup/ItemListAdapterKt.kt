@file:JvmName("ItemListAdapterKt")

package com.brarilio.driverapp.ui.onDash.pickup

import com.brarilio.driverapp.models.DeliveryItem

/**
 * UNKNOWN is the ListItem default and maps to a blank row.
 */
const val UNKNOWN = 0
const val HEADER_TYPE = 1
const val DELIVERY_DETAILS_VIEW_TYPE = 2
const val GROUP_ORDER_SECTION_TYPE = 3
const val DELIVERY_ITEM_VIEW_TYPE = 5
const val INSTRUCTIONS_TYPE = 6

/**
 * A null bundleKey counts as its own key; an empty list returns false.
 */
fun containsMultipleBundles(deliveryItems: List<DeliveryItem>): Boolean {
    val bundleKeys = mutableSetOf<String?>()

    deliveryItems.forEach { deliveryItem ->
        bundleKeys.add(deliveryItem.bundleKey)
    }

    return bundleKeys.size > 1
}

/**
 * Null or blank keys are grouped under defaultBundleKey. Items keep input order within a bundle;
 * bundle order follows HashMap.
 */
fun groupDeliveryItemsByBundleKey(
    deliveryItems: List<DeliveryItem>,
    defaultBundleKey: String
): Map<String, ArrayList<DeliveryItem>> {
    val bundleKeyMap = HashMap<String, ArrayList<DeliveryItem>>()

    deliveryItems.forEach { deliveryItem ->
        val bundleKey = if (deliveryItem.bundleKey.isNullOrBlank()) defaultBundleKey else deliveryItem.bundleKey!!

        val bundle = bundleKeyMap[bundleKey]

        if (bundle != null) {
            bundle.add(deliveryItem)
        } else {
            bundleKeyMap[bundleKey] = arrayListOf(deliveryItem)
        }
    }

    return bundleKeyMap
}

/**
 * Sums quantities, not entries: quantities 2 and 3 give 5; empty gives 0.
 */
fun getSizeOfBundle(deliveryItems: List<DeliveryItem>): Int {
    return deliveryItems.fold(0) { total, item -> total + item.quantity }
}
