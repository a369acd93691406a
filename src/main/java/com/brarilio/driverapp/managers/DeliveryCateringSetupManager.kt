/*
 * Records a catering setup photo for a delivery in three ordered steps. It asks the API for an
 * upload URL, PUTs the image there, then posts the query-free URL with the waived flag. A failure
 * at any step ends the chain with an error.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.api.DeliveryApi
import com.brarilio.driverapp.api.S3Api
import com.brarilio.driverapp.models.DeliveryCateringVerification
import java.io.File
import java.net.URL
import javax.inject.Inject
import rx.Observable

class DeliveryCateringSetupManager @Inject constructor(private val deliveryApi: DeliveryApi,
                                                       private val s3Api: S3Api) {

    /**
     * (url) destructures the first component of the object the generate call emits.
     */
    fun createCateringSetupVerfication(deliveryId: String, imageFilePath: String, isSetupWaived: Boolean): Observable<DeliveryCateringVerification> {
        return deliveryApi.generateDeliveryCateringVerificationUrl(deliveryId)
                .flatMap { (url) -> s3Api.uploadFileToS3(File(imageFilePath), URL(url)) }
                .flatMap { url -> deliveryApi.postDeliveryCateringVerification(deliveryId, url.toString(), isSetupWaived) }
    }

    fun getCateringSetupVerfication(deliveryId: String): Observable<List<DeliveryCateringVerification>> {
        return deliveryApi.getDeliveryCateringVerifications(deliveryId)
    }
}
