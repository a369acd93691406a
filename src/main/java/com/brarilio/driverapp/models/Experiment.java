/*
 * Experiment assignment whose value is an untyped Object, read three ways: as an int, as raw text,
 * or as control versus treatment. When Gson fills an Object field, JSON numbers arrive as Double,
 * which is why that branch exists alongside Integer.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

public class Experiment {

    @IntDef({CONTROL, TREATMENT})
    public @interface TreatmentType {
    }

    public String id;
    public boolean whitelisted;
    @SerializedName("analytics_key")
    public String analyticsKey;
    public String name;
    public Object value;

    public static final String CONTROL_STR = "control";
    public static final String TREATMENT_STR = "treatment";
    public static final int CONTROL = 0;
    public static final int TREATMENT = 1;

    /**
     * For example, 2.7 gives 2 and "treatment" gives 1, but "Treatment" and null give 0, because
     * this match is case-sensitive.
     */
    public int getIntValue() {
        if (this.value instanceof Integer) {
            return (Integer) this.value;
        } else if (this.value instanceof Double) {
            return ((Double) this.value).intValue();
        } else if (this.value instanceof String) {
            final String stringValue = (String) this.value;
            if (stringValue.equals(TREATMENT_STR)) {
                return 1;
            } else if (stringValue.equals(CONTROL_STR)) {
                return 0;
            } else {
                // unknown value
                return 0;
            }
        }

        return 0;
    }


    public String getTreatment() {
        if (this.value instanceof String) {
            return (String) this.value;
        } else {
            // A null value becomes the text "null".
            return String.valueOf(this.value);
        }
    }

    @TreatmentType public int getTreatmentType() {
        // Case-insensitive on "treatment"; any non-string value, including a number 1, gives
        // CONTROL.
        if (this.value instanceof String && TREATMENT_STR.equals(((String) this.value).toLowerCase())) {
            return TREATMENT;
        } else {
            return CONTROL;
        }
    }
}
