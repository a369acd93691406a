/*
 * Holds configuration values fetched from the server by name and answers the app's questions about
 * them. start() queues one GetGlobalVariableJob for each name in requiredGlobalVariables.
 * setGlobalVariable takes a name and its JSON value, parses the value into the matching field,
 * then posts a GetGlobalVariableEvent on the main-thread bus. Most fields stay null until their
 * value arrives, and each getter then falls back to a built-in default. Several feature checks
 * pass when either a submarket list or a per-dasher override list contains the dasher.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.GetGlobalVariableEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.GrabSupportData;
import com.brarilio.driverapp.models.UnassignReason;
import com.brarilio.driverapp.util.TestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.path.android.jobqueue.JobManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalVariableManager {

    /**
     * Tag passed to DDLogger.recordThrowable whenever a JSON value fails to parse.
     */
    private static final String TAG = "GlobalVariableManager";

    /**
     * Keys read by findValue inside object-shaped values, so {"seconds": 300} yields 300 for a
     * seconds-based variable.
     */
    private static final String JSON_SECONDS = "seconds";
    private static final String JSON_DAYS = "days";
    private static final String JSON_HOURS = "hours";

    /**
     * Server-side variable names. A name is fetched only if it is listed in
     * requiredGlobalVariables, and it is stored only if setGlobalVariable has a branch comparing
     * against it.
     */
    private static final String DASHER_SELF_UNASSIGN_TIMELIMIT = "DASHER_SELF_UNASSIGN_TIMELIMIT";
    private static final String DASHER_SELF_UNASSIGN_PENALTY = "DASHER_SELF_UNASSIGN_PENALTY";
    private static final String DASHER_UNASSIGN_REASONS = "DASHER_UNASSIGN_REASONS";
    private static final String DASHER_TASK_POLLING_PERIOD = "DASHER_TASK_POLLING_PERIOD";
    private static final String DASHER_MAX_SCHEDULING_DAYS = "DASHER_MAX_SCHEDULING_DAYS";
    private static final String DASHER_ACCEPT_TIMEOUT = "DASHER_ACCEPT_TIMEOUT";
    private static final String DASH_HALF_PAY_ENABLED = "DASH_HALF_PAY_ENABLED";

    /**
     * getUnassignReasons returns a one-element list holding this reason whenever no reasons are
     * stored.
     */
    private static final UnassignReason DEFAULT_UNASSIGN_REASON = new UnassignReason("other", "Something else");
    /**
     * Fallbacks used by the getters while the matching field is still null; 5 * 60 gives 300
     * seconds.
     */
    private static final int DEFAULT_UNASSIGN_PENALTY_IN_SEC = 5 * 60;      // 5 minutes
    private static final int DEFAULT_UNASSIGN_TIME_LIMIT_IN_SEC = 30 * 60;  // 30 minutes
    private static final int DEFAULT_TASK_POLLING_PERIOD_IN_SEC = 20;       // 20 seconds
    private static final int DEFAULT_MAX_SCHEDULING_DAYS = 8;               // Schedule up to 8 days
    private static final int DEFAULT_ACCEPT_TIMEOUT_IN_SEC = 90;            // 90 seconds

    private static final boolean DEFAULT_HALF_PAY_ENABLED = false;

    private static final String GRAB_SUPPORT_DATA_DASHER = "GRAB_SUPPORT_DATA_DASHER";

    private static final String ORDER_NOT_PLACED_EXPERIENCE_LIVE = "ORDER_NOT_PLACED_EXPERIENCE_LIVE";

    private static final String SHOW_DEACTIVATION_CONTENT = "SHOW_DEACTIVATION_CONTENT";

    private static final String DASHER_STARTING_POINT_CACHE_PERIOD = "DASHER_STARTING_POINT_CACHE_PERIOD";
    private static final int DEFAULT_STARTING_POINT_CACHE_SEC = 60;

    private static final String DRIVE_BEACONS_AUTOSWIPE_WHITELIST = "DRIVE_BEACONS_AUTOSWIPE_WHITELIST";

    private static final String EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES = "EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES";
    private static final int DEFAULT_EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES = 15; // 15 minutes

    private static final String DRIVE_AUTO_TEXT_SUBMARKET_CONTACTS = "DRIVE_AUTO_TEXT_SUBMARKET_CONTACTS";
    private static final String DRIVE_AUTO_TEXT_OVERRIDE_DASHER_IDS = "DRIVE_AUTO_TEXT_OVERRIDE_DASHER_IDS";

    private static final String DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS = "DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS";
    private static final String DRIVE_PREASSIGN_REVEAL_SUBMARKETS = "DRIVE_PREASSIGN_REVEAL_SUBMARKETS";
    private static final String DRIVE_PREASSIGN_REVEAL_TIME_24H = "DRIVE_PREASSIGN_REVEAL_TIME_24H";
    /**
     * The constant name and the string sent to the server differ here. Matching in
     * setGlobalVariable uses the string, "DRIVE_TIER_CUTOFF_SCORE".
     */
    private static final String DRIVE_PREASSIGN_TIER_CUTOFF_SCORE = "DRIVE_TIER_CUTOFF_SCORE";
    private static final String DRIVE_PREASSIGN_TIER_CUTOFF_DELIVERY_COUNT = "DRIVE_TIER_CUTOFF_DELIVERY_COUNT";
    private static final int DEFAULT_DRIVE_PREASSIGN_TIER_CUTOFF_SCORE = 80;
    private static final int DEFAULT_DRIVE_PREASSIGN_TIER_CUTOFF_DELIVERY_COUNT = 10;
    /**
     * The server name ends in "HOURS" (plural), unlike the constant name.
     */
    private static final String DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOUR = "DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOURS";

    // Drive In App Tipping
    private static final String DRIVE_INAPP_TIPPING_SUBMARKET_IDS = "DRIVE_INAPP_TIPPING_SUBMARKET_IDS";
    private static final String DRIVE_INAPP_TIPPING_OVERRIDE_DASHER_IDS = "DRIVE_INAPP_TIPPING_OVERRIDE_DASHER_IDS";

    // Unassign reason
    private final List<UnassignReason> unassignReasons;

    /**
     * getDasherInputTipPercentageThreshold returns this value while its field is null.
     */
    private static final float DEFAULT_DASHER_INPUT_TIP_PERCENTAGE_THRESHOLD = 0.40f;

    // Drive Dropoff Window
    private static final String DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES = "DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES";
    private static final int DEFAULT_DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES = 20; // 20 minutes

    /**
     * Used only by start() to queue the fetch jobs.
     */
    private final JobManager jobManager;
    /**
     * Receives one GetGlobalVariableEvent after each value is handled by setGlobalVariable.
     */
    private final MainThreadEventBus mainThreadEventBus;

    /**
     * This set is created once and refilled in place. A caller that holds the reference from
     * getAutoSwipeToPickupDasherIds therefore sees later updates. The lists below stay null until
     * their variable arrives.
     */
    private Set<String> autoSwipeToPickupDasherIds;
    private List<String> driveAutoTextOverrideDasherIds;
    private List<String> driveInAppTippingDasherIds;
    private List<String> driveInAppTippingSubmarketIds;
    private List<String> drivePreassignTieringOverrideDasherIds;

    /**
     * One Gson instance, shared by every parse in this class.
     */
    private final Gson gson;

    /**
     * Only creates the collections. No values are fetched until start() is called.
     */
    @Inject
    public GlobalVariableManager(JobManager jobManager, MainThreadEventBus mainThreadEventBus) {
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.gson = new Gson();
        this.autoSwipeToPickupDasherIds = new HashSet<>();
        this.unassignReasons = new ArrayList<>();
    }

    /**
     * Queues one fetch per required name, in list order. This method neither waits for nor reads
     * the jobs' results.
     */
    public void start() {
        for (String globalVariable : requiredGlobalVariables) {
            jobManager.addJob(new GetGlobalVariableJob(globalVariable));
        }
    }

    public void stop() {
        // Do nothing for now
    }

    /**
     * Instance field initialisers run before the constructor body, so this list is filled before
     * start() can use it despite its position. A name here with no branch in setGlobalVariable,
     * such as SHOW_DEACTIVATION_CONTENT, is fetched but not stored, and it still triggers the
     * event.
     */
    private final List<String> requiredGlobalVariables = Arrays.asList(
        GRAB_SUPPORT_DATA_DASHER,
        DASH_HALF_PAY_ENABLED,
        DASHER_SELF_UNASSIGN_TIMELIMIT,
        DASHER_SELF_UNASSIGN_PENALTY,
        DASHER_UNASSIGN_REASONS,
        DASHER_TASK_POLLING_PERIOD,
        DASHER_MAX_SCHEDULING_DAYS,
        DASHER_ACCEPT_TIMEOUT,
        ORDER_NOT_PLACED_EXPERIENCE_LIVE,
        SHOW_DEACTIVATION_CONTENT,
        DASHER_STARTING_POINT_CACHE_PERIOD,
        DRIVE_BEACONS_AUTOSWIPE_WHITELIST,
        EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES,
        DRIVE_AUTO_TEXT_SUBMARKET_CONTACTS,
        DRIVE_AUTO_TEXT_OVERRIDE_DASHER_IDS,
        DRIVE_PREASSIGN_REVEAL_SUBMARKETS,
        DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS,
        DRIVE_PREASSIGN_REVEAL_TIME_24H,
        DRIVE_PREASSIGN_TIER_CUTOFF_SCORE,
        DRIVE_PREASSIGN_TIER_CUTOFF_DELIVERY_COUNT,
        DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOUR,
        DRIVE_INAPP_TIPPING_SUBMARKET_IDS,
        DRIVE_INAPP_TIPPING_OVERRIDE_DASHER_IDS,
        DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES
    );

    /**
     * Parsed values. Null means "not received yet", which the getters and
     * areAllGlobalVariablesReceived rely on.
     */
    private GrabSupportData grabSupportData;
    private Integer unassignPenalty;
    private Integer unassignTimeLimit;
    private Integer taskPollingPeriod;
    private Integer maxSchedulingDays;
    private Integer acceptTimeout;
    private Boolean orderNotPlacedExperienceLive;
    private Boolean storeClosedHalfPayEnabled;
    private Integer startingPointTimeSlotCacheInSec;
    private Integer preassignCheckinBufferInMinutes;
    private JsonObject driveAutoTextSubmarketContacts;
    private JsonObject drivePreassignTieringSubmarketContacts;
    private Integer drivePreassignRevealHour;
    private Integer drivePreassignRevealBuffer;
    private Integer drivePreassignHighTierCutoffScore;
    private Integer drivePreassignHighTierCutoffDeliveryCount;
    private Float dasherInputTipPercentageThreshold;
    private Integer driveTargetDropoffWindowStartDeltaInMinutes;

    /**
     * Chooses a branch by exact name match. For example, DASHER_SELF_UNASSIGN_PENALTY with
     * {"seconds": 600} sets unassignPenalty to 600. Direct getAsBoolean, getAsInt and
     * getAsJsonObject calls throw on a value of the wrong shape. Such an exception leaves this
     * method, so the success event is not posted.
     */
    public void setGlobalVariable(String name, JsonElement value) {

        if (name.equals(GRAB_SUPPORT_DATA_DASHER)) {
            try {
                // On a JsonSyntaxException the error is logged and the previous grabSupportData is
                // kept.
                Type type = new TypeToken<GrabSupportData>() {}.getType();
                grabSupportData = gson.fromJson(value, type);
            } catch (JsonSyntaxException jse) {
                DDLogger.recordThrowable(TAG, jse);
            }

        } else if (name.equals(DASHER_SELF_UNASSIGN_TIMELIMIT)) {
            // findValue returns null when the "seconds" key is missing, so the field becomes null
            // and the getter falls back to its default.
            unassignTimeLimit = findValue(value, JSON_SECONDS);

        } else if (name.equals(DASHER_SELF_UNASSIGN_PENALTY)) {
            unassignPenalty = findValue(value, JSON_SECONDS);

        } else if (name.equals(DASHER_UNASSIGN_REASONS)) {
            setUnassignReasons(value);

        } else if (name.equals(DASHER_TASK_POLLING_PERIOD)) {
            taskPollingPeriod = findValue(value, JSON_SECONDS);

        } else if (name.equals(DASHER_MAX_SCHEDULING_DAYS)) {
            // This variable's object is read by its "days" key, not "seconds".
            maxSchedulingDays = findValue(value, JSON_DAYS);

        } else if (name.equals(DASHER_ACCEPT_TIMEOUT)) {
            acceptTimeout = findValue(value, JSON_SECONDS);

        } else if (name.equals(DASH_HALF_PAY_ENABLED)) {
            // Expects a bare JSON boolean, not an object wrapper.
            storeClosedHalfPayEnabled = value.getAsBoolean();

        } else if (name.equals(ORDER_NOT_PLACED_EXPERIENCE_LIVE)) {
            orderNotPlacedExperienceLive = value.getAsBoolean();

        } else if (name.equals(DASHER_STARTING_POINT_CACHE_PERIOD)) {
            startingPointTimeSlotCacheInSec = findValue(value, JSON_SECONDS);

        } else if (name.equals(DRIVE_BEACONS_AUTOSWIPE_WHITELIST)) {
            // Replaces the whole whitelist rather than merging into it.
            setAutoSwipeToPickupDasherIds(value);

        } else if (name.equals(EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES)) {
            // Unlike the seconds/days variables, this one is a bare integer.
            preassignCheckinBufferInMinutes = value.getAsInt();

        } else if (name.equals(DRIVE_AUTO_TEXT_SUBMARKET_CONTACTS)) {
            // Only the keys of this object are used, as submarket ids checked by
            // isDriveAutoTextEnabled.
            driveAutoTextSubmarketContacts = value.getAsJsonObject();

        } else if (name.equals(DRIVE_AUTO_TEXT_OVERRIDE_DASHER_IDS)) {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // On a syntax error the old override list is kept, because the field is not
                // reassigned.
                driveAutoTextOverrideDasherIds = gson.fromJson(value, type);
            } catch (JsonSyntaxException jse) {
                DDLogger.recordThrowable(TAG, jse);
            }

        } else if (name.equals(DRIVE_PREASSIGN_REVEAL_SUBMARKETS)) {
            // Keys are compared against the dasher's submarket id formatted as a decimal string.
            drivePreassignTieringSubmarketContacts = value.getAsJsonObject();

        } else if (name.equals(DRIVE_PREASSIGN_REVEAL_OVERRIDE_DASHER_IDS)) {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                drivePreassignTieringOverrideDasherIds = gson.fromJson(value, type);
            } catch (JsonSyntaxException jse) {
                DDLogger.recordThrowable(TAG, jse);
            }

        } else if (name.equals(DRIVE_PREASSIGN_REVEAL_TIME_24H)) {
            drivePreassignRevealHour = value.getAsInt();

        } else if (name.equals(DRIVE_PREASSIGN_REVEAL_BUFFER_IN_HOUR)) {
            drivePreassignRevealBuffer = value.getAsInt();

        } else if (name.equals(DRIVE_PREASSIGN_TIER_CUTOFF_SCORE)) {
            drivePreassignHighTierCutoffScore = value.getAsInt();

        } else if (name.equals(DRIVE_PREASSIGN_TIER_CUTOFF_DELIVERY_COUNT)) {
            drivePreassignHighTierCutoffDeliveryCount = value.getAsInt();

        } else if (name.equals(DRIVE_INAPP_TIPPING_OVERRIDE_DASHER_IDS)) {
            // Goes through convertJsonToStringList, so a syntax error sets this list to null. The
            // other list branches keep the previous value instead.
            driveInAppTippingDasherIds = convertJsonToStringList(value);

        } else if (name.equals(DRIVE_INAPP_TIPPING_SUBMARKET_IDS)) {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                driveInAppTippingSubmarketIds = gson.fromJson(value, type);
            } catch (JsonSyntaxException jse) {
                DDLogger.recordThrowable(TAG, jse);
            }

        } else if (name.equals(DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES)) {
            driveTargetDropoffWindowStartDeltaInMinutes = value.getAsInt();
        }

        // Posted for every name that gets this far, including names with no matching branch. The
        // null third argument and true flag are fixed.
        mainThreadEventBus.post(new GetGlobalVariableEvent(true, name, null));
    }

    /**
     * Parses a JSON array into a list of strings. After logging a JsonSyntaxException, it returns
     * null.
     */
    private List<String> convertJsonToStringList(JsonElement jsonElement) {
        try {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson(jsonElement, type);
        } catch (JsonSyntaxException jse) {
            DDLogger.recordThrowable(TAG, jse);
        }
        return null;
    }

    /**
     * Does not consider the half-pay, feature-list or preassign values. The unassignReasons term
     * holds from construction on, because that list is assigned once in the constructor.
     */
    public boolean areAllGlobalVariablesReceived() {
        return unassignTimeLimit != null
                && unassignPenalty != null
                && unassignReasons != null
                && taskPollingPeriod != null
                && maxSchedulingDays != null
                && acceptTimeout != null
                && driveAutoTextSubmarketContacts != null;
    }

    /**
     * Returns the internal list itself while it is non-empty. Otherwise it returns a new
     * fixed-size list holding only DEFAULT_UNASSIGN_REASON.
     */
    public List<UnassignReason> getUnassignReasons() {
        if (!unassignReasons.isEmpty()) {
            return unassignReasons;
        } else {
            return Arrays.asList(DEFAULT_UNASSIGN_REASON);
        }
    }

    /**
     * Clearing first means that if parsing throws, the list stays empty and the getter returns the
     * default reason.
     */
    private void setUnassignReasons(JsonElement unassignReasonsObj) {
        unassignReasons.clear();
        List<Map<String, String>> unassignReasonData = gson.fromJson(unassignReasonsObj, new TypeToken<List<Map<String, String>>>() {
        }.getType());

        // Each map entry becomes one reason, key first. So [{"late": "Running late"}, {"other":
        // "Something else"}] yields two reasons, and a map with several keys yields several
        // reasons.
        for (Map<String, String> reasonMap : unassignReasonData) {
            for (String key : reasonMap.keySet()) {
                String reason = reasonMap.get(key);
                unassignReasons.add(new UnassignReason(key, reason));
            }
        }
    }

    /**
     * The penalty, time limit, accept timeout and polling period are all in seconds.
     */
    public int getUnassignPenalty() {
        return unassignPenalty != null ? unassignPenalty : DEFAULT_UNASSIGN_PENALTY_IN_SEC;
    }

    public int getUnassignTimeLimit() {
        return unassignTimeLimit != null ? unassignTimeLimit : DEFAULT_UNASSIGN_TIME_LIMIT_IN_SEC;
    }

    public int getDefaultTaskPollingPeriod() {
        // During UI tests the period is fixed at 10, ignoring both the server value and the
        // default.
        if (TestUtils.isRunningUITest()) {
            return 10;
        }
        return taskPollingPeriod != null ? taskPollingPeriod : DEFAULT_TASK_POLLING_PERIOD_IN_SEC;
    }

    public int getMaxSchedulingDays() {
        return maxSchedulingDays != null ? maxSchedulingDays : DEFAULT_MAX_SCHEDULING_DAYS;
    }

    public int getAcceptTimeout() {
        return acceptTimeout != null ? acceptTimeout : DEFAULT_ACCEPT_TIMEOUT_IN_SEC;
    }

    public boolean getStoreClosedHalfPay() {
        return storeClosedHalfPayEnabled != null ? storeClosedHalfPayEnabled : DEFAULT_HALF_PAY_ENABLED;
    }

    public boolean getShowOrderNotPlacedExperience() {
        // False until ORDER_NOT_PLACED_EXPERIENCE_LIVE arrives.
        return orderNotPlacedExperienceLive != null ? orderNotPlacedExperienceLive : false;
    }

    public int getStartingPointCacheSec() {
        return startingPointTimeSlotCacheInSec != null ?
                startingPointTimeSlotCacheInSec : DEFAULT_STARTING_POINT_CACHE_SEC;
    }

    /**
     * Returns the live set, not a copy, so the caller sees later refills.
     */
    public Set<String> getAutoSwipeToPickupDasherIds() {
        return autoSwipeToPickupDasherIds;
    }

    /**
     * Despite the parameter name, this value is a JSON array of dasher ids. If parsing throws
     * after the clear, the set stays empty.
     */
    private void setAutoSwipeToPickupDasherIds(JsonElement unassignReasonsObj) {
        autoSwipeToPickupDasherIds.clear();
        Set<String> dasherIds = gson.fromJson(unassignReasonsObj, new TypeToken<Set<String>>() {
        }.getType());
        autoSwipeToPickupDasherIds.addAll(dasherIds);
    }

    public int getEarlyAssignCheckinBufferMinutes() {
        return preassignCheckinBufferInMinutes != null ?
                preassignCheckinBufferInMinutes : DEFAULT_EARLY_ASSIGN_DASH_START_PADDING_IN_MINUTES;
    }

    /**
     * Either membership is enough. A list or object that has not arrived counts as not containing
     * the id.
     */
    public boolean isDriveAutoTextEnabled(@NonNull String submarketId, @NonNull String dasherId) {
        boolean enableDriveAutoTextForSubmarket =
                driveAutoTextSubmarketContacts != null &&
                        driveAutoTextSubmarketContacts.has(submarketId);
        boolean enableDriveAutoTextForDasher =
                driveAutoTextOverrideDasherIds != null &&
                        driveAutoTextOverrideDasherIds.contains(dasherId);
        return enableDriveAutoTextForSubmarket || enableDriveAutoTextForDasher;
    }

    /**
     * The dasher must be activated for drive orders, and must also match either the submarket
     * object or the override list. The submarket is matched by its "%d" string, so id 42 is looked
     * up as key "42".
     */
    public boolean isPreassignTieringEnabled(@NonNull Dasher dasher) {
        boolean enableDoorPreassignTiering =
                drivePreassignTieringSubmarketContacts != null &&
                        drivePreassignTieringSubmarketContacts.has(String.format("%d", dasher.submarketId));
        boolean enableDoorPreassignTieringOverride =
                drivePreassignTieringOverrideDasherIds != null &&
                        drivePreassignTieringOverrideDasherIds.contains(dasher.id);
        return dasher.isActivatedForDriveOrders && (enableDoorPreassignTiering || enableDoorPreassignTieringOverride);
    }

    /**
     * Offsets the beginning of the current day by reveal hour plus buffer, so hour 9 with buffer 2
     * gives an offset of 11. It returns null unless both values have arrived.
     */
    public Date getPreassignNormalAccessRevealHour() {
        return drivePreassignRevealHour != null && drivePreassignRevealBuffer != null ?
                DateHelper.addHours(
                        DateHelper.beginningOfDay(new Date()),
                        drivePreassignRevealHour + drivePreassignRevealBuffer
                ) : null;
    }

    public GrabSupportData getGrabSupportData() {
        return grabSupportData;
    }

    /**
     * Same base time as the normal reveal but without the buffer. With a non-negative buffer it is
     * therefore never later than the normal reveal.
     */
    public Date getPreassignEarlyAccessRevealHour() {
        if (drivePreassignRevealHour == null) {
            return null;
        }

        return DateHelper.addHours(DateHelper.beginningOfDay(new Date()), drivePreassignRevealHour);
    }

    @Nullable
    public Date getTodaysNextPreassignReleaseTime(@NonNull Dasher dasher) {
        // High-tier dashers get the early reveal time, and all others get the normal one.
        Date nextReleaseTime = dasher.getIsHighDriveTier() ? getPreassignEarlyAccessRevealHour() : getPreassignNormalAccessRevealHour();
        // Returns null once the chosen time is no longer strictly after now, or when it could not
        // be computed.
        return nextReleaseTime != null && nextReleaseTime.after(new Date()) ? nextReleaseTime : null;
    }

    /**
     * The default cutoff score is 80 and the default delivery count is 10.
     */
    public int getPreassignHighTierCutoffScore() {
        return drivePreassignHighTierCutoffScore != null ?
                drivePreassignHighTierCutoffScore : DEFAULT_DRIVE_PREASSIGN_TIER_CUTOFF_SCORE;
    }

    public int getPreassignHighTierCutoffDeliveryCount() {
        return drivePreassignHighTierCutoffDeliveryCount != null ?
                drivePreassignHighTierCutoffDeliveryCount : DEFAULT_DRIVE_PREASSIGN_TIER_CUTOFF_DELIVERY_COUNT;
    }

    /**
     * The submarket is compared as its "%d" string against the submarket list. The dasher id is
     * compared against the override list, and either match enables tipping.
     */
    public boolean isDriveInAppTippingEnabled(@NonNull Dasher dasher) {
        boolean enableDriveInAppTippingSubmarket =
                driveInAppTippingSubmarketIds != null &&
                        driveInAppTippingSubmarketIds.contains(String.format("%d", dasher.submarketId));
        boolean enableDriveInAppTippingDasher =
                driveInAppTippingDasherIds != null &&
                        driveInAppTippingDasherIds.contains(dasher.id);
        return enableDriveInAppTippingSubmarket || enableDriveInAppTippingDasher;
    }

    public float getDasherInputTipPercentageThreshold() {
        return (dasherInputTipPercentageThreshold != null)
            ? dasherInputTipPercentageThreshold
            : DEFAULT_DASHER_INPUT_TIP_PERCENTAGE_THRESHOLD;
    }

    /**
     * Falls back to 20 minutes while the server value is missing.
     */
    public int getDriveTargetDropoffWindowStartDeltaInMinutes() {
        return  (driveTargetDropoffWindowStartDeltaInMinutes != null) ?
                driveTargetDropoffWindowStartDeltaInMinutes :
                DEFAULT_DRIVE_TARGET_DROPOFF_WINDOW_START_DELTA_IN_MINUTES;
    }

    // Reads one entry (e.g. "seconds" or "days") from a JSON object of integer values
    private Integer findValue(JsonElement value, String key) {
        // The whole object must map to integers. A non-integer entry makes Gson throw, and that
        // exception propagates out of setGlobalVariable. A missing key yields null.
        Map<String, Integer> map = gson.fromJson(value, new TypeToken<Map<String, Integer>>() {
        }.getType());
        return map.get(key);
    }
}
