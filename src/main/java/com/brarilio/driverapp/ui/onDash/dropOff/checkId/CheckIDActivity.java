package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

import javax.inject.Inject;

/**
 * Hosts the ID check for an order with a minimum age: first StartIDScanFragment, which offers a
 * scan of the ID's barcode or manual entry, then CheckIDFragment for manual entry. A passed check
 * finishes the activity with RESULT_OK (see CheckIDValidDialog); leaving it gives
 * RESULT_CANCELED.
 */
public class CheckIDActivity extends AbstractToolbarActivity
        implements CheckIDActivityContract.View, StartIDScanFragment.ActivityInterface {

    /**
     * Private, so callers must build the intent through makeIntent.
     */
    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";

    /**
     * The barcode scanner is a separate app reached through this intent. It reads only PDF417,
     * the format on the back of driver's licences and ID cards, and returns the barcode's text
     * under SCAN_RESULT.
     */
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    static final String EXTRA_SCAN_FORMATS = "SCAN_FORMATS";
    static final String SCAN_FORMAT_PDF_417 = "PDF_417";
    static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    private static final int REQUEST_CODE_SCAN_BARCODE = 2001;

    @Inject CheckIDActivityContract.Presenter presenter;

    private String deliveryId;

    public static Intent makeIntent(Context context, String deliveryId) {
        Intent intent = new Intent(context, CheckIDActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.check_id);

        deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);
        presenter.bindView(this, deliveryId);
        presenter.onCreate();

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            addFragment(StartIDScanFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items on this screen.
        return true;
    }

    // StartIDScanFragment.ActivityInterface

    @Override
    public void showManualEntryFragment() {
        // On the back stack, so Back returns to the scan screen.
        addFragment(CheckIDFragment.newInstance(deliveryId));
    }

    @Override
    public void scanID() {
        presenter.onScanIDClicked();
    }

    // CheckIDActivityContract.View

    @Override
    public void openIDScanner() {
        Intent intent = new Intent(ACTION_SCAN);
        intent.putExtra(EXTRA_SCAN_FORMATS, SCAN_FORMAT_PDF_417);
        try {
            startActivityForResult(intent, REQUEST_CODE_SCAN_BARCODE);
        } catch (ActivityNotFoundException e) {
            presenter.onIDScanFailed("No barcode scanner app installed");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan leaves the scan screen as it was.
        if (requestCode == REQUEST_CODE_SCAN_BARCODE && resultCode == Activity.RESULT_OK) {
            presenter.onIDScanned(data != null ? data.getStringExtra(EXTRA_SCAN_RESULT) : null);
        }
    }

    @Override
    public void showCheckIDValidDialog() {
        CheckIDValidDialog.newInstance().show(getSupportFragmentManager(), CheckIDValidDialog.TAG);
    }

    @Override
    public void showCheckIDInvalidDialog() {
        CheckIDInvalidDialog.newInstance().show(getSupportFragmentManager(), CheckIDInvalidDialog.TAG);
    }

    @Override
    public void showScanErrorMessage() {
        Toast.makeText(this, R.string.id_scan_error, Toast.LENGTH_LONG).show();
    }
}
