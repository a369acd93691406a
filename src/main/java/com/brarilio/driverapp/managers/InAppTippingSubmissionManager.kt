/*
 * Submits a delivery's tip along with a signature image and returns the resulting receipt. Each
 * method fetches a tip-submission upload URL, uploads the image through S3Api, and then posts the
 * tip with the stored file's query-free URL.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.api.DeliveryApi
import com.brarilio.driverapp.api.S3Api
import com.brarilio.driverapp.models.DeliveryReceipt
import java.io.File
import java.net.URL
import javax.inject.Inject
import rx.Observable

class InAppTippingSubmissionManager @Inject constructor(private val deliveryApi: DeliveryApi,
                                                        private val s3Api: S3Api) {

    /**
     * verificationGuess may be null and is forwarded unchanged.
     */
    fun submitInAppTipWithSignature(deliveryId: String, tipAmount: Int,
                                    imageFilePath: String, verificationGuess: String?): Observable<DeliveryReceipt> {
        return deliveryApi.generateTipSubmissionUrl(deliveryId)
                .flatMap { (url) -> s3Api.uploadFileToS3(File(imageFilePath), URL(url)) }
                .flatMap { url -> deliveryApi.postDeliveryInAppTip(deliveryId, tipAmount, url.toString(), verificationGuess) }
    }

    /**
     * Behaves like submitInAppTipWithSignature with a tip amount of 0 and a null verification
     * guess.
     */
    fun submitSignature(deliveryId: String, imageFilePath: String): Observable<DeliveryReceipt> {
        return deliveryApi.generateTipSubmissionUrl(deliveryId)
                .flatMap { (url) -> s3Api.uploadFileToS3(File(imageFilePath), URL(url)) }
                .flatMap { url -> deliveryApi.postDeliveryInAppTip(deliveryId, 0, url.toString(), null) }
    }
}
