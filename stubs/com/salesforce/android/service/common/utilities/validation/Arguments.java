// Stand-in for com.salesforce.android.service.common.utilities.validation.Arguments (Salesforce
// Snap-ins service-common, not served).
package com.salesforce.android.service.common.utilities.validation;

public final class Arguments {
    private Arguments() {
    }

    /** Returns the value; throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
