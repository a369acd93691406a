/*
 * Runs the sign-and-tip screen. onResume fetches the delivery. The tip buttons and the custom
 * dialog set tipAmountCents, and finishing a signature enables confirm. onClickConfirm writes the
 * signature to a JPEG, then either opens the email-verification dialog or uploads the tip and
 * signature. init must run first, because every handler reads its lateinit fields.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip

import android.content.Context

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.error.S3UploadFailedException
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.GlobalVariableManager
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.DeliveryReceipt
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper
import com.brarilio.driverapp.util.StorageUtils

import java.io.File

class SignAndTipPresenter(
        val taskManager: TaskManager,
        val inAppTippingSubmissionManager: InAppTippingSubmissionManager,
        val globalVariableManager: GlobalVariableManager
)
    : BasePresenterImpl(), SignAndTipContract.Presenter {

    /**
     * These are set only by init. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var deliveryId: String
    private lateinit var view: SignAndTipContract.View
    private var listener: SignAndTipContract.Listener? = null

    /**
     * Starts at 0 and holds the last accepted choice. If confirm is pressed with no tip chosen, 0
     * is submitted.
     */
    private var tipAmountCents : Int = 0

    /**
     * Stays null until the first fetch succeeds. The tip handlers dereference it with !!.
     */
    var delivery: Delivery? = null

    override fun init(view: SignAndTipContract.View, context: Context, deliveryId: String, listener: SignAndTipContract.Listener?) {
        this.view = view
        this.context = context
        this.deliveryId = deliveryId
        this.listener = listener
    }

    override fun onCreate() {
        view.setConfirmButtonEnabled(false)
    }

    override fun onResume() {
        // The spinner shows only on the first load. Later resumes refresh the delivery without
        // blocking the screen.
        if (delivery == null) {
            view.setLoadingEnabled(true)
        }
        subscriptions.add(taskManager.getDeliveryV2(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    this@SignAndTipPresenter.delivery = delivery
                    // Index 1 marks the 10% suggestion as the default.
                    view.showTipSuggestions(TIP_SUGGESTED_PERCENTAGES, 1)
                    view.setSignatureRequestMessage(context.getString(R.string.please_provide_your_signature_below_to_confirm, delivery.consumer.firstName))
                    view.setLoadingEnabled(false)
                }) { error ->
                    view.setLoadingEnabled(false)
                    view.showError(RxErrorManager.getErrorFromThrowable(error))
                }
        )

    }

    override fun onClickClearSignature() {
        view.clearSignature()
        view.setConfirmButtonEnabled(false)
    }


    override fun onClickCustomTipButton() {
        view.showCustomTipDialog()
    }

    override fun onInputCustomTipAmount(tipAmountCents: Int) {
        // The cap is a fraction of the subtotal. For example, with a threshold of 0.5 and a
        // subtotal of 4000, an input of 30 is below the minimum of 50, 2500 is too high, and 1200
        // is kept. A rejected amount leaves tipAmountCents unchanged.
        val maximumTipAmount = (globalVariableManager.getDasherInputTipPercentageThreshold() * delivery!!.subtotal).toInt()
        if (tipAmountCents < TIP_MIN_AMOUNT_CENTS) {
            view.showTipAmountAlert(context.getString(R.string.tip_amount_too_low),
                    context.getString(R.string.tip_amount_too_low_message))
        } else if (tipAmountCents > maximumTipAmount) {
            view.showTipAmountAlert(context.getString(R.string.tip_amount_too_high),
                    context.getString(R.string.tip_amount_too_high_message, Pay.convertPayToString(tipAmountCents)))
        } else {
            this.tipAmountCents = tipAmountCents
            view.showTipAmount(Pay.convertPayToString(tipAmountCents))
        }
    }

    override fun onClickTipAmount(index: Int) {
        val percent = TIP_SUGGESTED_PERCENTAGES[index]
        // The percent is applied to the subtotal and the result is truncated. Index 2 (15%) on a
        // subtotal of 4000 gives 600. Indexes outside 0..3 throw.
        tipAmountCents = (percent.toFloat() / 100.0 * delivery!!.subtotal.toFloat()).toInt()
        view.showTipAmount(Pay.convertPayToString(tipAmountCents))
    }

    override fun onClickConfirm() {
        // The name includes deliveryId, so each delivery gets its own file name.
        val signatureReceiptPath = String.format(SIGNATURE_IMAGE_FILE_PATH, deliveryId)
        val file: File = StorageUtils.createImageFile(signatureReceiptPath)
        view.compressSignatureToJpeg(file)


        // When this is true, submitTipAmount is not called here; submission is left to the dialog.
        val shouldShowDialog = shouldShowEmailVerification()


        if (shouldShowDialog) {
            BILogger.driveEmailVerificationShowVerificationPrompt(deliveryId, tipAmountCents)
            view.showTipVerificationDialog(delivery!!, file.absolutePath, tipAmountCents)
        } else {
            submitTipAmount(tipAmountCents, file)
        }
    }

    override fun onFinishDrawingSignature() {
        view.setConfirmButtonEnabled(true)
    }

    override fun onClickCheckTip() {
        view.showCustomTipDialog()
    }

    override fun shouldShowEmailVerification() : Boolean {
        if (delivery == null){
            return false
        }

        // The type must be exactly "email", and a tip of 0 always skips the dialog.
        return (delivery!!.driveVerificationType == "email") && !delivery!!.driveVerificationData.isNullOrEmpty() && tipAmountCents > 0
    }

    private fun submitTipAmount(tipAmountToSubmit: Int, receiptFile: File) {
        // On success only the listener is told; the loading state is not changed.
        subscriptions.add(inAppTippingSubmissionManager.submitInAppTipWithSignature(deliveryId, tipAmountToSubmit, receiptFile.absolutePath, null)
                .compose(RxHelper.applySchedulers())
                .subscribe({
                    listener?.onSubmitTipAndSignature(tipAmountToSubmit, receiptFile.absolutePath)
                }, {
                    // S3 upload failures show a fixed message. All other errors are worded by
                    // RxErrorManager.
                    if (it is S3UploadFailedException) {

                        val error = context.getString(R.string.image_upload_error)
                        view.showError(error)

                    } else {
                        val error = RxErrorManager.getErrorFromThrowable(it)
                        view.showError(error)
                    }
                }
                )
        )
    }


    companion object {
        val SIGNATURE_IMAGE_FILE_PATH = "doordash_drive_signature_%s.jpg"
        /**
         * These percents skip the minimum, so the 0 option yields a tip of 0.
         */
        val TIP_SUGGESTED_PERCENTAGES = listOf(0, 10, 15, 20)
        val TIP_MIN_AMOUNT_CENTS = 50
    }
}
