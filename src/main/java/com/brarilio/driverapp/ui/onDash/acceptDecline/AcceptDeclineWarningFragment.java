package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.StringFormatter;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.CircularProgressBar;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

/**
 * Shows a warning when the dasher declines a delivery.
 */
public class AcceptDeclineWarningFragment extends BaseDasherFragment implements AcceptDeclineWarningContract.View {

    /**
     * Tag for the fragment manager, taken from the class name so it follows a rename.
     */
    public static final String TAG = AcceptDeclineWarningFragment.class.getSimpleName();

    /**
     * Argument keys shared by newInstance and onCreateView. Changing one side alone leaves the
     * read returning null.
     */
    private static final String ARG_DELIVERY_ID = "delivery-id";
    private static final String ARG_DELIVERY_STORE_ID = "delivery-store-id";

    @Inject
    TaskManager taskManager;
    @Inject
    DashManager dashManager;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    DasherApi dasherApi;
    @Inject
    StringFormatter stringFormatter;

    @Bind(R.id.go_back_button)
    Button goBackButton;

    @Bind(R.id.decline_button)
    Button declineButton;

    @Bind(R.id.decline_dasher_info)
    TextView declineDasherInfo;

    @Bind(R.id.accept_decline_title)
    TextView acceptDeclineTitle;

    @Bind(R.id.acceptance_rate_visual)
    CircularProgressBar acceptanceRateVisual;

    @Bind(R.id.projected_rate_change)
    TextView projectedRateChange;

    private AcceptDeclineWarningContract.Presenter presenter;

    /**
     * Host callback for the two buttons. It may be the activity or the parent fragment; see
     * onAttach.
     */
    public interface Listener {
        void onClickWarningBack(AcceptDeclineWarningFragment fragment);
        void onClickWarningDecline(AcceptDeclineWarningFragment fragment);
    }

    private String deliveryId;
    private String storeId;
    private Listener listener;

    /**
     * Use this instead of the constructor. onCreateView reads the ids from the arguments and
     * assumes they are present.
     */
    public static AcceptDeclineWarningFragment newInstance(String deliveryId, String storeId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        args.putString(ARG_DELIVERY_STORE_ID, storeId);
        AcceptDeclineWarningFragment fragment = new AcceptDeclineWarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The context is checked before the parent fragment, so an activity that implements
        // Listener wins. If neither implements it, listener stays null and the button clicks do
        // nothing.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
        else if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter is built, or dasherApi would be null.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        presenter = new AcceptDeclineWarningPresenter(dasherApi, this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accept_decline_warning, container, false);
        ButterKnife.bind(this, view);

        // Read here rather than in onCreate. Both are used only by the decline click handler.
        deliveryId = getArguments().getString(ARG_DELIVERY_ID);
        storeId = getArguments().getString(ARG_DELIVERY_STORE_ID);

        // The text depends on how many deliveries in a row were left unfulfilled. At 0 only the
        // advice line changes. At 1 and 2 the title changes, and at 2 the decline button becomes
        // check-out. Counts of 3 or more, or the flag being off, keep the layout's default text.
        if (experimentManager.shouldCheckMaxUnfulfilled()) {
            if (dashManager.getCurrentDash().pastConsecutiveUnfulfilledDeliveries == 0) {
                declineDasherInfo.setText(getString(R.string.decline_dasher_advice));
            } else if (dashManager.getCurrentDash().pastConsecutiveUnfulfilledDeliveries == 1) {
                acceptDeclineTitle.setText(getString(R.string.second_decline_warning_title));
                declineDasherInfo.setText(getString(R.string.decline_warning_2));
            } else if (dashManager.getCurrentDash().pastConsecutiveUnfulfilledDeliveries == 2) {
                acceptDeclineTitle.setText(getString(R.string.third_decline_warning_title));
                declineDasherInfo.setText(getString(R.string.decline_warning_3));
                declineButton.setText(getString(R.string.check_out));
            }
        }

        // The rate widgets stay hidden until renderRating gets a rating. A failed load leaves them
        // hidden.
        acceptanceRateVisual.setVisibility(View.GONE);
        projectedRateChange.setVisibility(View.GONE);

        // BI Logging
        BILogger.viewOrderDeclineConfirmPage();

        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null) {
                    listener.onClickWarningBack(AcceptDeclineWarningFragment.this);
                }
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Logged before the listener runs, so it is recorded even when no listener is
                // attached.
                BILogger.confirmDeclineDeliveryAssignment(deliveryId, storeId);

                if (listener != null) {
                    listener.onClickWarningDecline(AcceptDeclineWarningFragment.this);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a new rating request, so the rate shown is refreshed after returning
        // to the screen.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This sets the bound view fields back to null. No view field may be used after this
        // point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here so the fragment does not keep a reference to the host after detaching.
        listener = null;
    }

    /**
     * Shows the expected acceptance rate. The rate is a fraction: 0.876 gives progress (int) 87.6
     * = 87, because the cast truncates.
     */
    @Override
    public void renderRating(@NonNull final DasherRating rating) {
        projectedRateChange.setVisibility(View.VISIBLE);
        acceptanceRateVisual.setVisibility(View.VISIBLE);

        acceptanceRateVisual.setProgressNumberColor(ContextCompat.getColor(getContext(), R.color.dd_black));
        acceptanceRateVisual.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.circle_progress_black_with_background));

        acceptanceRateVisual.setFixedProgress(
                stringFormatter.formatFloatAsStringPercent(rating.expectedRecentAcceptanceRate),
                (int) (rating.expectedRecentAcceptanceRate * 100f));
        acceptanceRateVisual.setProgressNumberSize(32);
    }
}
