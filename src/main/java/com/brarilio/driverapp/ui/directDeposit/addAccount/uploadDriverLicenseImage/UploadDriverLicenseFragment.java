/*
 * Shows the screen where a driver adds a license photo and serves as the view for the presenter
 * injected into it. Tapping the placeholder or the shown photo opens a dialog, and the choice goes
 * to the presenter, which can ask the fragment to check or request permissions and then open the
 * camera or the gallery. A picked gallery image is copied through StorageUtils, and onResume reads
 * the stored path back to show that photo or the placeholder. Upload clicks go to the presenter,
 * and on success the listener found at attach time receives the path.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.BitmapUtils;
import com.brarilio.driverapp.util.ImageFilePathUtils;
import com.brarilio.driverapp.util.StorageUtils;

import javax.inject.Inject;

public class UploadDriverLicenseFragment extends BaseDasherFragment implements UploadDriverLicenseContract.View {


    /**
     * Request codes used for both permission requests and activity results;
     * onRequestPermissionsResult uses them to choose which presenter action to run again.
     */
    private static final int PICK_PHOTO_CODE = 1013;
    private static final int REQUEST_CAMERA = 1003;
    /**
     * All three must be granted before hasPermissions returns true.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Inject
    UploadDriverLicenseContract.Presenter presenter;

    @Bind(R.id.upload_driver_license)
    ViewGroup viewGroup;
    @Bind(R.id.image)
    ImageView imageView;
    @Bind(R.id.upload_image)
    ViewGroup imagePlaceHolder;
    @Bind(R.id.upload_button)
    Button uploadButton;
    @Bind(R.id.loading_indicator)
    ProgressBar loadingIndicator;
    @Bind(R.id.review_image_container)
    ViewGroup reviewImageContainer;

    /**
     * Set in onAttach and cleared in onDetach; showLegalForm needs it set, so the host activity or
     * the target fragment must implement the listener.
     */
    private UploadDriverLicenseContract.Listener listener;

    public static UploadDriverLicenseFragment newInstance() {

        Bundle args = new Bundle();
        UploadDriverLicenseFragment fragment = new UploadDriverLicenseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If both the activity and a target fragment implement the listener, the activity is used.
        if (context instanceof UploadDriverLicenseContract.Listener) {
            listener = (UploadDriverLicenseContract.Listener) context;
        } else if (getTargetFragment() instanceof UploadDriverLicenseContract.Listener) {
            listener = (UploadDriverLicenseContract.Listener) getTargetFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every onCreate, so a recreated fragment gets a new component and a presenter
        // tied to this instance.
        DaggerUploadDriverLicenseComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .uploadDriverLicenseModule(new UploadDriverLicenseModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upload_driver_license, container, false);
        // Binding must follow inflation; showPhoto and the other view methods use the bound
        // fields, so they can only run after onCreateView.
        ButterKnife.bind(this, v);
        BILogger.uploadDriverLicense();
        return v;
    }


    @Override
    public void openCamera(int cameraRequest, Intent takePhotoIntent) {
        BILogger.uploadDriverLicenseOpenCamera();
        // Wraps the intent in a chooser; the result comes back under the request code the
        // presenter passed.
        startActivityForResult(Intent.createChooser(takePhotoIntent, "Select Photo App"), cameraRequest);
    }

    @Override
    public void pickPhoto(int pickPhotoCode, Intent pickPhotoIntent) {
        BILogger.uploadDriverLicensePickPhoto();
        startActivityForResult(pickPhotoIntent, pickPhotoCode);
    }


    @Override
    public void showPhoto(@NonNull String imagePath) {
        // Upload becomes enabled as soon as a photo is shown.
        showContinueButton(true);
        // getDimension gives pixels as a float, which is truncated here to whole pixels for
        // BitmapUtils.
        int width = (int) getResources().getDimension(R.dimen.driver_license_photo_width);
        int height = (int) getResources().getDimension(R.dimen.driver_license_photo_height);

        Bitmap bitmap = BitmapUtils.getScaledBitmap(imagePath, width, height);
        imageView.setImageBitmap(bitmap);
        reviewImageContainer.setVisibility(View.VISIBLE);
        imagePlaceHolder.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.upload_button)
    void clickUpload() {
        BILogger.uploadDriverLicenseClickUpload();
        presenter.onUploadPhoto();
    }


    @Override
    public void showLegalForm(String photoPath) {
        // Passes the path from the presenter on to the host.
        listener.onPhotoUploaded(photoPath);
    }

    @Override
    public void onImageUploadedFailed() {
        // Returns the screen to its empty state: spinner hidden, upload disabled, placeholder
        // shown.
        showLoading(false);
        // Must come after showLoading(false), which enables the button; in the other order, upload
        // would stay enabled with no photo.
        showContinueButton(false);
        showPlaceHolder();
    }

    private void showPlaceHolder() {
        reviewImageContainer.setVisibility(View.GONE);
        imagePlaceHolder.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.review_image_container)
    void clickRetakePhoto() {
        showSelectImageDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.upload_image)
    void clickTakePhoto() {
        showSelectImageDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle(getString(R.string.upload_driver_license_fragment_title));
        // Runs on every resume, including the return from the gallery, so a photo copied in
        // onActivityResult appears here.
        String photoPath = StorageUtils.getDriverLicenseFileAbsolutePath();
        BILogger.uploadDriverLicensePhotoPath(photoPath);
        if (photoPath != null) {
            showPhoto(photoPath);
        } else {
            showPlaceHolder();
        }
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment's own pause.
        presenter.onPause();

        super.onPause();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void showLoading(boolean b) {
        // While loading, the form is hidden and upload is disabled; afterwards both return and
        // upload is enabled whether or not a photo is present.
        if (b) {
            loadingIndicator.setVisibility(View.VISIBLE);
            viewGroup.setVisibility(View.GONE);
            showContinueButton(false);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);
            showContinueButton(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        BILogger.uploadDriverLicenseOnActivityResult(resultCode, requestCode);
        // Only PICK_PHOTO_CODE results that carry data are handled; other request codes are only
        // logged. resultCode is not checked, so a null intent is what skips the copy.
        if (requestCode == PICK_PHOTO_CODE && intent != null) {
            Uri uri = intent.getData();
            // Turns the content Uri into a file path, which StorageUtils copies to the license
            // file that onResume reads back.
            String photoPath = ImageFilePathUtils.getPath(getActivity(), uri);
            StorageUtils.copyDriverLicenseFile(photoPath);
        }
    }

    @Override
    public void showErrorString(String error) {
        showError(error);
    }

    @Override
    public void showContinueButton(boolean isEnabled) {
        uploadButton.setEnabled(isEnabled);
    }

    private void showSelectImageDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Choose Image")
                .setItems(R.array.choose_image_array, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The item order in choose_image_array must match this switch: index 0 is
                        // the camera and index 1 is the gallery.
                        switch (item) {
                            case 0: // Take picture
                                presenter.onClickCameraIcon();
                                break;
                            case 1: // PickPhoto
                                presenter.onClickPickPhoto();
                                break;
                            // Any other index just closes the dialog.
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void requestPermissions(int requestCode) {
        // Always asks for all three permissions whatever the action; the code comes back in
        // onRequestPermissionsResult.
        requestPermissions(PERMISSIONS, requestCode);
    }

    @Override
    public boolean hasPermissions() {
        return hasPermissions(PERMISSIONS);
    }

    /**
     * Stops at the first permission not granted; an empty list gives true.
     */
    private boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty results mean the request was interrupted, so no action runs again.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }

        // Every requested permission must be granted. Then the action tied to the
        // request code runs again.
        if (hasPermissions()) {
            // Any other request code runs nothing again.
            if (requestCode == REQUEST_CAMERA) {
                presenter.onClickCameraIcon();
            } else if (requestCode == PICK_PHOTO_CODE) {
                presenter.onClickPickPhoto();
            }
        }
    }
}
