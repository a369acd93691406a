/*
 * Hosts the direct deposit flow. On create it builds its component, has the presenter injected and
 * starts it, then forwards resume and pause to the presenter. The presenter drives the screen
 * through the View methods, which add the review, driver license, legal entity and bank account
 * fragments. Those fragments report back through the Listener methods, which log analytics and
 * pass the input on to the presenter. Back navigation finishes the activity at one or no back
 * stack entries, and clears the stack when the review fragment is on top again.
 */
package com.brarilio.driverapp.ui.directDeposit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount.AddBankAccountContract;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount.AddBankAccountFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity.AddLegalEntityContract;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity.AddLegalEntityFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage.UploadDriverLicenseContract;
import com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage.UploadDriverLicenseFragment;
import com.brarilio.driverapp.ui.directDeposit.reviewAccount.ReviewBankAccountContract;
import com.brarilio.driverapp.ui.directDeposit.reviewAccount.ReviewBankAccountFragment;
import com.brarilio.driverapp.util.BILogger;

import java.util.Map;

import javax.inject.Inject;

public class DirectDepositActivity extends AbstractToolbarActivity implements DirectDepositContract.View,
        ReviewBankAccountContract.Listener, AddBankAccountContract.Listener, AddLegalEntityContract.Listener,
        UploadDriverLicenseContract.Listener {

    @Inject
    DirectDepositContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Injection must finish before presenter.onCreate() below, since the presenter field stays
        // null until inject(this) runs. The module receives this activity as the View that the
        // presenter is constructed with.
        DaggerDirectDepositComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .directDepositModule(new DirectDepositModule(this, getApplicationContext()))
                .build()
                .inject(this);

        presenter.onCreate();
    }


    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // The presenter is paused before super.onPause(), the reverse of onResume, where super
        // runs first.
        presenter.onPause();

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow reuses onBackPressed, so it follows the same back stack rules.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showUploadDriverLicenseFragment() {
        addFragment(UploadDriverLicenseFragment.newInstance());
    }

    @Override
    public void showAddLegalEntityFragment(@NonNull String legalEntityId) {
        BILogger.viewLegalForm();
        addFragment(AddLegalEntityFragment.newInstance(legalEntityId));
    }

    @Override
    public void showAddBankAccountFragment(@NonNull String accountNumber, @NonNull String routingNumber) {
        BILogger.viewBankAccount();
        addFragment(AddBankAccountFragment.newInstance(accountNumber, routingNumber));
    }

    @Override
    public void showReviewAccountFragment(String accountId) {
        // Adds the review fragment only when the back stack is empty. onAddedBankAccount and
        // onBackPressed clear the stack before calling refresh, which lets a later call here pass
        // this check again.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            BILogger.viewAccountDetails();
            addFragment(ReviewBankAccountFragment.newInstance(accountId));
        }
    }

    @Override
    public void showLoadingMessage(@NonNull String message) {
        showProgressBar(message);
    }

    @Override
    public void showCompletionMessage(boolean success, @NonNull String message) {
        // Only the header depends on the flag; the message text is shown as the caller passed it.
        String header = success ? "Success!" : "Error";
        showMessage(header, message, null);
    }

    @Override
    public void hideLoadingMessage() {
        dismissProgressBar();
    }

    /**
     * Review Bank Account Fragment
     */
    @Override
    public void onClickEditBankDetails() {
        presenter.onClickEditBankDetails();
        BILogger.tapUpdatePaymentAccount();
    }

    /**
     * Upload Driver License Fragment
     */
    @Override
    public void onPhotoUploaded(String photo) {
        BILogger.uploadDriverLicenseClickContinue();
        presenter.onSubmitPhoto(photo);
    }

    /**
     * add legal entity fragment
     */
    @Override
    public void onSubmitLegalEntity(Map<String, Object> params) {
        presenter.onSubmitLegalEntity(params);
    }

    /**
     * Add Bank Fragment
     */
    @Override
    public void onSubmitBankAccount(String accountNumber, String routingNumber) {
        presenter.onSubmitBankAccount(accountNumber, routingNumber);
    }

    @Override
    public void onAddedBankAccount() {
        clearFragmentBackStack();
        presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        // With one entry or none the activity finishes instead of popping. For example, with a
        // review entry and an edit-bank entry (count 2), only the top entry is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            // Pops synchronously, so getCurrentFragmentOnTop below already sees the entry
            // underneath.
            getSupportFragmentManager().popBackStackImmediate();

            // refresh the account if we're closing a fragment and ReviewBankAccountFragment is visible
            Fragment fragment = getCurrentFragmentOnTop();
            if (fragment != null && fragment instanceof ReviewBankAccountFragment) {
                clearFragmentBackStack();
                presenter.refresh();
            }
        }
    }
}
