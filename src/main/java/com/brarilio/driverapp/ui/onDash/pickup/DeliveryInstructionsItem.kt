/*
 * A list entry holding an instructions title and details, tagged with the instructions view type.
 */
package com.brarilio.driverapp.ui.onDash.pickup

data class DeliveryInstructionsItem constructor(val instructionsTitle: String,
                                                val instructionsDetails: String) : ListItem() {
    init {
        viewType = INSTRUCTIONS_TYPE
    }
}
