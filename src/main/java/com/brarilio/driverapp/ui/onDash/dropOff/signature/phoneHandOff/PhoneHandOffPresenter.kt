/*
 * Shows one of two hand-off screens, picked by the handToCustomer flag given to init. One screen
 * passes the phone to the customer for a signature, and the other passes it back to the dasher.
 * The next button reports the same flag to the listener.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff

import android.content.Context

import com.brarilio.driverapp.R
import com.brarilio.driverapp.ui.common.BasePresenterImpl

class PhoneHandOffPresenter : BasePresenterImpl(), PhoneHandOffContract.Presenter {

    var handToCustomer: Boolean = false
    /**
     * Optional; when null, tapping next does nothing.
     */
    var listener: PhoneHandOffContract.Listener? = null
    lateinit var view: PhoneHandOffContract.View
    lateinit var context: Context

    override fun init(
        view: PhoneHandOffContract.View,
        listener: PhoneHandOffContract.Listener?,
        context: Context,
        handToCustomer: Boolean
    ) {
        this.view = view
        this.handToCustomer = handToCustomer
        this.context = context
        this.listener = listener
    }

    /**
     * showDescription is called only in the customer branch, which adds the false-signature
     * warning; the dasher branch sets title, subtitle and image only.
     */
    override fun onCreate() {
        if (handToCustomer) {
            view.showTitle(context.getString(R.string.signature_required))
            view.showSubTitle(context.getString(R.string.pass_to_customer))
            view.showDescription(context.getString(R.string.false_signature_warning))
            view.showImage(R.drawable.illustration_pass_screen_to_customer)
        } else {
            view.showTitle(context.getString(R.string.signature_thank_you))
            view.showSubTitle(context.getString(R.string.pass_to_dasher))
            view.showImage(R.drawable.illustration_pass_screen_to_dasher)
        }
    }

    override fun onClickNextButton() {
        // Sends back the flag that chose this screen's content, so the listener knows which way
        // the phone was passed.
        listener?.clickNextOnPhoneHandOff(handToCustomer)
    }
}
