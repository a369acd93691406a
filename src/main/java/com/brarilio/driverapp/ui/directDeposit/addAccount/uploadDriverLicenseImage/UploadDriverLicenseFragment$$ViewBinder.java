/*
 * Finds each bound view of the upload fragment in the inflated layout, casts it into the matching
 * field, and attaches click handlers to the placeholder, the upload button and the review
 * container. unbind clears the same six fields so the fragment holds no views once its layout is
 * gone.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class UploadDriverLicenseFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage.UploadDriverLicenseFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void bind(final butterknife.ButterKnife.Finder finder,
      final T target,
      Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every one of
    // these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.upload_image, "field 'imagePlaceHolder' and method 'clickTakePhoto'");
    target.imagePlaceHolder = finder.castView(view, R.id.upload_image, "field 'imagePlaceHolder'");
    // The debouncing listener stops rapid repeat taps from each calling clickTakePhoto.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View view) {
          target.clickTakePhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.upload_button, "field 'uploadButton' and method 'clickUpload'");
    target.uploadButton = finder.castView(view, R.id.upload_button, "field 'uploadButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View view) {
          target.clickUpload();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    // Tapping the shown photo calls clickRetakePhoto, which opens the same dialog as the empty
    // placeholder.
    view = finder.findRequiredView(source, R.id.review_image_container, "field 'reviewImageContainer' and method 'clickRetakePhoto'");
    target.reviewImageContainer = finder.castView(view, R.id.review_image_container, "field 'reviewImageContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View view) {
          target.clickRetakePhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.upload_driver_license, "field 'viewGroup'");
    target.viewGroup = finder.castView(view, R.id.upload_driver_license, "field 'viewGroup'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners remain on the views.
    target.imageView = null;
    target.imagePlaceHolder = null;
    target.uploadButton = null;
    target.loadingIndicator = null;
    target.reviewImageContainer = null;
    target.viewGroup = null;
  }
}
