/*
 * Screen for checking in to one dash, identified by the dash id passed in the launch intent. The
 * presenter holds the logic. This activity renders whatever the presenter sends: list items, the
 * title, the unassign and confirm buttons, the terms-of-service dialog and the unassign warning
 * dialog. Button clicks and dialog results are passed back to the presenter. When the presenter
 * asks to navigate, the activity finishes itself and starts the next screen.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DasherTermsOfService;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialogContract;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import javax.inject.Inject;

public class CheckInActivity extends AbstractToolbarActivity
        implements CheckInContract.View, DasherTOSDialog.DasherTOSDialogCallbacks, UnassignDialogContract.Listener {

    /**
     * Key shared by makeIntent and onCreate; the dash id is stored and read under this name.
     */
    private static final String EXTRA_DASH_ID = "EXTRA_DASH_ID";

    @Bind(R.id.rv_content) RecyclerView contentRecycler;
    @Bind(R.id.btn_confirm) Button confirmButton;
    @Bind(R.id.btn_unassign) Button unassignButton;

    /**
     * Created in the constructor, so it already exists when onCreate attaches it to the
     * RecyclerView and when the presenter calls setAdapterItems.
     */
    FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter;

    @Inject CheckInContract.Presenter presenter;

    /**
     * The intended way to start this screen. onCreate reads the dash id from the extras this sets,
     * and an intent with no extras makes getExtras return null there.
     */
    public static Intent makeIntent(Context c, String dashId) {
        Intent intent = new Intent(c, CheckInActivity.class);
        intent.putExtra(EXTRA_DASH_ID, dashId);
        return intent;
    }

    public CheckInActivity() {
        super();
        adapter = new FlexibleAdapter<>(null);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_check_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentRecycler is used right after super.onCreate, so the layout and its bound views
        // are in place by this point. The blank title stays until the presenter calls setTitle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        contentRecycler.setAdapter(adapter);

        String dashId = getIntent().getExtras().getString(EXTRA_DASH_ID);

        // Injection comes after the RecyclerView setup but before the presenter is dereferenced in
        // init. The activity itself is passed for two of init's parameters.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.init(
                this,
                this,
                dashId
        );
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // The presenter is paused before super.onPause, the reverse of onResume's order.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void setAdapterItems(@NonNull List<IFlexible<RecyclerView.ViewHolder>> items) {
        // updateDataSet swaps the whole list for the given items.
        adapter.updateDataSet(items);
    }

    @Override
    public void showTosDialog(@NonNull DasherTermsOfService tos) {
        // The terms dialog goes through the framework fragment manager, while the unassign dialog
        // below uses the support fragment manager. Each is tagged with its class's simple name.
        DasherTOSDialog
                .newInstance(this, tos)
                .show(getFragmentManager(), DasherTOSDialog.class.getSimpleName());
    }

    @Override
    public void showUnassignWarningDialog() {
        UnassignDialog
                .newInstance()
                .show(getSupportFragmentManager(), UnassignDialog.class.getSimpleName());
    }

    @Override
    public void showUnassignButton(@NonNull String text) {
        unassignButton.setText(text);
        // setOnClickListener replaces any earlier listener, so calling this again only updates the
        // text and stays visible.
        unassignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickUnassign();
            }
        });
        unassignButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmButton(@NonNull String text) {
        confirmButton.setText(text);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickConfirm();
            }
        });
        confirmButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void setTitle(@NonNull String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void goToOnADashActivity() {
        // finish only marks the activity to close, so startActivity still works afterwards. This
        // screen leaves the back stack, so Back does not return to it.
        finish();
        startActivity(OnADashActivity.makeIntent(this));
    }

    @Override
    public void goToMainActivity() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onUnassignDialogClickUnassign() {
        // The user confirmed in the warning dialog; the presenter gets a separate call from the
        // first unassign click.
        presenter.onClickConfirmUnassign();
    }

    @Override
    public void acceptedTermsOfService() {
        presenter.onClickAcceptTos();
    }

    @Override
    public void declinedTermsOfService() {

    }
}
