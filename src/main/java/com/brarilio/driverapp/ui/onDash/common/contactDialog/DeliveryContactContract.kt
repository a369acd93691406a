/*
 * Pairs a dialog view with its presenter: init supplies the view and a delivery id, then the
 * presenter switches the view between title, progress, error, contact-list and contact-method
 * states, and the view passes contact, call and text taps back.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog

import android.content.Context

import com.brarilio.driverapp.models.DeliveryContact
import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

/**
 * Shared [BaseView] and [BasePresenter] interface contracts for screens
 * which display methods for contacting the people involved in a delivery.
 */
class DeliveryContactContract {

    interface View : BaseView {
        fun getContext(): Context

        fun setTitle(title: String?)

        fun setSubtitle(subtitle: String?)

        fun showProgress(message: String)

        fun showError(errorMessage: String)

        fun showDeliveryContacts(deliveryContacts: List<DeliveryContact>)

        /**
         * includePhone and includeText decide which of the call and text options the view offers
         * for the named contact.
         */
        fun showContactMethods(contactName: String, includePhone: Boolean, includeText: Boolean)

        fun startPhoneCallForNumber(phoneNumber: String)

        fun startTextMessageForNumber(phoneNumber: String)
    }

    interface Presenter : BasePresenter {
        fun init(view: DeliveryContactContract.View, deliveryId: String)

        fun onClickDeliveryContact(deliveryContact: DeliveryContact)

        fun onClickCallButtonForContact()

        fun onClickTextButtonForContact()
    }
}
