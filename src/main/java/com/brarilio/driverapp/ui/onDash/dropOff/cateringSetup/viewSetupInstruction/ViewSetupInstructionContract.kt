package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction

import android.content.Context
import android.net.Uri

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

/**
 * Holds the screen's View, Presenter and Listener contracts, grouped for namespacing only.
 */
class ViewSetupInstructionContract {
    interface View : BaseView {

        /**
         * Read when the take-photo button is tapped and passed to the listener as isSetupWaived.
         */
        val setupWaivedCheckBoxState: Boolean

        /**
         * Open an image viewer for image uri passed
         */
        fun openImageViewerForImage(imageUri: Uri)

        /**
         * Show catering setup into dialog
         */
        fun showCateringSetupIntroDialog()

        /**
         * Show instructions photo url.
         */
        fun showInstructionPhoto(instructionURL: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Must run before onCreate, which uses the view and deliveryId stored here.
         */
        fun init(view: View, listener: Listener, context: Context, deliveryId: String)

        /**
         * On request for opening instruction image viewer.
         */
        fun onClickInstructionImage()

        /**
         * On tapped take a picture button. It will call the listener.
         */
        fun onClickTakePhotoButton()
    }

    interface Listener {
        fun onClickTakePhotoButton(isSetupWaived: Boolean)
    }
}
