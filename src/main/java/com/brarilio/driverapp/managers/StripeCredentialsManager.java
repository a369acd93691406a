/*
 * Caches the most recent StripeCredentials for 60 minutes. On a miss it fetches them for the
 * current Dasher through StripeCredentialsApi. The credential field and its timestamp are set and
 * cleared together, so the timestamp alone decides whether the cached value is served.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.api.StripeCredentialsApi;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.StripeCredentials;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class StripeCredentialsManager implements StripeCredentialsDataSource {

    /**
     * Example: credentials stored at time t are still served at exactly t+60 min, because isBefore
     * is strict; they are refetched once the clock passes t+60 min.
     */
    private static final int CACHED_STRIPE_CREDENTIALS_EXPIRE_MINUTES = 60;

    @VisibleForTesting
    StripeCredentials stripeCredentials;

    @VisibleForTesting
    DateTime stripeCredentialsUpdatedAt;

    private DasherStateManager dasherStateManager;
    private StripeCredentialsApi stripeCredentialsApi;

    @Inject
    public StripeCredentialsManager(DasherStateManager dasherStateManager,
                                    StripeCredentialsApi stripeCredentialsApi) {
        this.dasherStateManager = dasherStateManager;
        this.stripeCredentialsApi = stripeCredentialsApi;
    }

    @Override
    public Observable<StripeCredentials> getStripeCredentials() {
        // On a hit, the cached value is emitted directly and neither DasherStateManager nor the
        // API is called.
        if (!hasCachedStripeCredentialsExpired()) {
            return Observable.just(stripeCredentials);
        }

        return dasherStateManager.getDasher()
                .concatMap(new Func1<Dasher, Observable<StripeCredentials>>() {
                    @Override
                    public Observable<StripeCredentials> call(Dasher dasher) {
                        return stripeCredentialsApi.getStripeCredentials(dasher);
                    }
                }).doOnNext(new Action1<StripeCredentials>() {
                    @Override
                    public void call(StripeCredentials stripeCredentials) {
                        StripeCredentialsManager.this.stripeCredentials = stripeCredentials;
                        StripeCredentialsManager.this.stripeCredentialsUpdatedAt = DateTime.now();
                    }
                });
    }

    @Override
    public void clearStripeCredentials() {
        // Nulling the timestamp makes the next getStartingPoints-style call miss the cache and
        // fetch again.
        stripeCredentials = null;
        stripeCredentialsUpdatedAt = null;
    }

    private boolean hasCachedStripeCredentialsExpired() {
        // A null timestamp, before the first fetch or after clearStripeCredentials, always counts
        // as expired.
        return stripeCredentialsUpdatedAt == null
                || stripeCredentialsUpdatedAt.plusMinutes(CACHED_STRIPE_CREDENTIALS_EXPIRE_MINUTES).isBefore(DateTime.now());
    }

}
