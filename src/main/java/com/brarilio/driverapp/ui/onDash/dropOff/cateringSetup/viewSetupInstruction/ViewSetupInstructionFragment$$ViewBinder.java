/*
 * Connects ViewSetupInstructionFragment to its layout. The instruction image view is stored and
 * its clicks go to onClickInstructionImage. The waived checkbox is stored without a listener. The
 * take-photo button is not stored and only gets a listener that calls onClickTakePhotoButton.
 * unbind nulls the two stored fields.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ViewSetupInstructionFragment$$ViewBinder<T extends ViewSetupInstructionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so the description names both in
    // case the view is missing.
    view = finder.findRequiredView(source, R.id.iv_setup_instruction, "field 'setupInstructionImageView' and method 'onClickInstructionImage'");
    target.setupInstructionImageView = finder.castView(view, R.id.iv_setup_instruction, "field 'setupInstructionImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstructionImage();
      }
    });
    // The fragment reads the checkbox only when asked, so no listener is attached to it.
    view = finder.findRequiredView(source, R.id.cb_is_setup_waived, "field 'isSetupWaivedCheckBox'");
    target.isSetupWaivedCheckBox = finder.castView(view, R.id.cb_is_setup_waived, "field 'isSetupWaivedCheckBox'");
    view = finder.findRequiredView(source, R.id.btn_take_photo, "method 'onClickTakePhotoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakePhotoButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.setupInstructionImageView = null;
    target.isSetupWaivedCheckBox = null;
  }
}
