package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1

import android.content.Context
import android.os.SystemClock
import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.DeliveryApi
import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob
import com.brarilio.driverapp.managers.DashManager
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.ExperimentManager
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.LocationTracker
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Dasher
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.OnADashLatLng
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.BaseObserver
import com.brarilio.driverapp.util.DeliveryHelper
import com.brarilio.driverapp.util.RxHelper
import com.brarilio.driverapp.util.RxHelperRxjava2
import com.mapbox.directions.service.models.DirectionsResponse
import com.path.android.jobqueue.JobManager
import rx.Observable
import rx.Subscriber
import rx.functions.Func2
import javax.inject.Inject

class AcceptDeclinePresenter @Inject
constructor(
    val taskManager: TaskManager,
    val experimentManager: ExperimentManager,
    val deliveryHelper: DeliveryHelper,
    val locationTracker: LocationTracker,
    val deliveryApi: DeliveryApi,
    val dashManager: DashManager,
    val globalVariableManager: GlobalVariableManager,
    val jobManager: JobManager,
    val acceptDeclineUIStateCalculator: AcceptDeclineUIStateCalculator,
    val dasherStateManager: DasherStateManager
) : BasePresenterImpl(), AcceptDeclineContract.Presenter {

    enum class AcceptDeclineModalEventType(val eventId: String) {
        ACCEPT_DECLINE_DIALOG_APPEARED("m_order_accept_decline_modal_appeared"),
        ORDER_CONFIRM("m_order_confirmed_event"),
        ORDER_DECLINE("m_order_tap_decline"),
        ORDER_CONFIRM_SUCCESS("m_order_confirmed_event_success"),
        ORDER_CONFIRM_FAILURE("m_order_confirmed_event_failure")
    }

    private val TAG = AcceptDeclinePresenter::class.java.simpleName

    lateinit var view: AcceptDeclineContract.View
    var delivery: Delivery? = null
    lateinit var context: Context
    lateinit var deliveryId: String
    lateinit var storeId: String
    private var systemClockElapsedTimeAtModalAppearance: Long? = null

    override fun init(
        view: AcceptDeclineContract.View,
        context: Context,
        deliveryId: String,
        storeId: String
    ) {
        this.view = view
        this.context = context
        this.deliveryId = deliveryId
        this.storeId = storeId
    }

    override fun onResume() {
        delivery = taskManager.getDelivery(deliveryId)
        if (delivery == null || delivery!!.dasherConfirmedTime != null) {
            view.dismissAndCancelTimer()
            return
        }

        if (delivery != null && delivery!!.dasherPayDetails == null) {
            BILogger.acceptDelineModalNotShownDueToMissingPayDetails(deliveryId)
            view.dismissAndCancelTimer()
            return
        }

        view.initMapFragment()
        view.setupTimer(
            delivery!!.acceptAssignmentRemainingSeconds,
            globalVariableManager.acceptTimeout
        )
        refreshView(delivery!!)
    }

    private fun refreshView(delivery: Delivery) {

        fireAcceptDeclineModalEvent(AcceptDeclineModalEventType.ACCEPT_DECLINE_DIALOG_APPEARED)

        view.setStoreNameView(delivery.pickupLocationName)

        setDeliveryTimeText(delivery)
        setDeliveryDetail(delivery)
        setDeliveryPayView(delivery)
        setBusyPayView(delivery)
        setInstructionView(delivery)
        setAcceptButton(delivery)

        view.showBatchOrderInfo(
            experimentManager.shouldShowTimelinessFeedback() && delivery.isBatched
        )

        BILogger.encounterDynamicPayModel(
            deliveryId,
            delivery.dasherMinPay,
            delivery.dasherBusyPay,
            delivery.displayGuaranteePay,
            delivery.tipAmount,
            delivery.dasherPayEstimate
        )

        BILogger.logPickupAndDeliveryTimeShown(
            deliveryHelper.getPickupTime(delivery),
            deliveryHelper.getDeliveryTime(delivery)
        )

    }

    private fun fireAcceptDeclineModalEvent(eventType: AcceptDeclineModalEventType) {

        Observable.zip(
            dasherStateManager.dasher,
            dashManager.currentDashV2,
            Func2<Dasher, Shift, Pair<Dasher, Shift>> {
                dasher, shift -> Pair(dasher, shift)
            })
            .compose(RxHelper.applyIOSchedulers())
            .subscribe(object : Subscriber<Pair<Dasher, Shift>?>() {
                override fun onCompleted() {

                }

                override fun onNext(dasherAndDashPair: Pair<Dasher, Shift>?) {
                    // Seconds since the modal appeared; the appearance event itself reports 0
                    val timeToActionMs: Long = when (eventType) {
                        AcceptDeclineModalEventType.ACCEPT_DECLINE_DIALOG_APPEARED -> {
                            systemClockElapsedTimeAtModalAppearance = SystemClock.elapsedRealtime()
                            0L
                        }
                        else ->
                            (systemClockElapsedTimeAtModalAppearance?.let { systemClockElapsedTimeAtModalAppearance ->
                                (SystemClock.elapsedRealtime() - systemClockElapsedTimeAtModalAppearance)
                            }
                                ?: 0L) / 1000
                    }

                    BILogger.displayAcceptDeclineFunnelEvent(
                        eventType.eventId,
                        deliveryId,
                        storeId,
                        true,
                        dasherAndDashPair?.first?.id,
                        dasherAndDashPair?.second?.id,
                        timeToActionMs
                    )
                }

                override fun onError(e: Throwable?) {

                }
            })
    }

    private fun setAcceptButton(delivery: Delivery) {
        if (delivery.isBatched) {
            view.setAcceptButtonText(context.getString(R.string.add_to_route))
        } else {
            view.setAcceptButtonText(context.getString(R.string.accept_order))
        }
    }

    private fun setInstructionView(delivery: Delivery) {
        val dasherSpecialInstructions = delivery.dasherSpecialInstructions
        if (dasherSpecialInstructions.isNullOrBlank().not()) {
            view.setInstructionView(dasherSpecialInstructions)
        }
    }

    private fun setBusyPayView(delivery: Delivery) {

        if (delivery.dasherBusyPayMonetaryFields.unitAmount > 0) {
            val busyPayString =
                String.format(
                    context.getString(R.string.num_busy_pay),
                    delivery.dasherBusyPayMonetaryFields.displayString
                )
            view.setBusyPayTextView(busyPayString)
        } else if (!delivery.isOnFlatPay()) {
            view.setGuaranteedTextView()
        }
    }

    private fun setDeliveryPayView(delivery: Delivery?) {
        if (delivery != null) {
            if (delivery.isOnFlatPay()) {
                setSubtotalView(delivery)
            } else {
                setDynamicPayView(delivery)
            }
        }
    }

    private fun setSubtotalView(delivery: Delivery) {
        val subtotal =
            String.format(
                context.getString(R.string.num_subtotal),
                delivery.subtotalMonetaryFields.displayString
            )
        view.setSubtotalView(subtotal)
    }

    private fun setDynamicPayView(delivery: Delivery) {
        var pay = delivery.dasherPayDetails.offeredPayMonetaryFields.displayString

        if (delivery.isBatched) {
            pay = "+$pay"
        }
        view.setDynamicDeliveryPayView(pay)
    }

    private fun setDeliveryTimeText(delivery: Delivery) {
        if (experimentManager.shouldUseEstimatedDeliveryTime()) {
            view.setDeliveryTimeView(
                String.format(
                    context.getString(R.string.deliver_by_from),
                    DateHelper.timeString(deliveryHelper.getDeliveryTime(delivery))
                )
            )
        } else {
            view.setDeliveryTimeView("")
        }
    }

    private fun setDeliveryDetail(delivery: Delivery) {
        val resources = context.resources
        val itemsCount =
            String.format(
                resources.getQuantityString(R.plurals.items_count, delivery.itemCount),
                delivery.itemCount
            )

        if (experimentManager.shouldUseEstimatedDeliveryTime()) {
            view.setDeliveryDetailView(itemsCount)
        } else {
            view.setDeliveryDetailView(
                String.format(
                    context.getString(R.string.deliver_by),
                    itemsCount,
                    DateHelper.timeString(deliveryHelper.getDeliveryTime(delivery))
                )
            )
        }
    }

    override fun updateDistanceView(directionsResponse: DirectionsResponse?) {
        if (directionsResponse != null) {
            val distance = acceptDeclineUIStateCalculator.getDeliveryKiloMeters(directionsResponse)
            val delivery = delivery!!
            if (delivery.isBatched) {
                view.setBatchedBadge()
            } else {
                view.setKmView(distance)
            }
        }
    }

    override fun makeMapRoute(): List<OnADashLatLng> {
        val latLngArray = ArrayList<OnADashLatLng>()

        val dasherLocation = locationTracker.lastKnownLocation

        // Pin types: 1 = dasher, 9 = pickup, 10 = dropoff
        if (dasherLocation != null) {
            latLngArray.add(OnADashLatLng(1, dasherLocation))
        }

        if (delivery!!.isBatched && experimentManager.shouldShowBatchMap()) {
            addBatchedPins(latLngArray)
        } else {
            if (delivery!!.pickupAddress != null) {
                latLngArray.add(OnADashLatLng(9, delivery!!.pickupAddress!!))
            }
            if (delivery!!.deliveryAddress != null) {
                latLngArray.add(
                    OnADashLatLng(
                        10,
                        delivery!!.deliveryAddress!!
                    )
                )
            }
        }
        return latLngArray
    }

    private fun addBatchedPins(onADashLatLngs: ArrayList<OnADashLatLng>): ArrayList<OnADashLatLng> {
        taskManager.activeTasks.filter { task -> task.address != null }.forEach {
            onADashLatLngs.add(
                OnADashLatLng(
                    it,
                    it.deliveryId == deliveryId
                )
            )
        }

        return onADashLatLngs
    }

    override fun onClickAccept() {
        view.showLoading(true)

        fireAcceptDeclineModalEvent(AcceptDeclineModalEventType.ORDER_CONFIRM)
        disposables.add(
            deliveryApi.confirmDeliveryAssignment(
                deliveryId,
                DeliveryApi.createDeliveryFieldParams()
            )
                .compose(RxHelperRxjava2.applySchedulers())
                .subscribeWith(object : BaseObserver<Delivery>() {
                    override fun onNext(delivery: Delivery) {
                        fireAcceptDeclineModalEvent(AcceptDeclineModalEventType.ORDER_CONFIRM_SUCCESS)

                        taskManager.confirmDeliveryAssignment(delivery)
                        dashManager.refreshMostRecentDash()
                        view.dismissAndCancelTimer()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        DDLogger.recordThrowable(TAG, throwable)
                        view.dismissAndCancelTimer()
                        view.showError(context.getString(R.string.accept_order_error))

                        fireAcceptDeclineModalEvent(AcceptDeclineModalEventType.ORDER_CONFIRM_FAILURE)
                    }
                })
        )
    }

    override fun onClickDecline() {
        fireAcceptDeclineModalEvent(AcceptDeclineModalEventType.ORDER_DECLINE)

        view.showDeclineWarningDialog()
    }

    override fun onUnassign() {
        BILogger.tapReasonForDecline(
            dashManager.currentDash,
            taskManager.activeDeliveries.size > 1
        )
        view.dismissAndCancelTimer()
    }

    override fun onTimeOut() {
        view.dismissAndCancelTimer()
        taskManager.unassignDasher(deliveryId)
        jobManager.addJob(UnassignDasherJob(deliveryId, "timeout"))
    }
}
