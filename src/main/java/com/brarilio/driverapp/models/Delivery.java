/*
 * Gson model of one delivery job as sent by the server, plus helpers that derive state from its
 * fields. Status comes from timestamps: a non-null actual pickup or delivery time marks that step
 * done, and the order-placing checks combine the protocol with the claim and place times. Pay
 * helpers branch on dasherPayDetails.modelType. Some state is local and never part of the server's
 * fields: receivedAt, sameStoreBatches, tasks and the transient markedDeliveredLocally flag.
 * generateTasks must run before getCurrentTask, and equality is by id alone.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ResourceModel
public class Delivery {

    /**
     * Eleven color resource ids, so any index into this array must stay within 0 to 10.
     */
    public static final int[] DELIVERY_BACKGROUND_COLORS = {
            R.color.red,
            R.color.timeline_blue,
            R.color.timeline_green,
            R.color.timeline_purple,
            R.color.timeline_orange,
            R.color.timeline_brown,
            R.color.timeline_dark_green,
            R.color.timeline_light_blue,
            R.color.timeline_pink,
            R.color.timeline_dark_blue,
            R.color.timeline_yellow};

    public static final String SOURCE_DD4B       = "dd4b";

    public static final String SOURCE_DRIVE      = "drive";

    public static final String SOURCE_MARKETPLACE      = "mp";

    /**
     * Allowed values of orderProtocol; only PHONE, ONLINE_ORDER and OTHER pass
     * protocolQualifiesForOrderPlacing.
     */
    @StringDef({PHONE_PROTOCOL, ONLINE_ORDER_PROTOCOL, DRIVE_PROTOCOL, DASHER_PLACE_PROTOCOL, EMAIL_PROTOCOL, TABLET_PROTOCOL, FAX_PROTOCOL, OMNIVORE_PROTOCOL, OTHER_PROTOCOL})
    public @interface OrderProtocol {
    }

    public static final String PHONE_PROTOCOL = "PHONE";

    public static final String ONLINE_ORDER_PROTOCOL = "ONLINE_ORDER";

    public static final String DRIVE_PROTOCOL = "DRIVE";

    public static final String DASHER_PLACE_PROTOCOL = "DASHER_PLACE";

    public static final String EMAIL_PROTOCOL = "EMAIL";

    /**
     * The tablet protocol arrives on the wire as "IPAD", not "TABLET".
     */
    public static final String TABLET_PROTOCOL = "IPAD";

    public static final String FAX_PROTOCOL = "FAX";

    public static final String OMNIVORE_PROTOCOL = "OMNIVORE";

    public static final String OTHER_PROTOCOL = "OTHER";


    /**
     * Lists DRIVE rather than SOURCE_DRIVE, but both hold "drive", so the same source values pass.
     */
    @StringDef({SOURCE_DD4B, DRIVE, SOURCE_MARKETPLACE})
    public @interface DeliverySource {
    }

    public static final String CONSUMER_ARRIVAL_STATUS_EARLY = "early";

    public static final String CONSUMER_ARRIVAL_STATUS_ON_TIME = "on_time";

    public static final String CONSUMER_ARRIVAL_STATUS_LATE_DASHER_FAULT = "late_dasher_fault";
    public static final String CONSUMER_ARRIVAL_STATUS_LATE_NOT_DASHER_FAULT = "late_not_dasher_fault";
    public static final String CONSUMER_ARRIVAL_STATUS_IN_PROGRESS = "in_progress";

    /**
     * DRIVE and DEFAULT equal the literals that isUsingDrivePayModel and isOnFlatPay compare
     * modelType against.
     */
    public static final String DYNAMIC = "dynamic";
    public static final String DRIVE = "drive";
    public static final String DEFAULT = "default";

    public static final String DEFAULT_BATCH = "default_batch";
    public static final String DYNAMIC_BATCH = "dynamic_batch";

    @SerializedName("id")
    public String id;

    @SerializedName("abandoned_at")
    public Date abandonedTime;

    @SerializedName("order_placer_claimed_time")
    public Date orderPlacerClaimTime;

    @SerializedName("order_special_instructions")
    public String specialInstructions;

    @SerializedName("dasher_special_instructions")
    public String dasherSpecialInstructions;

    @SerializedName("consumer")
    public Consumer consumer;

    @SerializedName("delivery_address")
    public DeliveryAddress deliveryAddress;

    @SerializedName("delivery_instructions")
    public String deliveryInstructions;

    @SerializedName("delivery_at_consumer_status")
    public String deliveryAtConsumerStatus;

    @SerializedName("pickup_address")
    public DeliveryAddress pickupAddress;

    @SerializedName("pickup_instructions")
    public String pickupInstructions;

    /**
     * Must be non-null before protocolQualifiesForOrderPlacing runs, because that method calls
     * equals on it.
     */
    @SerializedName("order_protocol")
    public String orderProtocol;

    @SerializedName("store")
    public Restaurant restaurant;

    /**
     * Amount in cents, boxed, so it can be null; isLargeOrder and getTotalItemCost unbox it and
     * need it set.
     */
    @SerializedName("subtotal")
    public Integer subtotal;

    @SerializedName("item_count")
    public Integer itemCount;

    @SerializedName("estimated_pickup_time")
    public Date estimatedPickupTime;

    @SerializedName("estimated_delivery_time")
    public Date estimatedDeliveryTime;

    @SerializedName("quoted_delivery_time")
    public Date quotedDeliveryTime;

    /**
     * Non-null means picked up; this drives isPickedUp and therefore which contact list
     * getContacts returns.
     */
    @SerializedName("actual_pickup_time")
    public Date actualPickupTime;

    @SerializedName("actual_delivery_time")
    public Date actualDeliveryTime;

    @SerializedName("is_asap")
    public Boolean isAsap;

    @SerializedName("tip_amount_monetary_fields")
    public MonetaryFields tipAmountMonetaryFields;

    @SerializedName("subtotal_monetary_fields")
    public MonetaryFields subtotalMonetaryFields;

    @SerializedName("extra_dasher_pay_monetary_fields")
    public MonetaryFields extraDasherPayMonetaryFields;

    /**
     * Added to dasherPayEstimate in the non-drive branches of the pay helpers.
     */
    @SerializedName("tip_amount")
    public int tipAmount;

    @SerializedName("items")
    public List<DeliveryItem> items;

    /**
     * Last condition of tellDasherToPlaceOrder: without a payment card the dasher is never told to
     * place the order.
     */
    @SerializedName("requires_payment_card")
    public boolean requiresPaymentCard;

    @SerializedName("source")
    public String source;

    @SerializedName("dasher_pickup_contacts")
    public List<DeliveryContact> pickupContacts;

    @SerializedName("dasher_dropoff_contacts")
    public List<DeliveryContact> dropoffContacts;

    @SerializedName("drive_verification_type")
    public String driveVerificationType;

    @SerializedName("drive_verification_data")
    public String driveVerificationData;

    @SerializedName("signature_required")
    public Boolean signatureRequired;

    @SerializedName("shift")
    public String shiftId;

    /**
     * Stays true when the JSON omits the key, because Gson builds the object through the no-arg
     * constructor and keeps field initializers.
     */
    @SerializedName("is_ready_for_pickup")
    public boolean isReadyForPickup = true;

    /**
     * Countdown as of receipt; getAcceptAssignmentRemainingSeconds subtracts the time elapsed
     * since receivedAt.
     */
    @SerializedName("dasher_accept_assignment_remaining_seconds")
    @VisibleForTesting
    public float dasherAcceptAssignmentRemainingSeconds;

    /**
     * Floor in the drive branch of getDeliveryPayForPayModelDash.
     */
    @SerializedName("min_pay_for_request_a_dasher_delivery")
    public int guaranteedPayForDriveDelivery;

    @SerializedName("dasher_min_pay")
    public int dasherMinPay;

    @SerializedName("dasher_min_pay_monetary_fields")
    public MonetaryFields dasherMinPayMonetaryFields;

    /**
     * the flat pay + bonus sum of all applicable incentives
     */
    @SerializedName("dasher_pay_estimate")
    public int dasherPayEstimate;

    @SerializedName("dasher_pay_estimate_monetary_fields")
    public MonetaryFields dasherPayEstimateMonetaryFields;

    // The estimated pay for a dasher assigned to this delivery
    // will be the high of this and the sum of above
    @SerializedName("displayed_dasher_min_pay")
    public int displayedDasherMinPay;

    @SerializedName("displayed_dasher_min_pay_monetary_fields")
    public MonetaryFields displayedDasherMinPayMonetaryFields;

    // the extra pay  - this doesn't need to be included in the pay estimate.  Should already be included
    // in above two fields.
    @SerializedName("extra_dasher_pay")
    public int extraDasherPay;

    @SerializedName("actual_order_place_time")
    public Date actualOrderPlaceTime;

    /**
     * The bonus sum - this does not need to be added to the pay estimate.  should already be included
     */
    @SerializedName("dasher_confirm_at_consumer_on_time_bonus_cents")
    public int dasherConfirmAtConsumerOnTimeBonusCents;

    @SerializedName("dasher_sos_pay")
    public int dasherBusyPay;

    @SerializedName("dasher_sos_pay_monetary_fields")
    public MonetaryFields dasherBusyPayMonetaryFields;

    @SerializedName("dasher_preferred_by_store_bonus_cents")
    public int dasherPreferredByStoreBonusCents;

    @SerializedName("is_dasher_preferred_by_store")
    public boolean isPreferredDasher;

    @SerializedName("dynamic_pickup_time")
    public Date dynamicPickupTime;

    @SerializedName("dynamic_delivery_time")
    public Date dynamicDeliveryTime;

    @SerializedName("dasher_pay_details")
    public DasherPayDetails dasherPayDetails;

    @SerializedName("dasher_assigned_time")
    public Date dasherAssignedTime;

    @SerializedName("dasher_confirmed_time")
    public Date dasherConfirmedTime;

    @SerializedName("dasher_confirmed_at_consumer_time")
    public Date dasherConfirmedAtConsumerTime;

    @SerializedName("dasher_confirmed_at_store_time")
    public Date dasherConfirmedAtStoreTime;

    @SerializedName("order_cart")
    public OrderCart orderCart;

    @SerializedName("accept_dasher_receipts")
    public boolean acceptDasherReceipts;

    @SerializedName("delivery_completed_message")
    public String deliveryCompletedMessage;

    /**
     * Transient, so Gson neither reads nor writes it; only markDeliveredLocally sets it and
     * nothing here clears it.
     */
    private transient boolean markedDeliveredLocally;



    /**
     * Short-circuits isLargeOrder: when true, subtotal is never read.
     */
    @Deprecated
    @SerializedName("is_catering_order")
    public boolean isCateringOrder = false;

    /**
     * Set by the test constructor; none of the pay helpers here read it.
     */
    @Deprecated
    @SerializedName("is_delivery_request")
    public boolean isDriveOrder;

    @SerializedName("customer_unavailable_escalated_at")
    public Date customerUnavailableEscalationTime;

    /**
     * Starts as an empty list, so isSameStoreBatched is false unless batches are added.
     */
    public List<Delivery> sameStoreBatches = new ArrayList<>();
    public int colorResourceId;

    public boolean isPreassigned;

    /**
     * Defaults to the moment this object is built, which for parsed deliveries is parse time; the
     * accept countdown measures from it.
     */
    public Date receivedAt = new Date();

    /**
     * Null until generateTasks runs; getCurrentTask iterates it without a null check.
     */
    public List<Task> tasks;
    public boolean isBatched;
    @SerializedName("starting_point")
    public StartingPoint startingPoint;

    /**
     * modelType (wire key "modal_type") selects the pay branch: "drive" uses actualPay minus
     * driveOnTimeBonus, while null or "default" counts as flat pay.
     */
    public class DasherPayDetails {
        @SerializedName("modal_type")
        public String modelType;

        @SerializedName("actual_pay")
        public int actualPay;

        @SerializedName("actual_pay_monetary_fields")
        public MonetaryFields actualPayMonetaryFields;

        @SerializedName("offered_pay")
        public int offeredPay;

        @SerializedName("offered_pay_monetary_fields")
        public MonetaryFields offeredPayMonetaryFields;

        @SerializedName("on_time_bonus")
        public int driveOnTimeBonus;
    }

    /**
     * Gson uses this constructor, which is why field initializers such as receivedAt and
     * isReadyForPickup take effect.
     */
    public Delivery() {
    }

    @VisibleForTesting
    public Delivery(String id, boolean isDriveOrder) {
        this.id = id;
        this.isDriveOrder = isDriveOrder;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces any earlier list with two tasks, the pickup task first and the dropoff task
     * depending on it. That order makes getCurrentTask return pickup until it completes.
     */
    public void generateTasks() {
        List<Task> tasks = new ArrayList<>();
        Task pickupTask = new Task(this, 1);
        Task dropoffTask = new Task(this, 2);

        dropoffTask.setDependsOnTask(pickupTask);

        tasks.add(pickupTask);
        tasks.add(dropoffTask);
        this.tasks = tasks;
    }

    public List<DeliveryContact> getContacts() {
        // Before pickup returns the store-side contacts, and after pickup the customer-side ones.
        return isPickedUp() ? dropoffContacts : pickupContacts;
    }

    public Boolean isPickedUp() {
        return actualPickupTime != null;
    }

    public Boolean isDelivered() {
        return actualDeliveryTime != null;
    }

    @Deprecated
    public boolean isLargeOrder() {
        // Subtotal in cents against 15000: 15000 gives false, 15001 gives true.
        return this.isCateringOrder || this.subtotal > 15000;
    }

    /**
     * @return whether or not a delivery was batched (i.e. that a list of same store batches was passed in
     * with the delivery)
     */
    public boolean isSameStoreBatched() {
        // True only when at least one same-store delivery was attached.
        return !sameStoreBatches.isEmpty();
    }

    @Deprecated
    public double getTotalItemCost() {
        // Converts cents to currency units, so 1250 becomes 12.5.
        return subtotal / 100.0d;
    }

    private int secondsSinceReceived() {
        // Truncates toward zero; the result is negative if the device clock moved back after
        // receipt.
        return (int) TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - this.receivedAt.getTime());
    }

    public int getAcceptAssignmentRemainingSeconds() {
        // The cast binds to the float before the subtraction: 59.9 remaining and 25 seconds
        // elapsed gives 59 - 25 = 34. The value goes negative once the window has passed.
        return (int) this.dasherAcceptAssignmentRemainingSeconds - this.secondsSinceReceived();
    }

    public boolean protocolQualifiesForOrderPlacing() {
        return this.orderProtocol.equals(PHONE_PROTOCOL) ||
                this.orderProtocol.equals(ONLINE_ORDER_PROTOCOL) ||
                this.orderProtocol.equals(OTHER_PROTOCOL);
    }

    /**
     * Claimed by an order placer but not yet placed.
     */
    public boolean isBeingPlaced() {
        return this.protocolQualifiesForOrderPlacing()
                && this.orderPlacerClaimTime != null
                && this.actualOrderPlaceTime == null;
    }

    /**
     * Only for a qualifying protocol that nobody has claimed or placed and that needs a payment
     * card; this is mutually exclusive with isBeingPlaced because of the claim time.
     */
    public boolean tellDasherToPlaceOrder() {
        return this.protocolQualifiesForOrderPlacing()
                && this.orderPlacerClaimTime == null
                && this.actualOrderPlaceTime == null
                && requiresPaymentCard;
    }

    /**
     * Tries the establishment name, then the business name, then the restaurant name.
     * pickupAddress and restaurant must be non-null, and the last fallback is returned even if it
     * is empty.
     */
    public String getPickupLocationName() {
        // first try pickup address establishment name
        if (!TextUtils.isEmpty(this.pickupAddress.establishmentName)) {
            return this.pickupAddress.establishmentName;
        }

        // try business name
        if (this.restaurant.business != null && !TextUtils.isEmpty(this.restaurant.business.name)) {
            return this.restaurant.business.name;
        }

        // fallback to last resort restaurant name
        return this.restaurant.name;
    }

    @Nullable public Task getCurrentTask() {
        // Returns the first incomplete task in list order, or null once all are complete.
        for (Task t : this.tasks) {
            if (!t.getIsComplete()) {
                return t;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null && o instanceof Delivery) { //means it's a Delivery object
            Delivery delivery = (Delivery)o;

            // Compares ids only, and this.id must be non-null when the other object is a Delivery.
            result = this.id.equals(delivery.getId());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, so two copies of one delivery hash alike.
        return id != null ? id.hashCode() : 0;
    }

    public int getActualDeliveryPay () {
        // Needs dasherPayDetails to be non-null.
        return this.dasherPayDetails.actualPay;
    }

    public int getCalculatedActualDeliveryPay () {
        if (isUsingDrivePayModel()) {
            // For example, actualPay 1200 with an on-time bonus of 200 gives 1000.
            return this.getActualDeliveryPay() - this.dasherPayDetails.driveOnTimeBonus;
        } else {
            // For example, an estimate of 700 plus a tip of 300 gives 1000.
            return this.dasherPayEstimate + this.tipAmount;
        }
    }

    public boolean isUsingDrivePayModel () {
        // Null-safe and case-sensitive: a missing dasherPayDetails or "Drive" both give false.
        return this.dasherPayDetails != null && "drive".equals(this.dasherPayDetails.modelType);
    }

    // calculated on time bonus awarded only on drive delivery
    public int getDriveOnTimeBonusPay () {
        // Unlike isUsingDrivePayModel, this does not guard against a null dasherPayDetails.
        return this.dasherPayDetails.driveOnTimeBonus;
    }

    /**
     * Get the guaranteed pay of delivery
     */
    @Deprecated
    public int getDeliveryPayForPayModelDash(int basePay) {
        if (isUsingDrivePayModel()) {
            // For example, with a guarantee of 800, a tip of 200 and a base of 500 the result is
            // 800; with a base of 700 it is 900.
            return Math.max(this.guaranteedPayForDriveDelivery, this.tipAmount + basePay);
        } else {
            return this.dasherPayEstimate + this.tipAmount;
        }
    }

    @Deprecated
    public boolean isOnPayModel() {
        // True for any positive minimum, so zero or negative values count as not on the pay model.
        return this.dasherMinPay > 0;
    }

    public boolean isOnFlatPay () {
        // A null modelType counts as flat pay, while "drive" or any other value gives false;
        // dasherPayDetails itself must be non-null.
        return this.dasherPayDetails.modelType == null || this.dasherPayDetails.modelType.equals("default");
    }

    public int getDisplayGuaranteePay() {
        return this.dasherPayDetails.offeredPay;
    }

    public String getGuaranteedPayDisplayString() {
        // Needs both dasherPayDetails and its offeredPayMonetaryFields to be non-null.
        return this.dasherPayDetails.offeredPayMonetaryFields.getDisplayString();
    }

    /**
     * Get instructions for a user to get to the pickup location.
     * Prioritizes pickup instructions, then parking tips, then dasher instructions
     *
     * @return a string of instructions for pickup.  Empty string if not found.
     */
    public String getPickupInstructions() {
        // pickupAddress must be non-null, because both values are read before pickupInstructions
        // is checked.
        String parkingTips = this.pickupAddress.parkingTips;
        String dasherInstructions = this.pickupAddress.dasherInstructions;
        if (!TextUtils.isEmpty(this.pickupInstructions)) {
            return this.pickupInstructions;
        } else if (!TextUtils.isEmpty(parkingTips)) {
            return parkingTips;
        } else if (!TextUtils.isEmpty(dasherInstructions)){
            return dasherInstructions;
        } else {
            // Returns an empty string rather than null so callers can display the result directly.
            return "";
        }
    }

    public boolean isMarkedDeliveredLocally() {
        return this.markedDeliveredLocally;
    }

    public void markDeliveredLocally() {
        this.markedDeliveredLocally = true;
    }
}
