/*
 * Holds a dasher's rating figures as read by Gson, and turns them into level strings and display
 * text. Level getters return NO_DATA_RATING when the relevant delivery count is zero, and
 * otherwise pass through the server's quality string, which may be null. Every formatted getter
 * except getDriveDeactivationThresholdRate returns "--" in that no-data case; percentages come
 * from truncating the rate times 100. Fields tagged ExtraField(DRIVE_FIELDS) and their getters key
 * on numDriveLifetimeDeliveries, the others on totalRecentDeliveries. The on-time getters return
 * the empty string instead of null.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.api.util.ExtraField;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

/**
 * Rating class to represent dasher rating
 */
public class DasherRating {
    /**
     * Group name passed to ExtraField on the drive fields below.
     */
    public static final String DRIVE_FIELDS = "drive";
    /**
     * Boxed Float, so it stays null when the JSON has no value, and toString then prints null.
     */
    @SerializedName("star_rating")
    public Float starRating;

    @SerializedName("num_lifetime_deliveries")
    public int numLifetimeDeliveries;

    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_lifetime_deliveries")
    public int numDriveLifetimeDeliveries;

    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_on_time_rate")
    public float driveConfirmedAtStoreOnTimeRate;

    /**
     * These nullable quality strings pass through the drive level getters unchanged.
     */
    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_on_time_rate_quality")
    @Nullable
    public String driveConfirmedAtStoreOnTimeRateQuality;

    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_on_time_rate_deactivation_threshold")
    public float driveOnTimeRateDeactivationThreshold;

    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_on_time_to_consumer_rate")
    public float driveOnTimeToConsumerRate;

    @ExtraField(DRIVE_FIELDS)
    @SerializedName("drive_on_time_to_consumer_rate_quality")
    @Nullable
    public String driveOnTimeToConsumerRateQuality;

    /**
     * Deactivation thresholds as sent by the server; of these, only the drive on-time threshold is
     * formatted here.
     */
    @SerializedName("completion_rate_deactivation_threshold")
    public float completionRateDeactivationThreshold;

    @SerializedName("customer_rating_deactivation_threshold")
    public float customerRatingDeactivationThreshold;

    @SerializedName("acceptance_rate_deactivation_threshold")
    public float acceptanceRateDeactivationThreshold;

    @SerializedName("recent_completion_rate")
    public float recentCompletionRate;

    @SerializedName("recent_completion_rate_quality")
    public String recentCompletionRateQuality;

    @SerializedName("expected_recent_completion_rate")
    public float expectedRecentCompletionRate;

    @SerializedName("recent_num_deliveries_completed")
    public int recentNumDeliveriesCompleted;

    @SerializedName("recent_num_deliveries_cancelled")
    public int recentNumDeliveriesCancelled;

    @SerializedName("updated_at")
    public Date updatedAt;

    @SerializedName("recent_customer_rating")
    public float recentCustomerRating;

    @SerializedName("recent_customer_rating_quality")
    public String recentCustomerRatingQuality;

    @SuppressWarnings("unused")
    @SerializedName("num_five_stars")
    public int numFiveStars;

    @SerializedName("recent_acceptance_rate")
    public float recentAcceptanceRate;

    @SerializedName("recent_acceptance_rate_quality")
    public String recentAcceptanceRateQuality;

    @SerializedName("expected_recent_acceptance_rate")
    public float expectedRecentAcceptanceRate;

    @SerializedName("recent_num_assignments_accepted")
    public int recentNumAssignmentsAccepted;

    /**
     * Also boxed and may be null; toString is its only reader here.
     */
    @SerializedName("acceptance_rate")
    public Float acceptanceRate;

    @SerializedName("total_recent_deliveries")
    public int totalRecentDeliveries;

    @SerializedName("below_warn_threshold")
    public boolean belowWarnThreshold;

    @SerializedName("below_deactivate_threshold")
    public boolean belowDeactivateThreshold;

    /**
     * Nested on-time block that may be null; the three on-time getters turn a null block or field
     * into the empty string.
     */
    @SerializedName("ontime_rating")
    public OnTimeRating onTimeRating;

    /**
     * Rating level strings. The getters here return only NO_DATA_RATING themselves, and the other
     * values are not referenced in this class.
     */
    public static final String LOW_RATING = "low";
    public static final String VERY_LOW_RATING = "very_low";
    public static final String MEDIUM_RATING = "medium";
    public static final String HIGH_RATING = "good";
    public static final String PERFECT_RATING = "perfect";
    public static final String NO_DATA_RATING = "no_data";
    public static final String NOT_ENOUGH_DATA_RATING = "not_enough_data";

    /**
     * Its fields are package-private; DasherRating reads them through its on-time getters, which
     * map null to the empty string.
     */
    public static class OnTimeRating {
        @SerializedName("category")
        String category;
        @SerializedName("category_display_text")
        String categoryDisplayText;
        @SerializedName("score_display_text")
        String scoreDisplayText;
    }

    @Override
    public String toString() {
        // Debug summary whose lines end with the system line separator, so the break is CRLF or LF
        // depending on the platform.
        StringBuilder string = new StringBuilder("Rating { ");
        String newLine = System.getProperty("line.separator");
        // 4.8
        string.append("Average: ")
                .append(starRating)
                .append(newLine);
        // num 5 stars: 3223
        string.append("Number 5 Stars: ")
                .append(numFiveStars)
                .append(newLine);
        // num deliveries: 154
        string.append("Number Deliveries: ")
                .append(numLifetimeDeliveries)
                .append(newLine);
        string.append("Acceptance Rate: ")
                .append(acceptanceRate)
                .append(newLine);
        string.append("Thresholds (warn/deact): ")
                .append(belowWarnThreshold)
                .append(", ")
                .append(belowDeactivateThreshold)
                .append(newLine);
        string.append("}");
        return string.toString();
    }

    /**
     * Customer Rating level
     */
    @Nullable
    public String getCustomerRatingLevel() {
        // No recent deliveries means no data; with deliveries, the server's quality string is
        // returned as is and may be null.
        if (this.totalRecentDeliveries == 0) {
            return NO_DATA_RATING;
        }
        return this.recentCustomerRatingQuality;
    }

    /**
     * Completion Rating level
     */
    @Nullable
    public String getCompletionRatingLevel() {
        // Same no-data rule as the customer level: zero recent deliveries wins over any stored
        // quality.
        if (this.totalRecentDeliveries == 0) {
            return NO_DATA_RATING;
        }
        return this.recentCompletionRateQuality;
    }

    /**
     * Acceptance Rating level
     */
    @Nullable
    public String getAcceptanceRatingLevel() {
        if (this.totalRecentDeliveries == 0) {
            return NO_DATA_RATING;
        }
        return this.recentAcceptanceRateQuality;
    }

    /**
     * Confirmed at store On Time Rating level
     */
    @Nullable
    public String getDriveConfirmedAtStoreOnTimeRateLevel() {
        // Drive levels key on lifetime drive deliveries, not on the recent total.
        if (this.numDriveLifetimeDeliveries == 0) {
            return NO_DATA_RATING;
        }
        return this.driveConfirmedAtStoreOnTimeRateQuality;
    }

    /**
     * On Time to Customer Rating level
     */
    @Nullable
    public String getDriveOnTimeToConsumerRateLevel() {
        if (this.numDriveLifetimeDeliveries == 0) {
            return NO_DATA_RATING;
        }
        return this.driveOnTimeToConsumerRateQuality;
    }

    /**
     * 98%, 83%, etc.
     */
    public String getFormattedAcceptanceRate() {
        if (this.totalRecentDeliveries == 0)
            return "--";
        // cast acceptanceRate to % for display

        int value;
        // if 0%, then let's just make it be 100%
        if (this.recentAcceptanceRate == 0 && this.numLifetimeDeliveries == 0) {
            // A zero rate counts as 100 only for a dasher with no lifetime deliveries; a zero rate
            // with past deliveries shows "0%".
            value = 100;
        } else {
            // Float.toString yields the float's shortest decimal text, so the shift acts on the
            // printed digits: 0.987 becomes 98.7, which intValue truncates to 98, giving "98%".
            value = new BigDecimal(Float.toString(this.recentAcceptanceRate)).movePointRight(2).intValue();
        }
        return String.format(Locale.US, "%d%%", value);
    }

    /**
     * 95%, 98%, etc.
     */
    public String getFormattedCompletionRate() {
        // Without recent deliveries the completion rate shows "--", even when recentCompletionRate
        // holds a value.
        if (this.totalRecentDeliveries == 0) {
            return "--";
        }
        int value;
        // if 0%, then let's just make it be 100%
        if (this.recentCompletionRate == 0 && this.numLifetimeDeliveries == 0) {
            value = 100;
        } else {
            // Same truncating conversion as the acceptance rate: 0.955 gives 95.5, then 95, shown
            // as "95%".
            value = new BigDecimal(Float.toString(this.recentCompletionRate)).movePointRight(2).intValue();
        }
        return String.format(Locale.US, "%d%%", value);
    }

    /**
     * 4.51, 4.98, 5.00
     */
    public String getFormattedCustomerRating() {
        if (this.totalRecentDeliveries == 0) {
            return "--";
        }
        // A zero average is treated as no rating rather than shown as 0.00.
        if (this.recentCustomerRating == 0) {
            return "--";
        }
        // Two decimals in US format, so 4.5 prints as "4.50" with a dot whatever the device
        // locale.
        return String.format(Locale.US, "%.02f", this.recentCustomerRating);
    }

    /**
     * 95%, 93%, etc.
     */
    public String getFormattedDriveConfirmedAtStoreOnTimeRate() {
        if (this.numDriveLifetimeDeliveries == 0) {
            return "--";
        }
        // 0.931 becomes 93.1, truncated to 93, giving "93%".
        int value = new BigDecimal(Float.toString(this.driveConfirmedAtStoreOnTimeRate)).movePointRight(2).intValue();
        return String.format(Locale.US, "%d%%", value);
    }

    /**
     * 98%, 92%, etc.
     */
    public String getFormattedDriveOnTimeToConsumerRate() {
        if (this.numDriveLifetimeDeliveries == 0) {
            return "--";
        }
        // Same truncation; here a zero rate with drive deliveries prints "0%".
        int value = new BigDecimal(Float.toString(this.driveOnTimeToConsumerRate)).movePointRight(2).intValue();
        return String.format(Locale.US, "%d%%", value);
    }

    /**
     * 50%, 40%, etc.
     */
    public String getDriveDeactivationThresholdRate() {
        // Has no zero-count check and always formats the threshold, so 0.5 gives 50, shown as
        // "50%".
        int value = new BigDecimal(Float.toString(this.driveOnTimeRateDeactivationThreshold)).movePointRight(2).intValue();
        return String.format(Locale.US, "%d%%", value);
    }

    /**
     * Score display text, or ""
     */
    @NonNull
    public String getOnTimeRatingScoreDisplayText() {
        // Null-safe on both the block and the field, so callers get "" instead of null.
        if (onTimeRating != null && onTimeRating.scoreDisplayText != null) {
            return onTimeRating.scoreDisplayText;
        }
        return "";
    }

    /**
     * Category display text, or ""
     */
    @NonNull
    public String getOnTimeRatingCategoryDisplayText() {
        if (onTimeRating != null && onTimeRating.categoryDisplayText != null) {
            return onTimeRating.categoryDisplayText;
        }
        return "";
    }

    /**
     * Category, or ""
     */
    @NonNull
    public String getOnTimeRatingCategory() {
        if (onTimeRating != null && onTimeRating.category != null) {
            return onTimeRating.category;
        }
        return "";
    }
}
