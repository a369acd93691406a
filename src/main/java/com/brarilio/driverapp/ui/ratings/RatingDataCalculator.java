/*
 * Turns a `DasherRating` into the `RatingRowData` records that a ratings screen shows, with one
 * builder method per row. Each builder fills a new row with a category number, a display value,
 * localized title and description strings read through the application context, a level key such
 * as "perfect" or "very_low", and a contextual message picked by that key. The current dasher's
 * first name from `DasherStateManager` goes into the positive messages. `ExperimentManager` flags
 * decide whether low-level warnings and the on-time row appear. No state is kept between calls, so
 * rows can be built in any order.
 */
package com.brarilio.driverapp.ui.ratings;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.StringFormatter;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.DasherRating;

import javax.inject.Inject;

public class RatingDataCalculator {

    private final DasherStateManager dasherStateManager;
    private final ExperimentManager experimentManager;
    private final StringFormatter stringFormatter;
    private final GlobalVariableManager globalVariableManager;
    /**
     * The `Application` passed to the constructor, kept as a `Context`. Every localized title,
     * message, description and tip in the rows is resolved through it.
     */
    private final Context appContext;

    /**
     * Lifetime Drive deliveries below which the two Drive on-time rows are marked as in grace
     * period. Nine deliveries gives true and ten gives false. It is public, so other code can read
     * the same cut-off.
     */
    public static final int DRIVE_DELIVERY_GRACE_PERIOD_DELIVERIES = 10;
    /**
     * Recent delivery count below which the customer, acceptance and completion rows are in grace
     * period. The customer row also prints this number in its grace-period description.
     */
    private static final int RECENT_DASHER_DELIVERY_COUNT_THRESHOLD = 25;

    @Inject
    public RatingDataCalculator(DasherStateManager dasherStateManager, ExperimentManager experimentManager,
                                StringFormatter stringFormatter, GlobalVariableManager globalVariableManager,
                                Application application) {
        this.dasherStateManager = dasherStateManager;
        this.experimentManager = experimentManager;
        this.stringFormatter = stringFormatter;
        this.globalVariableManager = globalVariableManager;
        appContext = application;
    }

    /**
     * Builds the customer rating row. Levels perfect, good and medium get a message that uses the
     * first name. Low and very_low get warning text only while the deactivation-warning experiment
     * is on. Otherwise `contextualText` keeps whatever the new row started with. The level must
     * not be null, because `equals` is called on it.
     */
    public RatingRowData calculateCustomerRatingRow(DasherRating rating) {
        RatingRowData customerRatingRowData = new RatingRowData();
        // Category numbers used in this class: 1 customer, 2 acceptance, 3 completion, 4 lifetime
        // deliveries, 5 Drive at-store on time, 6 Drive delivery count, 7 Drive on time to
        // consumer, 8 on-time.
        customerRatingRowData.ratingCategory = 1;
        customerRatingRowData.value = rating.getFormattedCustomerRating();
        customerRatingRowData.title = appContext.getString(R.string.average_customer_rating);
        customerRatingRowData.ratingType = appContext.getString(R.string.customer_rating);
        customerRatingRowData.description = appContext.getString(R.string.based_on_recent_ratings);
        customerRatingRowData.ratingLevel = rating.getCustomerRatingLevel();
        customerRatingRowData.ratingLevelString = getRatingLevelText(customerRatingRowData.ratingLevel);
        customerRatingRowData.inGracePeriod = isDasherInGracePeriod(rating.recentNumDeliveriesCompleted);
        // Read on every call, so `DasherStateManager` must return a current dasher before the
        // customer, acceptance, completion or on-time row is built. The count rows and Drive rows
        // do not need it.
        String userFirstName = dasherStateManager.getCurrentDasher().firstName;

        boolean showDeactivationWarning = experimentManager.shouldShowDeactivationWarning();

        if (customerRatingRowData.ratingLevel.equals("perfect")) {
            // `String.format` puts the first name into the message's placeholder. The perfect,
            // good and medium messages of the acceptance and completion rows take the name the
            // same way.
            customerRatingRowData.contextualText = String.format(appContext.getString(R.string.perfect_rating_text), userFirstName);
        } else if (customerRatingRowData.ratingLevel.equals("good")) {
            customerRatingRowData.contextualText = String.format(appContext.getString(R.string.high_rating_text), userFirstName);
        } else if (customerRatingRowData.ratingLevel.equals("medium")) {
            customerRatingRowData.contextualText = String.format(appContext.getString(R.string.medium_rating_text), userFirstName);
        } else if (showDeactivationWarning) {
            if (customerRatingRowData.ratingLevel.equals("low")) {
                customerRatingRowData.contextualText = appContext.getString(R.string.low_rating_text);
                // For low, the customer threshold goes into the deactivation description through
                // `String.valueOf`, with no percent formatting. This differs from the acceptance
                // and completion rows, which format their thresholds as percentages.
                customerRatingRowData.description = String.format(appContext.getString(R.string.accounts_deactivation),
                        String.valueOf(rating.customerRatingDeactivationThreshold));
            } else if (customerRatingRowData.ratingLevel.equals("very_low")) {
                customerRatingRowData.contextualText = appContext.getString(R.string.very_low_rating_text);
                customerRatingRowData.description = appContext.getString(R.string.deactivation_warning);
            }

            // Runs after the low and very_low branch, so the grace-period text replaces any
            // deactivation description set there. It is reached for every level other than
            // perfect, good and medium while the warning experiment is on, no_data included.
            // Example: 12 recent deliveries is under 25, so the description becomes the
            // does-not-affect text filled in with 25.
            if (isDasherInGracePeriod(rating.recentNumDeliveriesCompleted)) {
                customerRatingRowData.description =
                        String.format(appContext.getString(R.string.does_not_affect_account), RECENT_DASHER_DELIVERY_COUNT_THRESHOLD);
            }
        }

        customerRatingRowData.tipText = appContext.getString(R.string.customer_ratings_tips);
        return customerRatingRowData;
    }

    @VisibleForTesting
    protected String getRatingLevelText(String rawString) {
        if (rawString.equals("perfect")) {
            return appContext.getString(R.string.perfect);
        } else if (rawString.equals("good")) {
            return appContext.getString(R.string.high);
        } else if (rawString.equals("medium")) {
            return appContext.getString(R.string.medium);
        } else if (rawString.equals("low")) {
            return appContext.getString(R.string.low);
        } else if (rawString.equals("very_low")) {
            return appContext.getString(R.string.very_low);
        } else if (rawString.equals("no_data")) {
            return appContext.getString(R.string.no_data);
        } else {
            return "";
        }
    }

    /**
     * Builds the acceptance row the same way as the customer row. `ratingType` reuses the title,
     * and the description is never replaced by grace-period text, even though `inGracePeriod` is
     * still set from recent deliveries.
     */
    public RatingRowData calculateAcceptanceRatingRow(@NonNull DasherRating rating) {
        RatingRowData acceptanceRatingRowData = new RatingRowData();
        acceptanceRatingRowData.ratingCategory = 2;
        acceptanceRatingRowData.value = rating.getFormattedAcceptanceRate();
        acceptanceRatingRowData.title = appContext.getString(R.string.acceptance_rate);
        acceptanceRatingRowData.ratingType = acceptanceRatingRowData.title;
        acceptanceRatingRowData.description = appContext.getString(R.string.based_on_recent_opportunities);
        acceptanceRatingRowData.ratingLevel = rating.getAcceptanceRatingLevel();
        acceptanceRatingRowData.ratingLevelString = getRatingLevelText(acceptanceRatingRowData.ratingLevel);
        acceptanceRatingRowData.inGracePeriod = isDasherInGracePeriod(rating.recentNumDeliveriesCompleted);
        String userFirstName = dasherStateManager.getCurrentDasher().firstName;

        boolean showDeactivationWarning = experimentManager.shouldShowDeactivationWarning();
        if (acceptanceRatingRowData.ratingLevel.equals("perfect")) {
            acceptanceRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.acceptance_rate_perfect), userFirstName);
        } else if (acceptanceRatingRowData.ratingLevel.equals("good")) {
            acceptanceRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.acceptance_rate_high), userFirstName);
        } else if (acceptanceRatingRowData.ratingLevel.equals("medium")) {
            acceptanceRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.acceptance_rate_medium), userFirstName);
        } else if (showDeactivationWarning) {
            // Formatted once through `StringFormatter` as a percentage and used in both the
            // message and the description. It is only computed when the level is not perfect, good
            // or medium and the warning experiment is on.
            final String deactivationThreshold =
                    stringFormatter.formatFloatAsStringPercent(rating.acceptanceRateDeactivationThreshold);
            if (acceptanceRatingRowData.ratingLevel.equals("low")) {
                acceptanceRatingRowData.contextualText =
                        String.format(appContext.getString(R.string.acceptance_rate_low), deactivationThreshold);
                acceptanceRatingRowData.description =
                        String.format(appContext.getString(R.string.accounts_deactivation), deactivationThreshold);
            } else if (acceptanceRatingRowData.ratingLevel.equals("very_low")) {
                acceptanceRatingRowData.contextualText =
                        String.format(appContext.getString(R.string.acceptance_rate_very_low), deactivationThreshold);
                acceptanceRatingRowData.description = appContext.getString(R.string.deactivation_warning);
            }
        }

        acceptanceRatingRowData.tipText = appContext.getString(R.string.acceptance_rate_tips);
        return acceptanceRatingRowData;
    }

    /**
     * Builds the completion row. It mirrors the acceptance row step for step, using the completion
     * strings and the completion deactivation threshold instead.
     */
    public RatingRowData calculateCompletionRatingRow(@NonNull DasherRating rating) {
        RatingRowData completionRatingRowData = new RatingRowData();
        completionRatingRowData.ratingCategory = 3;
        completionRatingRowData.value = rating.getFormattedCompletionRate();
        completionRatingRowData.title = appContext.getString(R.string.completion_rate);
        completionRatingRowData.ratingType = completionRatingRowData.title;
        completionRatingRowData.description = appContext.getString(R.string.based_on_recent_acceptances);
        completionRatingRowData.ratingLevel = rating.getCompletionRatingLevel();
        completionRatingRowData.ratingLevelString = getRatingLevelText(completionRatingRowData.ratingLevel);
        completionRatingRowData.inGracePeriod = isDasherInGracePeriod(rating.recentNumDeliveriesCompleted);
        String userFirstName = dasherStateManager.getCurrentDasher().firstName;

        boolean showDeactivationWarning = experimentManager.shouldShowDeactivationWarning();
        if (completionRatingRowData.ratingLevel.equals("perfect")) {
            completionRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.completion_rate_perfect), userFirstName);
        } else if (completionRatingRowData.ratingLevel.equals("good")) {
            completionRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.completion_rate_high), userFirstName);
        } else if (completionRatingRowData.ratingLevel.equals("medium")) {
            completionRatingRowData.contextualText =
                    String.format(appContext.getString(R.string.completion_rate_medium), userFirstName);
        } else if (showDeactivationWarning) {
            final String deactivationThreshold =
                    stringFormatter.formatFloatAsStringPercent(rating.completionRateDeactivationThreshold);
            if (completionRatingRowData.ratingLevel.equals("low")) {
                completionRatingRowData.contextualText =
                        String.format(appContext.getString(R.string.completion_rate_low), deactivationThreshold);
                completionRatingRowData.description =
                        String.format(appContext.getString(R.string.accounts_deactivation), deactivationThreshold);
            } else if (completionRatingRowData.ratingLevel.equals("very_low")) {
                completionRatingRowData.contextualText =
                        String.format(appContext.getString(R.string.completion_rate_very_low), deactivationThreshold);
                completionRatingRowData.description = appContext.getString(R.string.deactivation_warning);
            }
        }

        completionRatingRowData.tipText = appContext.getString(R.string.completion_rate_tips);
        return completionRatingRowData;
    }

    /**
     * Builds the on-time row only when the timeliness-feedback experiment is on, and returns null
     * otherwise, so callers must be ready to skip the row. Unlike the other levelled rows, the
     * level label comes straight from the rating instead of `getRatingLevelText`, and
     * `inGracePeriod` is never set.
     */
    @Nullable
    public RatingRowData calculateOnTimeRatingRow(@NonNull DasherRating rating) {
        if (!experimentManager.shouldShowTimelinessFeedback()) {
            return null;
        }
        RatingRowData onTimeRatingRowData = new RatingRowData();
        onTimeRatingRowData.ratingCategory = 8;
        onTimeRatingRowData.value = rating.getOnTimeRatingScoreDisplayText();
        onTimeRatingRowData.title = appContext.getString(R.string.on_time_rating_title);
        onTimeRatingRowData.ratingType = onTimeRatingRowData.title;
        onTimeRatingRowData.description = appContext.getString(R.string.on_time_rating_subtitle);
        onTimeRatingRowData.ratingLevel = rating.getOnTimeRatingCategory();
        onTimeRatingRowData.ratingLevelString = rating.getOnTimeRatingCategoryDisplayText();

        String userFirstName = dasherStateManager.getCurrentDasher().firstName;

        // A switch on a `String` throws `NullPointerException` when the level is null. Low,
        // very_low, not_enough_data and any unknown key all share one message, which takes no
        // name.
        switch (onTimeRatingRowData.ratingLevel) {
            case "perfect":
                onTimeRatingRowData.contextualText = appContext.getString(R.string.on_time_rating_perfect, userFirstName);
                break;
            case "good":
                onTimeRatingRowData.contextualText = appContext.getString(R.string.on_time_rating_high, userFirstName);
                break;
            case "medium":
                onTimeRatingRowData.contextualText = appContext.getString(R.string.on_time_rating_medium, userFirstName);
                break;
            case "low":
            case "very_low":
            case "not_enough_data":
            default:
                onTimeRatingRowData.contextualText = appContext.getString(R.string.on_time_rating_low);
                break;
        }

        onTimeRatingRowData.tipText = appContext.getString(R.string.on_time_rating_description_text);
        return onTimeRatingRowData;
    }

    /**
     * The lifetime deliveries row shows the count as plain text. Its level is fixed at no_data,
     * and no message, label, rating type or tip is set.
     */
    public RatingRowData calculateTotalDeliveryRatingRow(@NonNull DasherRating rating) {
        RatingRowData totalDeliveryRatingRowData = new RatingRowData();
        totalDeliveryRatingRowData.ratingCategory = 4;
        totalDeliveryRatingRowData.value = String.valueOf(rating.numLifetimeDeliveries);
        totalDeliveryRatingRowData.title = appContext.getString(R.string.total_lifetime_deliveries);
        totalDeliveryRatingRowData.description = appContext.getString(R.string.not_including_cancelled_orders);
        totalDeliveryRatingRowData.ratingLevel = "no_data";
        return totalDeliveryRatingRowData;
    }

    /**
     * Builds the Drive at-store on-time row. Grace period here depends on lifetime Drive
     * deliveries compared with `DRIVE_DELIVERY_GRACE_PERIOD_DELIVERIES`, not on recent deliveries,
     * and the row carries an explanatory drawable as well as tip text.
     */
    public RatingRowData calculateDriveConfirmedAtStoreRatingRow(@NonNull DasherRating rating) {
        RatingRowData rowData = new RatingRowData();
        rowData.ratingCategory = 5;
        rowData.value = rating.getFormattedDriveConfirmedAtStoreOnTimeRate();
        rowData.title = appContext.getString(R.string.drive_confirmed_at_store_on_time_rate);
        // Example: `numDriveLifetimeDeliveries` of 3 is under 10, so the row is marked as in grace
        // period.
        rowData.inGracePeriod = rating.numDriveLifetimeDeliveries < DRIVE_DELIVERY_GRACE_PERIOD_DELIVERIES;
        rowData.ratingType = rowData.title;
        rowData.ratingLevel = rating.getDriveConfirmedAtStoreOnTimeRateLevel();
        rowData.ratingLevelString = getRatingLevelText(rowData.ratingLevel);
        rowData.contextualText = getDriveConfirmedAtStoreOnTimeContextualText(rating);
        rowData.description = appContext.getString(R.string.drive_last_20);
        rowData.tipText = appContext.getString(R.string.drive_on_time_tip);
        rowData.tipImage = R.drawable.drive_on_time_explanation;
        return rowData;
    }

    /**
     * Builds the Drive on-time-to-consumer row the same way as category 5. Its tip text is filled
     * with the dropoff window start delta in minutes, which is read from `GlobalVariableManager`
     * on every call.
     */
    public RatingRowData calculateDriveOnTimeToConsumerRatingRow(@NonNull DasherRating rating) {
        RatingRowData rowData = new RatingRowData();
        rowData.ratingCategory = 7;
        rowData.value = rating.getFormattedDriveOnTimeToConsumerRate();
        rowData.title = appContext.getString(R.string.drive_on_time_to_consumer_rate);
        rowData.inGracePeriod = rating.numDriveLifetimeDeliveries < DRIVE_DELIVERY_GRACE_PERIOD_DELIVERIES;
        rowData.ratingType = rowData.title;
        rowData.ratingLevel = rating.getDriveOnTimeToConsumerRateLevel();
        rowData.ratingLevelString = getRatingLevelText(rowData.ratingLevel);
        rowData.contextualText = getDriveOnTimeToConsumerContextualText(rating);
        rowData.description = appContext.getString(R.string.drive_last_20_no_late_for_pickup);
        int dropoffStartInMinutes = globalVariableManager.getDriveTargetDropoffWindowStartDeltaInMinutes();
        rowData.tipText = appContext.getString(R.string.drive_on_time_to_consumer_tip, dropoffStartInMinutes);
        rowData.tipImage = R.drawable.ontime_dropoff_illustration;
        return rowData;
    }

    /**
     * Chooses the message from the level the rating reports, reading it from the rating again
     * instead of from the row. Medium and low include the Drive deactivation threshold rate.
     * Very_low, no_data and any other key give an empty string.
     */
    private String getDriveConfirmedAtStoreOnTimeContextualText(@NonNull DasherRating rating) {
        switch (rating.getDriveConfirmedAtStoreOnTimeRateLevel()) {
            case "perfect":
                return appContext.getString(R.string.drive_confirmed_at_store_on_time_perfect);
            case "good":
                return appContext.getString(R.string.drive_confirmed_at_store_on_time_high);
            case "medium":
                return appContext.getString(R.string.drive_confirmed_at_store_on_time_medium, rating.getDriveDeactivationThresholdRate());
            case "low":
                return appContext.getString(R.string.drive_confirmed_at_store_on_time_low, rating.getDriveDeactivationThresholdRate());
            default:
                return "";
        }
    }

    /**
     * Same selection as the at-store helper, but with the to-consumer strings. Both helpers share
     * one Drive deactivation threshold rate.
     */
    private String getDriveOnTimeToConsumerContextualText(@NonNull DasherRating rating) {
        switch (rating.getDriveOnTimeToConsumerRateLevel()) {
            case "perfect":
                return appContext.getString(R.string.drive_on_time_to_consumer_perfect);
            case "good":
                return appContext.getString(R.string.drive_on_time_to_consumer_high);
            case "medium":
                return appContext.getString(R.string.drive_on_time_to_consumer_medium, rating.getDriveDeactivationThresholdRate());
            case "low":
                return appContext.getString(R.string.drive_on_time_to_consumer_low, rating.getDriveDeactivationThresholdRate());
            default:
                return "";
        }
    }

    /**
     * Builds the Drive delivery count row, the Drive counterpart of the lifetime deliveries row.
     * It shows lifetime Drive deliveries as text and fixes the level at no_data, with no message
     * or tip.
     */
    public RatingRowData calculateDriveDeliveryCountRatingRow(@NonNull DasherRating rating) {
        RatingRowData totalDeliveryRatingRowData = new RatingRowData();
        totalDeliveryRatingRowData.ratingCategory = 6;
        totalDeliveryRatingRowData.value = String.valueOf(rating.numDriveLifetimeDeliveries);
        totalDeliveryRatingRowData.title = appContext.getString(R.string.total_drive_deliveries);
        totalDeliveryRatingRowData.description = appContext.getString(R.string.every_drive_delivery);
        totalDeliveryRatingRowData.ratingLevel = "no_data";
        return totalDeliveryRatingRowData;
    }

    /**
     * Strict comparison: 24 recent deliveries is in grace period and 25 is not. It is protected,
     * so a subclass can override it, which would change `inGracePeriod` on the customer,
     * acceptance and completion rows and the customer grace-period text.
     */
    protected boolean isDasherInGracePeriod(int recentNumDeliveriesCompleted) {
        return recentNumDeliveriesCompleted < RECENT_DASHER_DELIVERY_COUNT_THRESHOLD;
    }

}
