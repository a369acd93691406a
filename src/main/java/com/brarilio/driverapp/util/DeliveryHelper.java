/*
 * Chooses which delivery and pickup timestamps apply to a delivery, based on an experiment flag
 * read from the constructor-supplied manager on every call. The global variable manager field is
 * filled only after construction.
 */
package com.brarilio.driverapp.util;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Delivery;

import java.util.Date;

import javax.inject.Inject;

public class DeliveryHelper {
    private ExperimentManager experimentManager;

    @Inject
    GlobalVariableManager globalVariableManager;

    @Inject
    public DeliveryHelper(ExperimentManager experimentManager) {
        this.experimentManager = experimentManager;
    }

    public Date getDeliveryTime(@NonNull Delivery delivery) {
        if (experimentManager.shouldUseEstimatedDeliveryTime()) {
            return delivery.dynamicDeliveryTime;
        } else {
            return delivery.quotedDeliveryTime;
        }
    }

    public Date getPickupTime(@NonNull Delivery delivery) {
        // The dynamic pickup time is used only when the flag is on, the source equals "mp" and the
        // delivery is not preassigned; for example, with the flag on but isPreassigned true,
        // estimatedPickupTime is returned. Because the literal comes first in equals, a null
        // source simply fails the test.
        if (experimentManager.shouldUseEstimatedDeliveryTime()
                && ("mp".equals(delivery.source)) && !delivery.isPreassigned) {
            return delivery.dynamicPickupTime;
        } else {
            return delivery.estimatedPickupTime;
        }
    }
}
