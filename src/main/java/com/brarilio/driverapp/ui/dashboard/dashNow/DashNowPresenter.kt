package com.brarilio.driverapp.ui.dashboard.dashNow

import android.content.DialogInterface
import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.DasherApi
import com.brarilio.driverapp.helpers.PapertrailManager
import com.brarilio.driverapp.helpers.ResourceProvider
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.DashManager
import com.brarilio.driverapp.managers.DasherPreferencesManager
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.PayCampaignManager
import com.brarilio.driverapp.managers.StartingPointManager
import com.brarilio.driverapp.managers.TimeSlotManager
import com.brarilio.driverapp.models.PayCampaign
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.models.TimeSlot
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper
import rx.Subscriber
import javax.inject.Inject

/**
 * Presenter of the dash-now screen. On each resume it loads the pay campaign and the time slots of
 * the starting point and hands them to the view's list. A tap on an end time starts an impromptu
 * dash until that time and opens check-in for it. With a dash already imminent or under way, the
 * list shows that dash's starting point without time slots, and a tap opens check-in for that
 * dash.
 */
class DashNowPresenter @Inject constructor(
        private val payCampaignManager: PayCampaignManager,
        private val papertrailManager: PapertrailManager,
        private val dashManager: DashManager,
        private val dasherPreferencesManager: DasherPreferencesManager,
        private val dasherStateManager: DasherStateManager,
        private val timeSlotManager: TimeSlotManager,
        private val resourceProvider: ResourceProvider,
        private val startingPointManager: StartingPointManager,
        private val dasherApi: DasherApi) : BasePresenterImpl(), DashNowContract.Presenter {

    private val TAG = DashNowPresenter::class.java.simpleName

    // Must be set through bindView before onResume or any click.
    private lateinit var view: DashNowContract.View

    /**
     * The starting point the screen is for. DashNowActivity.INVALID_STARTING_POINT_ID when the
     * screen was opened for a dash already under way; the dash's own starting point is used then.
     */
    var startingPointId: Int = DashNowActivity.INVALID_STARTING_POINT_ID

    override fun bindView(view: DashNowContract.View) {
        this.view = view
    }

    override fun onResume() {
        super.onResume()
        loadDashNow()
    }

    private fun loadDashNow() {
        view.showLoading(true)

        val dash = dashManager.getImminentOrCurrentDash()
        if (dash != null) {
            showDashUnderWay(dash)
        } else {
            showTimeSlots()
        }
    }

    /**
     * A dash is already imminent or under way: its starting point and campaign are shown, and the
     * time slot is hidden.
     */
    private fun showDashUnderWay(dash: Shift) {
        val dashStartingPointId = dash.startingPointId
        val startingPointName = dash.startingPointName
        subscriptions.add(payCampaignManager.getPayCampaignList()
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<List<PayCampaign>>() {
                    override fun onNext(campaigns: List<PayCampaign>) {
                        view.showLoading(false)
                        view.setAdapterOnDash(payCampaignManager.getPayCampaign(dashStartingPointId), startingPointName)
                    }

                    override fun onError(e: Throwable) {
                        // The campaign is extra information; without it the dash is still shown.
                        papertrailManager.logError(TAG, "Could not load pay campaigns", e)
                        view.showLoading(false)
                        view.setAdapterOnDash(null, startingPointName)
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    /**
     * No dash yet: the campaign and the open time slot of the starting point are loaded. The list
     * is filled with what is cached first, then the time slot is refreshed from the server.
     */
    private fun showTimeSlots() {
        val startingPointName = startingPointManager.getStartingPoint(startingPointId)?.name

        subscriptions.add(payCampaignManager.getPayCampaignList()
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<List<PayCampaign>>() {
                    override fun onNext(campaigns: List<PayCampaign>) {
                        view.setAdapter(payCampaignManager.getPayCampaign(startingPointId),
                                timeSlotManager.getImminentTimeSlot(startingPointId), startingPointName)
                    }

                    override fun onError(e: Throwable) {
                        papertrailManager.logError(TAG, "Could not load pay campaigns", e)
                        view.setAdapter(null, timeSlotManager.getImminentTimeSlot(startingPointId), startingPointName)
                    }

                    override fun onCompleted() {
                    }
                }))

        subscriptions.add(timeSlotManager.getTimeSlotsForDashNow()
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<List<TimeSlot>>() {
                    override fun onNext(timeSlots: List<TimeSlot>) {
                        view.showLoading(false)
                        // The manager has cached the new slots, so the lookup sees them.
                        view.setAdapter(timeSlotManager.getImminentTimeSlot(startingPointId))
                    }

                    override fun onError(e: Throwable) {
                        view.showLoading(false)
                        val error = getErrorMessage(e)
                        BILogger.logError("m_dash_now_get_time_slots_error", error)
                        // OK on the error tries the load again.
                        view.handleError(error, DialogInterface.OnClickListener { _, _ -> loadDashNow() })
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    override fun onClickTimeSlot(timeSlot: TimeSlot) {
        val payCampaign = payCampaignManager.getPayCampaign(timeSlot.startingPointId)
        BILogger.logEvent(if (payCampaign != null) BILogger.DASH_NOW_SHOW_INCENTIVE else BILogger.DASH_NOW_NO_INCENTIVE)

        // A dash already imminent or under way is checked into as it is; no second one is made.
        val dash = dashManager.getImminentOrCurrentDash()
        if (dash != null) {
            view.goToCheckInActivity(dash.id)
            return
        }

        papertrailManager.logInfo(TAG, "Dasher starts a dash now at starting point "
                + timeSlot.startingPointId + " until " + timeSlot.endTime)
        view.showLoading(true)
        subscriptions.add(dasherStateManager.getDasher()
                .concatMap { dasher ->
                    dasherApi.createDash(dasher.id, dasherPreferencesManager.preferredVehicle, timeSlot, true)
                }
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<Shift>() {
                    override fun onNext(shift: Shift) {
                        view.showLoading(false)
                        dashManager.addDash(shift)
                        BILogger.createDash(shift)
                        BILogger.logEvent(BILogger.DASH_NOW_CREATE_DASH_SUCCESS)
                        view.goToCheckInActivity(shift.id)
                    }

                    override fun onError(e: Throwable) {
                        view.showLoading(false)
                        val error = getErrorMessage(e)
                        BILogger.logError(BILogger.DASH_NOW_CREATE_DASH_ERROR, error)
                        view.handleError(error)
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    private fun getErrorMessage(e: Throwable): String {
        return RxErrorManager.getErrorFromThrowable(e)
                ?: resourceProvider.getString(R.string.error_generic)
    }
}
