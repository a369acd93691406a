package com.brarilio.driverapp.helpers;

import javax.inject.Inject;

public class StringFormatter {

    @Inject
    public StringFormatter() {
    }

    /**
     * The cast truncates and does not round: 0.456f gives "45%".
     */
    public String formatFloatAsStringPercent(float rate) {
        return String.format("%d%%", (int) (rate * 100.0));
    }

}
