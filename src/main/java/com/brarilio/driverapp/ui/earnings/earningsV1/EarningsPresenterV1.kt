/*
 * Loads referral details and turns the referrer bonus into the state of the referral button on a
 * bound view. bindView must run before getReferralDetail delivers a result, because
 * earningsContractView is lateinit and the observer writes to it. The subscription is added to the
 * inherited disposables, and RxHelperRxjava2.applySchedulers chooses its threads.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1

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

class EarningsPresenterV1 @Inject constructor(
    private val referralManager: ReferralManager,
    private val resourceProvider: ResourceProvider
) : BasePresenterImpl(), EarningsContractV1.Presenter {

    private val TAG = EarningsPresenterV1::class.java.simpleName

    lateinit var earningsContractView: EarningsContractV1.View

    override fun getReferralDetail() {
        disposables.add(referralManager.getReferralDetails(null)
            .compose(RxHelperRxjava2.applySchedulers())
            .subscribeWith(object : BaseObserver<ReferralDetails>() {
                override fun onNext(referralDetails: ReferralDetails) {
                    val amount = referralDetails.referrerBonus
                    // A zero bonus hides the button. Any other value, including a negative one,
                    // shows it with the label.
                    if (amount == 0) {
                        earningsContractView.setReferralButtonVisibility(View.GONE)
                    } else {
                        earningsContractView.setReferralButtonVisibility(View.VISIBLE)
                        // Bonus is in cents; shown in whole currency units
                        val text = String.format(resourceProvider.getString(R.string.nav_referral_with_number), amount.div(100))
                        // Integer division drops the remainder, so a bonus of 2550 puts 25 in the
                        // label.
                        earningsContractView.setReferralButtonText(text)
                    }
                }

                // Besides the base observer's own handling, the error is recorded through
                // DDLogger. The view is not touched, so the button keeps its previous state.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    DDLogger.recordThrowable(TAG, throwable)
                }
            })
        )
    }

    override fun bindView(view: EarningsContractV1.View) {
        earningsContractView = view
    }
}
