/*
 * Fluent builder for mock Delivery objects at a chosen point of the delivery lifecycle. Callers
 * chain with* and set* methods, then call DataGenerator.generate. setDefaults derives every
 * timestamp from startTime and currentState. The set* values are then applied over those defaults
 * by field name, and postGeneration has the delivery generate its tasks from the result. The with*
 * values are read only inside setDefaults, while set* values go through the reflective override
 * map.
 */
package com.brarilio.driverapp.mockdata;

import android.text.TextUtils;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryContact;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;

public class DeliveryGenerator extends DataGenerator<Delivery> {

    /**
     * When true, setDefaults marks the default cart as containing alcohol, with a minimum age of
     * 21.
     */
    private boolean orderCartContainsAlcohol;

    /**
     * Defaults to the moment the builder is created; all generated times are offsets from it.
     */
    private DateTime startTime = DateTime.now();

    // A hint in creating this bitmask is thus:
    //    0b00000001 (1)
    //    0b00000011 (3)
    //    0b00000111 (7)
    //    0b00001111 (15)
    //    0b00011111 (31)
    //    0b00111111 (63)
    //    0b01111111 (127)
    //    0b11111111 (255)
    public static final int DEFAULT = 0b00000000;
    /**
     * States are cumulative bitmasks: a later lifecycle state includes the bits of earlier ones.
     * So PICKED_UP implies ASSIGNED, CONFIRMED, OP_CLAIMED, ARRIVED_AT_MX and PLACED.
     */
    public static final int ASSIGNED = 0b00000001; // The Delivery has been assigned to our Dasher.
    public static final int CONFIRMED = 0b00000011; // The Dasher has confirmed the Delivery.
    public static final int OP_CLAIMED = 0b00001000; // The Delivery has been claimed by an order placer.
    public static final int ARRIVED_AT_MX = 0b00000111; // The Dasher has arrived at the Merchant.
    public static final int PLACED = 0b00011000; // The Delivery has been placed by an order placer.
    public static final int PICKED_UP = 0b00111111; // The Dasher has picked up the Delivery.
    public static final int ARRIVED_AT_CX = 0b01111111; // The Dasher has arrived at the Customer.
    public static final int DELIVERED = 0b11111111; // The Dasher has delivered the Delivery.

    /**
     * Shared by every builder in the process, so deliveries built without withId get ids 1, 2, 3
     * and so on across all generated deliveries.
     */
    private static final AtomicInteger S_ID_COUNT = new AtomicInteger(0);

    private String id;
    private int currentState = DEFAULT;
    private String orderProtocol = "PHONE";

    /**
     * Staged as an override and applied after setDefaults. The name must match a Delivery field or
     * generate throws.
     */
    public DeliveryGenerator setGuaranteedPayForDriveDelivery(int guaranteedPayForDriveDelivery) {
        setField("guaranteedPayForDriveDelivery", guaranteedPayForDriveDelivery);
        return this;
    }

    public DeliveryGenerator setDasherConfirmAtConsumerOnTimeBonusCents(int cents) {
        setField("dasherConfirmAtConsumerOnTimeBonusCents", cents);
        return this;
    }

    /**
     * Overrides the default of startTime plus 25 minutes.
     */
    public DeliveryGenerator setDynamicPickupTime(Date dynamicPickupTime) {
        setField("dynamicPickupTime", dynamicPickupTime);
        return this;
    }

    /**
     * Overrides the default of startTime plus 35 minutes.
     */
    public DeliveryGenerator setDynamicDeliveryTime(Date dynamicDeliveryTime) {
        setField("dynamicDeliveryTime", dynamicDeliveryTime);
        return this;
    }

    public DeliveryGenerator withStartTime(Date startTime) {
        this.startTime = new DateTime(startTime);
        return this;
    }

    public DeliveryGenerator withCurrentState(int currentState) {
        this.currentState = currentState;
        return this;
    }

    public DeliveryGenerator withOrderProtocol(@Delivery.OrderProtocol String orderProtocol) {
        this.orderProtocol = orderProtocol;
        return this;
    }

    public DeliveryGenerator setOrderCartContainsAlcohol(boolean orderCartContainsAlcohol) {
        this.orderCartContainsAlcohol = orderCartContainsAlcohol;
        return this;
    }

    public DeliveryGenerator withId(String id) {
        this.id = id;
        return this;
    }

    /**
     * True only when every bit of state is set. With PICKED_UP (63), PLACED (24) gives 63 & 24 =
     * 24, which is true, but ARRIVED_AT_CX (127) gives 63, which is false.
     */
    private boolean currentStateHas(int state) {
        int flag = currentState & state;
        return flag == state;
    }

    @Override
    protected Class<Delivery> getModelClass() {
        return Delivery.class;
    }

    @Override
    public void setDefaults(Delivery delivery) {
        // A null or empty id falls back to the next counter value as a string.
        if (TextUtils.isEmpty(this.id)) {
            delivery.id = Integer.toString(S_ID_COUNT.incrementAndGet());
        } else {
            delivery.id = this.id;
        }
        delivery.dasherAssignedTime = startTime.toDate();
        delivery.dasherMinPay = 1000;
        // Each milestone time is set only when its state bits are present and is null otherwise.
        // Offsets are fixed minutes after startTime: confirm and claim at 10, placement at 12,
        // store arrival at 20, pickup at 25, consumer arrival at 30, delivery at 35.
        delivery.dasherAcceptAssignmentRemainingSeconds = currentStateHas(ASSIGNED) ? 120f : 0f;
        delivery.dasherConfirmedTime = currentStateHas(CONFIRMED) ? startTime.plusMinutes(10).toDate() : null;
        // The claim time also requires the PHONE protocol, so other protocols never get it, even
        // in OP_CLAIMED.
        delivery.orderPlacerClaimTime = orderProtocol.equals("PHONE") && currentStateHas(OP_CLAIMED) ? startTime.plusMinutes(10).toDate() : null;
        delivery.dasherConfirmedAtStoreTime = currentStateHas(ARRIVED_AT_MX) ? startTime.plusMinutes(20).toDate() : null;
        delivery.actualOrderPlaceTime = currentStateHas(PLACED) ? startTime.plusMinutes(12).toDate() : null;
        delivery.actualPickupTime = currentStateHas(PICKED_UP) ? startTime.plusMinutes(25).toDate() : null;
        delivery.dasherConfirmedAtConsumerTime = currentStateHas(ARRIVED_AT_CX) ? startTime.plusMinutes(30).toDate() : null;
        delivery.actualDeliveryTime = currentStateHas(DELIVERED) ? startTime.plusMinutes(35).toDate() : null;
        delivery.dasherMinPay = 1000;

        // DasherPayDetails is an inner class and needs an enclosing Delivery. A separate throwaway
        // Delivery serves that role, not the one being filled.
        Delivery.DasherPayDetails dasherPayDetails = new Delivery().new DasherPayDetails();
        dasherPayDetails.modelType = "dynamic";
        dasherPayDetails.offeredPay = 1000;
        dasherPayDetails.actualPay = 1200;
        delivery.dasherPayDetails = dasherPayDetails;

        // These estimates use the same offsets as the pickup and delivery milestones, whatever the
        // state.
        delivery.estimatedPickupTime = startTime.plusMinutes(25).toDate();
        delivery.quotedDeliveryTime = startTime.plusMinutes(35).toDate();
        delivery.estimatedDeliveryTime = startTime.plusMinutes(35).toDate();
        delivery.dynamicDeliveryTime = startTime.plusMinutes(35).toDate();
        delivery.dynamicPickupTime = startTime.plusMinutes(25).toDate();
        delivery.startingPoint = StartingPointGenerator.getDefaultStartingPoint();
        delivery.orderProtocol = orderProtocol;
        delivery.consumer = ConsumerGenerator.getDefaultConsumer();
        delivery.pickupAddress = DeliveryAddressGenerator.getDefaultPickupAddress();
        delivery.restaurant = StoreGenerator.getDefaultStore();
        delivery.deliveryAddress = DeliveryAddressGenerator.getDefaultDropoffAddress();
        delivery.subtotal = 1000;
        delivery.itemCount = 6;
        delivery.isAsap = true;
        // Only the exact string DRIVE makes this a drive order.
        delivery.isDriveOrder = orderProtocol.equals("DRIVE");
        delivery.orderCart = OrderCartGenerator.getDefaultOrderCart();
        delivery.source = "mp";
        delivery.deliveryInstructions = "";
        delivery.specialInstructions = "";
        delivery.dasherSpecialInstructions = "";
        // Applied after the default cart is built, replacing its minimum age of 0.
        if (orderCartContainsAlcohol) {
            delivery.orderCart.containsAlcohol = true;
            delivery.orderCart.minAgeRequirement = 21;
        }
        delivery.pickupContacts = Collections.singletonList(new DeliveryContact("Merchant", "merchant"));
        delivery.dropoffContacts = Collections.singletonList(new DeliveryContact("Customer", "customer"));
    }

    @Override
    public void postGeneration(Delivery delivery) {
        // Runs after overrides are applied, so the tasks reflect any set* values.
        delivery.generateTasks();
    }
}
