/*
 * Fills the four views of NotGettingDeliveriesDialog from its inflated layout in bind, and nulls
 * them in unbind. Every id is required and cast to the field's type, so a missing id or a wrong
 * view class fails during ButterKnife.bind in onCreateView.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class NotGettingDeliveriesDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.selfHelp.NotGettingDeliveriesDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.resultImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.result_image, "field 'resultImage'"), R.id.result_image, "field 'resultImage'");
    target.continueButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.continue_button, "field 'continueButton'"), R.id.continue_button, "field 'continueButton'");
    target.description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView; after this call all four fields are null.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.resultImage = null;
    target.continueButton = null;
    target.description = null;
  }
}
