/*
 * Fetches pay campaigns, groups them by starting point and caches that grouping for an hour so
 * repeated requests reuse it. getPayCampaignList narrows the cached map to one currently relevant
 * campaign per starting point and stores the result in campaignsToShow, which getPayCampaign then
 * searches synchronously. getPayCampaign finds nothing until getPayCampaignList has emitted, and
 * clearCache empties both the map and the shown list so the next request goes back to the API.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.R
import com.brarilio.driverapp.api.PayCampaignApi
import com.brarilio.driverapp.helpers.DateHelper
import com.brarilio.driverapp.helpers.ResourceProvider
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.models.PayCampaign
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import rx.Observable

@Singleton
class PayCampaignManager @Inject constructor(
    private val payCampaignApi: PayCampaignApi,
    private val resourceProvider: ResourceProvider
): DataCache {
    private var payCampaignUpdatedAt: DateTime? = null
    private val CACHE_EXPIRE_MINUTES = 60

    //only campaigns starting within this many minutes from now are shown
    private val LATEST_START_TIME_MINUTES_TO_SHOW = 60

    internal var campaignsToShow: List<PayCampaign> = listOf()
    private var campaignMap: Map<Int, ArrayList<PayCampaign>> = mapOf()

    /**
     * On a cache miss, campaigns are bucketed by startingPointId in the order the API returns
     * them, and that order decides which campaign getPayCampaignList picks for each starting
     * point.
     */
    private fun getPayCampaignMap(): Observable<Map<Int, ArrayList<PayCampaign>>> {
        return if (hasCacheExpired()){
            payCampaignApi.getPayCampaignList()
                .concatMap {
                    val map = mutableMapOf<Int, ArrayList<PayCampaign>>()
                    for (pay in it){
                        if (map.containsKey(pay.startingPointId)){
                            map[pay.startingPointId]?.add(pay)
                        } else {
                            map[pay.startingPointId] = arrayListOf(pay)
                        }
                    }
                    Observable.just(map.toMap())
                }.doOnNext {
                    // Stamping the fetch time here restarts the 60 minute window checked by
                    // hasCacheExpired.
                    updatePayCampaign(it)
                }
        } else {
            Observable.just(campaignMap)
        }
    }

    fun getPayCampaignList(): Observable<List<PayCampaign>> {
        return getPayCampaignMap()
            .map {
                val payList = arrayListOf<PayCampaign>()
                // Example: at 14:00 the cutoff is 15:00, so a campaign starting at 14:45
                // qualifies, while one starting at 15:10 is skipped until a later call.
                val latestStartTimeToShow = DateHelper.addMinutes(DateTime.now().toDate(), LATEST_START_TIME_MINUTES_TO_SHOW)
                //for each starting point, keep only the first campaign that has not ended and starts before latestStartTimeToShow
                it.values.forEach conditionTest@{ value: ArrayList<PayCampaign> ->
                    for (pay in value){
                        if (pay.activeUntilTime > DateTime.now().toDate() && pay.activationTime < latestStartTimeToShow){
                            payList.add (pay)
                            // Returning from the labelled lambda ends the scan of this starting
                            // point's list only, and forEach moves on to the next starting point.
                            return@conditionTest
                        }
                    }
                }
                return@map payList.toList()
            }.doOnNext {
                campaignsToShow = it
            }
    }

    /**
     * Builds display lines: a minimum hourly pay line when minHourPay is positive, otherwise a
     * per-delivery bonus line, then the active time range, then the campaign's constraint strings.
     */
    fun getPayCampaignDescription(payCampaign: PayCampaign) : ArrayList<String> {
        val descriptionList = arrayListOf<String>()
        if (payCampaign.minHourPay > 0){
            descriptionList.add(resourceProvider.getString(R.string.min_hourly_pay_with_dollar, Pay.convertPayToString(payCampaign.minHourPay)))
        } else {
            descriptionList.add(resourceProvider.getString(R.string.earn_extra_dollar_per_delivery, Pay.convertPayToString(payCampaign.bonusPay)))
        }

        descriptionList.add(resourceProvider.getString(R.string.dash_between, DateHelper.timeString(payCampaign.activationTime), DateHelper.timeString(payCampaign.activeUntilTime)))

        descriptionList.addAll(payCampaign.constraints)

        return descriptionList
    }

    /**
     * Returns the first match in campaignsToShow, or null when that list is empty or holds no
     * campaign for this starting point.
     */
    fun getPayCampaign(startingPointId: Int): PayCampaign? {
        for (pay in campaignsToShow){
            if (pay.startingPointId == startingPointId) {
                return pay
            }
        }
        return null
    }

    private fun updatePayCampaign(map: Map<Int, ArrayList<PayCampaign>>){
        payCampaignUpdatedAt = DateTime.now()
        campaignMap = map
    }

    /**
     * Expired when nothing has been fetched yet or the fetch time plus 60 minutes is before now.
     * For example, a fetch at 09:00 is still fresh at 09:59 and expired at 10:01.
     */
    override fun hasCacheExpired(): Boolean {
        return !(payCampaignUpdatedAt != null &&
                  payCampaignUpdatedAt?.plusMinutes(CACHE_EXPIRE_MINUTES)?.isBeforeNow() == false)
    }

    override fun clearCache() {
        payCampaignUpdatedAt = null
        campaignsToShow = listOf()
        campaignMap = mapOf()
    }

    override fun refreshCache() {
    }
}
