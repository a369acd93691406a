/*
 * Hosts SubmitReceiptFragment for one delivery. makeIntent packs the delivery id, tip, prepaid
 * flag and receipt file path into extras, and onCreate reads them back and adds the fragment on
 * first creation only. Leaving through either back handling or the toolbar up arrow logs the
 * cancellation for the delivery id, sets RESULT_CANCELED and finishes.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.util.BILogger;

public class SubmitReceiptActivity extends AbstractToolbarActivity {

    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";
    private static final String EXTRA_TIP = "EXTRA_TIP";
    private static final String EXTRA_PREPAID_TIP = "EXTRA_PREPAID_TIP";
    private static final String EXTRA_RECEIPT_FILE_PATH = "EXTRA_RECEIPT_FILE_PATH";

    public static Intent makeIntent(Context context, String deliveryId, int tip, boolean isPrepaidTip, String receiptFilePath) {
        Intent intent = new Intent(context, SubmitReceiptActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        // The tip travels as an int. onCreate reads it with default 0 and the prepaid flag with
        // default false, so an intent missing them opens the screen with no tip and not prepaid.
        intent.putExtra(EXTRA_TIP, tip);
        intent.putExtra(EXTRA_PREPAID_TIP, isPrepaidTip);
        intent.putExtra(EXTRA_RECEIPT_FILE_PATH, receiptFilePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        SubmitReceiptFragment fragment = SubmitReceiptFragment.newInstance(getIntent().getStringExtra(EXTRA_DELIVERY_ID),
                getIntent().getIntExtra(EXTRA_TIP, 0),
                getIntent().getBooleanExtra(EXTRA_PREPAID_TIP, false),
                getIntent().getStringExtra(EXTRA_RECEIPT_FILE_PATH));

        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment, SubmitReceiptFragment.TAG).commit();
    }

    @Override
    protected void onBackPressedOnLastFragment() {
        BILogger.cancelSubmitReceipt(getIntent().getStringExtra(EXTRA_DELIVERY_ID));
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and it takes the same cancel path
        // as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressedOnLastFragment();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating anything, so no menu items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
