/*
 * Shows the photo step of the store-closed flow and turns the presenter's requests into Android
 * actions: a choice dialog, a camera capture into a prepared file, a gallery pick and a permission
 * request. onCreate injects the presenter, creates a timestamped target file with its content Uri,
 * and binds them together with the shared data store. Activity and permission results then go back
 * to the presenter, which decides when to move to the confirmation screen.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;
import com.brarilio.driverapp.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

public class TakePhotoFragment extends HeaderBodyButtonFragment implements TakePhotoContract.View {
    /**
     * These request codes tag activity results, and REQUEST_CODE_CAMERA is also passed as the
     * permission request code.
     */
    static final int REQUEST_CODE_CAMERA = 1;
    static final int REQUEST_CODE_GALLERY = 2;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, sent to the camera app as its size limit; the L suffix
     * makes the product a long.
     */
    private static final long CAMERA_PHOTO_SIZE_LIMIT = 2L * 1024 * 1024;
    /**
     * %d receives System.currentTimeMillis() in onCreate, so each fragment instance gets its own
     * file name.
     */
    private static final String STORE_CLOSED_IMAGE_FILE_NAME = "store_closed_image_%d.jpeg";
    @Inject
    TakePhotoContract.Presenter presenter;
    /**
     * Set from outside through the setter. It must be set before onCreate, which hands it to the
     * presenter.
     */
    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before bindView below, because presenter is filled in only here.
        DoorDashApp.getInstance()
                   .getAppComponent()
                   .inject(this);

        Uri imageUri;
        File imageFile;

        String imageFileName = String.format(Locale.US, STORE_CLOSED_IMAGE_FILE_NAME, System.currentTimeMillis());

        // If the file cannot be created, the IOException is printed, and imageFile and imageUri
        // are both passed to the presenter as null.
        try {
            imageFile = StorageUtils.createImageFile(imageFileName);
        } catch (IOException e) {
            imageFile = null;
            e.printStackTrace();
        }
        // FileProvider turns the app-private file into a content Uri that another app can write
        // to. The authority string must match the app's declared FileProvider, or getUriForFile
        // throws.
        imageUri = imageFile == null
                ? null
                : FileProvider.getUriForFile(getContext(), "com.food.grab.dax.fileprovider", imageFile);

        presenter.bindView(this, getContext(), getStoreClosedActivityDataStore(), imageFile, imageUri);
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.take_photo_title);
    }

    @Override
    public String getBodyText() {
        return getString(R.string.take_photo_body);
    }

    @Override
    public String getActionButtonText() {
        return getString(R.string.take_photo_action_button_text);
    }

    @Override
    public void onActionButtonClicked() {
        presenter.onActionButtonClicked();
    }

    @Override
    public void getPhotoFromLibrary() {
        // ACTION_PICK with an image MIME type lets the user choose any image, and the chosen Uri
        // returns to onActivityResult under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Casts the host activity, so this only works inside StoreClosedActivity; any other host
     * throws ClassCastException.
     */
    @Override
    public void goToNextScreen() {
        ((StoreClosedActivity) getActivity()).goToNextScreen(StoreClosedActivity.CONFIRM_STORE_CLOSURE);
    }

    @Override
    public void showToastWarning() {
        Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_LONG)
             .show();
    }

    @Override
    public void openCameraForUri(@NonNull Uri uri) {
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to the prepared Uri. The result
        // intent then carries no image, and the presenter works from the file instead.
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        photoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, CAMERA_PHOTO_SIZE_LIMIT);
        startActivityForResult(photoIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void requestCameraPermissions() {
        // Asks for camera and storage read access together, under the camera request code.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Walks both arrays by index because permissions[i] pairs with grantResults[i]. Only a
        // granted CAMERA entry reaches the presenter, so a denial, or a grant of storage alone,
        // does nothing.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                presenter.onRequestPermissionsResult();
            }
        }
    }

    @Override
    public void showChooseImageDialog() {
        final String imageOptionTextCamera = getString(R.string.image_option_camera);
        final String imageOptionTextGallery = getString(R.string.image_option_library);

        final CharSequence[] items = {imageOptionTextCamera, imageOptionTextGallery};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.image_option_title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                // The tapped row is matched by its text rather than its position.
                if (items[which].equals(imageOptionTextCamera)) {
                    presenter.onChooseImageDialogCameraClicked();
                } else if (items[which].equals(imageOptionTextGallery)) {
                    presenter.onChooseImageDialogGalleryClicked();
                }
            }
        });

        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        // Cancelled or failed results are ignored, which leaves the user on this screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // If the camera opened and an image was captured
                case REQUEST_CODE_CAMERA:
                    presenter.onCameraActivityResult();
                    break;
                // If user chose gallery and choose an image to upload
                case REQUEST_CODE_GALLERY:
                    presenter.onGalleryActivityResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    public StoreClosedActivityDataStore getStoreClosedActivityDataStore() {
        return storeClosedActivityDataStore;
    }

    public void setStoreClosedActivityDataStore(StoreClosedActivityDataStore storeClosedActivityDataStore) {
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
    }
}
