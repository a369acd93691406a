/*
 * Defines the contract for the catering setup photo screen. The presenter takes camera, permission
 * and button events from the view. It drives the view through progress, error, camera, preview and
 * submit-button calls. It reports the finished verification to the listener, and Presenter.init
 * must supply the view, listener and delivery data first.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto

import android.content.Context
import android.net.Uri

import com.brarilio.driverapp.models.DeliveryCateringVerification
import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

class TakeSetupPhotoContract {
    interface View : BaseView {
        fun showProgress(message: String)
        fun hideProgress()
        fun showError(errorMessage: String)
        fun hasCameraPermission(): Boolean
        fun requestCameraPermissions()
        fun openCameraForUri(imageFileUri: Uri)
        fun showPhoto(imageFileUri: Uri)
        fun setSubmitButtonEnabled(isEnabled: Boolean)
    }

    interface Presenter : BasePresenter {
        fun init(view: View, listener: Listener, context: Context, deliveryId: String, isSetupWaived: Boolean)
        fun onClickRetakePhoto()
        fun onClickSubmit()
        fun onCameraCancelled()
        fun onCameraPermissionGranted()
        fun onCameraTookPhoto()
    }

    interface Listener {
        fun onSubmittedSetupVerification(deliveryCateringVerification: DeliveryCateringVerification)
    }
}
