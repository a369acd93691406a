/*
 * Builds the explanation text for early preassign access from global cutoff values and the current
 * dasher's tier, then passes it to the view. init must run before onResume, because view is
 * lateinit and the subscriber reads it. onResume reads four global values once, subscribes to the
 * dasher stream and, on each emission, chooses the tier-specific title and qualification strings
 * before calling setContent. Errors are logged under the class's simple name, and the subscription
 * is added to subscriptions.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog

import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.managers.DasherStateManager
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.RxHelper
import com.brarilio.driverapp.helpers.DDLogger

class EarlyPreassignAccessExplanationPresenter(
    private val globalVariableManager: GlobalVariableManager,
    private val dasherStateManager: DasherStateManager
) : BasePresenterImpl(), EarlyPreassignAccessExplanationContract.Presenter {

    /**
     * Set only by init. If onResume emits before init runs, reading this throws.
     */
    private lateinit var view: EarlyPreassignAccessExplanationContract.View

    override fun init(view: EarlyPreassignAccessExplanationContract.View) {
        this.view = view
    }

    override fun onResume() {
        // These four values are copied into locals when onResume runs, so later dasher emissions
        // on this subscription still use these values.
        val earlyAccessOnTimeThreshold = globalVariableManager.preassignHighTierCutoffScore
        val earlyAccessMinDeliveries = globalVariableManager.preassignHighTierCutoffDeliveryCount
        val earlyAccessReleaseTime = globalVariableManager.preassignEarlyAccessRevealHour
        val regularAccessReleaseTime = globalVariableManager.preassignNormalAccessRevealHour

        // Each emission re-renders all three texts. Calling onResume again adds another
        // subscription.
        dasherStateManager.dasher
            .compose(RxHelper.applySchedulers())
            .subscribe({ dasher ->
                val context = view.getContext()

                val isHighTierDriveDasher = dasher.isHighDriveTier

                // Both the title and the qualification text depend only on isHighDriveTier.
                val titleText =
                    if (isHighTierDriveDasher)
                        context.getString(R.string.see_orders_early)
                    else
                        context.getString(R.string.how_to_see_orders_early)

                val qualificationText =
                    if (isHighTierDriveDasher)
                        // The qualified string receives only the on-time threshold.
                        context.getString(R.string.early_preassign_access_qualified, earlyAccessOnTimeThreshold)
                    else
                        context.getString(
                            R.string.early_preassign_access_not_qualified,
                            earlyAccessMinDeliveries,
                            earlyAccessOnTimeThreshold
                        )

                // The timing text is the same for both tiers: the early reveal hour comes first
                // and the normal hour second, each passed through DateHelper.timeString.
                val timingBenefitText = context.getString(
                    R.string.early_preassign_timing_benefit,
                    DateHelper.timeString(earlyAccessReleaseTime),
                    DateHelper.timeString(regularAccessReleaseTime)
                )

                view.setContent(titleText, qualificationText, timingBenefitText)
            },
                { error -> DDLogger.recordThrowable(EarlyPreassignAccessExplanationPresenter::class.java.simpleName, error) })
            .let(subscriptions::add)
    }
}
