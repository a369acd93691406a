package com.brarilio.driverapp.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Currency utils class, provided access to methods for formatting of currencies.
 * Current implementation supports localization using standard Android formatting utils.
 */
public class CurrencyUtils {

    /**
     * Return a localized human readable string representation of a currency amount.
     *
     * @param currencyAmountInt contains the currency amount as integer, has to be converted accordingly.
     * @param currency A currency type valid for the current locale.
     * @param zeroText Text to be shown when no amount is specified.
     * @param locale   A locale.
     * @return A string containing the currency amount formatted according to the current locale.
     */
    @NonNull
    public static String formatCurrencyAmountToString(
        int currencyAmountInt,
        @NonNull Currency currency,
        @Nullable String zeroText,
        @NonNull Locale locale
    ) {

        // Only an exact zero is replaced; a null or empty zeroText lets zero be formatted as a
        // normal amount.
        if (currencyAmountInt == 0 && zeroText != null && !zeroText.isEmpty()) {
            return zeroText;
        }

        // The amount is in the currency's smallest unit, e.g. 2 fraction digits for USD, 0 for
        // JPY.
        int fractionDigits = currency.getDefaultFractionDigits();

        return formatLocalizedCurrencyString(currencyAmountInt, currency, locale, fractionDigits);
    }

    @NonNull
    private static String formatLocalizedCurrencyString(
        int subUnitCashValue,
        @NonNull Currency currency,
        @NonNull Locale locale,
        int fractionDigits
    ) {

        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currency);

        BigDecimal subunitBigDecimal = BigDecimal.valueOf(subUnitCashValue);
        // E.g. 1234 with 2 digits divides by 100 to 12.34; the result scale equals fractionDigits,
        // so integer input always divides exactly and the rounding mode never applies.
        BigDecimal numFractionDigitsBigDecimal = BigDecimal.valueOf(Math.pow(10, fractionDigits));
        BigDecimal unitCashValue =
            subunitBigDecimal.divide(numFractionDigitsBigDecimal, fractionDigits, RoundingMode.HALF_DOWN);

        final String SGD_CODE = "SGD";

        if (SGD_CODE.equals(currency.getCurrencyCode())) {
            return SGD_CODE + " " + unitCashValue.toString();
        } else {
            return format.format(unitCashValue);
        }
    }
}
