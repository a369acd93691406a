/*
 * Drives the signature step of a delivery drop-off. It loads the delivery to personalise the
 * prompt, keeps the confirm button disabled until a signature is drawn, then saves the signature
 * as a JPEG and uploads it. init must be called before any other method, because view, context and
 * deliveryId are lateinit and every other method reads them. Each Rx subscription is added to the
 * inherited subscriptions container. A successful upload reports the file path to the optional
 * listener, and any failure is shown on the view.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation

import android.content.Context

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.error.S3UploadFailedException
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.RxHelper
import com.brarilio.driverapp.util.StorageUtils

import java.io.File

class SignatureConfirmationPresenter(
    val taskManager: TaskManager,
    val inAppTippingSubmissionManager: InAppTippingSubmissionManager,
    val globalVariableManager: GlobalVariableManager
) : BasePresenterImpl(), SignatureConfirmationContract.Presenter {

    private lateinit var view: SignatureConfirmationContract.View
    private var listener: SignatureConfirmationContract.Listener? = null
    private lateinit var context: Context
    var delivery: Delivery? = null
    private lateinit var deliveryId: String

    override fun init(view: SignatureConfirmationContract.View, context: Context, deliveryId: String, listener: SignatureConfirmationContract.Listener?) {
        this.view = view
        this.context = context
        this.deliveryId = deliveryId
        this.listener = listener
    }

    /**
     * Confirm starts disabled; only onFinishDrawingSignature enables it, and onClickClearSignature
     * disables it again.
     */
    override fun onCreate() {
        view.setConfirmButtonEnabled(false)
    }

    override fun onResume() {
        // show the loader only while no delivery has been loaded yet
        if (delivery == null) {
            view.setLoadingEnabled(true)
        }
        // The delivery is fetched again on every resume, while the loader shows only on the first
        // load; on error the loader is hidden and the throwable is turned into a message.
        subscriptions.add(
            taskManager.getDeliveryV2(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    this.delivery = delivery

                    // The consumer's first name fills the placeholder in the localized prompt.
                    val message = context.getString(R.string.please_provide_your_signature_below_to_confirm, delivery.consumer.firstName)
                    view.setSignatureRequestMessage(message)

                    // The loader is hidden once the load finishes.
                    view.setLoadingEnabled(false)
                }) { error ->
                    view.setLoadingEnabled(false)
                    view.showError(RxErrorManager.getErrorFromThrowable(error))
                })
    }

    override fun onClickClearSignature() {
        view.clearSignature()
        view.setConfirmButtonEnabled(false)
    }

    override fun onClickConfirm() {
        // For example, deliveryId "123" gives "doordash_drive_signature_123.jpg", so repeated
        // confirmations for the same delivery reuse one file name.
        val receiptFileName = String.format(SIGNATURE_IMAGE_FILE_PATH, deliveryId)
        val file = StorageUtils.createImageFile(receiptFileName)
        // The view writes the drawn signature into the file before its absolute path is handed to
        // the upload.
        view.compressSignatureToJpeg(file)
        submitSignature(file)
    }

    override fun onFinishDrawingSignature() {
        view.setConfirmButtonEnabled(true)
    }

    private fun submitSignature(receiptFile: File) {
        subscriptions.add(inAppTippingSubmissionManager.submitSignature(deliveryId, receiptFile.absolutePath)
            .compose(RxHelper.applySchedulers())
            .subscribe({ receipt ->
                listener?.onSubmitSignature(receiptFile.absolutePath)
            }) { throwable ->
                when (throwable) {
                    is S3UploadFailedException -> {
                        view.showError(context.getString(R.string.image_upload_error))
                    }
                    else -> view.showError(RxErrorManager.getErrorFromThrowable(throwable))
                }
            })
    }

    companion object {
        val SIGNATURE_IMAGE_FILE_PATH = "doordash_drive_signature_%s.jpg"
    }

}
