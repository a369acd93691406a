package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.TaskManager;

import javax.inject.Inject;

/**
 * Clears what belongs to a dash once the dasher has checked out of it.
 */
public class CheckoutHelper {
    private final TaskManager taskManager;
    private final PayCache payCache;

    @Inject
    public CheckoutHelper(TaskManager taskManager, PayCache payCache) {
        this.taskManager = taskManager;
        this.payCache = payCache;
    }

    /**
     * Task polling stops and the task manager lets go of the shift, which also clears its
     * deliveries. The pay list is dropped, since the finished dash adds to it.
     */
    public void checkOut() {
        taskManager.stopPolling();
        taskManager.setActiveShift(null);
        payCache.clearCache();
    }
}
