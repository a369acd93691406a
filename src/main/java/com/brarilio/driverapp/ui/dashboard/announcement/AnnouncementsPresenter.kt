/*
 * Presenter for the announcements screen that, on every resume, loads the announcement list and
 * the referral details in two independent subscriptions and pushes results into the bound view.
 * The referral handling matches the dashboard header presenter: a zero bonus hides the button and
 * any other bonus is shown divided by 100. bindView has to be called before onResume or
 * getAnnouncements, since getAnnouncements touches the lateinit view at once, before any data
 * arrives.
 */
package com.brarilio.driverapp.ui.dashboard.announcement

import android.view.View
import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.helpers.ResourceProvider
import com.brarilio.driverapp.managers.AnnouncementManager
import com.brarilio.driverapp.managers.ReferralManager
import com.brarilio.driverapp.models.Announcement
import com.brarilio.driverapp.models.ReferralDetails
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.BaseObserver
import com.brarilio.driverapp.util.RxHelperRxjava2
import javax.inject.Inject

class AnnouncementsPresenter @Inject
constructor(private val announcementManager: AnnouncementManager,
            private val referralManager: ReferralManager,
            private val resourceProvider: ResourceProvider) : BasePresenterImpl(), AnnouncementsContract.Presenter {
    private val TAG = AnnouncementsPresenter::class.java.simpleName

    lateinit var announcementsView: AnnouncementsContract.View

    // Each resume starts fresh requests and adds them to the inherited disposables, so the list
    // and referral button are refreshed whenever the screen returns to the foreground.
    override fun onResume() {
        super.onResume()
        getAnnouncements()
        getReferralDetail()
    }

    override fun bindView(view: AnnouncementsContract.View) {
        announcementsView = view
    }

    override fun getAnnouncements() {
        // Shown before subscribing and hidden on the first list that arrives, or on an error.
        announcementsView.showLoadingIndicator()
        disposables.add(announcementManager
                .getAllAnnouncements()
                .compose(RxHelperRxjava2.applySchedulers())
                .subscribeWith(object : BaseObserver<List<Announcement>>() {

                    override fun onNext(announcements: List<Announcement>) {
                        announcementsView.hideLoadingIndicator()
                        announcementsView.showAnnouncements(announcements)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // Errors are only logged; the loading indicator is hidden as on success.
                        announcementsView.hideLoadingIndicator()
                        DDLogger.recordThrowable(TAG, throwable)
                    }
                }))
    }

    override fun getReferralDetail() {
        disposables.add(referralManager
                .getReferralDetails(null)
                .compose(RxHelperRxjava2.applySchedulers())
                .subscribeWith(object : BaseObserver<ReferralDetails>() {

                    // Integer division truncates, so a bonus of 1999 is shown as 19; only an exact
                    // zero hides the button.
                    override fun onNext(referralDetails: ReferralDetails) {
                        val referrerBonus = referralDetails.referrerBonus
                        if (referrerBonus == 0) {
                            announcementsView.setReferralVisibility(View.GONE)
                        } else {
                            announcementsView.setReferralVisibility(View.VISIBLE)
                            announcementsView.setReferralText(String.format(resourceProvider.getString(R.string.nav_referral_with_number), referrerBonus / 100))
                        }
                    }

                    // On failure the referral button keeps its previous state; the error is passed
                    // to the base observer and recorded.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        DDLogger.recordThrowable(TAG, throwable)
                    }
                }))
    }

    // Only records the tap event; no navigation or state change happens here.
    override fun onTapAnnouncement() {
        BILogger.tapAnnouncement()
    }
}
