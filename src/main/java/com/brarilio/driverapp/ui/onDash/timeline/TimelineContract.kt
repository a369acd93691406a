/*
 * Pairs the timeline view, which receives a pay campaign to show, with a presenter that is given
 * that view through bindView.
 */
package com.brarilio.driverapp.ui.onDash.timeline

import com.brarilio.driverapp.models.PayCampaign
import com.brarilio.driverapp.util.BasePresenter

interface TimelineContract {

    interface View {
        fun setAdapter(campaign: PayCampaign)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View)
    }

}
