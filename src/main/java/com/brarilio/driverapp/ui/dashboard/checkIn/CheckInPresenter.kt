/*
 * Runs the check-in screen a driver sees before starting a dash. init must come first, because
 * onResume then loads the shift together with the current dasher. renderCheckIn uses both to show
 * either a three-item checklist or, when auto-text is enabled and a claimed order exists, that
 * order with unassign and confirm buttons. Confirming checks whether the dasher is on the latest
 * terms of service and, if not, shows a terms dialog whose acceptance leads to the same check-in
 * call. adapterItems, upcomingPreassignDelivery and dasherTos carry state between these
 * asynchronous callbacks.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.content.Context
import android.support.v7.widget.RecyclerView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.DasherApi
import com.brarilio.driverapp.api.DasherTOSApi
import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.DashManager
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.LocationTracker
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Dasher
import com.brarilio.driverapp.models.DasherTermsOfService
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.DeliveryHelper
import com.brarilio.driverapp.util.RxHelper

import eu.davidea.flexibleadapter.items.IFlexible

class CheckInPresenter(
    val dashManager: DashManager,
    val preassignManager: EarlyAssignOrdersDataSource,
    val dasherApi: DasherApi,
    val tosApi: DasherTOSApi,
    val locationTracker: LocationTracker,
    val globalVariableManager: GlobalVariableManager,
    val deliveryHelper: DeliveryHelper,
    val dasherStateManager: DasherStateManager,
    val taskManager: TaskManager
) : BasePresenterImpl(), CheckInContract.Presenter {

    /**
     * Set by init together with context and dashId; using any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CheckInContract.View

    lateinit var context: Context
    /**
     * Assigned only inside the zip in onResume, which runs before renderCheckIn reads dasher.id,
     * so the order holds on that path.
     */
    lateinit var dasher: Dasher

    lateinit var dashId: String

    /**
     * The list last handed to the view; onClickChecklistItem counts unchecked boxes in it, so it
     * must be set before any checkbox can be clicked.
     */
    var adapterItems: List<IFlexible<RecyclerView.ViewHolder>>? = null

    /**
     * Kept by showLatestTosDialog so that onClickAcceptTos can send this exact version; if nothing
     * was loaded, a null version is passed.
     */
    var dasherTos: DasherTermsOfService? = null
    /**
     * Set only when the auto-text flow displays a claimed order; unassign needs it, and
     * checkInDash uses it to decide whether to log the confirm event.
     */
    var upcomingPreassignDelivery: Delivery? = null

    /**
     * Each string resource becomes one CheckboxItem, so adding an entry adds another box that must
     * be ticked.
     */
    private val CHECKLIST = listOf(R.string.check_in_check_gas, R.string.check_in_check_phone, R.string.check_in_check_hot_bag)

    private val TAG = CheckInPresenter::class.java.simpleName

    override fun init(view: CheckInContract.View, context: Context, dashId: String) {
        this.view = view
        this.dashId = dashId
        this.context = context
    }

    override fun onResume() {
        // Refreshes the cached location when the screen resumes, before the shift and dasher are
        // requested.
        locationTracker.refreshCache()
        subscriptions.add(dashManager.getDashV2(dashId)
            .zipWith<Dasher, Shift>(dasherStateManager.dasher
            ) { shift, dashStatus ->
                // Keep the dasher so renderCheckIn can check the auto-text setting
                dasher = dashStatus
                // The zip emits only once both sources have emitted; it passes the shift on after
                // storing the dasher as a side effect.
                shift
            }.compose(RxHelper.applySchedulers())
            .subscribe({ shift: Shift -> renderCheckIn(shift) }, { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) })
        )
    }

    private fun renderCheckIn(dash: Shift) {
        val submarketId = dash.submarketId
        // The submarket together with the dasher id chooses between the auto-text flow and the
        // plain checklist.
        if (globalVariableManager.isDriveAutoTextEnabled(submarketId, dasher.id)) {
            renderPreassignCheckIn(dash.id)
        } else {
            renderRegularCheckIn()
        }
    }

    private fun renderRegularCheckIn() {
        updateAdapterItems(regularCheckInListItems)
        view.showConfirmButton(context.getString(R.string.start_your_dash))
        // Confirm stays disabled until onClickChecklistItem finds every box ticked.
        view.setConfirmButtonEnabled(false)
        view.setTitle(context.getString(R.string.title_activity_check_in))
    }

    private fun renderPreassignCheckIn(dashId: String) {
        subscriptions.add(preassignManager.getClaimedOrdersForDash(dashId).compose(RxHelper.applySchedulers<List<Delivery>>())
            .subscribe(
                { deliveries ->
                    if (deliveries.isNotEmpty()) {
                        // Only the first claimed order is shown and remembered; any further orders
                        // in the list are ignored.
                        val delivery = deliveries[0]
                        upcomingPreassignDelivery = delivery
                        updateAdapterItems(getPreassignCheckInListItems(delivery))
                        view.showUnassignButton(context.getString(R.string.unassign))
                        view.showConfirmButton(context.getString(R.string.confirm))
                        view.setTitle(context.getString(R.string.confirm_drive_order))
                        BILogger.viewDriveAutoTextFlow(delivery.id, dashId)
                    } else {
                        // With no claimed orders, the screen falls back to the checklist.
                        renderRegularCheckIn()
                    }
                },
                { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) }
            ))
    }

    private fun updateAdapterItems(items: List<IFlexible<RecyclerView.ViewHolder>>) {
        adapterItems = items
        view.setAdapterItems(items)
    }

    private val regularCheckInListItems: List<IFlexible<RecyclerView.ViewHolder>>
        get() {
            val items = mutableListOf<IFlexible<RecyclerView.ViewHolder>>()
            items.add(HeaderItem(context.getString(R.string.check_in_description)))
            for (resId in CHECKLIST) {
                items.add(CheckboxItem(context.getString(resId), false) { onClickChecklistItem() })
            }
            // Returns a copy in a fresh ArrayList rather than the builder list.
            return ArrayList(items)
        }

    fun getPreassignCheckInListItems(preassignDelivery: Delivery): List<IFlexible<RecyclerView.ViewHolder>> {
        val items = mutableListOf<IFlexible<RecyclerView.ViewHolder>>()
        items.add(HeaderItem(context.getString(R.string.check_in_with_delivery)))
        items.add(DeliveryItem(preassignDelivery, deliveryHelper, null, false))

        // The bonus alert is added only for a positive bonus; zero or negative cents show just the
        // header and the delivery.
        if (preassignDelivery.dasherConfirmAtConsumerOnTimeBonusCents > 0) {
            val bonusTitle = context.getString(R.string.on_time_bonus)
            // Fills the first placeholder of the explanation string; the formatted bonus amount
            // fills the second.
            val minutesFromDrop = globalVariableManager.driveTargetDropoffWindowStartDeltaInMinutes
            val bonusMessage = context.getString(
                R.string.dropoff_bonus_explanation,
                minutesFromDrop,
                Pay.convertPayToStringConcise(preassignDelivery.dasherConfirmAtConsumerOnTimeBonusCents)
            )
            items.add(AlertMessageItem(bonusTitle, bonusMessage))
        }
        return ArrayList(items)
    }

    override fun onClickAcceptTos() {
        subscriptions.add(
            tosApi.acceptTermsOfService(dasherTos?.version).compose(RxHelper.applySingleSchedulers<DasherTermsOfService>()).subscribe(
                { _ -> checkInDash() },
                { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) })
        )
    }

    override fun onClickConfirmUnassign() {
        // Throws NullPointerException if no claimed order was stored; the unassign button is shown
        // only in the auto-text flow, which sets it first.
        val orderId = upcomingPreassignDelivery?.id!!
        subscriptions.add(preassignManager.unassignScheduledOrder(orderId, "drive_checkin")
            .compose(RxHelper.applySchedulers())
            .subscribe(
                {
                    // Logged only after the server call succeeds, just before returning to the
                    // main screen.
                    BILogger.tapUnassignOnDriveAutoTextFlow(upcomingPreassignDelivery?.id, dashId)
                    view.goToMainActivity()
                },
                { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) })
        )
    }

    private fun onClickChecklistItem() {
        // Only CheckboxItems count, so the header is ignored; for example, with two of three boxes
        // ticked the count is 1 and confirm stays disabled, while at 0 it is enabled.
        val notReadyItemsCount = adapterItems!!.filterIsInstance(CheckboxItem::class.java).count { !it.isChecked }
        view.setConfirmButtonEnabled(notReadyItemsCount == 0)
    }

    override fun onClickUnassign() {
        view.showUnassignWarningDialog()
    }

    override fun onClickConfirm() {
        BILogger.logEvent("m_tap_start_your_dash")
        // A true result goes straight to check-in; false first fetches and shows the latest terms.
        subscriptions.add(dasherApi.getDasherIsOnLatestTosVersion()
            .compose(RxHelper.applySchedulers())
            .subscribe(
                { isOnLatestVersion -> if (isOnLatestVersion) checkInDash() else showLatestTosDialog() },
                { e ->
                    val error = RxErrorManager.getErrorFromThrowable(e)
                    // The failure is logged as an event and recorded as a throwable before the
                    // error reaches the view.
                    BILogger.logError("m_tap_start_your_dash_failure", error)
                    DDLogger.recordThrowable(TAG, e)
                    view.showError(error)
                })
        )
    }

    private fun showLatestTosDialog() {
        subscriptions.add(tosApi.getLatestTermsOfService().compose(RxHelper.applySingleSchedulers<DasherTermsOfService>())
            .subscribe(
                { dasherTermsOfService ->
                    dasherTos = dasherTermsOfService
                    // The dialog's accept action comes back through onClickAcceptTos, which needs
                    // dasherTos stored on the line above.
                    view.showTosDialog(dasherTermsOfService)
                },
                { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) })
        )
    }

    private fun checkInDash() {
        subscriptions.add(dashManager.checkInDash(dashId).compose(RxHelper.applySchedulers()).subscribe(
            {
                BILogger.logEvent("m_tap_start_your_dash_success")
                // The confirm event is logged only when an auto-text order was shown.
                upcomingPreassignDelivery?.let {
                    BILogger.tapConfirmOnDriveAutoTextFlow(it.id, dashId)
                }
                // Polling starts before moving to the on-a-dash screen, and only after check-in
                // has succeeded.
                taskManager.startPolling()
                view.goToOnADashActivity()
            },
            { e ->
                val error = RxErrorManager.getErrorFromThrowable(e)
                BILogger.logError("m_tap_start_your_dash_failure", error)
                view.showError(error)
            })
        )
    }
}
