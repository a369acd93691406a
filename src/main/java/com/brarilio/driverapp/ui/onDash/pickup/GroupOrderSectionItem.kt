/*
 * List entry for a named group section with its item count, tagged GROUP_ORDER_SECTION_TYPE.
 */
package com.brarilio.driverapp.ui.onDash.pickup

data class GroupOrderSectionItem(val sectionName: String, val sectionItemCount: Int) : ListItem() {
    init {
        viewType = GROUP_ORDER_SECTION_TYPE
    }
}
