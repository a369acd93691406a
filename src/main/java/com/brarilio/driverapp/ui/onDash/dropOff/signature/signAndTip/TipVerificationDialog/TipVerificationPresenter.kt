/*
 * Runs the email check that a dialog shows before a signed tip is submitted. `init` must run first
 * because it fills the lateinit fields the other methods read. `onResume` loads the delivery once
 * and shows its masked email. `onClickVerifyEmail` submits the tip, signature URL and typed guess
 * together. On success the dialog closes and the listener is told; on failure each error is mapped
 * to a view message.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog

import android.content.Context

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.error.DeliveryReceiptsApiError
import com.brarilio.driverapp.api.error.S3UploadFailedException
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper

class TipVerificationPresenter(
    private val taskManager: TaskManager,
    private val inAppTippingSubmissionManager: InAppTippingSubmissionManager
) : BasePresenterImpl(), TipVerificationContract.Presenter {
    /**
     * Accessing any of these lateinit fields before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var context: Context
    private lateinit var view: TipVerificationContract.View
    private lateinit var listener: TipVerificationContract.Listener
    private lateinit var deliveryId: String
    private lateinit var imageUrl: String
    private var tipAmountToSubmit = 0
    /**
     * Caches the loaded delivery. A non-null value stops `onResume` from fetching again, while a
     * failed fetch leaves it null, so the next resume retries.
     */
    var delivery: Delivery? = null

    override fun init(
        view: TipVerificationContract.View,
        context: Context,
        listener: TipVerificationContract.Listener,
        deliveryId: String,
        imageUrl: String,
        tipAmountToSubmit: Int
    ) {
        this.view = view
        this.context = context
        this.listener = listener
        this.deliveryId = deliveryId
        this.imageUrl = imageUrl
        this.tipAmountToSubmit = tipAmountToSubmit
    }

    override fun onResume() {
        if (delivery == null) {
            // The subscription is added to `subscriptions`, so the pending request is tracked
            // alongside the presenter's other work.
            subscriptions.add(taskManager.getDeliveryV2(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe({ delivery ->
                    this.delivery = delivery
                    val maskEmail = delivery.driveVerificationData
                    view.setMaskEmail(maskEmail)
                }) { e -> view.showError(RxErrorManager.getErrorFromThrowable(e)) })
        }
    }

    override fun onClickBackButton() {
        view.dismissDialog()
    }

    override fun onClickVerifyEmail() {
        // Log tapping verify button in email gate
        BILogger.driveEmailVerificationTappedVerify(
            deliveryId,
            view.getEmailGuessText(),
            tipAmountToSubmit
        )

        // The guess is read from the view again at tap time, so the submitted text matches the
        // logged text only if it was not edited in between.
        subscriptions.add(inAppTippingSubmissionManager.submitInAppTipWithSignature(
            deliveryId,
            tipAmountToSubmit,
            imageUrl,
            view.getEmailGuessText()
        )
            .compose(RxHelper.applySchedulers())
            .subscribe({ deliveryReceipt ->
                view.dismissDialog()
                if (listener != null) {
                    val tipAmount = tipAmountToSubmit
                    listener.onTipSubmissionSucceededFromDialog(tipAmount, imageUrl)
                }
            }) { e ->
                if (e is S3UploadFailedException) {
                    // Upload failures get a fixed localized message instead of the throwable's
                    // text.
                    view.showError(context.getString(R.string.image_upload_error))
                } else if (e is DeliveryReceiptsApiError) {
                    // Error code 1 is a wrong email guess; other codes show the error's message
                    if (e.errorCode == 1) {
                        // Log wrong attempt with remaining attempts in email gate
                        BILogger.driveEmailVerificationWrongGuess(deliveryId, e.remainingAttempts)
                        // With `remainingAttempts` 0 the out-of-attempts state shows, while 2
                        // shows only the wrong-guess warning.
                        if (e.remainingAttempts <= 0) {
                            // After attempts run out, any later verify tap logs and submits a tip
                            // amount of 0.
                            tipAmountToSubmit = 0
                            view.showOutOfRemainingAttempts()
                        } else {
                            view.showWrongGuessWarning()
                        }
                    } else {
                        view.showError(RxErrorManager.getErrorFromThrowable(e))
                    }
                } else {
                    view.showError(RxErrorManager.getErrorFromThrowable(e))
                }
            })
    }

    override fun onInputEmailGuess() {
        view.updateVerifyButton()
    }
}
