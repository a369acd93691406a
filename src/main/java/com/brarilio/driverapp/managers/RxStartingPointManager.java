/*
 * Caches starting points fetched from the dasher API in a map keyed by id and answers lookups by
 * id or by location. getStartingPoints refreshes the whole map at most once every 60 minutes and
 * falls back to cached values when a fetch fails; getStartingPoint fills single entries without
 * touching the expiry time. startingPointForLatLng searches only what is already cached, so it
 * returns null until a fetch has filled the map. Both write paths give every stored point a
 * non-null polyline list, which the location search depends on.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.MapUtils;
import com.brarilio.driverapp.helpers.PolyUtil;
import com.brarilio.driverapp.models.StartingPoint;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class RxStartingPointManager {

    private static final String TAG = StartingPointManager.class.getSimpleName();
    private static final int CACHE_EXPIRATION_TIME_IN_MINUTES = 60;

    private DasherApi dasherApi;
    private Map<Integer, StartingPoint> startingPointMap = new HashMap<>();
    /**
     * Null until the first full refresh; getStartingPoint never sets it, so entries cached only
     * that way still leave the cache expired.
     */
    private DateTime cacheExpireTime;

    @Inject
    public RxStartingPointManager(DasherApi dasherApi) {
        this.dasherApi = dasherApi;
    }

    /**
     * Example: a full fetch at 10:00 sets expiry to 11:00, so calls before 11:00 return the map's
     * values as one list with no network call. The lock covers only building the Observable, not
     * the later fetch.
     */
    public synchronized Observable<List<StartingPoint>> getStartingPoints() {
        if (!hasCacheExpired()) {
            return Observable.from(startingPointMap.values()).toList();
        }

        return dasherApi.getStartingPoints()
                .doOnNext(new Action1<List<StartingPoint>>() {
                    @Override
                    public void call(List<StartingPoint> startingPoints) {
                        updateStartingPoint(startingPoints);
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<StartingPoint>>>() {
                    @Override
                    public Observable<? extends List<StartingPoint>> call(Throwable throwable) {
                        // A failed fetch surfaces as an error only when nothing is cached;
                        // otherwise the stale values are emitted instead.
                        if (startingPointMap.isEmpty()) {
                            return Observable.error(throwable);
                        }

                        return Observable.from(startingPointMap.values()).toList();
                    }
                });
    }

    private synchronized void updateStartingPoint(List<StartingPoint> startingPoints) {
        // Cleared first, so points missing from the new response are dropped.
        cacheExpireTime = DateTime.now().plusMinutes(CACHE_EXPIRATION_TIME_IN_MINUTES);
        startingPointMap.clear();

        for (StartingPoint sp : startingPoints) {
            // Remove the empty polyline
            if (sp.encodedPolyline != null) {
                List<String> filteredList = new ArrayList<>();
                for (String encodedPolyline : sp.encodedPolyline) {
                    // Null and empty strings are both removed, so the location search never
                    // decodes an empty polyline.
                    if (!TextUtils.isEmpty(encodedPolyline)) {
                        filteredList.add(encodedPolyline);
                    }
                }
                sp.encodedPolyline = filteredList;
            } else {
                sp.encodedPolyline = new ArrayList<>();
            }
            startingPointMap.put(sp.id, sp);
        }
    }

    public synchronized Observable<StartingPoint> getStartingPoint(final int startingPointId) {
        // A cached entry is returned even when the full cache has expired.
        if (startingPointMap.containsKey(startingPointId)) {
            return Observable.just(startingPointMap.get(startingPointId));
        }

        // On a miss, all points are fetched and cached one by one; only the point with the
        // requested id is emitted, and the stream completes empty if none matches. Here polylines
        // are only defaulted from null, not filtered of empty strings.
        return dasherApi.getStartingPoints()
                .flatMap(new Func1<List<StartingPoint>, Observable<List<StartingPoint>>>() {
                    @Override
                    public Observable<List<StartingPoint>> call(List<StartingPoint> startingPoints) {
                        return Observable.from(startingPoints)
                                .doOnNext(new Action1<StartingPoint>() {
                                    @Override
                                    public void call(StartingPoint startingPoint) {
                                        cacheStartingPoint(startingPoint);
                                    }
                                }).toList();
                    }
                }).flatMap(new Func1<List<StartingPoint>, Observable<StartingPoint>>() {
                    @Override
                    public Observable<StartingPoint> call(List<StartingPoint> startingPoints) {
                        return Observable.from(startingPoints);
                    }
                }).flatMap(new Func1<StartingPoint, Observable<StartingPoint>>() {
                    @Override
                    public Observable<StartingPoint> call(StartingPoint startingPoint) {
                        if (startingPoint.id == startingPointId) {
                            cacheStartingPoint(startingPoint);
                        }
                        return Observable.just(startingPoint);
                    }
                }).filter(new Func1<StartingPoint, Boolean>() {
                    @Override
                    public Boolean call(StartingPoint startingPoint) {
                        return startingPoint.id == startingPointId;
                    }
                });
    }

    private boolean hasCacheExpired() {
        // Expired when never filled or once the expiry time has passed.
        return cacheExpireTime == null || cacheExpireTime.isBefore(DateTime.now());
    }

    private synchronized void cacheStartingPoint(StartingPoint sp) {
        if (sp.encodedPolyline == null) {
            sp.encodedPolyline = new ArrayList<>();
        }
        startingPointMap.put(sp.id, sp);
    }

    @Nullable
    public synchronized StartingPoint startingPointForLatLng(LatLng dashLocation) {
        for (Map.Entry<Integer, StartingPoint> entry : startingPointMap.entrySet()) {
            final StartingPoint startingPoint = entry.getValue();

            for (String encodedPolyline : startingPoint.encodedPolyline) {
                if (MapUtils.isCoordinateWithinPolygon(dashLocation, PolyUtil.decode(encodedPolyline))) {
                    return startingPoint;
                }
            }
        }
        return null;
    }

}
