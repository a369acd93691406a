/*
 * Defines the pickup screen's presenter and view pair: the presenter receives user events, and the
 * view exposes display, dialog and checklist operations for it to call.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.content.Context
import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

class PickupContract {
    interface Presenter : BasePresenter {
        /**
         * Gives the presenter its view and the delivery to work on.
         */
        fun init(view: View, deliveryId: String)

        fun onClickContactButton()

        fun onSlideRight()

        fun onReceiptCollectedCheckStateChanged(isChecked: Boolean)

        fun onClickViewFullPickupInstructionsListener()

        fun onClickConfirmOnErrorProneChecklistDialog()

        fun onClickDeliveryItem(adapterPosition: Int, name: String, quantity: Int)

        /**
         * Receives the adapter position earlier passed to View.showMultiItemConfirmDialog.
         */
        fun onClickYesOnMultiItemConfirmDialog(itemAdapterPosition: Int)
    }

    interface View : BaseView {
        fun getContext(): Context

        fun setTitle(title: String)

        fun setSubtitle(subtitle: String)

        fun showProgress(message: String)

        fun hideProgress()

        fun showError(errorMessage: String)

        fun setSliderState(isActionable: Boolean)

        fun setSliderText(text: String)

        /**
         * These checklist calls match ItemListAdapter's setAdapterItems, isFullyChecked,
         * isItemChecked and setItemCheckedState, and use the same adapter positions.
         */
        fun setItemListAdapterItems(items: List<ListItem>)

        fun isItemListFullyChecked(): Boolean

        fun isItemChecked(adapterPosition: Int): Boolean

        fun setItemCheckedState(adapterPosition: Int, isChecked: Boolean)

        fun showCheckAllItemsDialog()

        fun showErrorProneReminderDialog()

        fun showReceiptCheckbox(tipAmount: String?)

        fun isCustomerReceiptCheckboxChecked(): Boolean

        fun showReceiptConfirmationDialog()

        fun showReceiptAlertDialog()

        fun showReceiptFeatureIntroDialog()

        fun goToOnADashActivity()

        fun showInactiveDeliveryFragment()

        fun showContactUserDialog(deliveryId: String)

        fun showFullPickupInstructions(instructions: String)

        fun showMultiItemConfirmDialog(itemAdapterPosition: Int, itemName: String, itemQuantity: Int)
    }
}
