/*
 * Checks the generators mock mode builds deliveries and starting points with. Each
 * DeliveryGenerator state constant should fill only the timestamps up to that state. The order
 * protocol and alcohol flag reshape the delivery, and explicit setters replace computed fields.
 * Every delivery comes from a fresh generator, so no generator state carries between assertions.
 */
package com.brarilio.driverapp.mockdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.StartingPoint;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** The generators that MockDeliveryManager builds mock-mode deliveries with. */
@RunWith(RobolectricTestRunner.class)
public class MockDataTest {

    /**
     * Fixed start the generated times are offset from; the at-store time is expected exactly 20
     * minutes later.
     */
    private static final Date START = new DateTime(2018, 6, 1, 18, 0).toDate();

    /**
     * Delivery id 1, starting at START, in the given state.
     */
    private static Delivery delivery(int state) {
        return new DeliveryGenerator().withId("1").withStartTime(START).withCurrentState(state).generate();
    }

    @Test
    public void eachStateBitFillsItsOwnTimesOnly() {
        Delivery assigned = delivery(DeliveryGenerator.ASSIGNED);
        // An assigned delivery has a 120-second acceptance window and no confirmation time yet.
        assertEquals(120f, assigned.dasherAcceptAssignmentRemainingSeconds, 0f);
        assertNull(assigned.dasherConfirmedTime);

        Delivery atStore = delivery(DeliveryGenerator.ARRIVED_AT_MX);
        assertEquals(new DateTime(START).plusMinutes(20).toDate(), atStore.dasherConfirmedAtStoreTime);
        assertNull(atStore.orderPlacerClaimTime);
        assertFalse(atStore.isPickedUp());

        Delivery pickedUp = delivery(DeliveryGenerator.PICKED_UP);
        assertNotNull(pickedUp.orderPlacerClaimTime);
        assertNotNull(pickedUp.actualOrderPlaceTime);
        assertTrue(pickedUp.isPickedUp());
        assertNull(pickedUp.dasherConfirmedAtConsumerTime);
        assertEquals("customer", pickedUp.getContacts().get(0).getMaskingCode());

        Delivery delivered = delivery(DeliveryGenerator.DELIVERED);
        assertTrue(delivered.isDelivered());
        assertEquals(2, delivered.tasks.size());
    }

    @Test
    public void protocolAlcoholAndOverridesShapeTheDelivery() {
        // With the DRIVE protocol, the picked-up state leaves orderPlacerClaimTime null, unlike
        // the default protocol in the first test.
        Delivery drive = new DeliveryGenerator().withOrderProtocol("DRIVE").withCurrentState(DeliveryGenerator.PICKED_UP).generate();
        assertTrue(drive.isDriveOrder);
        assertNull(drive.orderPlacerClaimTime);

        Delivery alcohol = new DeliveryGenerator().setOrderCartContainsAlcohol(true).generate();
        assertTrue(alcohol.orderCart.containsAlcohol);
        // The minimum age is 21 only when the cart contains alcohol; otherwise it is 0.
        assertEquals(21, alcohol.orderCart.minAgeRequirement);
        assertEquals(0, new DeliveryGenerator().generate().orderCart.minAgeRequirement);

        // An empty id is not kept as given: the result differs from a default generator's id.
        assertNotEquals(new DeliveryGenerator().generate().id, new DeliveryGenerator().withId("").generate().id);

        Date later = new DateTime(START).plusHours(2).toDate();
        assertEquals(later, new DeliveryGenerator().withStartTime(START).setDynamicPickupTime(later).generate().dynamicPickupTime);
        Delivery paid = new DeliveryGenerator().setGuaranteedPayForDriveDelivery(1500)
                .setDasherConfirmAtConsumerOnTimeBonusCents(300).generate();
        assertEquals(1500, paid.guaranteedPayForDriveDelivery);
        assertEquals(300, paid.dasherConfirmAtConsumerOnTimeBonusCents);
    }

    @Test
    public void startingPointsWithBusinessCarryOneAvailability() {
        StartingPoint busy = StartingPointGenerator.getStartingPointWithBusiness(StartingPoint.BUSYNESS_BUSY);
        // The busyness does not affect equality with the default starting point; it appears only
        // in the single availability entry, with vehicle type 1.
        assertEquals(StartingPointGenerator.getDefaultStartingPoint(), busy);
        assertEquals(StartingPoint.BUSYNESS_BUSY, busy.currentDashAvailability.get(0).busyness);
        assertEquals(1, busy.currentDashAvailability.get(0).vehicleTypeId);
    }
}
