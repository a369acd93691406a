/*
 * Keeps an in-memory map of the driver's shifts keyed by shift id and announces changes on the
 * main-thread event bus. Most mutators write the map under the instance lock and then post a
 * matching patch, delete or most-recent event. Reads sort shifts by scheduled start time, so the
 * earliest-starting shift counts as the most recent one. That shift is classified into a
 * scheduling state, which the current, imminent and upcoming lookups and the two dash-state
 * decision trees build on, together with the task manager's current task. The full list counts as
 * stale ten minutes after the last load, and a single-thread scheduler polls for the most recent
 * shift while the driver is checked in.
 */
package com.brarilio.driverapp.managers;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob;
import com.brarilio.driverapp.managers.exceptions.LocationNotAvailableException;
import com.brarilio.driverapp.managers.exceptions.ShiftDoesNotExistException;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class DashManager implements DataCache, PollingRefresher {
    /**
     * Period of startPolling's fixed-rate runs, in minutes; the first run happens immediately.
     */
    private static final int CACHE_POLLING_TIME_IN_MINUTES = 5;
    /**
     * Age in minutes after which hasCacheExpired reports the list stale; the test is strictly
     * greater, so at exactly 10 whole minutes the cache still counts as fresh.
     */
    private static final int CACHE_EXPIRED_TIME_IN_MINUTES = 10;

    /**
     * Return values of getMostRecentDashState, which checks in this order: no shift, checked in,
     * starting soon, scheduled today, otherwise later.
     */
    public static final int NOT_SCHEDULED = 0;
    public static final int CURRENT = 1;
    public static final int IMMINENT = 2;
    public static final int UPCOMING_FOR_TODAY = 3;
    public static final int FUTURE = 4;
    public static final int UNKNOWN = -1;

    /**
     * Marker placed on getMostRecentDashState's int result to tag it as one of the state constants
     * above; it has no members and enforces nothing itself.
     */
    public @interface MostRecentDashState {
    }

    private final MainThreadEventBus mainThreadEventBus;
    private final JobManager jobManager;
    private final CheckoutHelper checkoutHelper;
    /**
     * Receives the active shift when a full load or a check-in finds a checked-in shift, and
     * supplies the current task and active deliveries for the dash-state methods.
     */
    private TaskManager taskManager;
    private DasherApi dasherApi;
    private LocationTracker locationTracker;
    private DeliveryHelper deliveryHelper;

    /**
     * Writes happen in synchronized methods or in API callbacks that lock this instance
     * explicitly.
     */
    private Map<String, Shift> allDashes = new HashMap<>();
    /**
     * stopPolling shuts this down and startPolling replaces a shut-down instance, because a
     * shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Stamped by setAllDashes; null means never loaded or cleared, which hasCacheExpired treats as
     * expired.
     */
    private DateTime allDashesUpdateTime;

    @Inject
    public DashManager(MainThreadEventBus mainThreadEventBus,
                       JobManager jobManager,
                       CheckoutHelper checkoutHelper,
                       TaskManager taskManager,
                       DasherApi dasherApi,
                       LocationTracker locationTracker,
                       DeliveryHelper deliveryHelper) {
        this.mainThreadEventBus = mainThreadEventBus;
        this.jobManager = jobManager;
        this.checkoutHelper = checkoutHelper;
        this.taskManager = taskManager;
        this.dasherApi = dasherApi;
        this.locationTracker = locationTracker;
        this.deliveryHelper = deliveryHelper;
    }

    @Override
    public synchronized void clearCache() {
        // Resetting the load time as well forces the next getSortedAllDashes call to fetch from
        // the network.
        allDashes.clear();
        allDashesUpdateTime = null;
    }

    @Override
    public boolean hasCacheExpired() {
        // Example: loaded at 10:00, at 10:10 minutesBetween gives 10, not above 10, so fresh; at
        // 10:11 it gives 11 and the cache is expired.
        return allDashesUpdateTime == null
                || Minutes.minutesBetween(allDashesUpdateTime, DateTime.now()).getMinutes() > CACHE_EXPIRED_TIME_IN_MINUTES;
    }

    @Override
    public void refreshCache() {
        // Only enqueues a job; the map is left as it is here.
        jobManager.addJob(new GetDashesJob());
    }

    @NonNull
    public List<Shift> getAllUpcomingDashes() {
        // Keeps shifts not yet checked in and sorts them by scheduled start ascending; a new list
        // is returned each time, empty when the map is empty.
        if (allDashes == null || allDashes.isEmpty()) {
            return new ArrayList<>();
        }
        List<Shift> shiftList = new ArrayList<>();
        for (Shift shift : allDashes.values()) {
            if (!shift.isCheckedIn()) {
                shiftList.add(shift);
            }
        }
        Collections.sort(shiftList, new Comparator<Shift>() {
            @Override
            public int compare(Shift shift1, Shift shift2) {
                return shift1.scheduledStartTime.compareTo(shift2.scheduledStartTime);
            }
        });
        return shiftList;
    }

    @Nullable
    public Shift getCachedDash(String id) {
        // Map lookup only, with no network call; null when the id was never loaded or was removed
        // by check-out or delete.
        return allDashes.get(id);
    }

    public Observable<Shift> getDash(String id) {
        // The store runs in doOnNext, so each emitted shift is cached before downstream
        // subscribers receive it.
        return dasherApi.getShiftDetails(id)
                .doOnNext(new Action1<Shift>() {
                    @Override
                    public void call(Shift shift) {
                        // The callback is an anonymous class, so the outer instance is locked
                        // explicitly to match the synchronized methods.
                        synchronized (DashManager.this) {
                            allDashes.put(shift.id, shift);
                        }
                    }
                });
    }

    public boolean isCurrentlyOnDash() {
        Shift dash = getCurrentDash();
        // True only when the earliest-starting cached shift is checked in, because getCurrentDash
        // looks at that shift alone.
        return (dash != null && dash.isCheckedIn());
    }

    /**
     * Removes the given shift, runs the check-out helper, then posts a check-out patch event
     * carrying the shift as passed in.
     */
    public synchronized void checkOutDash(@NonNull Shift shift) {
        allDashes.remove(shift.id);
        checkoutHelper.checkOut();
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.CHECK_OUT, null));
    }

    /**
     * Id variant: takes the shift out of the map and stamps its check-out time with now before the
     * same helper call and event.
     */
    public synchronized void checkOutDash(@NonNull String id) {
        Shift shift = allDashes.remove(id);
        shift.checkOutTime = new Date();
        checkoutHelper.checkOut();
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.CHECK_OUT, null));
    }

    /**
     * Stores the shift, replacing any entry with the same id, then posts a patch with the resume
     * action; pause, extend and store arrival follow the same pattern with their own action.
     */
    public synchronized void resumeDash(@NonNull Shift shift) {
        allDashes.put(shift.id, shift);
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.RESUME, null));
    }

    public synchronized void pauseDash(@NonNull Shift shift) {
        allDashes.put(shift.id, shift);
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.PAUSE, null));
    }

    public synchronized void extendDash(@NonNull Shift shift) {
        allDashes.put(shift.id, shift);
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.EXTEND, null));
    }

    /**
     * Same as the other patches, but logs the update before storing.
     */
    public synchronized void editDash(@NonNull Shift shift) {
        BILogger.updateDash(shift);
        allDashes.put(shift.id, shift);
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.EDIT, null));
    }

    public synchronized void deleteDash(@NonNull String id) {
        // The removed shift, or null if the id was absent, is what gets logged; the delete event
        // carries only the id.
        BILogger.deleteDash(allDashes.remove(id));
        mainThreadEventBus.post(new DeleteDashEvent(true, id, null));
    }

    public synchronized void confirmStoreArrival(@NonNull Shift shift) {
        allDashes.put(shift.id, shift);
        mainThreadEventBus.post(new PatchDashEvent(true, shift, PatchDashEvent.STORE_ARRIVAL, null));
    }

    /**
     * Logs and stores the new shift, then queues a full reload instead of posting an event.
     */
    public synchronized void addDash(@NonNull Shift shift) {
        BILogger.createDash(shift);
        allDashes.put(shift.id, shift);
        refreshCache();
    }

    public void refreshMostRecentDash() {
        // Also run by the polling task, but only while the driver is checked in.
        jobManager.addJob(new GetMostRecentDashJob());
    }

    public synchronized void updateMostRecentDash(@NonNull Shift shift) {
        allDashes.put(shift.id, shift);
        // The posted state is computed from the given shift, not from the earliest cached one.
        mainThreadEventBus.post(new GetMostRecentDashEvent(true, shift, getMostRecentDashState(shift), null));
    }

    @NonNull
    public List<Shift> getDashesOnDay(@NonNull DateTime dateTime) {
        if (allDashes == null) {
            return new ArrayList<>();
        }
        // Keeps shifts whose start lies strictly between the end of the previous day and the end
        // of the given day; a start exactly on either bound is excluded because after and before
        // are strict.
        Date startOfDay = DateHelper.getEndOfPreviousDay(dateTime.toDate());
        Date endOfDay = DateHelper.getEndOfCurrentDay(dateTime.toDate());
        List<Shift> allNewDashes = new ArrayList<>();
        for (Shift shift : allDashes.values()) {
            if (shift.scheduledStartTime.after(startOfDay) && shift.scheduledStartTime.before(endOfDay)) {
                allNewDashes.add(shift);
            }
        }
        Collections.sort(allNewDashes, new Comparator<Shift>() {
            @Override
            public int compare(Shift shift1, Shift shift2) {
                return shift1.scheduledStartTime.compareTo(shift2.scheduledStartTime);
            }
        });
        return allNewDashes;
    }

    public Shift getMostRecentDash() {
        // Earliest scheduled start among all cached shifts, checked in or not; null when the map
        // is empty.
        List<Shift> allDashes = getAllDashes();
        return allDashes.isEmpty() ? null : allDashes.get(0);
    }

    @Deprecated
    @Nullable
    public Shift getCurrentDash() {
        final Shift mostRecentDash = getMostRecentDash();
        // Non-null only when the state classification gives CURRENT, so a checked-in shift further
        // down the sort order is ignored.
        return getMostRecentDashState(mostRecentDash) == CURRENT ? mostRecentDash : null;
    }

    @Deprecated
    @NonNull
    public synchronized List<Shift> getAllDashes() {
        // Sorted copy of every cached shift; an empty map yields a fresh empty list.
        return allDashes != null && !allDashes.isEmpty() ?
                sortDashes() : new ArrayList<Shift>();
    }

    /**
     * Replaces the whole map, so shifts with duplicate ids collapse to the last one, while the
     * posted list still holds them all.
     */
    public synchronized void setAllDashes(@NonNull List<Shift> shifts) {
        allDashes.clear();
        for (Shift shift : shifts) {
            allDashes.put(shift.id, shift);
        }

        // This stamp is what hasCacheExpired compares against.
        allDashesUpdateTime = DateTime.now();

        final Shift currentDash = getCurrentDash();
        // A null result leaves the task manager's active shift unchanged.
        if (currentDash != null) {
            taskManager.setActiveShift(currentDash);
        }

        // Posts the raw list first, then the earliest shift with its state.
        mainThreadEventBus.post(new GetAllDashesEvent(true, shifts, null));
        Shift shift = getMostRecentDash();
        mainThreadEventBus.post(new GetMostRecentDashEvent(true, shift, getMostRecentDashState(shift), null));
    }

    /**
     * Decides the UI state: without a current shift it is inactive; without a task it depends on
     * whether the shift is over, then on auto versus manual assignment; with a task the task
     * action picks the pickup or dropoff branch.
     */
    public DashState getDashState() {
        Shift shift = getCurrentDash();
        if (shift == null) {
            return DashState.DASH_STATE_INACTIVE;
        }

        Task task = taskManager.getCurrentTask();
        if (task == null) {
            if (shift.isOver()) {
                // A nonzero allowance whose remaining allowance has reached zero means a forced
                // end; any other finished shift, including one with zero allowance, is plain over.
                if (shift.allowedMaSeconds != 0 && shift.remainingMaSeconds == 0) {
                    return DashState.DASH_STATE_FORCED_END_DASH;
                } else {
                    return DashState.DASH_STATE_OVER;
                }
            } else if (shift.isAutoAssign()) {
                return DashState.DASH_STATE_LOOKING_FOR_DELIVERIES;
            } else {
                return DashState.DASH_STATE_MANUAL_ASSIGN;
            }
        }

        Delivery delivery = task.getDelivery();
        int taskAction = task.getAction();

        // Action 1 is the pickup step; any other action is the dropoff step
        if (taskAction != 1) {
            if (task.hasDasherArrivedAtCustomer()) {
                return DashState.DASH_STATE_DELIVERING;
            } else {
                return DashState.DASH_STATE_GOING_TO_CUSTOMER;
            }
        } else {
            // Example: at 12:00 a preassigned pickup at 13:30 is more than 60 minutes out and
            // counts as still looking; a pickup at 12:45 does not, and the driver is sent to the
            // restaurant.
            boolean isValidPreassignDelivery = delivery.isPreassigned
                    && deliveryHelper.getPickupTime(delivery).after(DateTime.now().plusMinutes(60).toDate());
            // An unconfirmed delivery also counts as looking, whatever its pickup time.
            if (delivery.dasherConfirmedTime == null || isValidPreassignDelivery) {
                return DashState.DASH_STATE_LOOKING_FOR_DELIVERIES;
            }

            if (!task.hasDasherArrivedAtRestaurant()) {
                return DashState.DASH_STATE_GOING_TO_RESTAURANT;
            } else {
                return DashState.DASH_STATE_PICKING_UP;
            }
        }
    }

    /**
     * Simpler variant that ignores arrival flags and the task action, and reports multiple
     * deliveries when more or fewer than one are active.
     */
    public DashState getSelfHelpDashState() {
        Shift shift = getCurrentDash();
        if (shift == null) {
            return DashState.DASH_STATE_INACTIVE;
        }
        Task task = taskManager.getCurrentTask();

        // && binds tighter than ||, so the preassigned flag pairs only with the pickup-time test;
        // a null task short-circuits before getDelivery is called.
        boolean isValidPreassignDelivery = task == null || task.getDelivery().dasherConfirmedTime == null ||
                task.getDelivery().isPreassigned
                        && deliveryHelper.getPickupTime(task.getDelivery()).after(DateTime.now().plusMinutes(60).toDate());
        if (isValidPreassignDelivery) {
            return DashState.DASH_STATE_LOOKING_FOR_DELIVERIES;
        } else {
            if (taskManager.getActiveDeliveries().size() == 1) {
                // With exactly one active delivery, its picked-up flag chooses between picking up
                // and going to the customer.
                return !task.getDelivery().isPickedUp() ? DashState.DASH_STATE_PICKING_UP :
                        DashState.DASH_STATE_GOING_TO_CUSTOMER;
            } else {
                return DashState.DASH_SELF_HELP_STATE_MULTIPLE_DELIVERIES;
            }
        }
    }

    @NonNull
    private List<Shift> sortDashes() {
        // Unfiltered copy of the map values sorted by scheduled start ascending; index 0 is what
        // the most-recent lookups use.
        List<Shift> shiftList = new ArrayList<>(allDashes.values());
        Collections.sort(shiftList, new Comparator<Shift>() {
            @Override
            public int compare(Shift shift1, Shift shift2) {
                return shift1.scheduledStartTime.compareTo(shift2.scheduledStartTime);
            }
        });
        return shiftList;
    }

    /**
     * Serves the cached list while fresh; once expired, looks up the current dasher, fetches that
     * dasher's shifts, replaces the cache through setAllDashes, which also posts the load events,
     * and emits the sorted list.
     */
    private Observable<List<Shift>> getSortedAllDashes() {
        if (!hasCacheExpired()) {
            return Observable.just(sortDashes());
        } else {
            return dasherApi.getCurrentDasher()
                    .concatMap(new Func1<Dasher, Observable<List<Shift>>>() {
                        @Override
                        public Observable<List<Shift>> call(Dasher dasher) {
                            return dasherApi.getAllDashes(dasher.id);
                        }
                    })
                    .map(new Func1<List<Shift>, List<Shift>>() {
                        @Override
                        public List<Shift> call(List<Shift> shifts) {
                            setAllDashes(shifts);
                            return sortDashes();
                        }
                    });
        }
    }

    /**
     * Fails at once with LocationNotAvailableException and no API call when there is no last known
     * location.
     */
    public Observable<Shift> checkInDash(String shiftId) {
        Location mostRecentLocation = locationTracker.getLastKnownLocation();
        if (mostRecentLocation != null) {
            return dasherApi.checkInDash(
                    shiftId,
                    mostRecentLocation.getLatitude(),
                    mostRecentLocation.getLongitude())
                    .doOnNext(new Action1<Shift>() {
                        // On success the shift is cached, location updates start, and it becomes
                        // the task manager's active shift, in that order.
                        @Override
                        public void call(Shift shift) {
                            synchronized (DashManager.this) {
                                allDashes.put(shift.id, shift);
                            }
                            locationTracker.startUpdates();
                            taskManager.setActiveShift(shift);
                        }
                    });
        } else {
            return Observable.error(new LocationNotAvailableException());
        }
    }

    /**
     * Emits the earliest shift only when it is checked in; an empty list or any other state ends
     * in an IllegalStateException rather than an empty stream.
     */
    public Observable<Shift> getCurrentDashV2() {
        return getSortedAllDashes()
                .concatMap(new Func1<List<Shift>, Observable<Shift>>() {
                    @Override
                    public Observable<Shift> call(List<Shift> shifts) {
                        if (shifts.isEmpty()) {
                            return Observable.error(new IllegalStateException("Current dash is null"));
                        }
                        Shift shift = shifts.get(0);
                        if (getMostRecentDashState(shift) == DashManager.CURRENT) {
                            return Observable.just(shift);
                        } else {
                            return Observable.error(new IllegalStateException("Current dash is null"));
                        }
                    }
                });
    }

    /**
     * Searches the sorted list by id, going to the network only if the cache has expired; an
     * unknown id fails with ShiftDoesNotExistException.
     */
    public Observable<Shift> getDashV2(@NonNull final String shiftId) {
        return getSortedAllDashes()
                .flatMap(new Func1<List<Shift>, Observable<Shift>>() {
                    @Override
                    public Observable<Shift> call(List<Shift> shifts) {
                        for (Shift shift : shifts) {
                            if (shiftId.equals(shift.id)) {
                                return Observable.just(shift);
                            }
                        }
                        return Observable.error(new ShiftDoesNotExistException());
                    }
                });
    }

    @Nullable
    public Shift getImminentDash() {
        final Shift mostRecentDash = getMostRecentDash();
        return getMostRecentDashState(mostRecentDash) == IMMINENT ? mostRecentDash : null;
    }

    /**
     * Example: an earliest shift that is not checked in but should start soon is returned; one
     * merely scheduled later today is not.
     */
    @Nullable
    public Shift getImminentOrCurrentDash() {
        final Shift mostRecentDash = getMostRecentDash();
        final int state = getMostRecentDashState(mostRecentDash);
        return state == IMMINENT || state == DashManager.CURRENT ? mostRecentDash : null;
    }

    @Nullable
    public Shift getUpcomingDashForToday() {
        final Shift mostRecentDash = getMostRecentDash();
        return getMostRecentDashState(mostRecentDash) == UPCOMING_FOR_TODAY ? mostRecentDash : null;
    }

    /**
     * Order matters: a checked-in shift is current even if it would also start soon, and a
     * soon-starting shift wins over one scheduled for today.
     */
    @MostRecentDashState
    public int getMostRecentDashState(Shift shift) {
        if (shift == null) {
            return NOT_SCHEDULED;
        }
        if (shift.isCheckedIn()) {
            return CURRENT;
        }
        if (shift.shouldStartSoon()) {
            return IMMINENT;
        }
        if (shift.isScheduledForToday()) {
            return UPCOMING_FOR_TODAY;
        }
        return FUTURE;
    }

    /**
     * Each call adds another periodic task to the executor; stopPolling cancels them all by
     * shutting it down.
     */
    @Override
    public void startPolling() {
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (isCurrentlyOnDash()) {
                    refreshMostRecentDash();
                }
            }
        }, 0, CACHE_POLLING_TIME_IN_MINUTES, TimeUnit.MINUTES);
    }

    /**
     * shutdownNow interrupts a run in progress and drops pending runs; the next startPolling
     * builds a fresh executor.
     */
    @Override
    public void stopPolling() {
        if (!scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor.shutdownNow();
        }
    }
}
