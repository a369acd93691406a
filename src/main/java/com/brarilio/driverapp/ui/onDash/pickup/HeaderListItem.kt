/*
 * Header list entry holding status text and an optional drawable icon id, tagged HEADER_TYPE.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.support.annotation.DrawableRes

data class HeaderListItem(val statusText: String, @DrawableRes val statusIconId: Int?) : ListItem() {
    init {
        viewType = HEADER_TYPE
    }
}
