package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ui.UpdatePreferredVehicleEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.Vehicle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A class to handle saving and restoring dasher preferences locally.
 */
@Singleton
public class DasherPreferencesManager implements DataStore {
    /**
     * Tag passed to papertrailManager for this class's log lines.
     */
    private static final String TAG = "DasherPreferencesManager";

    /**
     * Preference keys. Changing any of these strings leaves values already stored under the old
     * key unreadable.
     */
    private static final String SP_PREFERRED_VEHICLE = "preferred_vehicles";
    private static final String SP_UNSELECTED_STARTING_POINTS = "unselected_starting_points";
    private static final String SHOW_INSTANT_PICKUP_BANNER = "SHOW_INSTANT_PICKUP_BANNER";
    private static final String HOT_SPOT_DIALOG_LAST_DISPLAY_TIME = "HOT_SPOT_DIALOG_LAST_DISPLAY_TIME";

    private static final String HAS_PREVIOUSLY_LOGGED_IN = "has_previously_logged_in";

    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final PapertrailManager papertrailManager;
    private final DasherStateManager dasherStateManager;
    private final MainThreadEventBus mainThreadEventBus;

    /**
     * In-memory copies. Null means not loaded yet or cleared by clearSavedData, and the next
     * getter call reloads from preferences.
     */
    private Vehicle preferredVehicle;
    private Set<StartingPoint> unselectedStartingPoints;

    @Inject
    public DasherPreferencesManager(SharedPreferencesHelper sharedPreferencesHelper,
                                    PapertrailManager papertrailManager,
                                    DasherStateManager dasherStateManager,
                                    MainThreadEventBus mainThreadEventBus) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.papertrailManager = papertrailManager;
        this.dasherStateManager = dasherStateManager;
        this.mainThreadEventBus = mainThreadEventBus;
    }

    /**
     * Save the preferred vehicle for the dasher and notify listeners.
     *
     * @param preferredVehicle the vehicle that the dasher prefers
     */
    public void savePreferredVehicle(@NonNull Vehicle preferredVehicle) {
        // The field is set before storing, so getPreferredVehicle returns the new vehicle without
        // reading preferences again.
        this.preferredVehicle = preferredVehicle;
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_PREFERRED_VEHICLE, this.preferredVehicle);

        // Posted after both the field and preferences are updated, so listeners that call
        // getPreferredVehicle see the new vehicle.
        mainThreadEventBus.post(new UpdatePreferredVehicleEvent());
    }

    /**
     * Get the dasher's preferred vehicle.
     * If none has been saved, the current dasher's vehicle with the
     * lowest vehicle type id is used.
     *
     * @return the preferred vehicle
     */
    @Nullable
    public Vehicle getPreferredVehicle() {
        // Loaded once, then served from the field. A default picked from the dasher is cached here
        // too but never written to preferences.
        if (preferredVehicle == null) {
            String preferredVehicleJson = sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_PREFERRED_VEHICLE);
            Gson gson = new Gson();
            if (preferredVehicleJson != null) {
                try {
                    preferredVehicle = gson.fromJson(preferredVehicleJson, Vehicle.class);
                } catch (JsonSyntaxException e) {
                    // A malformed stored value is only logged. The field stays null so the default
                    // below is used, and the bad entry stays until clearSavedData.
                    papertrailManager.logError(TAG, String.format("Failed to deserialize preferred vehicle: %s", preferredVehicleJson));
                }
            }
            // Get the default preferred vehicle
            if (preferredVehicle == null) {
                // With no dasher or no vehicles, null is returned and the next call tries again.
                Dasher currentDasher = dasherStateManager.getCurrentDasher();
                if (currentDasher != null && currentDasher.vehicles != null && currentDasher.vehicles.size() > 0) {
                    // Sorted on a copy so the dasher's own list keeps its order.
                    List<Vehicle> vehicles = new ArrayList<>(currentDasher.vehicles);
                    Collections.sort(vehicles, new Comparator<Vehicle>() {
                        @Override
                        public int compare(Vehicle vehicle1, Vehicle vehicle2) {
                            // Ascending by vehicle type id. With type ids 3 and 1, the type-1
                            // vehicle comes first and is chosen.
                            return vehicle1.vehicleType.id - vehicle2.vehicleType.id;
                        }
                    });
                    preferredVehicle = vehicles.get(0);
                }
            }
        }
        return preferredVehicle;
    }

    @Nullable
    public String getPreferredVehicleTypeName() {
        Vehicle preferredVehicle = getPreferredVehicle();
        return preferredVehicle != null ? preferredVehicle.getVehicleTypeName() : null;
    }

    /**
     * Save the starting points that the dasher didn't select.
     * This will create a local cache. This means the user won't see a
     * starting point that they have previously deselected.
     *
     * @param unselectedStartingPoints Starting point dashers didn't select in the previous start dash attempt
     */
    public void saveUnselectedStartingPoints(@NonNull HashSet<StartingPoint> unselectedStartingPoints) {
        // The caller's set becomes the cache itself, so later changes to it by the caller show up
        // in getUnselectedStartingPoints.
        this.unselectedStartingPoints = unselectedStartingPoints;
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_UNSELECTED_STARTING_POINTS,
                StartingPoint.serializeHashSetOfStartingPoints(unselectedStartingPoints));
    }

    /**
     * Get the starting points that the dasher didn't select.
     *
     * @return Copy of the set of unselected starting points
     */
    @NonNull
    public HashSet<StartingPoint> getUnselectedStartingPoints() {
        if (unselectedStartingPoints == null) {
            String unselectedStartingPointsJSONString =
                    sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_UNSELECTED_STARTING_POINTS);
            // Instantiate the member variable with an empty set if no record exists
            // This will prevent it from fetching from shared preferences multiple times
            if (unselectedStartingPointsJSONString == null) {
                unselectedStartingPoints = new HashSet<>();
            } else {
                unselectedStartingPoints = StartingPoint.convertJSONStringToHashSetOfStartingPoints(
                        unselectedStartingPointsJSONString);
            }
        }

        // Returns a copy so callers can change the result without altering the cache.
        return new HashSet<>(unselectedStartingPoints);
    }

    public void saveHasPreviouslyLoggedIn(boolean hasPreviouslyLoggedIn) {
        sharedPreferencesHelper.storeIntoSharedPreferences(HAS_PREVIOUSLY_LOGGED_IN, hasPreviouslyLoggedIn);
    }

    public boolean getHasPreviouslyLoggedIn() {
        // False until saveHasPreviouslyLoggedIn stores a value. clearSavedData leaves this flag in
        // place.
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(HAS_PREVIOUSLY_LOGGED_IN, false);
    }

    @Override
    public void clearSavedData() {
        // Only the vehicle and starting points are removed. The login flag, banner flag and hot
        // spot time stay stored.
        sharedPreferencesHelper.removeFromSharedPreferences(SP_PREFERRED_VEHICLE);
        sharedPreferencesHelper.removeFromSharedPreferences(SP_UNSELECTED_STARTING_POINTS);
        unselectedStartingPoints = null;
        preferredVehicle = null;
    }

    /**
     * Whether to show instant pickup banner
     *
     * @return whether to show instant pickup banner
     */
    public boolean shouldShowInstantPickupBanner() {
        // Defaults to true, so the banner shows until ackInstantPickupBanner stores false.
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(SHOW_INSTANT_PICKUP_BANNER, true);
    }

    /**
     * User ack the instant banner. We don't show it to them again
     */
    public void ackInstantPickupBanner() {
        sharedPreferencesHelper.storeIntoSharedPreferences(SHOW_INSTANT_PICKUP_BANNER, false);
    }

    public long getHotSpotDialogLastDisplayTime() {
        // 0 when never set or after resetHotSpotDialogLastDisplayTime.
        return sharedPreferencesHelper.retrieveLongFromSharedPreferences(HOT_SPOT_DIALOG_LAST_DISPLAY_TIME, 0L);
    }

    public void setHotSpotDialogLastDisplayTime(long timeStamp) {
        sharedPreferencesHelper.storeIntoSharedPreferences(HOT_SPOT_DIALOG_LAST_DISPLAY_TIME, timeStamp);
    }

    public void resetHotSpotDialogLastDisplayTime() {
        // Equivalent to never having shown the dialog, because the getter also defaults to 0.
        setHotSpotDialogLastDisplayTime(0L);
    }
}
