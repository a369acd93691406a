/*
 * Runs the pickup checklist screen for one delivery. After init supplies the view and delivery id,
 * onResume registers on the event bus and fetches the delivery, and each fetched or updated
 * delivery is drawn by showDeliveryInfo as list items, title, subtitle and slider text. A slide
 * right passes through gates (receipt checkbox, all items checked, error-prone restaurant) before
 * confirmPlaced or confirmPickup posts to TaskManager. Rx work is added to the inherited
 * subscriptions collection, and the cached delivery field is read by several methods. init must
 * run first because view and deliveryId are lateinit.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import com.brarilio.driverapp.R
import com.brarilio.driverapp.events.MainThreadEventBus
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.HintManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.ui.onDash.DeliveryStateCalculator
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper
import com.squareup.otto.Subscribe

class PickupPresenter(
        private val taskManager: TaskManager,
        private val dasherStateManager: DasherStateManager,
        private val globalVariableManager: GlobalVariableManager,
        private val hintManager: HintManager,
        private val mainThreadEventBus: MainThreadEventBus) :
        BasePresenterImpl(), PickupContract.Presenter {

    /**
     * Set only by the getDeliveryV2 and confirmOrderPlaced results, never by confirmPickup; it
     * stays null until the first fetch succeeds, so onSlideRight ignores swipes until then.
     */
    var delivery: Delivery? = null
    private lateinit var deliveryId: String
    private lateinit var view: PickupContract.View

    override fun init(view: PickupContract.View, deliveryId: String) {
        this.view = view
        this.deliveryId = deliveryId
    }

    override fun onResume() {
        super.onResume()
        // Registering before the fetch lets onAllDeliveriesReceived react while the screen is
        // resumed; onPause unregisters, so Otto delivers no events to this presenter while paused.
        mainThreadEventBus.register(this)
        refreshDeliveryInfo()
    }

    override fun onPause() {
        mainThreadEventBus.unregister(this)
        super.onPause()
    }


    fun showDeliveryInfo(delivery: Delivery) {
        val listItems = ArrayList<ListItem>()
        val state = DeliveryStateCalculator.getDeliveryState(delivery)

        listItems.add(createDeliveryStatusItem(delivery))

        // The instructions row is added only when there is text to show.
        if (delivery.pickupInstructions.isNotEmpty()) {
            listItems.add(DeliveryInstructionsItem(view.getContext().getString(R.string.pickup_instructions), delivery.pickupInstructions))
        }

        listItems.add(DeliveryDetailListItem(delivery))

        // Items outside multiple bundles form one flat list; otherwise each group gets a header
        // with its bundle size, followed by its items, in the map's key iteration order.
        if (!containsMultipleBundles(delivery.items)) {
            val itemsListItems = delivery.items.map { DeliveryItemListItem(it, true) }
            listItems.addAll(itemsListItems)
        } else {
            val groupedItems = groupDeliveryItemsByBundleKey(delivery.items, view.getContext().getString(R.string.other_items))
            groupedItems.keys.forEach { key ->
                val itemList = groupedItems[key]!!

                val groupHeaderItem = GroupOrderSectionItem(key, getSizeOfBundle(itemList))
                listItems.add(groupHeaderItem)

                val itemsListItems = itemList.map { DeliveryItemListItem(it, true) }
                listItems.addAll(itemsListItems)
            }
        }

        view.setItemListAdapterItems(listItems)

        // Any state other than the three named ones falls back to the plain pickup title.
        when (state) {
            DeliveryStateCalculator.DELIVERY_STATE_BEING_PLACED -> view.setTitle(view.getContext().getString(R.string.being_placed))
            DeliveryStateCalculator.DELIVERY_STATE_REQUIRES_DASHER_PLACE -> view.setTitle(view.getContext().getString(R.string.place_order_toolbar_title))
            DeliveryStateCalculator.DELIVERY_STATE_NOT_READY -> view.setTitle(view.getContext().getString(R.string.not_ready))
            else -> view.setTitle(view.getContext().getString(R.string.pickup))
        }

        view.setSubtitle(delivery.pickupLocationName)

        // The slider label tracks the same state test as the title, so a placement step reads as
        // "order placed" rather than "pickup".
        if (state == DeliveryStateCalculator.DELIVERY_STATE_REQUIRES_DASHER_PLACE) {
            view.setSliderText(view.getContext().getString(R.string.checklist_confirm_order_placed))
        } else {
            view.setSliderText(view.getContext().getString(R.string.checklist_confirm_pickup))
        }

        // The slider reflects the view's current checklist, so it is enabled only if every row is
        // already checked.
        if (view.isItemListFullyChecked()) {
            view.setSliderState(true)
        } else {
            view.setSliderState(false)
        }

        // shouldShowCustomerReceiptPrompt reads the delivery field, not this parameter, which is
        // why the callers assign the field before calling here.
        if (shouldShowCustomerReceiptPrompt()) {
            showCustomerReceiptView()
        }
    }

    fun showCustomerReceiptView() {
        // The intro dialog appears once and is then marked seen; later visits get the plain
        // receipt alert instead.
        if (!hintManager.driveReceiptIntroSeen) {
            view.showReceiptFeatureIntroDialog()
            hintManager.setDriveReceiptIntroSeen()
            BILogger.showPaperReceiptIntro(deliveryId)
        } else {
            view.showReceiptAlertDialog()
            BILogger.showReceiptPromptAtMx(deliveryId)
        }

        // The tip text is tipAmount divided by 100 as a Float, so 250 becomes "2.5" and 1000
        // becomes "10.0" in the formatted string.
        delivery?.let { delivery ->
            if (delivery.orderCart.tipAmount > 0) {
                view.showReceiptCheckbox(view.getContext().getString(R.string
                        .amount_prepaid_tip, (delivery.orderCart.tipAmount/100f).toString()))
            } else {
                view.showReceiptCheckbox(null)
            }
        }
    }

    override fun onSlideRight() {
        if (delivery == null) {
            return
        }

        // The checklist state is read once and reused for the log and the gate below.
        val itemsChecked = view.isItemListFullyChecked()
        val state = DeliveryStateCalculator.getDeliveryState(delivery!!)

        if (DeliveryStateCalculator.getDeliveryState(delivery!!) == DeliveryStateCalculator.DELIVERY_STATE_REQUIRES_DASHER_PLACE) {
            BILogger.recordSlideAfterOrderPlace(itemsChecked)
        }

        // Receipt prompt applies but the receipt checkbox is not checked
        if (shouldShowCustomerReceiptPrompt()) {
            if (!view.isCustomerReceiptCheckboxChecked()) {
                BILogger.showReceiptAlertAtMx(deliveryId)
                view.showReceiptConfirmationDialog()
                return
            }
        }

        if (!itemsChecked) {
            BILogger.recordDidNotCheckAllItemsModal(delivery!!.id)
            view.showCheckAllItemsDialog()
            return
        }

        // Reached only after both gates pass.
        BILogger.logEvent("m_pickup_order_slide_after_pickup")

        // Raw state values pick the action: 2 confirms placement, 1 and 3 to 6 lead to pickup, and
        // any other value ends the swipe with no action after the log event.
        when (state) {
            2 -> confirmPlaced()
            1, 3, 4, 5, 6 -> {
                // Error-prone restaurants get a reminder dialog first; confirming it calls
                // onClickConfirmOnErrorProneChecklistDialog, which then confirms pickup.
                if (delivery!!.restaurant.isErrorProne) {
                    BILogger.recordErrorProneModal(delivery!!.id)
                    view.showErrorProneReminderDialog()
                } else {
                    confirmPickup()
                }
            }
            else -> {
            }
        }
    }

    override fun onClickContactButton() {
        view.showContactUserDialog(deliveryId)
    }

    override fun onClickDeliveryItem(adapterPosition: Int, name: String, quantity: Int) {
        // Unchecking is immediate, but checking a row with quantity above 1 waits for the confirm
        // dialog, so the slider update below leaves it disabled until
        // onClickYesOnMultiItemConfirmDialog runs.
        if (view.isItemChecked(adapterPosition)) {
            view.setItemCheckedState(adapterPosition, false)
        } else {
            if (quantity > 1) {
                BILogger.recordLargeQuantityItemModal(deliveryId)
                view.showMultiItemConfirmDialog(adapterPosition, name, quantity)
            } else {
                view.setItemCheckedState(adapterPosition, true)
            }
        }

        view.setSliderState(view.isItemListFullyChecked())
    }

    override fun onClickYesOnMultiItemConfirmDialog(itemAdapterPosition: Int) {
        view.setItemCheckedState(itemAdapterPosition, true)
        // This can only enable the slider and never disables it, since checking a row cannot make
        // the list less complete.
        if (view.isItemListFullyChecked()) {
            view.setSliderState(true)
        }
    }

    override fun onReceiptCollectedCheckStateChanged(isChecked: Boolean) {
        // The checkbox state is stored through HintManager and logged in both directions.
        hintManager.setDriveReceiptCollected(isChecked)
        if (isChecked) {
            BILogger.checkReceiptCollected(deliveryId)
        } else {
            BILogger.uncheckReceiptCollected(deliveryId)
        }
    }


    /**
     * Text is set for states 2 (only without a payment card), 3, 4 and 6; every other state, and
     * state 2 with a payment card, yields an empty header.
     */
    fun createDeliveryStatusItem(delivery: Delivery): HeaderListItem {
        var text = ""
        val state: Int = DeliveryStateCalculator.getDeliveryState(delivery)

        when (state) {
            2 ->
                if (!delivery.requiresPaymentCard) {
                    text = view.getContext().getString(R.string.checklist_status_place_order_for_partner)
                }
            3 ->
                text = view.getContext().getString(R.string.pick_up_when_ready)
            4 ->
                text = view.getContext().getString(R.string.checklist_status_order_being_placed)
            6 ->
                text = view.getContext().getString(R.string.checklist_status_do_not_pay)
        }

        return HeaderListItem(text, null)
    }

    fun refreshDeliveryInfo() {
        // The result is stored before rendering so that the receipt prompt check inside
        // showDeliveryInfo sees the new delivery.
        subscriptions.add(taskManager.getDeliveryV2(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    this@PickupPresenter.delivery = delivery
                    showDeliveryInfo(delivery)
                }, { throwable ->
                    val error = RxErrorManager.getErrorFromThrowable(throwable)
                    view.showError(error)
                }))
    }

    /**
     * Progress is hidden on both success and failure; on success the returned delivery replaces
     * the cached one and the screen is redrawn for its new state.
     */
    fun confirmPlaced() {
        view.showProgress(view.getContext().getString(R.string.placing_order))
        subscriptions.add(taskManager.confirmOrderPlaced(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    this@PickupPresenter.delivery = delivery
                    showDeliveryInfo(delivery)
                    view.hideProgress()
                }, { throwable ->
                    val error = RxErrorManager.getErrorFromThrowable(throwable)
                    view.showError(error)
                    view.hideProgress()
                }))
    }

    /**
     * Success navigates away without hiding progress or updating the cached delivery; only the
     * failure path hides progress and stays on this screen.
     */
    fun confirmPickup() {
        view.showProgress(view.getContext().getString(R.string.confirming_pickup))
        subscriptions.add(taskManager.confirmPickedUp(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    BILogger.logOnDashEvent("m_pickup_order_slide_after_pickup_success", delivery.id)
                    view.goToOnADashActivity()
                }, { throwable ->
                    BILogger.logError("m_pickup_order_slide_after_pickup_failure", RxErrorManager.getErrorFromThrowable(throwable))
                    val error = RxErrorManager.getErrorFromThrowable(throwable)
                    view.showError(error)
                    view.hideProgress()
                }))
    }

    /**
     * True only when a delivery is loaded, it is a drive order that accepts dasher receipts, and
     * there is either no current dasher or in-app tipping is off for them.
     */
    private fun shouldShowCustomerReceiptPrompt() : Boolean {
        val dasher = dasherStateManager.currentDasher
        return delivery?.let {
            // This return exits the whole function from inside let, so the elvis false applies
            // only when delivery is null.
            return (it.isDriveOrder && it.acceptDasherReceipts &&
                    (dasher == null || !globalVariableManager.isDriveInAppTippingEnabled(dasher)))
        } ?: false
    }

    /**
     * The dialog confirmation skips the remaining checks, which onSlideRight has already passed.
     */
    override fun onClickConfirmOnErrorProneChecklistDialog() {
        confirmPickup()
    }

    override fun onClickViewFullPickupInstructionsListener() {
        // These are the pickup address's dasher instructions, not the pickupInstructions shown in
        // the list; nothing is shown when they are empty.
        val message = delivery!!.pickupAddress.dasherInstructions

        if (message.isNotEmpty()) {
            view.showFullPickupInstructions(message)
        }
    }

    @Subscribe
    fun onAllDeliveriesReceived(event: GetAllDeliveriesEvent) {
        // After a successful all-deliveries refresh, the screen leaves for the on-dash activity
        // whenever the active delivery is not this one, including when there is no active
        // delivery.
        if (event.isSuccess) {
            val activeDeliveryId = taskManager.currentDelivery?.id
            if (activeDeliveryId != deliveryId) {
                view.goToOnADashActivity()
            }
        }
    }
}
