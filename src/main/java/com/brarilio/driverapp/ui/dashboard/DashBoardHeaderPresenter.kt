/*
 * Presenter for the dashboard header that loads referral details through the manager and turns the
 * referrer bonus into the referral button's visibility and label. bindView must run before
 * getReferralDetail, because the observer writes to the lateinit view and would throw if none was
 * set. The subscription is kept in the inherited disposables collection.
 */
package com.brarilio.driverapp.ui.dashboard

import android.view.View
import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.helpers.ResourceProvider
import com.brarilio.driverapp.managers.ReferralManager
import com.brarilio.driverapp.models.ReferralDetails
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BaseObserver
import com.brarilio.driverapp.util.RxHelperRxjava2
import javax.inject.Inject

class DashBoardHeaderPresenter @Inject constructor(private val referralManager: ReferralManager, private val resourceProvider: ResourceProvider) : BasePresenterImpl(), DashBoardHeaderContract.Presenter {

    private val TAG = DashBoardHeaderPresenter::class.java.simpleName

    lateinit var dashBoardHeaderView: DashBoardHeaderContract.View

    override fun bindView(view: DashBoardHeaderContract.View) {
        dashBoardHeaderView = view
    }

    override fun getReferralDetail() {
        disposables.add(referralManager
                .getReferralDetails(null)
                .compose(RxHelperRxjava2.applySchedulers())
                .subscribeWith(object : BaseObserver<ReferralDetails>() {

                    // A zero bonus hides the button; any other value shows it, labelled with the
                    // bonus divided by 100 in integer arithmetic, so 2550 yields 25.
                    override fun onNext(referralDetails: ReferralDetails) {
                        val referrerBonus = referralDetails.referrerBonus
                        if (referrerBonus == 0) {
                            dashBoardHeaderView.setReferralButtonVisibility(View.GONE)
                        } else {
                            dashBoardHeaderView.setReferralButtonVisibility(View.VISIBLE)
                            dashBoardHeaderView.setReferralButtonText(String.format(resourceProvider.getString(R.string.nav_referral_with_number), referrerBonus / 100))
                        }
                    }

                    // Errors leave the button as it was and are only passed to the base observer
                    // and recorded.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        DDLogger.recordThrowable(TAG, throwable)
                    }
                }))
    }
}
