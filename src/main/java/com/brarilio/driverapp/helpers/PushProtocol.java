package com.brarilio.driverapp.helpers;

import android.support.annotation.NonNull;

/**
 * A common reference for info exchanged by the push notification infrastructure
 */
public interface PushProtocol {
    // Bundle keys
    String DATA_SHIFT_ID = "shift_id";
    /**
     * Keys for push data bundles. DATA_TYPE_KEY is also the key under which PushMessageHandler
     * writes the type into bundles sent to the application.
     */
    String DATA_DASHER_ID = "dasher_id";
    String DATA_TYPE_KEY = "type";
    String DATA_MSG_KEY = "msg";
    String DATA_CONTENT_ID = "content_id";
    String DATA_SILENT_KEY = "silent";

    /**
     * Each constant carries the type string sent in the push payload. Matching uses typeName, not
     * the enum constant name, so renaming a constant does not change what it matches.
     */
    enum PushDataType {
        TYPE_PUSH_REMINDER("push"),
        TYPE_IMMOBILE_DASHER("immobile_dasher"),
        TYPE_SHIFT_CLOSE_OUT("shift_close_out"),
        TYPE_DELIVERY_ASSIGN("delivery_assigned"),
        TYPE_DELIVERY_REASSIGN("delivery_reassigned"),
        TYPE_SHIFT_UPDATE("shift_updated"),
        TYPE_PICKUP_STATUS("pickup_status_inquiry"),
        TYPE_PICKUP_READY("delivery_ready_pickup"),
        TYPE_SHIFT_REQUEST_EXTEND("dasher_extend_shift"),
        TYPE_PREASSIGN_AVAILABLE("preassign_deliveries"),
        TYPE_PREASSIGN_CHECKIN("preassign_checkin");

        public final String typeName;

        PushDataType(@NonNull String name) {
            typeName = name;
        }

        /**
         * Parse a value of a {@link PushDataType} that corresponds to its <code>typeName</code>, ignoring case.
         * @return A valid {@link PushDataType} or null if a corresponding type was not found.
         */
        public static PushDataType valueOfTypeName(@NonNull String typeName) {
            // Linear scan that returns the first case-insensitive match. For example,
            // "SHIFT_UPDATED" resolves to TYPE_SHIFT_UPDATE.
            for (PushDataType t : PushDataType.values()) {
                if (t.typeName.equalsIgnoreCase(typeName)) return t;
            }
            return null;
        }
    }
}
