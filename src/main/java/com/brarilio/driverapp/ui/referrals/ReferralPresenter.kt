/*
 * Loads the referral details for a given utm medium along with the referral list, and fills the
 * referral screen once both have arrived. init must run before onResume, because both stored
 * values are lateinit. Each onResume shows the loading state, starts a new zipped request and adds
 * its subscription to the inherited disposables. The observer clears the loading state on both
 * success and error.
 */
package com.brarilio.driverapp.ui.referrals

import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.managers.ReferralManager
import com.brarilio.driverapp.models.Referral
import com.brarilio.driverapp.models.ReferralDetails
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BaseObserver
import com.brarilio.driverapp.util.RxHelperRxjava2
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.Pair

/**
 * Get the referral details and referral list then pass them to the view
 */
class ReferralPresenter @Inject constructor(private val referralManager: ReferralManager) : BasePresenterImpl(), ReferralContract.Presenter {
    private val TAG = ReferralPresenter::class.java.simpleName

    private lateinit var referralView: ReferralContract.View
    private lateinit var utmMedium: String
    override fun init(view: ReferralContract.View, utmMedium: String) {
        this.referralView = view
        this.utmMedium = utmMedium
    }

    override fun onResume() {
        referralView.showLoading(true)
        val referralDetailsObservable = referralManager.getReferralDetails(utmMedium)
        val referralListObservable = referralManager.getReferralList()
        // zip pairs the first emission of each source, so the screen is filled only when both the
        // details and the list are available. If either source fails, the zipped stream fails too.
        val zippedSource = Observable.zip<ReferralDetails, List<Referral>, Pair<ReferralDetails, List<Referral>>>(referralDetailsObservable, referralListObservable, BiFunction<ReferralDetails, List<Referral>, Pair<ReferralDetails, List<Referral>>> { referralDetails, referralList ->
            Pair(referralDetails, referralList)
        })
        // subscribeWith returns the observer itself, which is disposable, so it can be kept in
        // disposables.
        disposables.add(zippedSource.compose<Pair<ReferralDetails, List<Referral>>>(RxHelperRxjava2.applySchedulers()).subscribeWith<io.reactivex.observers.DisposableObserver<Pair<ReferralDetails, List<Referral>>>>(object : BaseObserver<Pair<ReferralDetails, List<Referral>>>() {
            override fun onNext(referralDetailsList: Pair<ReferralDetails, List<Referral>>) {
                referralView.showLoading(false)
                val referralDetails = referralDetailsList.first
                val referralList = referralDetailsList.second
                referralView.setReferralShareHelper(referralDetails)
                // The list is copied into a new mutable list because the view's adapter setter
                // takes a MutableList.
                referralView.setReferralInviteAdapter(referralDetails, referralList.toMutableList())
                referralView.setSmsButtonOnclickListener()
            }

            override fun onError(throwable: Throwable) {
                // The base observer's handling runs first, and then the loading state is cleared
                // and the error is recorded.
                super.onError(throwable)
                referralView.showLoading(false)
                DDLogger.recordThrowable(TAG, throwable)
            }

            override fun onComplete() {}
        }))
    }
}
