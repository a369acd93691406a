/*
 * Keeps the in-memory deliveries for the active shift and derives the sorted active and completed
 * task lists from them. A full fetch in refreshCache passes the server list through
 * transformDeliveries and updateDeliveryList, which rebuild currentDeliveries, activeTasks and
 * completedTasks together; finishRefresh then stamps the cache time and posts a
 * GetAllDeliveriesEvent. The polling executor fetches only delivery IDs and starts a full refresh
 * when one is not yet cached. Local actions such as confirmations, escalations and drop-offs call
 * setDelivery, which rebuilds the same state from the cached list with one delivery replaced or
 * removed, then posts an event.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.AbandonDeliveryEvent;
import com.brarilio.driverapp.events.delivery.EscalateCustomerUnavailableEvent;
import com.brarilio.driverapp.events.delivery.EscalateStoreClosedEvent;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.helpers.TaskComparator;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryId;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import rx.Single;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Scoped as a singleton, so the shift, the caches and the polling executor form one state shared
 * by every caller.
 */
@Singleton
public class TaskManager implements DataCache, PollingRefresher {
    public static final String TAG = "TaskManager";

    /**
     * Preference keys written by markDeliveryUpdated, so the last update time and delivery id
     * outlive the process.
     */
    private static final String SP_LAST_DELIVERY_UPDATE = "SP_LAST_DELIVERY_UPDATE";
    private static final String SP_LAST_DELIVERY_ID = "SP_LAST_DELIVERY_ID";

    private final GlobalVariableManager globalVariableManager;
    private final MainThreadEventBus mainThreadEventBus;
    /**
     * The shift whose deliveries are cached; while null, fetches are logged and skipped. Fetch
     * callbacks compare its id with the id captured at request time, so they can drop results that
     * arrive after a shift change.
     */
    @VisibleForTesting
    @Nullable
    Shift shift;
    /**
     * Delivery ids still awaiting ID verification; held only in memory and left untouched by
     * clearCache and by shift changes.
     */
    private HashSet<String> driveDeliveriesNeedIdCheck = new HashSet<>();
    /**
     * Keyed by delivery id and replaced wholesale by updateDeliveryList, so it holds only
     * deliveries that survived the transform.
     */
    @VisibleForTesting
    HashMap<String, Delivery> currentDeliveries = new HashMap<>();
    /**
     * Swapped for a new list on each update rather than mutated, so a reference taken from
     * getCompletedTasks keeps the older contents after a refresh.
     */
    @VisibleForTesting
    List<Task> completedTasks = new ArrayList<>();
    /**
     * Incomplete tasks in TaskComparator order; index 0 is the fallback that getCurrentTask
     * returns.
     */
    @VisibleForTesting
    List<Task> activeTasks = new ArrayList<>();
    /**
     * Set when a fetch for the current shift finishes, whether it succeeded or failed; null means
     * never loaded and makes hasCacheExpired true.
     */
    @VisibleForTesting
    DateTime currentDeliveriesUpdatedTime;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private DeliveryApi deliveryApi;
    private NotificationHelper notificationHelper;
    /**
     * Single-thread scheduler for polling. A shut-down executor cannot be reused, so startPolling
     * creates a new one after stopPolling.
     */
    private ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Set in refreshCache and cleared in finishRefresh or on a shift change, so at most one full
     * fetch runs at a time for a shift.
     */
    private AtomicBoolean isRefreshInProgress = new AtomicBoolean();
    /**
     * The task chosen through setCurrentTask. getCurrentTask ignores it once that id is no longer
     * among the active tasks.
     */
    @Nullable
    private Long currentTaskId = null;

    @Inject
    public TaskManager(MainThreadEventBus mainThreadEventBus,
                       GlobalVariableManager globalVariableManager,
                       SharedPreferencesHelper sharedPreferencesHelper,
                       DeliveryApi deliveryApi,
                       NotificationHelper notificationHelper) {
        this.mainThreadEventBus = mainThreadEventBus;
        this.globalVariableManager = globalVariableManager;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.deliveryApi = deliveryApi;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Works on a copy of the list, so the caller's list is not reordered, although the Delivery
     * objects themselves are mutated. The order is needed: tasks must exist before filtering, and
     * filtering must come before batching so that dropped deliveries never join a batch.
     * labelBatchedDeliveries runs last and sorts the copy by pickup time.
     */
    @NonNull
    private static List<Delivery> transformDeliveries(@NonNull List<Delivery> deliveries, Shift shift) {
        deliveries = new ArrayList<>(deliveries);
        generateDeliveryFields(deliveries, shift);
        deliveries = removeInactiveDeliveries(deliveries);
        deliveries = setBatchedPickupsOnDeliveries(deliveries);
        deliveries = labelBatchedDeliveries(deliveries);
        return deliveries;
    }

    /**
     * Colours cycle through DELIVERY_BACKGROUND_COLORS in list order; with a palette of three,
     * deliveries 0 to 4 get colours 0, 1, 2, 0, 1. A drive order assigned before the shift's
     * check-in is flagged preassigned, so shift must be non-null here.
     */
    @NonNull
    private static void generateDeliveryFields(@NonNull List<Delivery> deliveries, Shift shift) {
        int colorIndex = 0;
        for (Delivery delivery : deliveries) {
            delivery.generateTasks();
            delivery.colorResourceId = Delivery.DELIVERY_BACKGROUND_COLORS[colorIndex++ % Delivery.DELIVERY_BACKGROUND_COLORS.length];
            if (delivery.dasherAssignedTime.before(shift.checkInTime)
                    && delivery.isDriveOrder) {
                delivery.isPreassigned = true;
            }
        }
    }

    /**
     * Keeps a delivery only if it still has time left to accept or has been confirmed, and is not
     * yet delivered. For example, a confirmed delivery that is already delivered is dropped, and
     * so is an unconfirmed one whose accept window has reached zero.
     */
    @NonNull
    private static List<Delivery> removeInactiveDeliveries(@NonNull List<Delivery> deliveries) {
        List<Delivery> activeDeliveries = new ArrayList<>(deliveries);

        Iterator<Delivery> iterator = activeDeliveries.listIterator();
        while (iterator.hasNext()) {
            Delivery delivery = iterator.next();

            if (delivery.getAcceptAssignmentRemainingSeconds() > 0
                    || delivery.dasherConfirmedTime != null) {
                //active
                if (delivery.isDelivered()) {
                    iterator.remove();
                }
            } else {
                //inactive
                iterator.remove();
            }
        }

        return activeDeliveries;
    }

    /**
     * Links deliveries whose incomplete pickup tasks are adjacent in TaskComparator order and
     * share a restaurant id. Every sameStoreBatches is cleared first, so links from an earlier
     * pass do not pile up.
     */
    @NonNull
    @VisibleForTesting
    static List<Delivery> setBatchedPickupsOnDeliveries(@NonNull List<Delivery> deliveries) {
        List<Task> allDeliveryTasks = new ArrayList<>();
        for (Delivery delivery : deliveries) {
            delivery.sameStoreBatches.clear();
            for (Task t : delivery.tasks) {
                if (!t.getIsComplete()) {
                    allDeliveryTasks.add(t);
                }
            }
        }

        Collections.sort(allDeliveryTasks, new TaskComparator());

        // Walks adjacent pairs of tasks. A pickup at another store, or any non-pickup task between
        // two pickups, breaks the chain, so same-store pickups only form a group when nothing
        // sorts between them.
        for (int i = 1; i < allDeliveryTasks.size(); i++) {
            Task prev = allDeliveryTasks.get(i - 1);
            Task cur = allDeliveryTasks.get(i);

            // only consecutive incomplete pickup tasks (action 1) can be batched
            if (prev.getIsComplete() || prev.getAction() != Task.TASK_ACTION_PICKUP
                    || cur.getIsComplete() || cur.getAction() != Task.TASK_ACTION_PICKUP) {
                continue;
            }

            Delivery prevDelivery = prev.getDelivery();
            Delivery curDelivery = cur.getDelivery();

            // Store A, then store B, then store A again: neither pair matches, so the two store-A
            // deliveries stay unlinked.
            if (!prevDelivery.restaurant.id.equals(curDelivery.restaurant.id)) {
                continue;
            }

            // Order matters here. cur first takes prev's group plus prev, then every earlier
            // member and prev add cur. For pickups A, B, C at one store: step B gives A={B} and
            // B={A}; step C gives C={A,B}, A={B,C} and B={A,C}, so each member lists all the
            // others.
            curDelivery.sameStoreBatches.addAll(prevDelivery.sameStoreBatches);
            curDelivery.sameStoreBatches.add(prevDelivery);
            for (Delivery batchedDelivery : prevDelivery.sameStoreBatches) {
                batchedDelivery.sameStoreBatches.add(curDelivery);
            }
            prevDelivery.sameStoreBatches.add(curDelivery);
        }

        return deliveries;
    }

    /**
     * Sorts in place by dynamic pickup time. A delivery is marked batched when its pickup comes
     * before the latest drop-off of any earlier delivery. With pickups 10:00, 10:10, 10:40 and
     * drop-offs 10:30, 10:35, 11:00, the second is batched (10:10 < 10:30) and the third is not
     * (10:40 > 10:35). The first is never marked, and the flag is only ever set, never cleared,
     * here.
     */
    @NonNull
    @VisibleForTesting
    static List<Delivery> labelBatchedDeliveries(@NonNull List<Delivery> deliveries) {
        Collections.sort(deliveries, new Comparator<Delivery>() {
            @Override
            public int compare(Delivery lhs, Delivery rhs) {
                return lhs.dynamicPickupTime.compareTo(rhs.dynamicPickupTime);
            }
        });

        // Running maximum of the drop-off times of all deliveries before cur; null until the first
        // pair is seen.
        Date furthestDeliveryDropOffTime = null;
        for (int i = 1; i < deliveries.size(); i++) {
            Delivery prev = deliveries.get(i - 1);
            Delivery cur = deliveries.get(i);
            if (furthestDeliveryDropOffTime == null
                    || furthestDeliveryDropOffTime.compareTo(prev.dynamicDeliveryTime) < 0) {
                furthestDeliveryDropOffTime = prev.dynamicDeliveryTime;
            }
            if (cur.dynamicPickupTime.compareTo(furthestDeliveryDropOffTime) < 0) {
                cur.isBatched = true;
            }
        }

        return deliveries;
    }

    /**
     * Nulling the update time makes hasCacheExpired report true. The shift, currentTaskId and the
     * ID-check set are kept.
     */
    @Override
    public void clearCache() {
        currentDeliveries.clear();
        completedTasks.clear();
        activeTasks.clear();
        currentDeliveriesUpdatedTime = null;
    }

    @Override
    public boolean hasCacheExpired() {
        //If current deliveries currentDeliveriesUpdatedTime is null, then the current cache is considered expired
        //OR
        //if now - currentDeliveriesUpdatedTime exceed default task polling period, then cache is expired too!
        return currentDeliveriesUpdatedTime == null
                || Seconds.secondsBetween(currentDeliveriesUpdatedTime, DateTime.now()).getSeconds() > globalVariableManager.getDefaultTaskPollingPeriod();

    }

    /**
     * Fetches every delivery for the shift. getAndSet returns the previous flag value, so a second
     * call made while a fetch is running returns at once without fetching.
     */
    @Override
    public void refreshCache() {
        if (shift == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("Getting all deliveries without dash id"));
            return;
        }

        if (isRefreshInProgress.getAndSet(true)) {
            return;
        }

        // Captured now so the callbacks can tell whether the shift changed while the request was
        // in flight.
        final String shiftId = shift.id;

        deliveryApi.getAllDeliveriesForDash(shift.id)
                .compose(RxHelper.applySchedulers())
                .cache()
                .subscribe(new Subscriber<List<Delivery>>() {
            @Override
            public void onCompleted() {
                // onNext has already rebuilt the lists by this point, so the event posted by
                // finishRefresh sees the new tasks.
                finishRefresh(shiftId, null);
            }

            @Override
            public void onError(Throwable e) {
                BILogger.logEvent("fetch_shift_deliveries_failure");
                finishRefresh(shiftId, e);
            }

            @Override
            public void onNext(List<Delivery> deliveries) {
                // A result for an older shift is discarded rather than mixed into the new shift's
                // cache.
                if (shift != null && shift.id.equals(shiftId)) {
                    updateDeliveryList(deliveries);
                }
            }
        });
    }

    /**
     * A lighter poll that fetches only delivery IDs and calls refreshCache as soon as one ID is
     * not a key of currentDeliveries. An empty response, or IDs cached locally but absent from the
     * response, trigger nothing. Errors are only logged. The shift is read once into a local
     * because the polling thread may see it change.
     */
    private void checkForNewDeliveries() {
        final Shift currentShift = shift;
        if (currentShift == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("Getting all deliveries without dash id"));
            return;
        }

        deliveryApi.getAllDeliveryIDsForDash(currentShift.id)
                .compose(RxHelper.applySchedulers())
                .cache()
                .subscribe(new Subscriber<List<DeliveryId>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BILogger.logEvent("fetch_shift_deliveries_failure");
            }

            @Override
            public void onNext(List<DeliveryId> deliveryIds) {
                if (deliveryIds.size() <= 0) {
                    return;
                }

                for (DeliveryId deliveryId : deliveryIds) {
                    if (!currentDeliveries.containsKey(deliveryId.id)) {
                        refreshCache();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Acts only while the shift is still the one the fetch was for; a shift change goes through
     * setActiveShift, which clears the flag itself. On both success and failure it clears the flag
     * and stamps the cache time, so hasCacheExpired waits a full period before retrying. It also
     * resets notifications to match the new activeTasks before posting the result.
     */
    private void finishRefresh(String dashId, @Nullable Throwable error) {
        if (shift == null || !shift.id.equals(dashId)) {
            return;
        }
        isRefreshInProgress.set(false);
        currentDeliveriesUpdatedTime = DateTime.now();
        notificationHelper.cancelNotifications();
        notificationHelper.onTasksRefreshed(activeTasks);
        if (error != null) {
            mainThreadEventBus.post(new GetAllDeliveriesEvent(false, dashId,
                    RxErrorManager.getErrorFromThrowable(error)));
        } else {
            mainThreadEventBus.post(new GetAllDeliveriesEvent(true, dashId, null));
        }
    }

    /**
     * The first check runs after 5 seconds, then every polling period in seconds. Each call adds
     * another repeating job to the current executor, so two calls without stopPolling in between
     * poll twice as often.
     */
    @Override
    public void startPolling() {
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }

        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (shift != null) {
                    checkForNewDeliveries();
                }
            }
        }, 5L, globalVariableManager.getDefaultTaskPollingPeriod(), TimeUnit.SECONDS);
    }

    /**
     * shutdownNow drops queued runs and interrupts a running one.
     */
    @Override
    public void stopPolling() {
        if (!scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor.shutdownNow();
        }
    }

    /**
     * refreshes the cache if it was never loaded or was last updated more than 20 seconds ago
     */
    public void checkForUnconfirmedDeliveries() {
        if (currentDeliveriesUpdatedTime == null) {
            refreshCache();
        } else if (TimeUnit.MILLISECONDS.toSeconds(DateTime.now().getMillis() - currentDeliveriesUpdatedTime.getMillis()) > 20) {
            refreshCache();
        }
    }

    /**
     * A new list, so callers can reorder or trim it without touching the cache; the Delivery
     * objects are shared.
     */
    public List<Delivery> getAllDeliveries() {
        return new ArrayList<>(currentDeliveries.values());
    }

    /**
     * Skips abandoned deliveries and those both picked up and delivered. The order follows the
     * HashMap and is not sorted.
     */
    public List<Delivery> getActiveDeliveries() {
        List<Delivery> deliveries = new ArrayList<>();

        for (Delivery delivery : currentDeliveries.values()) {
            if (delivery.abandonedTime != null) {
                continue;
            }

            if (delivery.isPickedUp() && delivery.isDelivered()) {
                continue;
            }

            deliveries.add(delivery);
        }

        return deliveries;
    }

    /**
     * Reads only the cache. A miss becomes an error Single rather than null, unlike
     * getDeliveryV2OrNull.
     */
    public Single<Delivery> getDeliveryV2(String deliveryId) {
        for (Delivery delivery : currentDeliveries.values()) {
            if (delivery.id.equals(deliveryId)) {
                return Single.just(delivery);
            }
        }
        return Single.error(new IllegalStateException("No delivery found."));
    }

    /**
     * RxJava 1 allows Single.just(null), so subscribers receive null on a miss;
     * confirmDeliveryDropOff depends on this.
     */
    public Single<Delivery> getDeliveryV2OrNull(String deliveryId) {
        for (Delivery delivery : currentDeliveries.values()) {
            if (delivery.id.equals(deliveryId)) {
                return Single.just(delivery);
            }
        }
        return Single.just(null);
    }

    /**
     * Nothing is sent until the Single is subscribed. The server's copy then replaces the cached
     * one and is recorded as the last update.
     */
    public Single<Delivery> confirmOrderPlaced(String deliveryId) {
        return deliveryApi.confirmOrderPlaced(deliveryId)
                .map(new Func1<Delivery, Delivery>() {
                    @Override
                    public Delivery call(Delivery delivery) {
                        setDelivery(delivery.id, delivery);
                        markDeliveryUpdated(delivery);
                        return delivery;
                    }
                });
    }

    /**
     * Same flow as confirmOrderPlaced, using the pickup endpoint.
     */
    public Single<Delivery> confirmPickedUp(String deliveryId) {
        return deliveryApi.confirmDeliveryPickup(deliveryId)
                .map(new Func1<Delivery, Delivery>() {
                    @Override
                    public Delivery call(Delivery delivery) {
                        setDelivery(delivery.id, delivery);
                        markDeliveryUpdated(delivery);
                        return delivery;
                    }
                });
    }

    /**
     * Returns null on a miss; getTask(String) still relies on it.
     */
    @Deprecated
    public Delivery getDelivery(String deliveryId) {
        for (Delivery delivery : currentDeliveries.values()) {
            if (delivery.id.equals(deliveryId)) {
                return delivery;
            }
        }
        return null;
    }

    /**
     * Removes every cached delivery with this id, appends the replacement if one is given, and
     * reruns the full transform through updateDeliveryList. The replacement can therefore still be
     * filtered out as inactive or delivered, and passing null removes the delivery. Both the
     * transform and the event read shift, so it must be set.
     */
    public void setDelivery(String deliveryId, @Nullable Delivery delivery) {
        List<Delivery> deliveries = new ArrayList<>(currentDeliveries.values());
        ListIterator<Delivery> iterator = deliveries.listIterator();
        while (iterator.hasNext()) {
            Delivery existingDelivery = iterator.next();
            if (existingDelivery.id.equals(deliveryId)) {
                iterator.remove();
            }
        }
        if (delivery != null) {
            deliveries.add(delivery);
        }

        updateDeliveryList(deliveries);
        mainThreadEventBus.post(new GetAllDeliveriesEvent(true, shift.id, null));
    }

    /**
     * The same shift id keeps the cache. Any other value, including null at the end of a shift,
     * clears the cache and the refresh flag so that a fetch for the new shift can start at once.
     */
    public void setActiveShift(@Nullable Shift newShift) {
        if (shift != null && newShift != null && shift.id.equals(newShift.id)) {
            // Shift isn't changing
            return;
        }
        clearCache();
        shift = newShift;
        isRefreshInProgress.set(false);
    }

    /**
     * Stores the updated delivery, which triggers a full rebuild, then posts a successful
     * PatchDeliveryEvent and records the last update.
     */
    public void confirmDeliveryAssignment(@NonNull Delivery delivery) {
        setDelivery(delivery.id, delivery);
        mainThreadEventBus.post(new PatchDeliveryEvent(true, delivery.id, 1, null));
        markDeliveryUpdated(delivery);
    }

    /**
     * Unlike the neighbouring confirm methods, this one does not call markDeliveryUpdated.
     */
    public void claimDeliveryOrder(@NonNull Delivery delivery) {
        setDelivery(delivery.id, delivery);
        mainThreadEventBus.post(new PatchDeliveryEvent(true, delivery.id, 5, null));
    }

    public void confirmDasherArrivedAtRestaurant(@NonNull Delivery delivery) {
        setDelivery(delivery.id, delivery);
        mainThreadEventBus.post(new PatchDeliveryEvent(true, delivery.id, 2, null));
        markDeliveryUpdated(delivery);
    }

    public void confirmDasherArrivedAtConsumer(@NonNull Delivery delivery) {
        setDelivery(delivery.id, delivery);
        mainThreadEventBus.post(new PatchDeliveryEvent(true, delivery.id, 9, null));
        markDeliveryUpdated(delivery);
    }

    /**
     * confirms dropoff using the delivery API unless the delivery is already marked delivered locally,
     * then removes the delivery from the local cache
     */
    public Single<Delivery> confirmDeliveryDropOff(String deliveryId) {
        return getDeliveryV2OrNull(deliveryId)
                .flatMap(new Func1<Delivery, Single<? extends Delivery>>() {
                    @Override
                    public Single<? extends Delivery> call(Delivery delivery) {
                        // Skips the API when the delivery is unknown or already marked delivered
                        // locally, so a retry after a local mark does not send the drop-off again.
                        if (delivery == null || delivery.isMarkedDeliveredLocally()) {
                            return Single.just(delivery);
                        }
                        return deliveryApi.confirmDeliveryDropoff(deliveryId);
                    }
                })
                .flatMap(new Func1<Delivery, Single<? extends Delivery>>() {
                             @Override
                             public Single<? extends Delivery> call(Delivery delivery) {
                                 // An uncached delivery passes through as null, with no API call,
                                 // no event and no error.
                                 if (delivery == null) {
                                     return Single.just(delivery);
                                 }
                                 // The mark is set on the object before setDelivery removes it
                                 // from the cache, so the returned delivery still carries it.
                                 delivery.markDeliveredLocally();
                                 setDelivery(deliveryId, null);
                                 mainThreadEventBus.post(new PatchDeliveryEvent(true, delivery.id,
                                         4, null));
                                 BILogger.dropOffSuccessEvent(deliveryId);
                                 return Single.just(delivery);
                             }
                         }
                )
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Crashlytics.logException(new RuntimeException("failed to confirmDeliveryDropoff", throwable));
                        mainThreadEventBus.post(new PatchDeliveryEvent(false, deliveryId, 4,
                                DoorDashApp.getInstance().getString(com.brarilio.driverapp.R.string.drop_off_delivery_job_error)));
                        BILogger.dropOffFailEvent(deliveryId);
                    }
                });
    }

    /**
     * Written to shared preferences so the values survive restarts; read back by
     * getLastDeliveryUpdateTime and getLastDeliveryId.
     */
    private void markDeliveryUpdated(Delivery delivery) {

        sharedPreferencesHelper.storeIntoSharedPreferences(SP_LAST_DELIVERY_UPDATE, DateTime.now().getMillis());
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_LAST_DELIVERY_ID, delivery.getId());
    }

    public DateTime getLastDeliveryUpdateTime() {
        long millis = sharedPreferencesHelper.retrieveLongFromSharedPreferences(SP_LAST_DELIVERY_UPDATE, 0L);
        // 0 is the default when nothing was stored, so it maps to null. A stored time is shown in
        // the device's current time zone.
        if (millis == 0L) {
            return null;
        } else {
            return new DateTime(millis, DateTime.now().getZone());
        }
    }

    public String getLastDeliveryId() {
        return sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_LAST_DELIVERY_ID);
    }

    /**
     * Drops the delivery locally at once and posts success, then runs a full refresh to pick up
     * server changes; the refresh is skipped if one is already running.
     */
    public void escalateStoreClosed(@NonNull String deliveryId) {
        setDelivery(deliveryId, null);
        EscalateStoreClosedEvent event = new EscalateStoreClosedEvent(true, deliveryId, null);
        mainThreadEventBus.post(event);
        refreshCache();
    }

    /**
     * Only posts the event; the delivery stays cached.
     */
    public void escalateCustomerUnavailable(Delivery delivery) {
        EscalateCustomerUnavailableEvent event = new EscalateCustomerUnavailableEvent(true, delivery.id, null);
        mainThreadEventBus.post(event);
    }

    /**
     * Same order as escalateStoreClosed: remove locally, post, then refresh.
     */
    public void abandonDelivery(String deliveryId) {
        setDelivery(deliveryId, null);
        mainThreadEventBus.post(new AbandonDeliveryEvent(true, deliveryId, null));
        refreshCache();
    }

    /**
     * Removes the delivery locally and posts the event, without a refresh.
     */
    public void unassignDasher(String deliveryId) {
        setDelivery(deliveryId, null);
        mainThreadEventBus.post(new PatchDeliveryEvent(true, deliveryId, 8, null));
    }

    /**
     * Returns the live list, not a copy. Because updateDeliveryList assigns new lists, a held
     * reference goes stale after any update.
     */
    public List<Task> getCompletedTasks() {
        return completedTasks;
    }

    public List<Task> getActiveTasks() {
        return activeTasks;
    }

    /**
     * same as {@link #getTask(long)} except it only returns active tasks
     */
    @Nullable
    public Task getActiveTask(long taskId) {
        for (Task task : activeTasks) {
            if (task.getId() == taskId) {
                return task;
            }
        }
        return null;
    }

    /**
     * same as {@link #getTask(long)} except it only returns completed tasks
     */
    @Nullable
    public Task getCompletedTask(long taskId) {
        for (Task task : completedTasks) {
            if (task.getId() == taskId) {
                return task;
            }
        }
        return null;
    }

    /**
     * Searches active tasks, then completed ones; null when neither list has the id.
     */
    @Nullable
    public Task getTask(long taskId) {
        Task task = getActiveTask(taskId);
        if (task != null) {
            return task;
        }
        return getCompletedTask(taskId);
    }

    /**
     * Returns the delivery's own current task, which does not depend on currentTaskId.
     */
    @Nullable
    public Task getTask(String deliveryId) {
        Delivery delivery = getDelivery(deliveryId);
        if (delivery == null) {
            return null;
        }

        return delivery.getCurrentTask();
    }

    /**
     * Falls back to the first active task when nothing was chosen or the chosen task is no longer
     * active, for example after it completed. Returns null only when there are no active tasks.
     */
    @Nullable
    public Task getCurrentTask() {
        if (currentTaskId != null) {
            Task task = getActiveTask(currentTaskId);
            if (task != null) {
                return task;
            }
        }
        return activeTasks.isEmpty() ? null : activeTasks.get(0);
    }

    /**
     * Stores only the id, so the choice survives refreshes that rebuild Task objects, as long as
     * that id stays active.
     */
    public void setCurrentTask(@Nullable Task task) {
        Long previousTaskId = currentTaskId;
        if (task == null) {
            currentTaskId = null;
        } else {
            currentTaskId = task.getId();
        }
    }

    /**
     * Rebuilds currentDeliveries, activeTasks and completedTasks from the transformed deliveries.
     * Step numbers follow the pickup-time order set by labelBatchedDeliveries: every task of the
     * first delivery gets 0, the next delivery 1, and so on, complete or not.
     */
    @VisibleForTesting
    void updateDeliveryList(List<Delivery> deliveries) {
        if (!activeTasks.isEmpty()) {
            Task curTask = activeTasks.get(0);
        }

        List<Delivery> validDeliveries = transformDeliveries(deliveries, shift);

        // Cleared before refilling, so deliveries dropped by the transform leave the cache.
        currentDeliveries.clear();

        int stepNumber = 0;
        List<Task> newCompletedTasks = new ArrayList<>();
        List<Task> newActiveTasks = new ArrayList<>();
        for (Delivery delivery : validDeliveries) {
            for (Task task : delivery.tasks) {
                if (task.getIsComplete()) {
                    newCompletedTasks.add(task);
                } else {
                    newActiveTasks.add(task);
                }

                task.setStepNumber(stepNumber);
            }

            // Incremented once per delivery, not per task.
            stepNumber++;
            currentDeliveries.put(delivery.id, delivery);
        }
        // Sorted after grouping, so list order follows TaskComparator rather than step numbers.
        Collections.sort(newCompletedTasks, new TaskComparator());
        Collections.sort(newActiveTasks, new TaskComparator());
        activeTasks = newActiveTasks;
        completedTasks = newCompletedTasks;
    }

    /**
     * Find the current primary task, and get the deliver to which that task belongs
     *
     * @return Delivery if current task is not null, else null
     */
    @Nullable
    public Delivery getCurrentDelivery() {
        Task currentTask = getCurrentTask();
        return currentTask != null ? currentTask.getDelivery() : null;
    }

    /**
     * marks a drive delivery as needing ID verification
     */
    public void addDriveDeliveryToIdCheckList(@NonNull String deliveryId) {
        driveDeliveriesNeedIdCheck.add(deliveryId);
    }

    /**
     * marks the ID verification of a drive delivery as no longer needed
     */
    public void removeDriveDeliveryFromIdCheckList(@NonNull String deliveryId) {
        driveDeliveriesNeedIdCheck.remove(deliveryId);
    }

    /**
     * a single call to check if the drive delivery id verification flow is completed
     */
    public boolean isDriveIdCheckCompleted(@NonNull String deliveryId) {
        // An id that was never added counts as completed; a delivery needs the check only after
        // addDriveDeliveryToIdCheckList.
        return !driveDeliveriesNeedIdCheck.contains(deliveryId);
    }
}
