/*
 * Confirms and reports a closed store. onCreateView fills the body text with the restaurant name
 * and shows the stored image. onActionButtonClicked reads the image, ids and reopen dates from the
 * data store and sends them through drsApi.reportStoreClosed. bindView must run first, because the
 * three fields below are lateinit. The request runs on the io scheduler and its result arrives on
 * the main thread: success opens the pay screen or the chat screen, and failure always opens chat.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed

import android.content.Context

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.DrsApi
import com.brarilio.driverapp.models.ReportStoreClosedResponse
import com.brarilio.driverapp.ui.common.BasePresenterImpl

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class ConfirmStoreClosurePresenter @Inject constructor(
    private val drsApi: DrsApi
) : BasePresenterImpl(), ConfirmStoreClosureContract.Presenter {
    /**
     * All three fields are set together by bindView. Reading any of them earlier throws.
     */
    lateinit var confirmStoreClosureView: ConfirmStoreClosureContract.View
    lateinit var context: Context
    lateinit var storeClosedActivityDataStore: StoreClosedActivityDataStore

    override fun bindView(view: ConfirmStoreClosureContract.View, context: Context, storeClosedActivityDataStore: StoreClosedActivityDataStore) {
        this.confirmStoreClosureView = view
        this.context = context
        this.storeClosedActivityDataStore = storeClosedActivityDataStore
    }

    override fun onActionButtonClicked() {
        val imageFile = storeClosedActivityDataStore.imageFile
        val storeId = storeClosedActivityDataStore.delivery.restaurant.id
        val deliveryId = storeClosedActivityDataStore.delivery.id
        val deactivateUntil = storeClosedActivityDataStore.openAgainDate
        // The reopen date is sent in two forms, openAgainDate and openAgainDateTime, both
        // unchanged.
        val deactivateUntilDt = storeClosedActivityDataStore.openAgainDateTime

        reportStoreClosed(
            image = imageFile,
            storeId = storeId,
            deliveryId = deliveryId,
            deactivateUntil = deactivateUntil,
            deactivateUntilDt = deactivateUntilDt
        )
    }

    override fun onCreateView() {
        val bodyText = context.getString(R.string.confirm_store_closure_body, storeClosedActivityDataStore.delivery.restaurant.name)
        confirmStoreClosureView.setBodyText(bodyText)
        confirmStoreClosureView.setImage(storeClosedActivityDataStore.imageFile)
    }

    /**
     * This is public, so a caller can send values directly without going through the data store.
     */
    fun reportStoreClosed(
        image: File,
        storeId: String,
        deliveryId: String,
        deactivateUntil: String,
        deactivateUntilDt: String
    ) {
        drsApi.reportStoreClosed(image, storeId, deliveryId, deactivateUntil, deactivateUntilDt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ReportStoreClosedResponse> {
                // The disposable is added to disposables, which lets the base presenter drop a
                // pending request. The loading indicator appears at subscribe time, before the
                // upload starts.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    confirmStoreClosureView.showLoadingIndicator()
                }

                override fun onSuccess(reportStoreClosedResponse: ReportStoreClosedResponse) {
                    confirmStoreClosureView.hideLoadingIndicator()
                    // When pay applies, payAmount is written to the shared data store before the
                    // pay screen opens.
                    if (reportStoreClosedResponse.shouldShowPay()) {
                        storeClosedActivityDataStore.payAmount = reportStoreClosedResponse.payAmount
                        confirmStoreClosureView.showPayDasherScreen()
                    } else {
                        confirmStoreClosureView.showChatWithSupportScreen()
                    }
                }

                // Both outcomes hide the indicator first. On any error the user is sent to support
                // chat, not shown a retry.
                override fun onError(e: Throwable) {
                    confirmStoreClosureView.hideLoadingIndicator()
                    confirmStoreClosureView.showChatWithSupportScreen()
                }
            })
    }
}
