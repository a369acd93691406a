/*
 * Drives the catering setup instruction screen. After init supplies the view, listener, context
 * and delivery id, onCreate logs the page view, shows the intro dialog if the tutorial is not yet
 * marked seen, and loads the delivery in the background. A tap on the take-photo button sends the
 * view's setup-waived checkbox state to the listener.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction

import android.content.Context
import android.util.Log

import com.brarilio.driverapp.managers.HintManager
import com.brarilio.driverapp.managers.TaskManager
import com.brarilio.driverapp.models.Delivery
import com.brarilio.driverapp.ui.common.BasePresenterImpl
import com.brarilio.driverapp.util.BILogger
import com.brarilio.driverapp.util.RxHelper

class ViewSetupInstructionPresenter(
    val taskManager: TaskManager,
    val hintManager: HintManager
) : BasePresenterImpl(), ViewSetupInstructionContract.Presenter {

    /**
     * Set only by a successful fetch in onCreate, so it stays null until that returns and if it
     * fails.
     */
    var delivery: Delivery? = null
    lateinit var view: ViewSetupInstructionContract.View
    lateinit var listener: ViewSetupInstructionContract.Listener
    lateinit var context: Context
    var deliveryId: String = ""

    override fun init(
        view: ViewSetupInstructionContract.View,
        listener: ViewSetupInstructionContract.Listener,
        context: Context,
        deliveryId: String
    ) {
        this.view = view
        this.listener = listener
        this.context = context
        this.deliveryId = deliveryId
    }

    /**
     * init must run first: view is lateinit, and deliveryId is used by both the logger and the
     * fetch.
     */
    override fun onCreate() {
        BILogger.viewCateringFoodSetupInstructionPage(deliveryId)

        // The tutorial is marked seen right after the dialog is shown, so later onCreate calls
        // skip it while the hint manager reports it seen.
        if (!hintManager.cateringSetupTutorialSeen) {
            view.showCateringSetupIntroDialog()
            hintManager.setCateringSetupTutorialSeen()
        }

        // On failure the error is only logged and delivery keeps its previous value.
        taskManager.getDeliveryV2(deliveryId)
            .compose(RxHelper.applySingleSchedulers())
            .subscribe(
                { returnedDelivery ->
                    delivery = returnedDelivery
                },
                { error -> Log.e("ViewSetupInstruction", "Failed to load delivery", error) }
            )
    }

    override fun onClickInstructionImage() {
    }

    override fun onClickTakePhotoButton() {
        // The checkbox is read at tap time, so the listener gets the driver's current choice.
        listener.onClickTakePhotoButton(view.setupWaivedCheckBoxState)
    }
}
