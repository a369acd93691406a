/*
 * Shows the post-delivery screen for one delivery and collects a happy, unhappy or skip response.
 * The screen covers pay, number of deliveries, the guaranteed-pay model, the on-time bonus and
 * timeliness feedback. newInstance stores the delivery id in the arguments; onCreate reads it back
 * and builds the injection component with this fragment as the contract view, and onCreateView
 * inflates the layout and binds its views. The presenter, resumed and paused with the fragment,
 * drives the display through the View methods. Rating clicks go to an OnClickListener the host
 * sets, and undo finishes the host activity with a cancelled result.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.CurrencyUtils;

import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

public class PostDeliveryEntryFragment extends BaseDasherFragment implements PostDeliveryContract.View {

    /**
     * Bundle key shared by newInstance and onCreate; both must use it for the id to get through.
     */
    private static final String ARG_DELIVERY_ID = "arg_delivery_id";

    /**
     * Filled in onCreate by the injection component, and used in onResume and onPause, so
     * injection must finish before the fragment resumes.
     */
    @Inject
    PostDeliveryPresenter mPresenter;

    /**
     * Set by the host through setOnClickListener. clickHappy, clickUnhappy and clickSkip call it
     * without a null check, so it must be set before the user can tap.
     */
    private OnClickListener onClickListener;

    @Bind(R.id.timeliness_feedback_container)
    LinearLayout timelinessFeedbackContainer;
    @Bind(R.id.timeliness_feedback)
    TextView timelinessFeedbackView;
    @Bind(R.id.happy_feedback)
    ImageView happyFeedback;
    @Bind(R.id.unhappy_feedback)
    ImageView unhappyFeedback;
    @Bind(R.id.delivery_pay_view)
    TextView deliveryPayView;
    @Bind(R.id.num_deliveries_view)
    TextView numDeliveries;
    @Bind(R.id.actual_earnings_value)
    TextView actualEarningTextView;
    @Bind(R.id.guaranteed_earnings)
    TextView guaranteedTextView;
    @Bind(R.id.guaranteed_earnings_value)
    TextView guaranteedEarningsValueView;
    @Bind(R.id.guaranteed_explanation)
    TextView guaranteedExplanation;
    @Bind(R.id.pay_model_view_container)
    ViewGroup payModelView;
    @Bind(R.id.fixed_view_container)
    ViewGroup fixedPayView;
    @Bind(R.id.over_guaranteed)
    TextView overGuaranteedView;
    @Bind(R.id.total_dash_pay)
    TextView totalDashPayView;
    @Bind(R.id.drive_on_time_pay_container)
    LinearLayout driveOnTimePayContainer;
    @Bind(R.id.drive_on_time_pay_amount)
    TextView driveOnTimePayAmount;
    @Bind(R.id.container)
    ViewGroup container;

    private String deliveryId;

    public interface OnClickListener {
        /** @param positive true if clicked Happy button, false if clicked Unhappy */
        void clickFace(Boolean positive);

        /**
         * Running clearSkipDebounce makes the skip button clickable again, as long as the fragment
         * is not detached.
         */
        void clickSkip(@NonNull Runnable clearSkipDebounce);
    }

    /**
     * Puts the id into the arguments bundle, which the platform keeps when it recreates the
     * fragment and which onCreate reads back.
     */
    public static PostDeliveryEntryFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        PostDeliveryEntryFragment fragment = new PostDeliveryEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(@NonNull OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance, which always sets the arguments. A missing
        // key yields null here, which the delivery-id factory then rejects.
        deliveryId = getArguments().getString(ARG_DELIVERY_ID);

        // The module gives the presenter this fragment as its view, the host activity as its
        // context and the id read just above, so the id has to be read first.
        DaggerPostDeliveryComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .postDeliveryModule(new PostDeliveryModule(this, getActivity(), deliveryId))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_post_delivery_entry, container, false);
        // Binding fills the @Bind fields and click handlers. Every View method below dereferences
        // those fields, so they must not be called before onCreateView.
        ButterKnife.bind(this, root);

        return root;
    }

    @OnClick(R.id.happy_feedback)
    public void clickHappy() {
        onClickListener.clickFace(true);
    }

    @OnClick(R.id.unhappy_feedback)
    public void clickUnhappy() {
        onClickListener.clickFace(false);
    }

    @OnClick(R.id.undo_option)
    public void clickUndo() {
        BILogger.tapUndoDropOff();

        // Ends the host activity with RESULT_CANCELED, so a caller that started it for a result
        // receives a cancelled result.
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @OnClick(R.id.skip_button)
    public void clickSkip(final View button) {
        BILogger.skipPostDeliveryRating(deliveryId);
        // The runnable checks isDetached because it may run after the fragment has left its
        // activity; in that case the button is left as it is.
        onClickListener.clickSkip(() -> {
            if (!isDetached()) {
                button.setClickable(true);
            }
        });

        // Blocks further skip taps until the runnable passed above runs.
        button.setClickable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the presenter before super.onPause, the mirror of onResume, which resumes it
        // after super.onResume.
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void setDeliveryPayView(String amount) {
        // Writes to the same view as setDeliveryPayPlusTipsView; only the format string differs,
        // and whichever runs last sets the text.
        deliveryPayView.setText(getString(R.string.post_delivery_tip_amount_no_tips, amount));
    }

    @Override
    public void setDeliveryPayPlusTipsView(String amount) {
        deliveryPayView.setText(getString(R.string.post_delivery_tip_amount, amount));
    }

    @Override
    public void setNumDeliveries(int numDeliveries) {
        // The count both chooses the plural form and fills its placeholder: for example, 1 selects
        // the singular form and 3 selects the plural form with 3 substituted in.
        this.numDeliveries.setText(getResources().getQuantityString(R.plurals.dash_num_deliveries, numDeliveries, numDeliveries));
    }

    @Override
    public void showPayModelView() {
        // Swaps the fixed-pay layout for the pay-model layout; nothing in this class switches it
        // back.
        payModelView.setVisibility(View.VISIBLE);
        fixedPayView.setVisibility(View.GONE);
    }

    @Override
    public void setPayModelView(int actualEarnings, int guaranteedEarnings, int extraCharge, Currency currency) {
        // Each int amount is formatted with the given currency in the device's default locale.
        actualEarningTextView
                .setText(CurrencyUtils.formatCurrencyAmountToString(actualEarnings, currency, null, Locale.getDefault()));
        guaranteedEarningsValueView
                .setText(CurrencyUtils.formatCurrencyAmountToString(guaranteedEarnings, currency, null, Locale.getDefault()));
        // Tapping the guaranteed label reveals the explanation; nothing here hides it again.
        guaranteedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guaranteedExplanation.setVisibility(View.VISIBLE);
            }
        });

        // The over-guarantee label shows only when Pay.displayOverGuaranteePay returns a positive
        // value for these two amounts.
        overGuaranteedView.setVisibility(Pay.displayOverGuaranteePay(actualEarnings, guaranteedEarnings) > 0
                ? View.VISIBLE : View.GONE);
        // extraCharge is logged along with both amounts but is not displayed.
        BILogger.displayPostDeliveryPayModel(actualEarnings, guaranteedEarnings, extraCharge);
    }

    @Override
    public void showDriveOnTimeBonus(String driveOnTimeAmount) {
       driveOnTimePayContainer.setVisibility(View.VISIBLE);
       driveOnTimePayAmount.setText(driveOnTimeAmount);
    }

    @Override
    public void hideDriveOnTimeBonus() {
        driveOnTimePayContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideGuaranteedPay() {
        // Hides the guaranteed value, its label and the over-guarantee note, while actual earnings
        // stay visible.
        guaranteedEarningsValueView.setVisibility(View.GONE);
        guaranteedTextView.setVisibility(View.GONE);
        overGuaranteedView.setVisibility(View.GONE);
    }

    @Override
    public void setTimelinessFeedbackView(boolean showTimeliness,
                                          boolean isOnTime, String timeFeedback) {

        // When showTimeliness is false, the container is hidden and isOnTime and timeFeedback are
        // ignored.
        if (showTimeliness) {
            timelinessFeedbackContainer.setVisibility(View.VISIBLE);
            timelinessFeedbackView.setText(timeFeedback);

            int drawable;
            int color;
            // On time takes the on-time icon in green; otherwise the late icon in error red.
            if (isOnTime){
                drawable = R.drawable.post_delivery_on_time_early;
                color = ContextCompat.getColor(getContext(), R.color.green);
            } else {
                drawable = R.drawable.post_delivery_late;
                color = ContextCompat.getColor(getContext(), R.color.error_red);
            }

            // Passing resource ids puts the icon on the left and clears the top, right and bottom
            // drawables with 0.
            timelinessFeedbackView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            timelinessFeedbackView.setTextColor(color);

        } else {
            timelinessFeedbackContainer.setVisibility(View.GONE);
        }
    }
}
