/*
 * Links the claimed-delivery dialog view to its presenter, which loads one delivery by id, and to
 * an optional listener that is told when the dialog closes.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

import java.util.Date

interface ClaimedDeliveryContract {

    interface View: BaseView {
        fun setContent(pickupName: String, pickupTime: Date, dropoffTime: Date)
        fun showLoading(isLoading: Boolean)
        fun dismissDialog()
        fun setAutoTextMessagingVisible(isVisible: Boolean)
    }

    interface Presenter: BasePresenter {
        /**
         * The listener may be null, in which case no one is told of dismissal.
         */
        fun init(view: View, listener: Listener?, deliveryId: String)
        fun onDismiss()
        fun onClickGotIt()
    }

    interface Listener {
        fun onClaimedDeliveryDialogDismiss()
    }
}
