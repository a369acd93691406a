/*
 * Turns one delivery into a pickup or dropoff step, copying completion state, times and address
 * for that action. A task can reference a task it depends on, and callers set a step number. Its
 * id joins the delivery id with the action digit, and equality and hashing use only that id.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class Task {
    public static final int TASK_ACTION_PICKUP = 1;
    public static final int TASK_ACTION_DROPOFF = 2;

    public static final long INVALID_TASK_ID = -1;

    /**
     * Source-retained marker for action ints; it lists no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskAction {
    }

    private int stepNumber;

    private long id;

    private int action;

    private final boolean isComplete;

    private final Delivery delivery;

    private Task dependsOn;

    private final Date sortTime;

    private final Date completionTime;

    private String deliveryId;

    @Nullable
    private DeliveryAddress address;

    public Task(@NonNull Delivery delivery, @TaskAction int action) {
        this.delivery = delivery;
        this.action = action;

        // Joins the delivery id text with the action digit and parses the result, so delivery 123
        // as a dropoff gives 1232; non-numeric text throws NumberFormatException.
        id = Long.parseLong(String.format("%s%d", delivery.getId(), action));
        deliveryId = delivery.id;

        if (action == TASK_ACTION_PICKUP) {
            this.isComplete = delivery.isPickedUp();
            // For pickups completion uses the estimated pickup time while sorting uses the dynamic
            // pickup time.
            this.completionTime = delivery.estimatedPickupTime;
            this.sortTime = delivery.dynamicPickupTime;
            this.address = delivery.pickupAddress;
        } else {
            // A dropoff counts as complete once delivered or abandoned.
            this.isComplete = delivery.isDelivered() || delivery.abandonedTime != null;
            this.completionTime = delivery.dynamicDeliveryTime;
            this.sortTime = delivery.dynamicDeliveryTime;
            this.address = delivery.deliveryAddress;
        }
    }

    public long getId() {
        return id;
    }

    public int getAction() {
        return action;
    }

    public void setAction(@TaskAction int action) {
        this.action = action;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDependsOnTask(Task dependsOn) {
        this.dependsOn = dependsOn;
    }

    public boolean isTaskDependencyComplete() {
        // Having no dependency counts as satisfied.
        return dependsOn == null || dependsOn.getIsComplete();
    }

    public Date getSortTime() {
        return sortTime;
    }

    public boolean getIsComplete() {
        return isComplete;
    }

    public Date getCompletionTime() {
        return completionTime;
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public boolean hasDasherArrivedAtRestaurant() {
        return delivery.dasherConfirmedAtStoreTime != null;
    }

    public boolean hasDasherArrivedAtCustomer() {
        return delivery.dasherConfirmedAtConsumerTime != null;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Task with the same id is equal, whatever its step number or dependency.
        if (obj == null || !(obj instanceof Task)) return false;

        return id == ((Task) obj).getId();
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones like Long.hashCode, matching the id-only
        // equals.
        return (int) (id ^ (id >>> 32));
    }
}
