package com.brarilio.driverapp.models;

/**
 * toInt returns the explicit code, not the ordinal. Existing codes must stay the same when
 * constants are added or reordered.
 */
public enum InstantPayStatus {
    UNKNOWN(0),
    INELIGIBLE(1), // Has payments card and/or not a lifetime dasher yet
    NOT_QUALIFIED_YET(2), // Does not meet minimum amount needed to qualify for instant payouts
    NOT_SETUP(3), // User did not set up direct deposit
    TRANSFER_AVAILABLE(4), // User has qualified for instant payouts and has positive balance
    TRANSFER_UNAVAILABLE_DUE_TO_BALANCE(5), // User has qualified for instant payouts but have no balance
    TRANSFER_UNAVAILABLE_DUE_TO_PREVIOUS_TRANSFER(6), // User has qualified for instant payouts and has a transfer pending for today
    TRANSFER_UNAVAILABLE_DUE_TO_BALANCE_LOWER_THAN_FEE(7), // User doesn't have enough balance in his or her active wallet
    TRANSFER_UNAVAILABLE_DUE_TO_DEBIT_CARD(8); // Dasher's selected deposit card does not support instant pay, need to switch to supported card

    private int mValue;

    private InstantPayStatus(int value) {
        mValue = value;
    }

    public int toInt() { return mValue; }
}
