/*
 * Produces mock delivery JSON for the mock-mode interceptor and keeps the current delivery step in
 * deliveryState. The interceptor's delivery actions set the step through getDeliveryReponse, and
 * later list requests read it through getDeliveriesResponse, so the list follows the last action.
 * Each step maps to a generated delivery with a fixed current-state value, and the launch state
 * adds options. One shared instance holds this state.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.MockStateManager;
import com.brarilio.driverapp.mockdata.DeliveryGenerator;
import com.brarilio.driverapp.models.Delivery;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MockDeliveryManager {
    /**
     * Step values held in deliveryState; the constructor and getDelivery switch on them as bare
     * numbers.
     */
    static final int ARRIVED_AT_CX = 5;
    static final int ARRIVED_AT_MX = 2;
    static final int GOING_TO_CX = 4;
    static final int GOING_TO_MX = 1;
    static final int LOOK_FOR_ORDER = 0;
    static final int PICKED_UP = 3;
    static final int RECEIVE_ASSIGNMENT = 6;

    private static MockDeliveryManager mockDeliveryManager;
    private int deliveryState;
    private MockStateManager mockStateManager;

    /**
     * Lazily creates the shared instance; the state manager passed on the first call is kept, and
     * later arguments are ignored.
     */
    public static MockDeliveryManager getInstance(MockStateManager mockStateManager2) {
        if (mockDeliveryManager == null) {
            mockDeliveryManager = new MockDeliveryManager(mockStateManager2);
        }
        return mockDeliveryManager;
    }

    private MockDeliveryManager(MockStateManager mockStateManager2) {
        this.mockStateManager = mockStateManager2;
        // Seeds the starting step from the stored delivery state: 1 gives LOOK_FOR_ORDER (no
        // delivery), 3 gives GOING_TO_CX, 4 gives RECEIVE_ASSIGNMENT, and anything else gives
        // GOING_TO_MX.
        switch (mockStateManager2.getDeliveryState()) {
            case 1:
                this.deliveryState = 0;
                return;
            case 3:
                this.deliveryState = 4;
                return;
            case 4:
                this.deliveryState = 6;
                return;
            default:
                this.deliveryState = 1;
                return;
        }
    }

    String getDeliveryReponse(int deliveryState2) {
        this.deliveryState = deliveryState2;
        return getGson().toJson(getDelivery(deliveryState2));
    }

    String getDeliveriesResponse() {
        Delivery delivery = getDelivery(this.deliveryState);
        // LOOK_FOR_ORDER and unknown steps have no delivery, so the list is an empty JSON array.
        if (delivery == null) {
            return "[]";
        }
        Delivery[] deliveries = {delivery};
        return getGson().toJson(deliveries);
    }

    private Delivery getDelivery(int deliveryState2) {
        // Example: PICKED_UP (3) and GOING_TO_CX (4) both generate a delivery with current state
        // 63, while RECEIVE_ASSIGNMENT (6) uses 1.
        switch (deliveryState2) {
            case 1:
                return getDeliveryGenerator().withCurrentState(3).generate();
            case 2:
                return getDeliveryGenerator().withCurrentState(7).generate();
            case 3:
            case 4:
                return getDeliveryGenerator().withCurrentState(63).generate();
            case 5:
                return getDeliveryGenerator().withCurrentState(127).generate();
            case 6:
                return getDeliveryGenerator().withCurrentState(1).generate();
            default:
                return null;
        }
    }

    private DeliveryGenerator getDeliveryGenerator() {
        DeliveryGenerator generator = new DeliveryGenerator().withId("1");
        // Launch state 3 sets the order protocol and 4 marks the cart as containing alcohol; any
        // other value keeps the generator's defaults.
        switch (this.mockStateManager.getLaunchState()) {
            case 3:
                return generator.withOrderProtocol("DRIVE");
            case 4:
                return generator.setOrderCartContainsAlcohol(true);
            default:
                return generator;
        }
    }

    private Gson getGson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").registerTypeAdapter(Date.class, new DateDeserializer()).serializeNulls().addSerializationExclusionStrategy(new ExclusionStrategy() {

            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                // Only fields annotated with @SerializedName are written, and because of
                // serializeNulls those fields are written even when null.
                return field.getAnnotation(SerializedName.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
