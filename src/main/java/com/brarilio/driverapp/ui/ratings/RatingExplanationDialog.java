/*
 * Shows the explanation of one rating as an alert dialog instead of a full screen. newInstance
 * stores a RatingRowData in the fragment arguments. onCreateDialog reads it back, inflates and
 * binds the content view, logs analytics and fills the views. It then wraps them in an AlertDialog
 * with a single OK button. The ratingRowData field is only set inside onCreateDialog, so it is
 * null before that call.
 */
package com.brarilio.driverapp.ui.ratings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.util.BILogger;

/**
 * A dialog fragment explaining what each raw rating means
 */

public class RatingExplanationDialog extends DialogFragment {
    @Bind(R.id.rating_level) TextView ratingLevel;
    @Bind(R.id.rating_type) TextView ratingType;
    @Bind(R.id.rating_value) TextView ratingValue;
    @Bind(R.id.context_text) TextView contextText;
    @Bind(R.id.tips_text) TextView tipsText;
    @Bind(R.id.tips_image) ImageView tipsImage;

    private RatingRowData ratingRowData;
    private static final String ARG_RATING_ROW_DATA = "rating_row_data";

    /**
     * Fragment arguments are kept by the framework when the fragment is recreated, so the data
     * survives recreation, which a constructor argument would not.
     */
    public static RatingExplanationDialog newInstance(RatingRowData ratingRowData) {
        RatingExplanationDialog dialog = new RatingExplanationDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RATING_ROW_DATA, ratingRowData);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Precondition: the dialog was created by newInstance with non-null data; otherwise
        // getArguments or the later field reads throw NullPointerException.
        ratingRowData = getArguments().getParcelable(ARG_RATING_ROW_DATA);

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.rating_explanation_dialog, null);
        ButterKnife.bind(this, contentView);

        // The on-time-to-consumer event is logged here because logAnalytics handles only three
        // categories. ON_TIME_RATE and the remaining categories log nothing in this dialog.
        if(ratingRowData.ratingCategory == RatingRowData.DRIVE_ON_TIME_TO_CONSUMER_RATE) {
            BILogger.viewRatingDCACOnTimeRate(ratingRowData.value, ratingRowData.ratingLevelString);
        }
        logAnalytics(ratingRowData);
        updateUI(ratingRowData);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        // With a null listener, the OK button only dismisses the dialog.
        builder.setView(contentView).setPositiveButton(R.string.okay, null);

        return builder.create();
    }

    private void updateUI(RatingRowData rowData) {
        ratingLevel.setText(rowData.ratingLevelString);
        ratingType.setText(rowData.ratingType);
        ratingValue.setText(rowData.value);
        contextText.setText(rowData.contextualText);
        tipsText.setText(rowData.tipText);

        // The grace period gives grey. Otherwise "good" or "perfect" gives green, "medium" gives
        // orange, "low" or "very_low" gives red, and any other level leaves the layout colours
        // untouched. ratingLevel must be non-null outside the grace period, because equals is
        // called on it.
        if (rowData.inGracePeriod) {
            updateUIColors(getResources().getColor(R.color.item_description_grey));
        } else  if (rowData.ratingLevel.equals("good") ||
                rowData.ratingLevel.equals("perfect")) {
                updateUIColors(getResources().getColor(R.color.green));
            } else if (rowData.ratingLevel.equals("medium")) {
                updateUIColors(getResources().getColor(R.color.timeline_orange));
            } else if (rowData.ratingLevel.equals("low") ||
                    rowData.ratingLevel.equals("very_low")) {
                updateUIColors(getResources().getColor(R.color.red));
            }

        // Views are only hidden here; a non-empty text view keeps whatever visibility the layout
        // gives it.
        if(TextUtils.isEmpty(rowData.contextualText)) {
            contextText.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(rowData.tipText)) {
            tipsText.setVisibility(View.GONE);
        }
        if(rowData.tipImage != null) {
            tipsImage.setImageDrawable(ContextCompat.getDrawable(getContext(), rowData.tipImage));
            tipsImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the activity, this also colours the context text.
     */
    private void updateUIColors(int color) {
        ratingLevel.setTextColor(color);
        ratingValue.setTextColor(color);
        contextText.setTextColor(color);
    }


    private void logAnalytics(RatingRowData ratingRowData) {
        if(ratingRowData.ratingCategory == RatingRowData.CUSTOMER_RATING) {
            BILogger.viewRatingsCustomerRatingsPage();
        } else if(ratingRowData.ratingCategory == RatingRowData.ACCEPTANCE_RATE) {
            BILogger.viewRatingsAcceptanceRatePage();
        } else if(ratingRowData.ratingCategory == RatingRowData.COMPLETION_RATE) {
            BILogger.viewRatingsCompletionRate();
        }
    }
}
