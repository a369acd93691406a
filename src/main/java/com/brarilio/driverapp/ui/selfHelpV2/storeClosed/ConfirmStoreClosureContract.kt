/*
 * Contract for the store closure confirmation screen. The presenter gets its view, context and
 * data store through bindView, fills the screen in onCreateView, and on the action button shows
 * and hides loading, then opens one of two follow-up screens.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed

import android.content.Context

import com.brarilio.driverapp.util.BasePresenter

import java.io.File

interface ConfirmStoreClosureContract {
    interface Presenter : BasePresenter {
        fun bindView(view: View, context: Context, storeClosedActivityDataStore: StoreClosedActivityDataStore)

        fun onCreateView()
        fun onActionButtonClicked()
    }

    interface View {
        fun setImage(file: File)
        fun setBodyText(text: String)
        fun showPayDasherScreen()
        fun showChatWithSupportScreen()
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
    }
}
