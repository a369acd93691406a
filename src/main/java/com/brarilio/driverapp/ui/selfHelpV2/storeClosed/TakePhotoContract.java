/*
 * Defines the two sides of the store-closed photo step. View lists the camera, gallery, dialog,
 * progress and navigation actions the screen performs, and Presenter lists the user and
 * activity-result events it reacts to. The presenter receives its view, data store, target file
 * and Uri through bindView before any event.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;

import java.io.File;

public class TakePhotoContract {
    interface View {
        void requestCameraPermissions();

        void openCameraForUri(@NonNull Uri uri);

        void showChooseImageDialog();

        void getPhotoFromLibrary();

        void showToastWarning();

        void goToNextScreen();

        void showProgress(String message);

        void hideProgress();
    }

    public interface Presenter extends BasePresenter {
        void bindView(TakePhotoContract.View view, Context context, StoreClosedActivityDataStore storeClosedActivityDataStore,
                      File imageFile, Uri imageUri);

        void onChooseImageDialogCameraClicked();

        void onChooseImageDialogGalleryClicked();

        void onCameraActivityResult();

        void onGalleryActivityResult(Intent data);

        void onRequestPermissionsResult();

        void onActionButtonClicked();
    }
}
