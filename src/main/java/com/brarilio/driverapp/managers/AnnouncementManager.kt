/*
 * Caches the current driver's announcements in memory. The first call, or the first call after
 * clearCache, fetches them from the API and stores them. Later calls emit the stored list without
 * a request. Fetch errors are logged and still passed on to the subscriber.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.api.DasherApi
import com.brarilio.driverapp.helpers.PapertrailManager
import com.brarilio.driverapp.models.Announcement
import io.reactivex.Observable
import javax.inject.Inject

class AnnouncementManager @Inject constructor(private val dasherApi: DasherApi,
                                              private val papertrailManager: PapertrailManager) {

    /**
     * Used only as a loaded flag: zero means "fetch on the next call".
     */
    private var cacheUpdateTime: Long = 0

    private val allAnnouncements = ArrayList<Announcement>()

    fun getAllAnnouncements(): Observable<List<Announcement>> {
        // The check runs when the method is called, not on subscribe, so calls made before a fetch
        // completes each start their own fetch.
        if (cacheUpdateTime == 0L) { // if 0, trigger api call

            // use api to fetch all announcements
            return dasherApi.getAnnouncements("me")
                    .doOnError { throwable -> papertrailManager.logInfo(TAG, "Unable to get announcements: " + throwable.localizedMessage) }
                    .flatMap { announcements ->
                        allAnnouncements.clear()
                        allAnnouncements.addAll(announcements)
                        cacheUpdateTime = System.currentTimeMillis()
                        // The cache list itself is emitted, not a copy, so a later refresh changes
                        // it in place.
                        return@flatMap Observable.just(allAnnouncements)
                    }
        } else {
            return Observable.just(allAnnouncements)
        }
    }

    fun clearCache() {
        // The list is kept; only the next getAllAnnouncements call refetches it.
        cacheUpdateTime = 0
    }

    companion object {
        private const val TAG = "AnnouncementManager"
    }
}
