/*
 * Defines the two sides of the check-in screen. The presenter is set up by init with a view, a
 * context and a dash id, and receives the confirm, unassign, accept-terms and confirm-unassign
 * clicks. The view shows what the presenter decides: the title, list items, buttons, dialogs,
 * errors and navigation.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn

import android.content.Context
import android.support.v7.widget.RecyclerView
import com.brarilio.driverapp.models.DasherTermsOfService
import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView
import eu.davidea.flexibleadapter.items.IFlexible

interface CheckInContract {

    interface View : BaseView {
        fun showTosDialog(dasherTos: DasherTermsOfService)

        fun setTitle(title: String)

        fun showConfirmButton(text: String)

        fun setAdapterItems(items: List<@JvmSuppressWildcards IFlexible<RecyclerView.ViewHolder>>)

        fun setConfirmButtonEnabled(enabled: Boolean)

        fun goToMainActivity()

        fun goToOnADashActivity()

        fun showUnassignButton(text: String)

        fun showUnassignWarningDialog()

        fun showError(message: String?)
    }

    interface Presenter : BasePresenter {
        fun init(view: View, context: Context, dashId: String)

        fun onClickConfirm()

        fun onClickUnassign()

        fun onClickAcceptTos()

        fun onClickConfirmUnassign()

    }

}
