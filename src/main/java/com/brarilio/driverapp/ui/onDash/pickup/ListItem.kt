/*
 * Base row type whose viewType selects ItemListAdapter's holder.
 */
package com.brarilio.driverapp.ui.onDash.pickup

abstract class ListItem {
    internal var viewType = UNKNOWN
}
