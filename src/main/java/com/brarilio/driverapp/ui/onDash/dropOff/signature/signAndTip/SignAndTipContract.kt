/*
 * Defines how the sign-and-tip screen is split up. The Presenter receives user actions. The View
 * draws the screen and writes the signature image. The Listener is told once the tip and signature
 * have been submitted. All tip amounts are whole cents held in Int.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip

import android.content.Context

import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

import java.io.File
import java.io.FileNotFoundException

class SignAndTipContract {
    interface Presenter : BasePresenter {
        /**
         * Initializes the presenter
         * @param view The view to present
         * @param context The context
         * @param deliveryId The deliveryId
         * @param listener callback notified once the tip and signature are submitted
         */
        fun init(view: View, context: Context, deliveryId: String, listener: Listener? = null)

        fun onClickClearSignature()
        fun onClickCustomTipButton()
        /**
         * Takes an amount already in cents, not a formatted string.
         */
        fun onInputCustomTipAmount(tipAmountCents: Int)
        fun onClickTipAmount(index: Int)
        fun onClickConfirm()
        fun onFinishDrawingSignature()
        fun onClickCheckTip()

        fun shouldShowEmailVerification(): Boolean

    }

    interface View : BaseView {
        fun showError(error: String)
        fun setConfirmButtonEnabled(confirmButtonEnabled: Boolean)
        fun setLoadingEnabled(enabled: Boolean)
        fun setSignatureRequestMessage(signatureRequestMessage: String)
        fun showCustomTipDialog()
        fun showTipAmount(tip: String)
        /**
         * defaultIndex is a position in percentages and marks the suggestion shown as selected.
         */
        fun showTipSuggestions(percentages: List<Int>, defaultIndex: Int)
        fun showTipAmountAlert(errorType: String, errorMessage: String)
        fun clearSignature()
        /**
         * Writes the drawn signature into the given file. The presenter passes a file named after
         * the delivery.
         */
        @Throws(FileNotFoundException::class)
        fun compressSignatureToJpeg(file: File): Boolean
        fun showTipVerificationDialog(delivery: Delivery, fileUrl: String, tipAmountSubmnit: Int)
    }

    interface Listener {
        /**
         * signatureUrl is the absolute local path of the signature file, not a remote address.
         */
        fun onSubmitTipAndSignature(tipValue: Int, signatureUrl: String)
    }
}
