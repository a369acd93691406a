/*
 * Declares the upload screen's injection graph, scoped to a fragment and fed by the upload module
 * and the application component; its one method fills the fragment's fields.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = UploadDriverLicenseModule.class, dependencies = ApplicationComponent.class)
public interface UploadDriverLicenseComponent {

    void inject(UploadDriverLicenseFragment dialog);
}
