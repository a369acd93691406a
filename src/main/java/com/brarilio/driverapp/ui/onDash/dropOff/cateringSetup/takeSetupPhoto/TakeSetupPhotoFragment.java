/*
 * Second step of the flow: it shows the setup photo and lets the user retake or submit it, while
 * an injected presenter holds the logic. The fragment acts as the presenter's view. It opens the
 * camera for a Uri the presenter supplies, loads that Uri into the image view and enables or
 * disables the submit button. In the other direction it forwards lifecycle, click, camera-result
 * and permission events to the presenter. The delivery id and the waived flag travel in the
 * arguments bundle, and the listener found in onAttach is handed to the presenter in onCreateView.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class TakeSetupPhotoFragment extends BaseDasherFragment implements TakeSetupPhotoContract.View {

    /**
     * The same code is used for the camera request and for the permission request.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";
    private static final String ARG_IS_SETUP_WAIVED = "ARG_IS_SETUP_WAIVED";

    TakeSetupPhotoContract.Listener listener;

    @Inject
    TakeSetupPhotoContract.Presenter presenter;

    @Bind(R.id.iv_catering_setup_photo)
    ImageView cateringSetupPhotoImageView;

    @Bind(R.id.btn_submit_setup_photo)
    Button submitSetupPhotoButton;

    @SuppressWarnings("unused")
    public TakeSetupPhotoFragment() {

    }

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, which is why the id
     * and the flag go into the bundle.
     */
    public static TakeSetupPhotoFragment newInstance(String deliveryId, boolean isSetupWaived) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        args.putBoolean(ARG_IS_SETUP_WAIVED, isSetupWaived);
        TakeSetupPhotoFragment fragment = new TakeSetupPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity wins. The target fragment is checked only when the activity does
        // not implement the listener, and if neither does, listener stays null and null is passed
        // to the presenter.
        if (context instanceof TakeSetupPhotoContract.Listener) {
            listener = (TakeSetupPhotoContract.Listener) context;
        } else if (getTargetFragment() instanceof TakeSetupPhotoContract.Listener) {
            listener = (TakeSetupPhotoContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_setup_photo, container, false);

        // Injection must come before presenter.init below, because presenter is null until then.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // Binding comes before init so the view fields are already set if the presenter calls
        // showPhoto or setSubmitButtonEnabled straight away.
        ButterKnife.bind(this, view);

        getActivity().setTitle(R.string.take_a_photo);

        // presenter setup
        presenter.init(this, listener, getContext(),
                getArguments().getString(ARG_DELIVERY_ID),
                getArguments().getBoolean(ARG_IS_SETUP_WAIVED)
        );
        // init and onCreate run each time the view is created, so after recreation the presenter
        // gets the new view and listener again.
        presenter.onCreate();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK counts as a cancel, including backing out of the camera.
        // The photo is not read from data; the presenter already holds the Uri it asked the camera
        // to write to.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onCameraTookPhoto();
        } else {
            presenter.onCameraCancelled();
        }
    }

    @Override
    public void openCameraForUri(@NonNull Uri photoUri) {
        // With EXTRA_OUTPUT set, the camera app writes the full image to photoUri instead of
        // returning a thumbnail in the result intent.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void showPhoto(@NonNull Uri photoUri) {
        // Invalidating first removes Picasso's cached copy, so a retaken photo written to the same
        // Uri replaces the old image on screen.
        Picasso.with(getContext()).invalidate(photoUri);
        Picasso.with(getContext()).load(photoUri).into(cateringSetupPhotoImageView);
    }

    @Override
    public void setSubmitButtonEnabled(boolean isEnabled) {
        submitSetupPhotoButton.setEnabled(isEnabled);
    }

    @OnClick(R.id.iv_retake_photo_icon)
    public void onClickRetakePhotoIcon() {
        presenter.onClickRetakePhoto();
    }

    @OnClick(R.id.btn_submit_setup_photo)
    public void onClickSubmit() {
        presenter.onClickSubmit();
    }

    @Override
    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermissions() {
        // Camera and storage-read permissions are requested together, and the answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the CAMERA entry is checked. For example, CAMERA granted with READ_EXTERNAL_STORAGE
        // denied still calls onCameraPermissionGranted once, while CAMERA denied calls nothing.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) &&
                    grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCameraPermissionGranted();
            }
        }
    }
}
