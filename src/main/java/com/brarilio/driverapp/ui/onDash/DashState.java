/*
 * Dash states, each paired with a fixed integer code read back through toInt(). The codes run from
 * -2 to 8 with no duplicates, so each code maps to exactly one constant.
 */
package com.brarilio.driverapp.ui.onDash;

public enum DashState {
    DASH_STATE_UNKNOWN(-2),
    DASH_STATE_INACTIVE(-1),
    DASH_STATE_MANUAL_ASSIGN(0),
    DASH_STATE_OVER(1),
    DASH_STATE_LOOKING_FOR_DELIVERIES(2),
    DASH_STATE_GOING_TO_RESTAURANT(3),
    DASH_STATE_PICKING_UP(4),
    DASH_STATE_GOING_TO_CUSTOMER(5),
    DASH_STATE_FORCED_END_DASH(6),

    DASH_SELF_HELP_STATE_MULTIPLE_DELIVERIES(7),
    DASH_STATE_DELIVERING(8);

    /**
     * This code differs from ordinal(). For example, DASH_STATE_UNKNOWN has ordinal 0 but code -2,
     * so callers need toInt() to get the code.
     */
    private int value;

    DashState(int value) {
      this.value = value;
    }

    public int toInt() {
      return value;
    }
}
