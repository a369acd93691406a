/*
 * Checks CurrencyUtils.formatCurrencyAmountToString, which takes an amount in the currency's
 * smallest unit, the currency, a zero text and a locale.
 */
package com.brarilio.driverapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Currency;
import java.util.Locale;

public class CurrencyUtilsTest {

    @Test
    public void amountsAreInTheCurrencysSmallestUnit() {
        // 1234 cents becomes $12.34; yen has no minor unit, so 1234 stays 1,234; and SGD shown in
        // a US locale is written with its code.
        assertEquals("$12.34", CurrencyUtils.formatCurrencyAmountToString(1234, Currency.getInstance("USD"), null, Locale.US));
        assertEquals("-$0.05", CurrencyUtils.formatCurrencyAmountToString(-5, Currency.getInstance("USD"), "", Locale.US));
        assertEquals("\uffe51,234", CurrencyUtils.formatCurrencyAmountToString(1234, Currency.getInstance("JPY"), null, Locale.JAPAN));
        assertEquals("SGD 7.50", CurrencyUtils.formatCurrencyAmountToString(750, Currency.getInstance("SGD"), null, Locale.US));
    }

    @Test
    public void onlyAnExactZeroShowsTheZeroText() {
        // The zero text replaces exactly 0; an empty one formats 0 as usual, and 1 never uses it.
        assertEquals("Free", CurrencyUtils.formatCurrencyAmountToString(0, Currency.getInstance("USD"), "Free", Locale.US));
        assertEquals("$0.00", CurrencyUtils.formatCurrencyAmountToString(0, Currency.getInstance("USD"), "", Locale.US));
        assertEquals("$0.01", CurrencyUtils.formatCurrencyAmountToString(1, Currency.getInstance("USD"), "Free", Locale.US));
    }
}
