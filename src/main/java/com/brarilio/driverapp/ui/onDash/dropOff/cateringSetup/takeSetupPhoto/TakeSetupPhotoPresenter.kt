/*
 * Runs the catering setup photo flow. On create it disables submit and creates one image file,
 * then either opens the camera on a FileProvider URI for that file or asks for camera permission.
 * After a photo is taken, the file is processed, previewed and submit is enabled. Submit uploads
 * the file path with the delivery id and waiver flag and passes the result to the listener. Rx
 * work goes into the inherited subscriptions collection, and init must run before onCreate because
 * every callback uses the lateinit view, listener and context.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto

import android.content.Context
import android.net.Uri
import android.support.v4.content.FileProvider

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.error.S3UploadFailedException
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager
import com.brarilio.driverapp.models.DeliveryCateringVerification
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.ImageFileUtils
import com.brarilio.driverapp.util.RxHelper
import com.brarilio.driverapp.util.StorageUtils

import java.io.File

class TakeSetupPhotoPresenter(
        private val deliveryCateringSetupManager: DeliveryCateringSetupManager,
        private val imageFileUtils: ImageFileUtils
) : BasePresenterImpl(), TakeSetupPhotoContract.Presenter {

    companion object {
        val CATERING_SETUP_IMAGE_FILE_NAME = "catering_setup_image.png"
    }

    /**
     * Set only by init; reading any of these three before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: TakeSetupPhotoContract.View
    lateinit var listener: TakeSetupPhotoContract.Listener
    lateinit var context: Context
    var deliveryId: String = ""
    var isSetupWaived: Boolean = false
    /**
     * Null until onCreate; while null, every camera, photo and submit path does nothing because of
     * the ?.let guards.
     */
    var cateringImageFile: File? = null


    override fun init(
            view: TakeSetupPhotoContract.View,
            listener: TakeSetupPhotoContract.Listener,
            context: Context,
            deliveryId: String,
            isSetupWaived: Boolean
    ) {
        this.view = view
        this.listener = listener
        this.context = context
        this.deliveryId = deliveryId
        this.isSetupWaived = isSetupWaived
    }

    override fun onCreate() {
        super.onCreate()
        view.setSubmitButtonEnabled(false)
        // Created once per screen, so each retake opens the camera on this same file.
        cateringImageFile = createCateringImageFile()
        showCameraOrRequestPermission()
    }

    override fun onClickRetakePhoto() {
        showCameraOrRequestPermission()
    }

    override fun onCameraCancelled() {
    }

    /**
     * Rechecks through showCameraOrRequestPermission, so a permission that is still missing is
     * requested again.
     */
    override fun onCameraPermissionGranted() {
        showCameraOrRequestPermission()
    }

    fun showCameraOrRequestPermission() {
        if (view.hasCameraPermission()) {
            // Skipped when the file has not been created yet, leaving the camera closed.
            cateringImageFile?.let {
                val photoURI = getUriForFile(it)
                view.openCameraForUri(photoURI)
            }
        } else {
            view.requestCameraPermissions()
        }
    }

    override fun onCameraTookPhoto() {
        cateringImageFile?.let {
            // Kept in subscriptions so the inherited presenter can dispose it; progress is shown
            // on subscribe and hidden on both success and error.
            subscriptions.add(
                    imageFileUtils.prepareFileForUpload(it, context)
                            .compose(RxHelper.applySingleSchedulers())
                            .doOnSubscribe { view.showProgress(context.getString(R.string.processing_image)) }
                            .subscribe(
                                    { imageFile ->
                                        BILogger.takeCateringFoodSetupPhoto(deliveryId)
                                        view.showPhoto(getUriForFile(imageFile))
                                        // Submit becomes possible only after a photo has been
                                        // processed successfully; on a processing error it stays
                                        // as it was.
                                        view.setSubmitButtonEnabled(true)
                                        view.hideProgress()
                                    },
                                    { throwable ->
                                        view.showError(context.getString(R.string.image_processing_error))
                                        view.hideProgress()
                                    }
                            )
            )
        }
    }

    override fun onClickSubmit() {
        // Disabled up front so the request cannot be sent twice while it runs, and both outcomes
        // enable it again. If the file is null it stays disabled.
        view.setSubmitButtonEnabled(false)
        cateringImageFile?.let {
            subscriptions.add(
                    deliveryCateringSetupManager.createCateringSetupVerfication(deliveryId, it.absolutePath, isSetupWaived)
                            .compose(RxHelper.applySchedulers())
                            .doOnSubscribe { view.showProgress(context.getString(R.string.submitting)) }
                            .subscribe(
                                    { deliveryCateringVerification ->
                                        BILogger.submitCateringFoodSetupPhoto(deliveryId)
                                        listener.onSubmittedSetupVerification(deliveryCateringVerification)
                                        view.setSubmitButtonEnabled(true)
                                        view.hideProgress()
                                    },
                                    { throwable ->
                                        if (throwable is S3UploadFailedException) {
                                            view.showError(context.getString(R.string.image_upload_error))
                                        } else {
                                            view.showError(RxErrorManager.getErrorFromThrowable(throwable))
                                        }
                                        view.setSubmitButtonEnabled(true)
                                        view.hideProgress()
                                    }
                            )
            )
        }
    }

    /**
     * Assigns the field as well as returning it, so the assignment in onCreate stores the same
     * file.
     */
    fun createCateringImageFile(): File {
        cateringImageFile = StorageUtils.createImageFile(CATERING_SETUP_IMAGE_FILE_NAME)
        return cateringImageFile!!
    }

    fun getUriForFile(file: File): Uri {
        // Wraps the file in a content URI under this FileProvider authority, so the camera app and
        // the preview can open it without a raw file path.
        return FileProvider.getUriForFile(context, "com.food.grab.dax.fileprovider", file)
    }

}
