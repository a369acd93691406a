/*
 * Defines three roles for the upload screen: a view that opens the camera or gallery, shows the
 * photo, the loading state and errors, and checks permissions; a presenter that reacts to the
 * user's choices; and a listener that is told the uploaded photo's path.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;

public interface UploadDriverLicenseContract {

    interface View {

        void openCamera(int requestCode, Intent intent);

        void pickPhoto(int pickPhotoCode, Intent pickPhotoIntent);

        void showPhoto(@NonNull String imagePath);

        void showLegalForm(String photoPath);

        void onImageUploadedFailed();

        void showLoading(boolean b);

        void showErrorString(String error);

        void showContinueButton(boolean isEnabled);

        void requestPermissions(int requestCode);

        boolean hasPermissions();
    }

    interface Presenter extends BasePresenter {

        void onClickPickPhoto();

        void onUploadPhoto();

        void onClickCameraIcon();

    }

    interface Listener {

        void onPhotoUploaded(String photoPath);
    }

}
