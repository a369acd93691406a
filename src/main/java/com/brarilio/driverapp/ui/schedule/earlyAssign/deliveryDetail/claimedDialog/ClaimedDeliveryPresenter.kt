/*
 * When resumed, the presenter loads a preassigned delivery by id together with the current dasher,
 * then fills the dialog and hides the loading state. If the request fails, or finishes without a
 * delivery, it logs the problem and dismisses the dialog. init must run before onResume, because
 * the view and delivery id are lateinit. Dismissal reaches the listener only through onDismiss;
 * tapping "got it" only closes the view.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog

import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.models.Dasher
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.DeliveryHelper
import com.brarilio.driverapp.util.RxHelper

class ClaimedDeliveryPresenter(
    private val earlyAssignOrdersDataSource: EarlyAssignOrdersDataSource,
    private val globalVariableManager: GlobalVariableManager,
    private val deliveryHelper: DeliveryHelper,
    private val dasherStateManager: DasherStateManager
): ClaimedDeliveryContract.Presenter, BasePresenterImpl() {

    private lateinit var view: ClaimedDeliveryContract.View
    private lateinit var deliveryId: String
    /**
     * This is set only inside the zip combiner, which runs before the success callback that reads
     * dasher.id.
     */
    private lateinit var dasher: Dasher
    /**
     * This stays null until a delivery arrives, and the completion callback uses that null to
     * detect an empty result.
     */
    private var delivery: Delivery? = null
    private var listener: ClaimedDeliveryContract.Listener? = null

    override fun init(view: ClaimedDeliveryContract.View, listener: ClaimedDeliveryContract.Listener?, deliveryId: String) {
        this.view = view
        this.listener = listener
        this.deliveryId = deliveryId
    }

    override fun onResume() {
        // The loading state is cleared only on success; the error and empty paths dismiss the
        // dialog instead.
        view.showLoading(true)

        subscriptions.add(
                earlyAssignOrdersDataSource.getPreassignDelivery(deliveryId)
                        // Stores the current dasher and passes the delivery on
                        .zipWith(dasherStateManager.dasher) { delivery: Delivery, dasher: Dasher ->
                            this.dasher = dasher
                            // zipWith pairs the first item from each source, so if the delivery
                            // source finishes empty, nothing is emitted and the completion branch
                            // handles it.
                            return@zipWith delivery
                        }
                        .compose(RxHelper.applySchedulers())
                        .subscribe(
                                {delivery: Delivery ->
                                    this.delivery = delivery
                                    view.setContent(delivery.pickupLocationName, deliveryHelper.getPickupTime(delivery), deliveryHelper.getDeliveryTime(delivery))
                                    // Whether the auto-text option shows depends on both the
                                    // starting point's submarket and this dasher's id.
                                    view.setAutoTextMessagingVisible(globalVariableManager.isDriveAutoTextEnabled(delivery.startingPoint.submarketId, dasher.id))
                                    view.showLoading(false)
                                },
                                {e: Throwable ->
                                    DDLogger.recordThrowable(ClaimedDeliveryPresenter::class.java.simpleName,e)
                                    view.dismissDialog()
                                },
                                {
                                    // Completed without emitting a delivery
                                    if (delivery == null) {
                                        // Logging an IllegalStateException puts the empty result
                                        // in the same log as real errors.
                                        DDLogger.recordThrowable(ClaimedDeliveryPresenter::class.java.simpleName, IllegalStateException("No delivery found."))
                                        view.dismissDialog()
                                    }
                                }

                        )
        )
    }

    override fun onDismiss() {
        listener?.onClaimedDeliveryDialogDismiss()
    }

    override fun onClickGotIt() {
        // This only closes the view; the listener hears of it only if the dialog later calls
        // onDismiss.
        view.dismissDialog()
    }
}
