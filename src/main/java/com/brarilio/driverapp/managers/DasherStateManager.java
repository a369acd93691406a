/*
 * Holds the signed-in dasher in memory with a 30-minute expiry and implements the DataCache
 * contract over it. setCurrentDasher and fetchCurrentDasher are the two writers. The first also
 * tags Papertrail, BILogger and Crashlytics with the dasher's identity and posts an
 * UpdateCurrentDasherEvent. The second only refreshes the cached fields from DasherApi. getDasher
 * reads through the cache, using hasCacheExpired to choose between the cached value and a network
 * fetch, while refreshCache instead queues a GetCurrentDasherJob on the JobManager.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dasher.UpdateCurrentDasherEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class DasherStateManager implements DataCache {
    private static final String TAG = "DasherStateManager";

    /**
     * Both writers set the expiry to now plus this many minutes, so a dasher cached at 10:00
     * counts as expired from just after 10:30.
     */
    private static final int CACHE_EXPIRATION_TIME_IN_MINUTES = 30;

    /**
     * currentDasher and currentDasherExpireTime are set and cleared together, and hasCacheExpired
     * treats either one being null as expired.
     */
    private Dasher currentDasher;
    private DateTime currentDasherExpireTime;

    private final JobManager jobManager;
    private final MainThreadEventBus mainThreadEventBus;
    private final PapertrailManager papertrailManager;

    private DasherApi dasherApi;

    public DasherStateManager(JobManager jobManager,
                              MainThreadEventBus mainThreadEventBus,
                              DasherApi dasherApi,
                              PapertrailManager papertrailManager) {
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.dasherApi = dasherApi;
        this.papertrailManager = papertrailManager;
    }

    /**
     * Returns the cached dasher without loading it, so it may be null.
     *
     * @deprecated Use getDasher or fetchCurrentDasher instead.
     */
    @Deprecated
    @Nullable
    public Dasher getCurrentDasher() {
        papertrailManager.logInfo(TAG, String.format("Get current dashers: %s",
                currentDasher == null ? "NULL" : currentDasher.toString()));
        return currentDasher;
    }

    public void setCurrentDasher(@NonNull Dasher dasher) {
        dasher.setCarDetails();

        // Dasher info that needs to be set for papertrail.
        papertrailManager.setCurrentDasher(dasher);

        // In order to do the same for logs further down than papertrail.
        BILogger.setUserAttributes(dasher.id, dasher.firstName, dasher.lastName, dasher.email);

        currentDasher = dasher;
        currentDasherExpireTime = DateTime.now().plusMinutes(CACHE_EXPIRATION_TIME_IN_MINUTES);

        // Crashlytics needs to know who is suffering.
        Crashlytics.setUserIdentifier(dasher.id);
        Crashlytics.setUserEmail(dasher.email);

        // The event is posted last, after the cache and expiry are updated, so a subscriber that
        // reads the cache when it receives the event sees the new dasher.
        mainThreadEventBus.post(new UpdateCurrentDasherEvent(true, null));
    }

    public String getPaymentAccountId() {
        return currentDasher == null ? null : currentDasher.paymentAccountId;
    }

    /**
     * Schedules a job that loads the current dasher.
     */
    @Override
    public void refreshCache() {
        papertrailManager.logInfo(TAG, "Refresh cache.");
        jobManager.addJob(new GetCurrentDasherJob());
    }

    /**
     * Returns the cached dasher, or fetches it from the server if the cache has expired.
     *
     * @return If current dasher is already loaded in cache, will return it immediately,
     * otherwise will pull from server.
     */
    public Observable<Dasher> getDasher() {
        // When the cache is still valid, currentDasher is non-null, because hasCacheExpired
        // returns true for a null dasher, so the just branch never emits null.
        if (hasCacheExpired()) {
            return fetchCurrentDasher();
        }
        return Observable.just(currentDasher);
    }

    public Observable<Dasher> fetchCurrentDasher() {
        // The doOnNext side effect refreshes the cache from each emitted dasher without posting an
        // event or updating the logging identities. On any error the cache is cleared before the
        // same error is passed on, so the next getDasher call goes back to the network.
        return dasherApi.getCurrentDasher()
                .doOnNext(new Action1<Dasher>() {
                    @Override
                    public void call(Dasher dasher) {
                        currentDasher = dasher;
                        currentDasherExpireTime = DateTime.now().plusMinutes(CACHE_EXPIRATION_TIME_IN_MINUTES);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Dasher>>() {
                    @Override
                    public Observable<Dasher> call(Throwable throwable) {
                        clearCache();
                        return Observable.error(throwable);
                    }
                });
    }

    @Override
    public void clearCache() {
        papertrailManager.logInfo(TAG, "Clear cache.");
        currentDasher = null;
        currentDasherExpireTime = null;
    }

    @Override
    public boolean hasCacheExpired() {
        boolean dasherDidExpire = currentDasher == null || currentDasherExpireTime == null
                || currentDasherExpireTime.isBefore(DateTime.now());

        papertrailManager.logInfo(TAG, String.format("Has cache expired: %b", dasherDidExpire));
        return dasherDidExpire;
    }

    public String getCurrentDasherId() {
        if (currentDasher == null) {
            return "";
        }
        return currentDasher.id;
    }

}
