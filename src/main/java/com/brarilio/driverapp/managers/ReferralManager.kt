/*
 * Loads referral details and referral lists from the API, caches the details fetched without a
 * utmMedium for an hour, and pushes every fetched details object to referralSubject for
 * subscribers. A non-null utmMedium always bypasses the cache and its result is not stored, while
 * a failed request falls back to the last cached details when there are any.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.api.ReferralApi
import com.brarilio.driverapp.models.Referral
import com.brarilio.driverapp.models.ReferralDetails
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class ReferralManager @Inject constructor(
    private val referralApi: ReferralApi
) : DataCache {

    var referrals: List<Referral>? = null
    private var referralDetails: ReferralDetails? = null
    private var referralUpdatedTime: DateTime? = null
    private var referralLists: List<Referral> = listOf()
    private val CACHE_EXPIRE_MINUTES = 60
    val referralSubject: PublishSubject<ReferralDetails> = PublishSubject.create()

    /**
     * Cached details are served only when the cache is fresh and utmMedium is null. The timestamp
     * is set only together with referralDetails, so a fresh cache means the details are non-null
     * for Observable.just.
     */
    fun getReferralDetails(utmMedium: String?): Observable<ReferralDetails> {
        return if (hasCacheExpired() || utmMedium != null) {
            referralApi.getReferralDetails(utmMedium)
                .doOnNext {
                    referralSubject.onNext(it)
                    if (utmMedium == null) {
                        referralDetails = it
                        referralUpdatedTime = DateTime.now()
                    }
                }.onErrorResumeNext(Function<Throwable, ObservableSource<out ReferralDetails>> { throwable ->
                    if (referralDetails != null) {
                        Observable.just<ReferralDetails>(referralDetails)
                    } else {
                        Observable.error(throwable)
                    }
                })
        } else {
            Observable.just(referralDetails)
        }
    }

    fun getReferralList(): Observable<List<Referral>> {
        return referralApi.getReferralList()
            .doOnNext { referralLists = it }
    }

    /**
     * Only the timestamp is reset, so referralDetails stays available as the error fallback after
     * clearing.
     */
    override fun clearCache() {
        referralUpdatedTime = null
    }

    override fun hasCacheExpired(): Boolean {
        return !(referralUpdatedTime != null &&
                referralUpdatedTime?.plusMinutes(CACHE_EXPIRE_MINUTES)?.isBeforeNow == false)
    }

    override fun refreshCache() {
    }
}
