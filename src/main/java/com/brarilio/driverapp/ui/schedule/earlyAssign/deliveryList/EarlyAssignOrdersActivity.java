/*
 * Screen that hosts an EarlyAssignOrdersFragment for one date under a toolbar. Callers build the
 * launch Intent with makeIntent, which stores the Date as a serializable extra. onCreate reads the
 * date back, sets the title and up button, and hands the date to the fragment. A help menu item
 * opens a web page through an ACTION_VIEW intent.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

import java.util.Date;

public class EarlyAssignOrdersActivity extends AbstractToolbarActivity {

    private static final String EXTRA_DATE = "extra_date";

    public static Intent makeIntent(@NonNull Context context, @NonNull Date date) {
        Intent intent = new Intent(context, EarlyAssignOrdersActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_toolbar_preassign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the activity was started without makeIntent's extra, and that null is
        // passed on to the fragment unchecked.
        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.available_drive_orders);
        }

        // On recreation the fragment manager restores the earlier fragment, so adding only on
        // first creation avoids stacking a second copy.
        if (savedInstanceState == null) {
            EarlyAssignOrdersFragment fragment = EarlyAssignOrdersFragment.newInstance(date);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_self_help) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://help.example/drive/?rq=drive")));
            return true;
        }
        // Any other item, home-as-up included, is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
