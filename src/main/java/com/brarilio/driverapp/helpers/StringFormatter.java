package com.brarilio.driverapp.helpers;

import java.math.BigDecimal;

import javax.inject.Inject;

public class StringFormatter {

    @Inject
    public StringFormatter() {
    }

    /**
     * The result truncates and does not round: 0.456f gives "45%".
     */
    public String formatFloatAsStringPercent(float rate) {
        return String.format("%d%%", new BigDecimal(Float.toString(rate)).movePointRight(2).intValue());
    }

}
