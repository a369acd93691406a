/*
 * Shows a full-screen explanation of one rating, built from a RatingRowData passed in the
 * launching Intent. launchActivity puts the data under EXTRA_RATING_ROW_DATA. onCreate reads it
 * back, inflates the layout, binds the views, logs a category-specific analytics event and then
 * fills the screen. initUi sets the toolbar title from ratingType and fills or hides the text and
 * image views. It then colours the value and level text from the grace-period flag and
 * ratingLevel.
 */
package com.brarilio.driverapp.ui.ratings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.util.BILogger;

public class RatingExplanationActivity extends BaseDasherActivity {
    private static final String EXTRA_RATING_ROW_DATA = "rating_row_data";
    private static final String TAG = RatingExplanationActivity.class.getSimpleName();

    @Bind(R.id.rating_value) TextView ratingValue;
    @Bind(R.id.rating_level) TextView ratingLevel;
    @Bind(R.id.context_text) TextView contextText;
    @Bind(R.id.tips_text) TextView tipsText;
    @Bind(R.id.tips_image) ImageView tipsImage;
    @Bind(com.grab.food.dax.R.id.toolbar) Toolbar toolbar;


    /**
     * Any Context can start the screen. The data travels as a Parcelable extra, so the activity
     * works on an instance rebuilt through RatingRowData's parcel methods.
     */
    public static void launchActivity(@NonNull Context context, @NonNull RatingRowData ratingRowData) {
        Intent intent = new Intent(context, RatingExplanationActivity.class);
        intent.putExtra(EXTRA_RATING_ROW_DATA, ratingRowData);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RatingRowData ratingRowData = getIntent().getParcelableExtra(EXTRA_RATING_ROW_DATA);

        // Without the extra there is nothing to show, so the screen logs the problem and closes
        // before setContentView. The return stops the binding and UI steps, which would otherwise
        // read the null data.
        if(ratingRowData == null) {
            papertrailManager.logError(TAG, "ratingRowData is null");
            finish();
            return;
        }

        setContentView(R.layout.activity_rating_explanation);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        logAnalytics(ratingRowData);
        initUi(ratingRowData);
    }


    private void initUi(@NonNull RatingRowData ratingRowData) {
        setActionBarAndTitle(ratingRowData.ratingType);
        setUiViews(ratingRowData);
        setTextColor(ratingRowData.inGracePeriod, ratingRowData.ratingLevel);
    }


    /**
     * Receives ratingRowData.ratingLevel, not the display string. The grace period overrides any
     * level and gives grey. Otherwise "perfect" or "good" gives green, "medium" gives orange, and
     * "low" or "very_low" gives red; "no_data", "not_enough_data" or any other value gives grey. A
     * null level outside the grace period makes the String switch throw NullPointerException.
     */
    private void setTextColor(boolean isInGracePeriod, String ratingLevelString) {
        if (isInGracePeriod) {
            updateUIColors(getResources().getColor(R.color.item_description_grey));
        } else {
            switch (ratingLevelString) {
                case "perfect":
                case "good":
                    updateUIColors(getResources().getColor(R.color.green));
                    break;
                case "medium":
                    updateUIColors(getResources().getColor(R.color.timeline_orange));
                    break;
                case "low":
                case "very_low":
                    updateUIColors(getResources().getColor(R.color.red));
                    break;
                case "no_data":
                case "not_enough_data":
                default:
                    updateUIColors(getResources().getColor(R.color.item_description_grey));

            }
        }
    }

    private void setUiViews(@NonNull RatingRowData ratingRowData) {
        ratingValue.setText(ratingRowData.value);
        ratingLevel.setText(ratingRowData.ratingLevelString);
        // Empty or null text hides the view. The else branch sets VISIBLE explicitly, so the view
        // shows regardless of the layout's default.
        if(TextUtils.isEmpty(ratingRowData.contextualText)) {
            contextText.setVisibility(View.GONE);
        } else {
            contextText.setText(ratingRowData.contextualText);
            contextText.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(ratingRowData.tipText)) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setText(ratingRowData.tipText);
            tipsText.setVisibility(View.VISIBLE);
        }

        // tipImage is a drawable resource id, and null means the row has no tip image.
        if(ratingRowData.tipImage != null) {
            tipsImage.setImageDrawable(ContextCompat.getDrawable(this, ratingRowData.tipImage));
            tipsImage.setVisibility(View.VISIBLE);
        } else {
            tipsImage.setVisibility(View.GONE);
        }
    }


    private void setActionBarAndTitle(String title) {

        // getSupportActionBar only returns this toolbar's bar after the toolbar is installed here,
        // so these two calls must stay in this order.
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        // Enable the Up button
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(title);
    }

    /**
     * Only the value and level text change colour; the context and tip text keep their layout
     * colour.
     */
    private void updateUIColors(int color) {
        ratingValue.setTextColor(color);
        ratingLevel.setTextColor(color);
    }


    /**
     * Five of the eight categories log an event. Any other category, such as DELIVERY_COUNT,
     * matches no case and logs nothing. The on-time-to-consumer case also passes the value and its
     * display level.
     */
    private void logAnalytics(@NonNull RatingRowData ratingRowData) {
        switch (ratingRowData.ratingCategory) {
            case RatingRowData.CUSTOMER_RATING:
                BILogger.viewRatingsCustomerRatingsPage();
                break;
            case RatingRowData.ACCEPTANCE_RATE:
                BILogger.viewRatingsAcceptanceRatePage();
                break;
            case RatingRowData.COMPLETION_RATE:
                BILogger.viewRatingsCompletionRate();
                break;
            case RatingRowData.DRIVE_ON_TIME_TO_CONSUMER_RATE:
                BILogger.viewRatingDCACOnTimeRate(ratingRowData.value, ratingRowData.ratingLevelString);
                break;
            case RatingRowData.ON_TIME_RATE:
                BILogger.viewOnTimeRatingDetails();
                break;
        }
    }

    @Override
    public void onClickExtendDash(Shift shiftToExtend) {

    }
}
