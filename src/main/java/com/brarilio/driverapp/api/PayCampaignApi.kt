/*
 * Fetches the current driver's pay campaign intervals through a Retrofit service built once per
 * instance. The request names the extra fields it wants by placing several values under the same
 * "extra" key and passing them to the service as a query map.
 */
package com.brarilio.driverapp.api

import com.brarilio.driverapp.helpers.MultiMap
import com.brarilio.driverapp.models.PayCampaign
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

class PayCampaignApi @Inject constructor(retrofit: Retrofit) {

    /**
     * Retrofit generates the implementation of the private interface here, once per PayCampaignApi
     * instance.
     */
    private val payCampaignService: PayCampaignService = retrofit.create(PayCampaignService::class.java)

    fun getPayCampaignList(): Observable<List<PayCampaign>> {
        val fieldParams = MultiMap<String, String>()
        // Every field name goes under the single key "extra". With an ordinary Map each put would
        // replace the one before, so keeping all five values depends on MultiMap.
        fieldParams.put(PARAM_EXTRA, STARTING_POINT_ID)
        fieldParams.put(PARAM_EXTRA, ACTIVATION_TIME)
        fieldParams.put(PARAM_EXTRA, ACTIVE_UNTIL_TIME)
        fieldParams.put(PARAM_EXTRA, LOCATION)
        fieldParams.put(PARAM_EXTRA, DESCRIPTIONS)
        // The literal "me" is sent as the dasher query value instead of an id.
        return payCampaignService.getPayCampaignList("me", fieldParams)
    }

    private interface PayCampaignService {

        @GET("v1/dasher_pay_campaign_intervals/")
        fun getPayCampaignList(@Query("dasher") dasherId: String,
                               @QueryMap fieldParams: Map<String, String>): Observable<List<PayCampaign>>

    }

    companion object {
        private const val PARAM_EXTRA = "extra"
        private const val STARTING_POINT_ID = "starting_point_id"
        private const val ACTIVATION_TIME = "activation_time"
        private const val ACTIVE_UNTIL_TIME = "active_until_time"
        private const val LOCATION = "location"
        private const val DESCRIPTIONS = "descriptions"
    }
}
