/*
 * Runs a two-step catering setup flow for one delivery. It opens on the instruction fragment,
 * switches to the photo fragment when the instruction step reports a take-photo click, and
 * finishes with the submitted verification as its result. The delivery id comes in the launching
 * intent and is passed on to each fragment this activity creates. Both fragments pick this
 * activity as their listener in onAttach, so it has to implement both listener contracts.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.Menu;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment;

import rx.subscriptions.CompositeSubscription;

public class CateringSetupFlowActivity
        extends AbstractToolbarActivity
        implements ViewSetupInstructionContract.Listener, TakeSetupPhotoContract.Listener {

    /**
     * The caller reads the DeliveryCateringVerification from the RESULT_OK data intent under this
     * key.
     */
    public static final String EXTRA_CATERING_VERIFICATION = "EXTRA_CATERING_VERIFICATION";
    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";

    String deliveryId;

    CompositeSubscription subscriptions;

    public CateringSetupFlowActivity() {
        subscriptions = new CompositeSubscription();
    }

    /**
     * Build the launch intent here so that the delivery id is stored under the private key that
     * onCreate reads back.
     */
    public static Intent makeIntent(Context context, String deliveryId) {
        Intent intent = new Intent(context, CateringSetupFlowActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Enable back button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        DoorDashApp.getInstance().getAppComponent().inject(this);

        Intent intent = getIntent();
        deliveryId = intent.getStringExtra(EXTRA_DELIVERY_ID);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment that was showing, and adding another one would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            addFragment(ViewSetupInstructionFragment.newInstance(deliveryId));
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    /**
     * Back finishes the whole flow instead of stepping from the photo screen back to the
     * instructions. Since no result is set on this path, the caller gets RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onClickTakePhotoButton(boolean isSetupWaived) {
        // The waived flag chosen on the instruction step is passed into the photo fragment's
        // arguments.
        this.addFragment(TakeSetupPhotoFragment.newInstance(deliveryId, isSetupWaived));
    }

    @Override
    public void onSubmittedSetupVerification(@NonNull DeliveryCateringVerification cateringVerification) {
        // The result has to be set before finish so that the caller receives RESULT_OK along with
        // the verification.
        Intent returnTrue = new Intent();
        returnTrue.putExtra(EXTRA_CATERING_VERIFICATION, cateringVerification);
        setResult(Activity.RESULT_OK, returnTrue);
        finish();
    }

}
