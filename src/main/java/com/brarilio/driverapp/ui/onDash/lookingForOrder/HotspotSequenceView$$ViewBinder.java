/*
 * Binds HotspotSequenceView's background image and number label by id within source, failing if
 * either is missing or of the wrong type; unbind clears both fields. The lookups run when
 * HotspotSequenceView calls ButterKnife.bind(this) after inflating its layout.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HotspotSequenceView$$ViewBinder<T extends HotspotSequenceView> implements ButterKnife.ViewBinder<T> {
  public HotspotSequenceView$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_image, "field \'backgroundImage\'");
    target.backgroundImage = (ImageView)finder.castView(view, R.id.background_image, "field \'backgroundImage\'");
    view = finder.findRequiredView(source, R.id.sequence_number, "field \'sequenceNumber\'");
    target.sequenceNumber = (TextView)finder.castView(view, R.id.sequence_number, "field \'sequenceNumber\'");
  }

  @Override
  public void unbind(T target) {
    target.backgroundImage = null;
    target.sequenceNumber = null;
  }
}
