package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog

import android.content.Context

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

/**
 * Groups the listener, view and presenter for the dialog that asks for an email guess before a tip
 * with a signature is submitted.
 */
class TipVerificationContract {
    interface Listener {

        /**
         * Handler for the action when a tip is submitted to Cx by DD
         * @param tipAmountToSubmit amount that is submitted
         * @param imageUrl          signature image url
         */
        fun onTipSubmissionSucceededFromDialog(tipAmountToSubmit: Int, imageUrl: String)
    }

    interface View : BaseView {
        fun setMaskEmail(maskEmail: String)

        fun updateVerifyButton()

        fun dismissDialog()

        fun showWrongGuessWarning()

        fun showOutOfRemainingAttempts()

        fun showError(error: String)

        /**
         * This is read twice per verify tap, once for logging and once for submission. Both reads
         * must return the same text.
         */
        fun getEmailGuessText(): String

        fun getContext(): Context
    }

    interface Presenter : BasePresenter {
        /**
         * Call this before any other presenter method. Every field it sets except the tip amount
         * is lateinit and throws if it is read before being set.
         */
        fun init(
            view: View,
            context: Context,
            listener: Listener,
            deliveryId: String,
            imageUrl: String,
            tipAmountToSubmit: Int
        )

        fun onClickBackButton()

        fun onClickVerifyEmail()

        fun onInputEmailGuess()
    }
}
