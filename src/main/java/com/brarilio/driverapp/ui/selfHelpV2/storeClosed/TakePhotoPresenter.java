/*
 * Drives the store-closed photo step. It chooses between camera and gallery, checks camera
 * permission, and once an image arrives it processes the file off the main thread before saving it
 * to the data store and moving on. The camera and gallery paths both feed the one shared
 * singleObserver, which shows progress while the work runs and then either stores the file and
 * navigates or shows a warning. bindView must come before any event, since every path uses the
 * bound view, context and image file.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.ImageFileUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class TakePhotoPresenter extends BasePresenterImpl implements TakePhotoContract.Presenter {
    private TakePhotoContract.View view;
    private Context context;
    private StoreClosedActivityDataStore storeClosedActivityDataStore;
    private Uri imageUri;
    private File imageFile;
    private ImageFileUtils imageFileUtils;

    /**
     * Progress is shown in onSubscribe and hidden in both onSuccess and onError, so it never stays
     * up after the work ends. Each Disposable joins the base class's disposables.
     */
    private SingleObserver<File> singleObserver = new SingleObserver<File>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
            view.showProgress(context.getString(R.string.processing_image));
        }

        @Override
        public void onSuccess(File file) {
            view.hideProgress();
            storeClosedActivityDataStore.setImageFile(imageFile);
            view.goToNextScreen();
        }

        @Override
        public void onError(Throwable e) {
            view.hideProgress();
            view.showToastWarning();
        }
    };

    @Inject
    public TakePhotoPresenter(ImageFileUtils imageFileUtils) {
        this.imageFileUtils = imageFileUtils;
    }

    @Override
    public void bindView(TakePhotoContract.View view, Context context,
                         StoreClosedActivityDataStore storeClosedActivityDataStore,
                         File imageFile, Uri imageUri) {
        this.context = context;
        this.view = view;
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
        this.imageFile = imageFile;
        this.imageUri = imageUri;
    }

    @Override
    public void onChooseImageDialogCameraClicked() {
        takePhotoFromCamera();
    }

    @Override
    public void onChooseImageDialogGalleryClicked() {
        view.getPhotoFromLibrary();
    }

    @Override
    public void onCameraActivityResult() {
        // By this point the camera has written to imageFile through imageUri. The shrinking runs
        // on the io scheduler, and the observer runs on the main thread because it touches the
        // view.
        imageFileUtils.shrinkFileForUpload(imageFile)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(singleObserver);
    }

    @Override
    public void onGalleryActivityResult(Intent data) {
        // A result with no intent or no data Uri is dropped quietly, with no progress shown and no
        // warning.
        if (data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                imageFileUtils.saveImageToFile(selectedImage, imageFile, context)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(singleObserver);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult() {
        // Reached only after the fragment sees CAMERA granted, so the camera opens without a
        // second check.
        view.openCameraForUri(imageUri);
    }

    @Override
    public void onActionButtonClicked() {
        view.showChooseImageDialog();
    }

    private void takePhotoFromCamera() {
        if (hasCameraPermission()) {
            view.openCameraForUri(imageUri);
        } else {
            view.requestCameraPermissions();
        }
    }

    /**
     * Checks only the CAMERA permission, so a missing storage permission alone does not trigger a
     * request.
     */
    private boolean hasCameraPermission() {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }
}
