/*
 * Builds mock StartingPoint objects that share the same id, name and submarket. One variant also
 * attaches current dash availability for a given business type. Each call returns a new object.
 */
package com.brarilio.driverapp.mockdata;

import com.brarilio.driverapp.models.StartingPoint;

import java.util.ArrayList;
import java.util.List;

public class StartingPointGenerator {

    public static StartingPoint getDefaultStartingPoint() {
        StartingPoint startingPoint = new StartingPoint();
        startingPoint.id = 453;
        startingPoint.name = "San Francisco";
        startingPoint.submarketId = "6";
        return startingPoint;
    }

    public static StartingPoint getStartingPointWithBusiness(String businessType) {
        StartingPoint startingPointSF = new StartingPoint();
        startingPointSF.id = 453;
        startingPointSF.name = "San Francisco";
        startingPointSF.submarketId = "6";

        // The list holds one VehicleAvailability with the passed business type. As an inner class
        // it is created from a separate StartingPoint, not from startingPointSF.
        List<StartingPoint.VehicleAvailability> availabilities = new ArrayList<>();
        StartingPoint sp = new StartingPoint();
        StartingPoint.VehicleAvailability vehicleAvailability = sp.new VehicleAvailability(1, 1.0f, businessType);
        availabilities.add(vehicleAvailability);
        startingPointSF.currentDashAvailability = availabilities;

        return startingPointSF;
    }
}
