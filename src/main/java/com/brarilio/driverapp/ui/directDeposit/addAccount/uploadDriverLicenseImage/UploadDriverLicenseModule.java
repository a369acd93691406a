/*
 * Provides the screen's view, which is the fragment passed in at construction, and a presenter
 * built from that view and the bank account data source.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadDriverLicenseModule {

    private final UploadDriverLicenseContract.View view;

    public UploadDriverLicenseModule(UploadDriverLicenseContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    UploadDriverLicenseContract.View provideUploadDriverLicenseContractView() {
        return view;
    }

    @FragmentScoped
    @Provides
    UploadDriverLicenseContract.Presenter provideUploadDriverLicensePresenter(UploadDriverLicenseContract.View view, BankAccountDataSource bankAccountDataSource) {
        return new UploadDriverLicensePresenter(view, bankAccountDataSource);
    }
}
