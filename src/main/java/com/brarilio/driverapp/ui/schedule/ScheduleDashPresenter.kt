/*
 * Runs a schedule screen that shows bookable time slots, scheduled dashes, an early-access notice
 * and preassigned deliveries for a day chosen as an offset from today. bindView must run before
 * any other call, because every path writes to the lateinit view. Picking a day stores
 * selectedDayIndex and calls refeshDataForDay, which starts four separate loads; onClickDay does
 * this, and onResume calls it with index 0. Each load reads the day through getSelectedDay and
 * renders its own part of the view. Starting points and vehicle come from preference managers
 * through getSelectedStartingPointsAndVehicle, which feeds both the preference summary and the
 * time slot query.
 */
package com.brarilio.driverapp.ui.schedule

import android.support.annotation.VisibleForTesting
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.view.View

import com.brarilio.driverapp.DoorDashApp
import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.DasherApi
import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.DashManager
import com.brarilio.driverapp.managers.DasherPreferencesManager
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.HintManager
import com.brarilio.driverapp.managers.RxStartingPointManager
import com.brarilio.driverapp.models.Dasher
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.models.StartingPoint
import com.brarilio.driverapp.models.TimeSlot
import com.brarilio.driverapp.models.Vehicle
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper

import java.util.Date
import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

import org.joda.time.DateTime

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Collaborators are injected through the constructor. The presenter keeps two subscription groups:
 * the inherited subscriptions, and preassignDeliveryCompositSubscription, which is cleared on
 * every preassign refresh and on pause.
 */
class ScheduleDashPresenter @Inject
constructor(private val dasherStateManager: DasherStateManager,
            private val dasherPreferencesManager: DasherPreferencesManager,
            private val rxStartingPointManager: RxStartingPointManager, private val globalVariableManager: GlobalVariableManager,
            private val scheduledOrdersDataSource: EarlyAssignOrdersDataSource,
            private val dashManager: DashManager,
            private val hintManager: HintManager,
            private val dasherApi: DasherApi) : BasePresenterImpl(), ScheduleDashContract.Presenter {

    private val TAG = ScheduleDashPresenter::class.java.simpleName
    // getEarlyAccess fills this format string with the dasher's market id to make the link target
    // of the early-access text.
    private val EARLY_ACCESS_URL = "http://support.example/early-access-%d"
    // Highest day index (0 is today) for which preassigned deliveries load, so only today and the
    // next day show them.
    private val PREASSIGN_MAX_DAY_INDEX = 1

    // Set once the feature introduction dialog has shown, so it appears at most once per presenter
    // instance even if the hint manager still allows it.
    var hasShownHint: Boolean = false

    lateinit var view: ScheduleDashContract.View

    // Offset in days from today; getSelectedDay adds it to the current time.
    var selectedDayIndex: Int = 0
    // The dasher filter in refreshPreassignDeliveries caches this; it stays null until that runs,
    // which makes shouldShowDasherIntroPage false.
    var dasher: Dasher? = null

    val preassignDeliveryCompositSubscription = CompositeSubscription()

    // Kept so a new day's time slot request can cancel the previous one before the old result
    // overwrites the newer day.
    private var timeSlotsSubscription: Subscription? = null

    private var earlyAccessSubscription: Subscription? = null

    fun bindView(view: ScheduleDashContract.View) {
        this.view = view
    }

    // Always resets to index 0, so returning to the screen reloads today rather than the day
    // chosen before.
    override fun onResume() {
        view.showLoading(true)
        onSetupSchedulePreference()
        onClickDay(0)
    }

    override fun onPause() {
        super.onPause()
        // Only the preassign group is cleared here, which also cancels any delayed refresh queued
        // for a release time.
        preassignDeliveryCompositSubscription.clear()
    }

    override fun onSetupSchedulePreference() {
        subscriptions.add(getSelectedStartingPointsAndVehicle()
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<Pair<HashSet<StartingPoint>, Vehicle?>>() {
                    override fun onNext(t: Pair<HashSet<StartingPoint>, Vehicle?>) {
                        // Shows how many starting points remain after pruning, plus the preferred
                        // vehicle, which may be null.
                        view.setSchedulePreferenceView(t.first.size, t.second)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        DDLogger.recordThrowable(TAG, e)
                    }
                }))
    }

    fun fetchTimeSlots(dateTime: DateTime) {
        // Cancel the previous request first; otherwise a slow response for a day clicked earlier
        // could arrive later and replace the current day's slots.
        timeSlotsSubscription?.unsubscribe()
        val subscription = getTimeSlots(dateTime)
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<List<TimeSlot>>() {
                    override fun onError(e: Throwable) {
                        view.showLoading(false)
                        view.showErrorMessage(RxErrorManager.getErrorFromThrowable(e))
                        // On error the recycler still gets an empty list, with 3 as its first
                        // argument; a successful load passes 1 when the organized list is empty
                        // and 0 otherwise.
                        view.setupTimeSlotRecycler(3, arrayListOf())
                        DDLogger.recordThrowable(TAG, e)
                    }

                    override fun onCompleted() {

                    }

                    override fun onNext(timeSlotsList: List<TimeSlot>) {
                        view.showLoading(false)

                        BILogger.viewSchedule(timeSlotsList)
                        // Slots are grouped by starting point before display, and the empty check
                        // runs on the grouped result.
                        val time = TimeSlot.organizeTimeSlotsByStartingPoint(timeSlotsList)
                        view.setupTimeSlotRecycler(if (time.isEmpty()) 1 else 0, time)
                    }
                })
        // Stored for cancellation here and also added to the shared group tied to the presenter's
        // lifecycle.
        timeSlotsSubscription = subscription
        subscriptions.add(subscription)
    }

    // Asks for slots from midnight of the given day to 04:00 of the next day. For a day given at
    // 15:30, the window runs from 00:00 that day to 04:00 the next, which includes late slots past
    // midnight.
    fun getTimeSlots(day: DateTime): Observable<List<TimeSlot>> {
        return getSelectedStartingPointsAndVehicle().concatMap { pair ->
            val set = pair.first
            val vehicle = pair.second

            val startDateTime = day.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
            val endDateTime = day.plusDays(1).withHourOfDay(4).withMinuteOfHour(0).withSecondOfMinute(0)
            dasherApi.getTimeSlots(set, vehicle, startDateTime, endDateTime, true)
        }
    }

    fun getSelectedStartingPointsAndVehicle(): Observable<Pair<HashSet<StartingPoint>, Vehicle?>> {

        // Each emission of the starting point list is paired with the preferences read at that
        // moment, and unselected points are pruned from a copy of the list.
        return rxStartingPointManager.startingPoints.concatMap { startingPointsList ->
            val vehicle = dasherPreferencesManager.preferredVehicle
            val unselectedSet = dasherPreferencesManager.unselectedStartingPoints
            val set = StartingPoint.prunedStartingPoints(HashSet(startingPointsList), unselectedSet)
            Observable.just(Pair(set, vehicle))
        }
    }

    fun refreshPreassignDeliveries(date: DateTime) {
        // The section is hidden first, so it stays hidden for a day past the limit or a dasher who
        // fails the filter.
        view.hidePreassignDeliveriesSection()

        // Clearing cancels an earlier load and any queued release refresh, so results for a
        // previous day cannot render after a switch.
        preassignDeliveryCompositSubscription.clear()
        if (selectedDayIndex > PREASSIGN_MAX_DAY_INDEX) {
            return
        }

        preassignDeliveryCompositSubscription.add(dasherStateManager.getDasher()
                .filter { freshDasher ->
                    dasher = freshDasher

                    // The filter also caches the dasher as a side effect, even when it returns
                    // false, so the intro checks use the latest dasher.
                    shouldShowPreassignDeliveries(freshDasher, selectedDayIndex)
                }.flatMap { scheduledOrdersDataSource.refreshAvailablePreassignDeliveries() }
                .compose(RxHelper.applySchedulers())
                .subscribe({ list ->
                    val isPreassignTieringEnabled = selectedDayIndex > 0
                            && globalVariableManager.isPreassignTieringEnabled(dasher!!)

                    // Tiering applies only on index 1. Index 0 fails the selectedDayIndex > 0
                    // test, and higher indexes returned early above.
                    val nextPreassignReleaseTime = if (isPreassignTieringEnabled) {
                        globalVariableManager.getTodaysNextPreassignReleaseTime(dasher!!)
                    } else {
                        null
                    }

                    // A non-null release time is shown and then scheduled for one follow-up
                    // refresh.
                    renderPreassignDeliveries(list, nextPreassignReleaseTime)

                    nextPreassignReleaseTime?.let {
                        queueDeliveryListRefreshForReleaseTime(it)
                    }
                }, { e ->
                    DDLogger.recordThrowable(TAG, e)
                }))
    }

    // True when the dasher is activated or selected for drive orders and the index is at most
    // PREASSIGN_MAX_DAY_INDEX.
    private fun shouldShowPreassignDeliveries(dasher: Dasher, selectedDayIndex: Int): Boolean {
        val isActiveOrSelectedForDriveOrders = dasher.isActivatedForDriveOrders || dasher.isSelectedForDriveOrders
        return isActiveOrSelectedForDriveOrders && selectedDayIndex <= PREASSIGN_MAX_DAY_INDEX
    }

    // Picks between hiding the notice and three text variants, based on the dasher's early-access
    // flag and whether the date counts as a regular day for the threshold.
    fun getEarlyAccess(date: DateTime) {
        earlyAccessSubscription?.unsubscribe()
        val subscription = dasherStateManager.getDasher()
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Observer<Dasher>{
                    override fun onNext(dasher: Dasher) {
                        // A threshold of zero or less hides the notice entirely.
                        if (dasher.earlyAccessThreshold > 0) {

                            val isRegularDay = isOnRegularDay(date, dasher.earlyAccessThreshold)

                            val context = DoorDashApp.getInstance()?.applicationContext
                            val infoUrl = java.lang.String.format(EARLY_ACCESS_URL, dasher.marketId)

                            // An early-access dasher sees nothing on a regular day and a
                            // stay-qualified message otherwise. A dasher without early access
                            // always sees the container, with text that depends on the day.
                            if (dasher.isEarlyAccess) {
                                if (isRegularDay) {
                                    hideEarlyAccess()
                                } else {
                                    view.showEarlyAccessContainer(View.VISIBLE)
                                    view.setEarlyAccessText(buildEarlyAccessText(context?.getString(R.string.qualified_early_access_day),
                                            context?.getString(R.string.stay_qualified), infoUrl))
                                }
                            } else {
                                view.showEarlyAccessContainer(View.VISIBLE)
                                if (isRegularDay) {
                                    view.setEarlyAccessText(buildEarlyAccessText(context?.getString(R.string.not_qualified_regular_day),
                                            context?.getString(R.string.get_qualified), infoUrl))
                                } else {
                                    view.setEarlyAccessText(buildEarlyAccessText(context?.getString(R.string.not_qualified_early_access_day),
                                            context?.getString(R.string.get_qualified), infoUrl))
                                }
                            }

                        } else {
                            hideEarlyAccess()
                        }
                    }

                    override fun onCompleted() {
                        //Noop
                    }

                    // On error the notice is hidden and the time slot list is made visible, the
                    // same as when there is nothing to show.
                    override fun onError(e: Throwable?) {
                        hideEarlyAccess()
                        DDLogger.recordThrowable(TAG, e)
                    }

                })
        earlyAccessSubscription = subscription
        subscriptions.add(subscription)
    }

    // Lead text is parsed as HTML and followed by a space and the ending text. A URL span covers
    // the whole ending text, so tapping it opens the link.
    private fun buildEarlyAccessText(leadText: String?, endingText: String?, urlString: String): SpannableStringBuilder {
        val buildText = SpannableStringBuilder()
        val clickAbleLink = SpannableString(endingText)

        val span = URLSpan(urlString)
        clickAbleLink.setSpan(span, 0, endingText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        buildText.append(SpannableString(Html.fromHtml(leadText)))
        buildText.append(" ")
        buildText.append(clickAbleLink)

        return buildText
    }

    // Hiding the notice also makes the time slot list visible.
    private fun hideEarlyAccess() {
        view.showEarlyAccessContainer(View.GONE)
        view.showTimeSlotRecycler(View.VISIBLE)
    }

    // Compares start-of-day values, so the selected day must fall strictly before now plus the
    // threshold. With threshold 3 and today D, D+2 gives true and D+3 gives false.
    private fun isOnRegularDay(selectDay: DateTime, earlyAccessThreshold: Int): Boolean {
        val accessDate = selectDay.withTimeAtStartOfDay()

        val now = DateTime.now()
        val regularDayDate = now.plusDays(earlyAccessThreshold).withTimeAtStartOfDay()

        return accessDate.compareTo(regularDayDate) < 0
    }

    override fun onCreateDash(timeSlot: TimeSlot) {
        view.showLoading(true)

        // Creates the dash with the dasher's id and the currently preferred vehicle.
        subscriptions.add(dasherStateManager.getDasher()
                .concatMap { dasher ->
                    val dasherId = dasher.id
                    val vehicle = dasherPreferencesManager.preferredVehicle
                    dasherApi.createDash(dasherId, vehicle, timeSlot, false)
                }
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<Shift>() {
                    override fun onError(e: Throwable) {
                        view.showLoading(false)
                        val throwable = RxErrorManager.getErrorFromThrowable(e)
                        view.showCreateDashError(throwable)
                        BILogger.logError("m_schedule_create_dash_error", throwable)
                    }

                    override fun onCompleted() {

                    }

                    override fun onNext(shift: Shift) {
                        view.showLoading(false)
                        // The new shift is added to the dash manager before the list is rebuilt
                        // from it, so it shows on the selected day without another request.
                        dashManager.addDash(shift)
                        fetchScheduledDashesOnSelectDay()
                        view.refreshCalendarView()
                        view.showCreateDashSuccess(shift)
                        BILogger.logEvent("m_schedule_create_dash_success")
                    }
                }))
    }


    override fun onClickDay(position: Int) {
        // The previous index is saved before it is overwritten so the view can deselect it.
        val lastSelectedDay = this.selectedDayIndex
        view.deselectDay(lastSelectedDay)
        view.selectDay(position)
        this.selectedDayIndex = position

        refeshDataForDay(getSelectedDay())
    }

    override fun onClickRetry() {
        view.showLoading(true)
        // Retry reloads only the time slots, not the other sections of the day.
        fetchTimeSlots(getSelectedDay())
    }

    override fun onClickTimeSlot(timeSlot: TimeSlot) {
        BILogger.tapTimeSlot(timeSlot)
        view.showEditDashDialog(timeSlot)
    }

    override fun onClickSaveEditDash() {
        onSetupSchedulePreference()
        // Saving edits reloads the preference summary and every section of the current day, since
        // starting points or vehicle may have changed.
        refeshDataForDay(getSelectedDay())
    }

    override fun onUpdateScheduledDash() {
        fetchScheduledDashesOnSelectDay()
    }

    override fun onClickViewAllPreassignDeliveries() {
        // A dasher selected but not yet activated for drive orders goes to the intro page instead
        // of the delivery list.
        if (shouldShowDasherIntroPage()) {
            view.goToDriveIntroPage()
            BILogger.tappedDriveOnboardingBanner()
        } else {
            view.goToEarlyAssignOrdersActivity(getSelectedDay().toDate())
        }
    }

    override fun onClickPreassignDeliveryCell(deliveryId: String) {
        if (shouldShowDasherIntroPage()) {
            view.goToDriveIntroPage()
            BILogger.tappedDriveOnboardingBanner()
        } else {
            view.goToEarlyAssignDeliveryPage(deliveryId)
        }
    }

    override fun onClickDriveIntroBanner() {
        view.goToDriveIntroPage()
        BILogger.tappedDriveOnboardingBanner()
    }

    override fun onClickEarlyPreassignAccessBanner() {
        view.showEarlyPreassignAccessDialog()
    }

    override fun onPullDownToRefresh() {
        refeshDataForDay(getSelectedDay())
    }

    private fun fetchScheduledDashesOnSelectDay() {
        view.setScheduleDashAdapter(getDashesOnDay(getSelectedDay()))
    }

    override fun getDashesOnDay(dateTime: DateTime): List<Shift> {
        return dashManager.getDashesOnDay(dateTime)
    }

    @VisibleForTesting
    fun getSelectedDay(): DateTime {
        // Keeps the current time of day; callers that need a window or a same-day comparison
        // normalize it themselves.
        return DateTime.now().plusDays(selectedDayIndex)
    }

    private fun shouldShowDasherIntroPage(): Boolean {
        // Uses the cached dasher, so it is false until refreshPreassignDeliveries has loaded one.
        return dasher?.isSelectedForDriveOrders == true && dasher?.isActivatedForDriveOrders == false
    }

    // The four loads run separately and may finish in any order; the scheduled dash list is read
    // synchronously from the dash manager.
    private fun refeshDataForDay(day: DateTime) {
        getEarlyAccess(day)
        refreshPreassignDeliveries(day)
        fetchTimeSlots(day)
        fetchScheduledDashesOnSelectDay()
    }

    private fun queueDeliveryListRefreshForReleaseTime(nextPreassignReleaseTime: Date) {
        val preassignReleaseTime = nextPreassignReleaseTime.time
        val currentTime = Date().time

        // Refresh ten seconds after the release time
        val timeUntilPreassignReleaseTime = preassignReleaseTime - currentTime + 10 * DateUtils.SECOND_IN_MILLIS

        // With a release time 90 seconds away, the delay is 100 000 ms. The delayed refresh sits
        // in the preassign group, so the next day switch or pause cancels it. It renders with a
        // null release time, so it never queues another refresh.
        preassignDeliveryCompositSubscription.add(Observable.just(true)
                .delay(timeUntilPreassignReleaseTime, TimeUnit.MILLISECONDS)
                .flatMap {
                    scheduledOrdersDataSource.refreshAvailablePreassignDeliveries()
                }
                .compose(RxHelper.applySchedulers())
                .subscribe({ list ->
                    renderPreassignDeliveries(list, null)
                }, { e ->
                    DDLogger.recordThrowable(TAG, e)
                }))
    }

    private fun renderPreassignDeliveries(thisWeekDeliveries: List<Delivery>, nextPreassignReleaseTime: Date?) {
        // Keeps deliveries whose estimated pickup falls on the selected day, highest store bonus
        // first, with ties broken by higher guaranteed pay.
        val sortedListOfSelectedDateForPreassignDeliveries = thisWeekDeliveries.filter { delivery ->
            DateHelper.isSameDay(getSelectedDay().toDate(), delivery.estimatedPickupTime)
        }.sortedWith(
                compareByDescending<Delivery> { it.dasherPreferredByStoreBonusCents }
                        .thenByDescending { it.guaranteedPayForDriveDelivery }
        )

        // The logged preview count is capped at 2.
        BILogger.viewPreassignDailyPreviewList(Math.min(sortedListOfSelectedDateForPreassignDeliveries.size, 2), selectedDayIndex)

        // The hint depends on the whole week's deliveries, not just the selected day's.
        if (!hasShownHint && thisWeekDeliveries.isNotEmpty() && hintManager.shouldShowScheduledOrdersHint()) {
            hintManager.showedScheduledOrdersHint()
            hasShownHint = true
            view.showFeatureIntroductionDialog()
        }

        if (shouldShowDasherIntroPage()) {
            BILogger.showedDriveOnboardingBanner()
        }

        // Passes both the selected day's sorted list and the total count for the week.
        view.showPreassignDeliveriesSection(sortedListOfSelectedDateForPreassignDeliveries,
                thisWeekDeliveries.size,
                shouldShowDasherIntroPage(),
                nextPreassignReleaseTime,
                dasher!!.isHighDriveTier)
    }
}
