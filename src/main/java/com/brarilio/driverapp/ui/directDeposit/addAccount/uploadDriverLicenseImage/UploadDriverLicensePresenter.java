/*
 * Runs the screen that captures or picks a photo of a driver license and uploads it. A camera or
 * gallery tap first asks the view about permissions and requests them with that action's code when
 * they are missing; otherwise it builds an intent and hands it to the view to launch. The camera
 * path has the photo written into a file made by StorageUtils and shared through a FileProvider
 * URI. onUploadPhoto later reads that file's path and posts it through the bank account data
 * source. On success the returned id is stored and the view shows the legal form; errors reach the
 * view as text.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.FileProvider;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.models.StripeFileUploadResponse;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;
import com.brarilio.driverapp.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class UploadDriverLicensePresenter extends BasePresenterImpl implements
    UploadDriverLicenseContract.Presenter {

  private static final String TAG = "UploadDriverLicensePresenter";
  /**
   * Each code tags both the permission request and the activity launch for one action: 1003 for
   * the camera here, 1013 for the gallery below.
   */
  private static final int REQUEST_CAMERA = 1003;
  private static final int PICK_PHOTO_CODE = 1013;
  /**
   * Id from the last successful upload response, null until onNext runs; package-visible so tests
   * can read it.
   */
  @VisibleForTesting
  String licenseImageId;
  private UploadDriverLicenseContract.View view;
  private BankAccountDataSource bankAccountManager;

  @Inject
  public UploadDriverLicensePresenter(UploadDriverLicenseContract.View view,
      BankAccountDataSource bankAccountManager) {
    this.view = view;
    this.bankAccountManager = bankAccountManager;
  }

  @Override
  public void onClickCameraIcon() {
    // Without permission no camera opens on this call; the view is only asked to request
    // permission with REQUEST_CAMERA.
    if (!view.hasPermissions()) {
      view.requestPermissions(REQUEST_CAMERA);
    } else {
      openCamera();
    }
  }

  private void openCamera() {
    Context context = DoorDashApp.getInstance().getApplicationContext();
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // resolveActivity returns null when no installed app handles image capture, which leads to the
    // no-camera error below instead of launching an intent nothing can handle.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      // create the photo file
      File photoFile = null;
      try {
        // A failed file creation is logged and leaves photoFile null, and the next check turns
        // that into an error for the user.
        photoFile = StorageUtils.createDriverLicenseImageFile();
      } catch (IOException e) {
        DDLogger.recordThrowable(TAG, e);
      }
      if (photoFile != null) {
        // FileProvider turns the file into a content URI; the authority must match a provider
        // declared for the app, or getUriForFile throws.
        Uri photoUri = FileProvider.getUriForFile(context,
            "com.food.grab.dax.fileprovider", photoFile);
        List<ResolveInfo> cameraActivities = context.getPackageManager()
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Every app that can answer the capture intent gets write access to the URI, because with
        // EXTRA_OUTPUT the camera app writes the picture into this file.
        for (ResolveInfo activity : cameraActivities) {
          context.grantUriPermission(activity.activityInfo.packageName, photoUri,
              Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        view.openCamera(REQUEST_CAMERA, intent);
      } else {
        showError(R.string.support_webform_error_text);
        BILogger.logError("m_upload_driver_license_error", "photoFile is null");
      }
    } else {
      showError(R.string.error_no_camera_app);
      BILogger.logError("m_upload_driver_license_error", "no camera");
    }
  }

  @Override
  public void onClickPickPhoto() {
    if (!view.hasPermissions()) {
      view.requestPermissions(PICK_PHOTO_CODE);
    } else {
      Context context = DoorDashApp.getInstance().getApplicationContext();
      Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      // If no gallery app resolves, the tap does nothing and shows no error, unlike the camera
      // path.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        view.pickPhoto(PICK_PHOTO_CODE, intent);
      }
    }
  }

  @Override
  public void onUploadPhoto() {
    // The path comes from StorageUtils, not from state kept in this presenter, and a null path is
    // treated as no photo having been taken.
    String licenseFileAbsolutePath = StorageUtils.getDriverLicenseFileAbsolutePath();
    if (licenseFileAbsolutePath != null) {
      uploadImage(licenseFileAbsolutePath);
    } else {
      showError(R.string.take_photo_general_error);
      BILogger.logError("m_upload_driver_license_error", "empty photo file");
    }
  }

  @VisibleForTesting
  void uploadImage(String photoPath) {
    view.showLoading(true);
    // The upload is composed with RxHelper.applySchedulers and added to the subscriptions set
    // inherited from BasePresenterImpl.
    subscriptions.add(bankAccountManager.postFileToStripe(photoPath)
        .compose(RxHelper.applySchedulers())
        .subscribe(new Subscriber<StripeFileUploadResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            view.onImageUploadedFailed();
            BILogger.uploadDriverLicenseFailure(RxErrorManager.getErrorFromThrowable(e));
            Context context = DoorDashApp.getInstance().getApplicationContext();
            // A SocketTimeoutException selects the timeout message; any other throwable gets the
            // general photo error.
            String message = (e instanceof SocketTimeoutException)
                ? context.getString(R.string.take_photo_timeout_error)
                : context.getString(R.string.take_photo_general_error);
            view.showErrorString(message);
          }

          @Override
          public void onNext(StripeFileUploadResponse responseFile) {
            // Only the id is kept from the response, and it is stored before the view is given the
            // same value in showLegalForm.
            licenseImageId = responseFile.id;
            BILogger.uploadDriverLicenseSuccess();
            view.showLoading(false);
            view.showLegalForm(licenseImageId);
          }
        })
    );
  }

  /**
   * Resolves a string resource through the application context and passes the text to the view, so
   * callers pass ids such as R.string.error_no_camera_app.
   */
  private void showError(int stringResId) {
    Context context = DoorDashApp.getInstance().getApplicationContext();
    String message = context.getString(stringResId);
    view.showErrorString(message);
  }
}
