/*
 * Connects TakeSetupPhotoFragment to its inflated layout. bind finds the photo image view, the
 * submit button and the retake icon by id. It stores the first two in the fragment's fields and
 * sends clicks on the button and the icon to the fragment's handlers. unbind clears the two stored
 * fields, but the click listeners stay attached to the views.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class TakeSetupPhotoFragment$$ViewBinder<T extends TakeSetupPhotoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.iv_catering_setup_photo, "field 'cateringSetupPhotoImageView'");
    target.cateringSetupPhotoImageView = finder.castView(view, R.id.iv_catering_setup_photo, "field 'cateringSetupPhotoImageView'");
    view = finder.findRequiredView(source, R.id.btn_submit_setup_photo, "field 'submitSetupPhotoButton' and method 'onClickSubmit'");
    target.submitSetupPhotoButton = finder.castView(view, R.id.btn_submit_setup_photo, "field 'submitSetupPhotoButton'");
    // DebouncingOnClickListener ignores a second click that arrives right after one it has just
    // handled, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // The retake icon gets only a click listener and is not stored in any field.
    view = finder.findRequiredView(source, R.id.iv_retake_photo_icon, "method 'onClickRetakePhotoIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetakePhotoIcon();
      }
    });
  }

  /**
   * Once unbind runs, the fragment's view fields are null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.cateringSetupPhotoImageView = null;
    target.submitSetupPhotoButton = null;
  }
}
