/*
 * Shows one delivery offer on screen so the dasher can accept or decline it before a countdown
 * runs out. onCreate reads the delivery and store IDs from the intent and hands itself to the
 * presenter. After that, the screen is filled only through the view-contract methods this class
 * overrides. Taps, drawn map routes and unassign events go back to the presenter. A static
 * reference held from onStart to onStop keeps a second instance from opening. Declining passes
 * through a warning fragment and then a reason fragment, both in one dialog container.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.ui.common.CircularProgressBar;
import com.brarilio.driverapp.ui.common.OnDasherMapDirectionsDrawnListener;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.OnCountDownFinishListener;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapFragment;
import com.brarilio.driverapp.util.BILogger;
import com.mapbox.directions.service.models.DirectionsResponse;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class AcceptDeclineActivity extends AppCompatActivity implements AcceptDeclineContract.View,
        OnDasherMapDirectionsDrawnListener, AcceptDeclineWarningFragment.Listener, AcceptDeclineReasonFragment.Listener {

    private static final String TAG = "AcceptDeclineActivity";

    /**
     * Set in onStart and cleared in onStop, so it holds the started instance until its onStop.
     * Both launchActivityIfNotVisible and onCreate test it.
     */
    private static AcceptDeclineActivity currentActivity;

    public static final String ARG_DELIVERY_ID = "delivery_id";
    public static final String ARG_STORE_ID = "store_id";

    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject AcceptDeclinePresenter presenter;

    @Bind(R.id.delivery_time_text_view)
    TextView deliveryTimeView;
    @Bind(R.id.store_name_text_view)
    TextView storeNameView;
    @Bind(R.id.delivery_detail_info)
    TextView deliveryDetailView;
    @Bind(R.id.delivery_pay)
    TextView deliveryPayView;
    @Bind(R.id.delivery_subtotal_info)
    TextView subtotalView;
    @Bind(R.id.miles_total)
    TextView milesTotal;
    @Bind(R.id.batch_order_info)
    TextView batchOrderInfo;
    @Bind(R.id.delivery_instruction)
    TextView deliveryInstruction;
    @Bind(R.id.guaranteed_text_view)
    TextView guaranteedTextView;
    @Bind(R.id.busy_pay_description)
    TextView busyPayView;
    @Bind(R.id.accept_order_countdown)
    CircularProgressBar acceptCountdownView;
    @Bind(R.id.loading_indicator)
    ViewGroup loadingIndicator;
    @Bind(R.id.accept_order_button)
    Button acceptOrderButton;

    private String deliveryId;
    private String storeId;

    /**
     * Does nothing while an instance is visible, so a new offer is dropped rather than replacing
     * the one on screen. CLEAR_TOP replaces an instance at the top of the task with a new one
     * instead of stacking another.
     */
    public static void launchActivityIfNotVisible(Context context, String deliveryId, String storeId) {
        if (currentActivity == null) {
            Intent i = new Intent(context, AcceptDeclineActivity.class);
            i.putExtra(ARG_DELIVERY_ID, deliveryId);
            i.putExtra(ARG_STORE_ID, storeId);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance created while another is started closes at once, before inflating or
        // injecting anything, so only one offer shows.
        if (currentActivity != null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_accept_decline_info);
        ButterKnife.bind(this);

        // Injection must happen before presenter.init here and before onResume, which both use the
        // injected presenter and event bus.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        deliveryId = getIntent().getStringExtra(ARG_DELIVERY_ID);
        BILogger.receivedDeliveryAssignment(deliveryId, true);
        // Without a delivery ID there is nothing to accept or decline. The error is recorded and
        // the activity closes before the presenter is initialized.
        if (deliveryId == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("null delivery ID in accept decline activity"));
            finish();
            return;
        }
        // storeId may be null. It is passed on unchecked to the presenter and later to the warning
        // fragment.
        storeId = getIntent().getStringExtra(ARG_STORE_ID);

        presenter.init(this, this, deliveryId, storeId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration pairs with the unregister in onPause, so unassign events arrive only while
        // the screen is in the foreground.
        mainThreadEventBus.register(this);
        presenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        currentActivity = null;
    }

    @Override
    public void initMapFragment() {
        // If a map fragment already exists, for example after the activity is recreated, its
        // existing directions are reused for the distance text instead of adding a second map.
        OnADashMapFragment onADashMapFragment = getMapFragment();
        if (onADashMapFragment != null) {
            presenter.updateDistanceView(onADashMapFragment.getDirectionsResponse());
        } else {
            List<OnADashLatLng> onADashLatLngs = presenter.makeMapRoute();
            onADashMapFragment = OnADashMapFragment.newInstance(presenter.makeMapRoute(), onADashLatLngs.size(), true, true);
            getSupportFragmentManager().beginTransaction().add(R.id.map_container, onADashMapFragment, OnADashMapFragment.TAG).commit();
        }

        // The listener is set on both paths, so every route drawn later is reported to the
        // presenter through onDirectionDrawn.
        onADashMapFragment.setOnDirectionsDrawnListener(this);
    }

    @Nullable
    private OnADashMapFragment getMapFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(OnADashMapFragment.TAG);
        if (fragment != null && fragment instanceof OnADashMapFragment) {
            return (OnADashMapFragment) fragment;
        }
        return null;
    }

    @OnClick(R.id.accept_order_button)
    public void onClickAccept() {
        presenter.onClickAccept();
    }

    @OnClick(R.id.decline_button)
    public void onClickDecline() {
        presenter.onClickDecline();
    }

    @Override
    public void showDeclineWarningDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Finding the warning by tag lets a hidden warning be shown again instead of stacking a
        // duplicate in the dialog container.
        Fragment acceptDeclineActivity = fragmentManager.findFragmentByTag(AcceptDeclineWarningFragment.TAG);
        if (acceptDeclineActivity == null) {
            transaction.add(R.id.dialog_layout, AcceptDeclineWarningFragment.newInstance(deliveryId, storeId), AcceptDeclineWarningFragment.TAG).commit();
        } else {
            transaction.show(acceptDeclineActivity).commit();
        }
    }

    @Override
    public void setDeliveryTimeView(String time) {
        // A null or empty time hides the row instead of leaving a blank line.
        if (TextUtils.isEmpty(time)) {
            deliveryTimeView.setVisibility(View.GONE);
        } else {
            deliveryTimeView.setVisibility(View.VISIBLE);
            deliveryTimeView.setText(time);
        }
    }

    @Override
    public void setStoreNameView(String name) {
        storeNameView.setText(name);
    }

    @Override
    public void setDeliveryDetailView(String detail) {
        deliveryDetailView.setText(detail);
    }

    /**
     * Dynamic pay and subtotal share one slot: each setter shows its own view and hides the other,
     * so the last call decides which one is visible.
     */
    @Override
    public void setDynamicDeliveryPayView(String dynamicPay) {
        deliveryPayView.setText(dynamicPay);
        deliveryPayView.setVisibility(View.VISIBLE);
        subtotalView.setVisibility(View.GONE);
    }

    @Override
    public void setSubtotalView(String subtotal) {
        subtotalView.setText(subtotal);
        subtotalView.setVisibility(View.VISIBLE);
        deliveryPayView.setVisibility(View.GONE);
    }

    /**
     * Busy pay and the guaranteed label work the same way: each of the two setters hides the other
     * view.
     */
    @Override
    public void setBusyPayTextView(String busyPay) {
        guaranteedTextView.setVisibility(View.GONE);
        busyPayView.setVisibility(View.VISIBLE);
        busyPayView.setText(busyPay);
    }

    @Override
    public void setGuaranteedTextView() {
        guaranteedTextView.setVisibility(View.VISIBLE);
        busyPayView.setVisibility(View.GONE);
    }

    @Override
    public void setInstructionView(String instruction) {
        deliveryInstruction.setVisibility(View.VISIBLE);
        this.deliveryInstruction.setText(instruction);
    }

    @Subscribe
    public void onUnassignDeliveryEvent(PatchDeliveryEvent event) {
        // Only events for this screen's delivery pass; updates for any other delivery are dropped.
        if (!event.deliveryId.equals(deliveryId)) {
            return;
        }

        // patch type 8 is the unassign patch
        if (event.patchType == 8 && event.isSuccess) {
            presenter.onUnassign();
        }
    }

    @Override
    public void setupTimer(int remainingSecond, int totalSecond) {
        // Styling happens before the remaining-time check, so the ring is styled even when time
        // has already run out.
        acceptCountdownView.setProgressNumberColor(ContextCompat.getColor(this, R.color.black));
        acceptCountdownView.setProgressNumberSize(22);
        acceptCountdownView.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.circle_progress_black_with_background));

        // With no time left, for example remainingSecond 0 or below, the timeout path runs at once
        // and no countdown starts.
        if (remainingSecond > 0) {
            // The total, the finish listener and the remaining seconds are all set before start,
            // so the countdown has its range and callback when it begins.
            acceptCountdownView.setTotalSeconds(totalSecond);
            acceptCountdownView.setOnCountDownFinishListener(new OnCountDownFinishListener() {
                @Override
                public void onCountDownFinish() {
                    onAssignmentTimeout();
                }
            });
            acceptCountdownView.setRemainingSeconds(remainingSecond);
            // A failure to start is only logged. The offer stays on screen with no running
            // countdown.
            try {
                acceptCountdownView.start();
            } catch (IllegalStateException e) {
                DDLogger.recordThrowable(TAG, e);
            }
        } else {
            onAssignmentTimeout();
        }
    }

    @Override
    public void dismissAndCancelTimer() {
        acceptCountdownView.cancel();
        finish();
    }

    private void onAssignmentTimeout() {
        // Unregistering first means an unassign event that arrives during timeout handling no
        // longer reaches onUnassignDeliveryEvent, so presenter.onUnassign is not also called.
        mainThreadEventBus.unregister(this);
        presenter.onTimeOut();
        Toast.makeText(getApplicationContext(), R.string.delivery_unassign_message, Toast.LENGTH_LONG).show();
        BILogger.timeoutDeliveryAssignment(deliveryId, storeId);
    }

    @Override
    public void onClickWarningBack(AcceptDeclineWarningFragment dialog) {
        // Back from either dialog goes through the activity's normal back handling.
        onBackPressed();
    }

    @Override
    public void onClickReasonBack(AcceptDeclineReasonFragment dialog) {
        onBackPressed();
    }

    @Override
    public void onClickWarningDecline(AcceptDeclineWarningFragment dialog) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The warning is hidden, not removed, in the same transaction that shows the reason
        // fragment. Both changes apply together, and the warning can be shown again later.
        fragmentTransaction.hide(dialog);
        Fragment acceptDeclineReasonFragment = fragmentManager.findFragmentByTag(AcceptDeclineReasonFragment.TAG);

        if (acceptDeclineReasonFragment == null) {
            // The reason fragment gets the presenter's Delivery, while the warning fragment gets
            // only the two IDs.
            AcceptDeclineReasonFragment newFragment = AcceptDeclineReasonFragment.newInstance(presenter.getDelivery());
            fragmentTransaction.add(R.id.dialog_layout, newFragment, AcceptDeclineReasonFragment.TAG).commit();
        } else {
            fragmentTransaction.show(acceptDeclineReasonFragment).commit();
        }
    }

    @Override
    public void showLoading(boolean showLoading) {
        // The overlay is removed from layout with GONE rather than made invisible.
        final int visibility = showLoading ? View.VISIBLE : View.GONE;
        loadingIndicator.setVisibility(visibility);

    }

    @Override
    public void showError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAcceptButtonText(String buttonText) {
        acceptOrderButton.setText(buttonText);
    }

    @Override
    public void showBatchOrderInfo(boolean showBatchOrder) {
        if (showBatchOrder) {
            batchOrderInfo.setVisibility(View.VISIBLE);
        } else {
            batchOrderInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDirectionDrawn(DirectionsResponse directionsResponse) {
        presenter.updateDistanceView(directionsResponse);
    }

    @Override
    public void setBatchedBadge() {
        // Batched orders put an on-route label in the same milesTotal view. A later setKmView call
        // would replace it.
        milesTotal.setVisibility(View.VISIBLE);
        milesTotal.setText(getString(R.string.on_your_route));
    }

    @Override
    public void setKmView(double km) {
        // Zero or negative distance hides the row. Positive values are formatted as given through
        // num_miles, for example 3.2, with no unit conversion here.
        if (km > 0) {
            milesTotal.setText(String.format(getString(R.string.num_miles), km));
            milesTotal.setVisibility(View.VISIBLE);
        } else {
            milesTotal.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {

        //Unsubscribe from events while paused.
        mainThreadEventBus.unregister(this);

        if (acceptCountdownView != null) {
            // Cancelling on every pause means no timeout fires while the screen is in the
            // background.
            acceptCountdownView.cancel();
        }

        // The presenter is paused before super.onPause, the reverse of onResume, where it resumes
        // after super.
        presenter.onPause();
        super.onPause();
    }
}
