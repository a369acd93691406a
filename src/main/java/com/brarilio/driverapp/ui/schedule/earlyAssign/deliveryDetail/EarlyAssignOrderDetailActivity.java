package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

/**
 * Hosts EarlyAssignOrderDetailFragment for one delivery. type is
 * EarlyAssignOrderDetailPresenter.CLAIM or DELETE and picks the action button. The fragment sets
 * this activity's result (RESULT_OK once an order was claimed) and finishes it.
 */
public class EarlyAssignOrderDetailActivity extends AbstractToolbarActivity {

    private static final String EXTRA_DELIVERY_ID = "extra_delivery_id";
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * The id and type travel as extras under EXTRA_DELIVERY_ID and EXTRA_TYPE, and onCreate reads
     * them back under the same keys.
     */
    public static Intent makeIntent(@NonNull Context context, @NonNull String deliveryId,
                                    @EarlyAssignOrderDetailPresenter.Type int type) {
        Intent intent = new Intent(context, EarlyAssignOrderDetailActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_toolbar_preassign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The fragment sets the title to the store name once the delivery has loaded. A missing
        // type falls back to -1, which the presenter treats like DELETE.
        String deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);
        int type = getIntent().getIntExtra(EXTRA_TYPE, -1);

        // replace, not add, so a recreated activity never stacks a second fragment in
        // R.id.fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, EarlyAssignOrderDetailFragment.newInstance(deliveryId, type))
                .commit();
    }
}
