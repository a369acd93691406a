/*
 * Connects the explanation dialog to its presenter: the presenter receives the view through init
 * and sends back three strings through setContent, reading resources through getContext.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog

import android.content.Context

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

interface EarlyPreassignAccessExplanationContract {
    interface View : BaseView {
        fun setContent(title: String, qualificationInfo: String, timingBenefit: String)
        fun getContext(): Context
    }

    interface Presenter : BasePresenter {
        fun init(view: View)
    }
}
