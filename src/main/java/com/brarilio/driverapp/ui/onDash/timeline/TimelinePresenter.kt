/*
 * On each resume, waits until both the current dash and the pay campaign list have arrived. It
 * then looks up the campaign for the dash's starting point and, if one is found, passes it to the
 * bound view. bindView must be called before onResume, because the view is a lateinit property.
 */
package com.brarilio.driverapp.ui.onDash.timeline

import com.brarilio.driverapp.helpers.DDLogger
import com.brarilio.driverapp.managers.DashManager
import com.brarilio.driverapp.managers.PayCampaignManager
import com.brarilio.driverapp.models.PayCampaign
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.RxHelper
import javax.inject.Inject
import rx.Observable
import rx.Subscriber
import rx.functions.Func2

/**
 * Loads the pay campaign for the current dash and passes it to the view's adapter.
 */
class TimelinePresenter @Inject constructor(private val dashManager: DashManager, private val campaignManager: PayCampaignManager) : BasePresenterImpl(), TimelineContract.Presenter {


    private val TAG = TimelinePresenter::class.java.simpleName

    lateinit var view: TimelineContract.View
    override fun bindView(view: TimelineContract.View) {
        this.view = view
    }

    override fun onResume() {
        // zip emits only after both sources have produced a value. The list itself is not read,
        // and the campaign comes from getPayCampaign using the dash's startingPointId.
        Observable.zip(dashManager.currentDashV2, campaignManager.getPayCampaignList(), Func2<Shift, List<PayCampaign>, PayCampaign?> { currentDash, payCampaignList ->
            campaignManager.getPayCampaign(currentDash.startingPointId)
        })
                .compose(RxHelper.applySchedulers())
                .subscribe(object : Subscriber<PayCampaign?>() {
                    override fun onCompleted() {}

                    override fun onError(throwable: Throwable?) {
                        // Errors are only logged, and the view keeps whatever it showed before.
                        DDLogger.recordThrowable(TAG, throwable)
                    }

                    // A null result means no campaign matched, and the view is left unchanged.
                    override fun onNext(payCampaign: PayCampaign?) {
                        if (payCampaign != null) {
                            view.setAdapter(payCampaign)
                        }
                    }
                })

    }
}
