/*
 * Loads a delivery by id when the screen resumes, then either lists its contacts, goes straight to
 * the methods of a single contact, or reports that none exist. Picking a contact requests a masked
 * phone number for the delivery and that contact's masking code, stores it in
 * selectedContactPhoneNumber and shows call and text options. The call and text buttons then hand
 * the stored number to the view. init must run before onResume or any click, since view and
 * deliveryId are lateinit.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog

import com.brarilio.driverapp.R
import com.brarilio.driverapp.helpers.RxErrorManager
import com.brarilio.driverapp.managers.PhoneMaskingManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.models.DeliveryContact
import com.brarilio.driverapp.models.PhoneNumber
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.RxHelper

import rx.functions.Action1

/**
 * Shared presenter responsible for fetching delivery contacts/consumers
 * and displaying contact methods to interact with them.
 *
 * [deliveryId] property should be set on [init]
 */
class DeliveryContactPresenter(private val taskManager: TaskManager, private val phoneMaskingManager: PhoneMaskingManager) : BasePresenterImpl(), DeliveryContactContract.Presenter {

    private lateinit var view: DeliveryContactContract.View
    private lateinit var deliveryId: String

    /**
     * Holds the result of the fetch in onResume and supplies the consumer's full name for customer
     * contacts.
     */
    var delivery: Delivery? = null

    /**
     * Reset at the start of each contact selection and set only when masking succeeds.
     */
    var selectedContactPhoneNumber: PhoneNumber? = null

    override fun init(view: DeliveryContactContract.View, deliveryId: String) {
        this.view = view
        this.deliveryId = deliveryId
    }

    override fun onResume() {
        // A cached delivery means later resumes keep the current screen instead of refetching. A
        // failed fetch, or one that onPause stopped, leaves it null, so the next resume retries.
        delivery?.let {
            // Do nothing. We already got the delivery.
        } ?: run {
            view.setTitle(null)
            view.setSubtitle(null)
            view.showProgress(view.getContext().getString(R.string.loading_contact_methods))

            subscriptions.add(taskManager.getDeliveryV2(deliveryId)
                .compose(RxHelper.applySingleSchedulers())
                .subscribe(object : Action1<Delivery> {
                    override fun call(d: Delivery) {
                        delivery = d

                        val contacts = d.contacts
                        val pickedUp = d.isPickedUp
                        // The word chosen by isPickedUp fills both the list title and the
                        // no-contacts error, so a picked-up delivery gets the dropoff wording.
                        val orderStatusDescription = if (pickedUp) view.getContext().getString(R.string._dropoff) else view.getContext().getString(R.string._pickup)

                        // Example: two contacts show the list and wait for onClickDeliveryContact,
                        // one contact skips the list, and zero contacts shows an error.
                        if (contacts.size > 1) {
                            // More than one contact.
                            view.setTitle(view.getContext().getString(R.string.contacts_for, orderStatusDescription))
                            view.setSubtitle(null)
                            view.showDeliveryContacts(contacts)
                        } else if (contacts.isNotEmpty()) {
                            // Only one contact available. Show contact methods now.
                            showContactMethodsForDeliveryContact(contacts.first())
                        } else {
                            // No contacts available. Show error
                            view.showError(view.getContext().getString(R.string.no_contacts_available, orderStatusDescription))
                        }
                    }
                }, object : Action1<Throwable> {
                    // RxErrorManager turns the failure into a message, which replaces the progress
                    // state.
                    override fun call(e: Throwable) = view.showError(RxErrorManager.getErrorFromThrowable(e))
                }))
        }
    }

    override fun onClickDeliveryContact(deliveryContact: DeliveryContact) = showContactMethodsForDeliveryContact(deliveryContact)

    /**
     * Ignored while no masked number is stored, such as during masking or after it failed.
     */
    override fun onClickCallButtonForContact() {
        selectedContactPhoneNumber?.let {
            view.startPhoneCallForNumber(it.phoneNumber)
        }
    }

    override fun onClickTextButtonForContact() {
        selectedContactPhoneNumber?.let {
            view.startTextMessageForNumber(it.phoneNumber)
        }
    }

    fun showContactMethodsForDeliveryContact(deliveryContact: DeliveryContact) {
        // Clear any previously selected number
        selectedContactPhoneNumber = null

        view.setTitle(view.getContext().getString(R.string.contact_dialog_title, deliveryContact.descriptor))
        view.setSubtitle(view.getContext().getString(R.string.contact_dialog_subtitle, deliveryContact.descriptor))
        view.showProgress(view.getContext().getString(R.string.masking_phone_number))

        // The request is scoped to the same deliveryId that init stored.
        phoneMaskingManager.getMaskedPhoneNumber(deliveryId, deliveryContact.maskingCode)
            .compose(RxHelper.applySingleSchedulers())
            .subscribe(object : Action1<PhoneNumber> {
                override fun call(phoneNumber: PhoneNumber) {
                    selectedContactPhoneNumber = phoneNumber

                    // Example: masking code "merchant" gives a call option only, and any other
                    // code, including "customer", also allows texting. The phone option is always
                    // offered.
                    val showText = deliveryContact.maskingCode != "merchant"
                    val contactName =
                        if (deliveryContact.maskingCode == "customer")
                            // Falls back to the descriptor when the delivery or its consumer name
                            // is not available.
                            delivery?.consumer?.fullName ?: deliveryContact.descriptor
                        else
                            deliveryContact.descriptor

                    view.showContactMethods(contactName, true, showText)
                }
            }, object : Action1<Throwable> {
                // A masking failure replaces the progress state with the error message.
                override fun call(e: Throwable) = view.showError(RxErrorManager.getErrorFromThrowable(e))
            })
    }
}
