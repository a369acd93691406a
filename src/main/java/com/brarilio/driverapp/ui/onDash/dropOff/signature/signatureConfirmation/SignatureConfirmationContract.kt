package com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation

import android.content.Context

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

import java.io.File
import java.io.FileNotFoundException

class SignatureConfirmationContract {
    /**
     * Receives the path of the file where the signature was saved once it is confirmed.
     */
    interface Listener {
        /**
         * Handler for the action when a signature is submitted to Cx by DD
         * @param signatureFilePath Path of file where the signature was saved
         */
        fun onSubmitSignature(signatureFilePath: String)
    }

    interface View : BaseView {
        fun setSignatureRequestMessage(message: String)

        fun setConfirmButtonEnabled(enabled: Boolean)

        fun setLoadingEnabled(enabled: Boolean)

        fun clearSignature()

        fun showError(error: String)

        /**
         * Writes the drawn signature into the given file. It throws FileNotFoundException when the
         * file cannot be opened and returns whether compression succeeded.
         */
        @Throws(FileNotFoundException::class)
        fun compressSignatureToJpeg(file: File): Boolean
    }

    interface Presenter : BasePresenter {
        /**
         * The listener defaults to null, so a confirmed signature may have no receiver.
         */
        fun init(view: View,
                 context: Context,
                 deliveryId: String,
                 listener: Listener? = null)

        fun onClickConfirm()

        fun onClickClearSignature()

        fun onFinishDrawingSignature()
    }
}
