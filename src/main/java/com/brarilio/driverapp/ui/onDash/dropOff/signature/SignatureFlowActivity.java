/*
 * Runs the signature step of a drop-off on behalf of a caller that expects an activity result. On
 * a fresh start it adds the first hand-off screen, injects itself, reads the delivery id extra and
 * loads the delivery to set the toolbar title and subtitle. Its fragments call back through the
 * three listener interfaces: the hand-off callback with complete set either opens a signing screen
 * or finishes, and the signing callbacks set a RESULT_OK intent and then show the hand-back
 * screen. Back and the final hand-off both simply finish, so the caller receives RESULT_OK only
 * when a signing callback ran before that.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Signature step of drop-off: phone hand-off, then signature confirmation (or sign and tip where
 * in-app tipping is on for the dasher), then hand-back. The tip image is returned to the caller as
 * the activity result.
 */
public class SignatureFlowActivity extends AbstractToolbarActivity implements SignatureConfirmationContract.Listener, SignAndTipContract.Listener, PhoneHandOffContract.Listener {

    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";
    /**
     * Holds the delivery-load subscription so that onDestroy can cancel it.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent makeIntent(Context context, String deliveryId) {
        Intent intent = new Intent(context, SignatureFlowActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        return intent;
    }

    @Inject
    TaskManager taskManager;

    String deliveryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // When the activity is recreated, the fragment manager restores the screens already shown,
        // so adding the hand-off screen again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(PhoneHandOffFragment.newInstance(true));
        }
        // Injection must come before the taskManager call below, since the field is null until
        // injected.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);
        // set the correct consumer and address
        subscriptions.add(
                taskManager.getDeliveryV2(deliveryId)
                        .compose(RxHelper.applySingleSchedulers())
                        .subscribe(new SingleSubscriber<Delivery>() {
                            @Override
                            public void onSuccess(Delivery delivery) {
                                final ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) {
                                    actionBar.setTitle(delivery.consumer.getFullName());
                                    actionBar.setSubtitle(delivery.deliveryAddress.getShortname());
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // A failed load is only reported to Crashlytics; the toolbar keeps
                                // whatever title it already had, and the flow continues.
                                Crashlytics.logException(error);
                            }
                        })
        );
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes the pending load, so onSuccess cannot touch the action bar of a
        // destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }

    //region SignatureContract listner
    @Override
    public void onSubmitSignature(@NonNull String tipImage) {
        Intent signatureIntent = new Intent();
        signatureIntent.putExtra("EXTRA_TIP_IMAGE", tipImage);
        // The result is set before the hand-back screen appears, so even if the user presses back
        // from that screen, the caller still receives RESULT_OK with the signature image.
        setResult(RESULT_OK, signatureIntent);
        addFragment(PhoneHandOffFragment.newInstance(false));
    }
    //endregion

    @Override
    public void onSubmitTipAndSignature(int tipValue, @NonNull String signatureUrl) {
        // As onSubmitSignature, with the tip amount in the result.
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_TIP_IMAGE", signatureUrl).putExtra("EXTRA_TIP_AMOUNT", tipValue));
        // Both extras go into one intent; the caller reads the signature under EXTRA_TIP_IMAGE, as
        // in onSubmitSignature, and the amount under EXTRA_TIP_AMOUNT.
        addFragment(PhoneHandOffFragment.newInstance(false));
    }

    //region PhoneHandOffContract listner
    @Override
    public void clickNextOnPhoneHandOff(boolean complete) {
        if (complete) {
            // dasherStateManager is the field inherited from the base activity and filled during
            // injection.
            Dasher dasher = dasherStateManager.getCurrentDasher();
            // A missing dasher, or tipping switched off for this dasher, falls back to the plain
            // signature confirmation screen.
            if (dasher != null && DoorDashApp.getInstance().getAppComponent().globalVariableManager().isDriveInAppTippingEnabled(dasher)) {
                addFragment(SignAndTipFragment.newInstance(getIntent().getStringExtra(EXTRA_DELIVERY_ID)));
            } else {
                addFragment(SignatureConfirmationFragment.newInstance(getIntent().getStringExtra(EXTRA_DELIVERY_ID)));
            }
        } else {
            // The hand-back screen reports complete as false, so finishing here returns whatever
            // result the signing step set.
            finish();
        }
    }
    //endregion


    @Override
    public void onBackPressed() {
        // Back always ends the whole flow instead of popping a fragment, and it returns the result
        // set so far, which is RESULT_CANCELED before any signing callback.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The help tap is only logged; the item still goes to the superclass so its normal
        // handling runs.
        if (id == R.id.action_self_help) {
            BILogger.tapHelpInTipFlow();
        }
        return super.onOptionsItemSelected(item);
    }

}
