/*
 * Shows the details of one early-assigned delivery: a header with the date, time window, pay and
 * item summary, optional bonus panels, a pickup-to-dropoff route on an embedded map, and a bottom
 * action button. It acts as the passive view for EarlyAssignOrderDetailPresenter. Lifecycle calls
 * and button taps go to the presenter, which calls back into the contract methods here to fill
 * text, toggle the bonus panels, show progress, open the claimed or unassign dialogs, or finish
 * the activity. onCreate installs the map child fragment and injects the presenter before
 * onCreateView binds the views. Route distance arrives either at once from the map's last response
 * or later through onDirectionDrawn.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.LocationUtils;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.OnDasherMapDirectionsDrawnListener;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapFragment;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapWrapperFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialogContract;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.mapbox.directions.service.models.DirectionsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EarlyAssignOrderDetailFragment extends BaseDasherFragment implements OnDasherMapDirectionsDrawnListener,
        EarlyAssignOrderDetailContract.View, UnassignDialogContract.Listener, ClaimedDeliveryContract.Listener {

    /**
     * These argument keys are written by newInstance and read back in onCreate to build the
     * injection module.
     */
    private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * The view fields below are filled by the view binder in onCreateView and set back to null in
     * onDestroyView, so they may only be touched while the view exists.
     */
    @Bind(R.id.preassign_date_and_time)
    TextView dateTimeText;
    @Bind(R.id.preassign_detail_info)
    TextView deliveryDetailText;
    @Bind(R.id.preassign_distance)
    TextView distance;
    @Bind(R.id.preassign_total)
    TextView total;

    // bonus
    @Bind(R.id.preassign_preferred_bonus_container)
    RelativeLayout preferredBonusContainer;
    @Bind(R.id.preferred_bonus_amount)
    TextView preferredBonusAmount;
    @Bind(R.id.preassign_on_time_bonus_container)
    RelativeLayout onTimeBonusContainer;
    @Bind(R.id.preassign_bonus_amount)
    TextView onTimeBonusAmount;
    @Bind(R.id.preassign_bonus_subtitle)
    TextView onTimeBonusDescription;

    // Not always visible info
    @Bind(R.id.check_in_text)
    TextView checkinText;
    @Bind(R.id.check_in_time)
    TextView checkinTime;

    // route
    @Bind(R.id.pickup_text)
    TextView pickupText;
    @Bind(R.id.pickup_time)
    TextView pickupTime;
    @Bind(R.id.preassign_delivery_text)
    TextView deliveryText;
    @Bind(R.id.preassign_delivery_time)
    TextView deliveryTime;

    // button
    @Bind(R.id.preassign_total_bottom)
    TextView totalBottom;
    @Bind(R.id.preassign_claim_progress)
    View claimProgress;
    @Bind(R.id.preassign_text_bottom)
    TextView textBottom;
    @Bind(R.id.preassign_button)
    View button;

    /**
     * The module built in onCreate supplies this fragment as the contract view, along with the
     * delivery id and type, to the component that fills these fields.
     */
    @Inject
    EarlyAssignOrderDetailPresenter presenter;
    @Inject
    DeliveryHelper deliveryHelper;
    @Inject
    GlobalVariableManager globalVariableManager;

    /**
     * Storing the delivery id and type in the arguments bundle, rather than in fields, lets them
     * survive when the fragment is re-created.
     */
    public static EarlyAssignOrderDetailFragment newInstance(@NonNull String deliveryId, int type) {
        final EarlyAssignOrderDetailFragment earlyAssignPreviewFragment = new EarlyAssignOrderDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_DELIVERY_ID, deliveryId);
        bundle.putInt(ARG_TYPE, type);
        earlyAssignPreviewFragment.setArguments(bundle);
        return earlyAssignPreviewFragment;
    }

    /* View Contract methods */

    @Override
    public void showOrderDetails(@NonNull final Delivery delivery) {
        setContent(delivery);
    }

    @Override
    public void showCheckinTimeSection(int checkinBufferMinutes, Date checkinStartTime) {
        checkinText.setText(R.string.driving_time_provided);
        checkinTime.setText("");
    }

    /**
     * While loading, the action button is disabled so a second tap can't start another action, and
     * the progress view is shown. Passing false reverses both.
     */
    @Override
    public void showProgress(final boolean isLoading) {
        button.setEnabled(!isLoading);
        claimProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderClaimedDialog(@NonNull String deliveryId) {
        // The dialog gets this fragment as its listener, so its dismissal comes back through
        // onClaimedDeliveryDialogDismiss to the presenter.
        ClaimedDeliveryDialog
                .newInstance(deliveryId, this)
                .show(getFragmentManager(), ClaimedDeliveryDialog.TAG);
    }

    @Override
    public void showError(@NonNull String message) {
        // Any error ends the screen: tapping the message dialog's button finishes the activity
        // with RESULT_CANCELED, because false is passed.
        showMessage(null, message, (dialog, which) -> finishActivity(false));
    }

    @Override
    public void setButtonActionText(int res) {
        textBottom.setText(res);
    }

    @Override
    public void setButtonSecondaryText(@NonNull String message) {
        totalBottom.setText(message);
    }

    @Override
    public void hideButtonSecondaryText() {
        // This only hides the view. Nothing here makes the secondary text visible again, so a
        // later setButtonSecondaryText changes text that stays hidden.
        totalBottom.setVisibility(View.GONE);
    }

    @Override
    public void showUnassignDialog(@NonNull String orderId) {
        // Targeting this fragment with request code 1 lets the dialog reach it, and
        // onUnassignDialogClickUnassign then forwards the confirmation to the presenter.
        final UnassignDialog dialog = UnassignDialog.newInstance();
        dialog.setTargetFragment(this, 1);
        dialog.show(getActivity().getSupportFragmentManager(), UnassignDialog.TAG);
    }

    @Override
    public void finishActivity(boolean shouldFetchOnDashDeliveries) {
        // The caller learns the boolean only as RESULT_OK for true or RESULT_CANCELED for false.
        getActivity().setResult(shouldFetchOnDashDeliveries ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void onUnassignDialogClickUnassign() {
        presenter.onConfirmUnassignClick();
    }

    /* Fragment methods */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize map fragment
        OnADashMapWrapperFragment onADashMapWrapperFragment = OnADashMapWrapperFragment
                .newInstance(Collections.emptyList(), 1, false, false);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.map_container, onADashMapWrapperFragment, OnADashMapWrapperFragment.TAG).commit();

        // Injection must happen here, before onCreateView attaches the click listener that calls
        // the presenter. A missing type argument becomes -1.
        DaggerEarlyAssignOrderDetailComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .earlyAssignOrderDetailModule(new EarlyAssignOrderDetailModule(
                        this,
                        getArguments().getString(ARG_DELIVERY_ID),
                        getArguments().getInt(ARG_TYPE, -1)))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_preassign_delivery_detail, container, false);
        ButterKnife.bind(this, view);
        // Taps go straight to the presenter with no local state check. showProgress is the only
        // place that disables the button.
        button.setOnClickListener(view1 -> presenter.onActionClick());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told of each resume and pause only after the base class has handled it.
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
        // Views are released here because the fragment can outlive its view. Contract methods that
        // touch views must not run after this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDirectionDrawn(DirectionsResponse response) {
        updateDistanceTextView(response);
    }

    /**
     * Only the first route is read, and its distance passes through
     * LocationUtils.convertMetersToKiloMeters before being formatted with distance_format. A null
     * response, or a converted value of 0 or less, clears the text instead of showing zero.
     */
    private void updateDistanceTextView(@Nullable DirectionsResponse response) {
        double mileage = 0;

        if (response != null) {
            mileage = LocationUtils
                    .convertMetersToKiloMeters(response.getRoutes().get(0).getDistance());
        }

        if (mileage > 0) {
            distance.setText(String.format(getString(R.string.distance_format), mileage));
        } else {
            distance.setText("");
        }
    }

    /**
     * Builds the summary from the formatted subtotal and a pluralized item count. The count both
     * picks the plural form of accept_decline_num_items and fills its format argument, so
     * itemCount 1 and 3 give different wording. The result starts with a space.
     */
    private String getDeliveryDetailInfoString(@NonNull Delivery delivery) {
        final String itemCountString = getResources().getQuantityString(R.plurals.accept_decline_num_items,
                delivery.itemCount, delivery.itemCount);
        return " " + String.format(
                getString(R.string.preassign_subtotal_info),
                Pay.convertPayToString(delivery.subtotal),
                itemCountString
        );
    }

    /**
     * Pickup always comes before dropoff, and each is skipped when its address is null, so the
     * list holds zero, one or two waypoints.
     */
    private List<OnADashLatLng> makeMapRoute(@NonNull Delivery delivery) {
        List<OnADashLatLng> waypoints = new ArrayList<>();
        if (delivery.pickupAddress != null) {
            waypoints.add(new OnADashLatLng(OnADashLatLng.LATLNG_PICKUP_LOCATION, delivery.pickupAddress));
        }
        if (delivery.deliveryAddress != null) {
            waypoints.add(new OnADashLatLng(OnADashLatLng.LATLNG_DROPOFF_LOCATION, delivery.deliveryAddress));
        }
        return waypoints;
    }

    private void setContent(@NonNull Delivery delivery) {
        // The cast requires the host to be an AppCompatActivity. The title is set only when that
        // activity has an action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(delivery.getPickupLocationName());
        }

        setPreassignInfoContainer(delivery);

        // Unlike makeMapRoute, these lines require pickupAddress, deliveryAddress and consumer to
        // be non-null.
        String pickupInfo = delivery.getPickupLocationName() + "\n" +
                delivery.pickupAddress.getShortname();
        pickupText.setText(pickupInfo);
        pickupTime.setText(DateHelper.timeStringLower(deliveryHelper.getPickupTime(delivery)));
        deliveryText.setText(delivery.consumer.getFullName() + "\n" +
                delivery.deliveryAddress.getShortname());
        deliveryTime.setText(DateHelper.timeStringLower(deliveryHelper.getDeliveryTime(delivery)));

        BaseDasherFragment mapWrapperFragment = (BaseDasherFragment) getChildFragmentManager().findFragmentByTag(OnADashMapWrapperFragment.TAG);

        OnADashMapFragment onADashMapFragment = null;
        // The wrapper was added in onCreate, but its inner map fragment may not exist yet. When it
        // is missing, the route and distance are skipped and nothing here retries.
        if (mapWrapperFragment != null && mapWrapperFragment instanceof OnADashMapWrapperFragment) {
            onADashMapFragment = ((OnADashMapWrapperFragment) mapWrapperFragment).getMapFragment();
        }

        if (onADashMapFragment != null) {
            // The route is pushed first. Any directions already drawn then set the distance at
            // once, and the listener picks up later draws through onDirectionDrawn.
            onADashMapFragment.updateInstance(makeMapRoute(delivery), 1);
            updateDistanceTextView(onADashMapFragment.getDirectionsResponse());
            onADashMapFragment.setOnDirectionsDrawnListener(this);
        }
    }

    private void setPreassignInfoContainer(@NonNull Delivery delivery) {
        // The headline total is the guaranteed pay minus the store-preferred bonus, so values of
        // 1500 and 300 give 1200 before Pay.convertPayToString formats it.
        final String totalText = Pay.convertPayToString(delivery.guaranteedPayForDriveDelivery -
                delivery.dasherPreferredByStoreBonusCents);
        total.setText(totalText);

        final String day = DateHelper.customDayOfWeekString(delivery.estimatedPickupTime);
        // The window runs from the estimated pickup time to the helper's delivery time, joined by
        // a hyphen. It is then combined with the pickup's weekday through day_and_date.
        final String time = String.format("%s-%s",
                DateHelper.timeStringLower(delivery.estimatedPickupTime),
                DateHelper.timeStringLower(deliveryHelper.getDeliveryTime(delivery)));
        final String deliveryDetailInfoString = getDeliveryDetailInfoString(delivery);

        dateTimeText.setText(String.format(getString(R.string.day_and_date), day, time));
        deliveryDetailText.setText(deliveryDetailInfoString);
    }

    @Override
    public void showPreferredBonusContainer(int preferredBonus) {
        preferredBonusContainer.setVisibility(View.VISIBLE);
        preferredBonusAmount.setText(String.format(
                getString(R.string.guaranteed_bonus_format),
                Pay.convertPayToStringConcise(preferredBonus)));
    }

    @Override
    public void hidePreferredBonusContainer() {
        preferredBonusContainer.setVisibility(View.GONE);
    }

    @Override
    public void showOnTimeBonusContainer(int onTimeBonus) {
        onTimeBonusContainer.setVisibility(View.VISIBLE);
        onTimeBonusAmount.setText(String.format(
                getString(R.string.non_guaranteed_bonus_format),
                Pay.convertPayToStringConcise(onTimeBonus)));
        // The subtitle is filled with the drop-off window start delta, in minutes, read from
        // GlobalVariableManager each time the panel is shown.
        onTimeBonusDescription.setText(String.format(
                getString(R.string.preassign_bonus_subtitle),
                globalVariableManager.getDriveTargetDropoffWindowStartDeltaInMinutes()));
    }

    @Override
    public void hideOnTimeBonusContainer() {
        onTimeBonusContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClaimedDeliveryDialogDismiss() {
        presenter.onDismissClaimedOrderDialog();
    }
}
