/*
 * A small badge that inflates its layout into itself and binds an image and a label.
 * setSequenceNumber shows a number on the label, and setEnabled switches both the image and the
 * label between red and grey. Every constructor runs the same init, so the child views exist
 * however the view is created.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HotspotSequenceView extends FrameLayout {
  @Bind(R.id.background_image)
  ImageView backgroundImage;

  @Bind(R.id.sequence_number)
  TextView sequenceNumber;

  public HotspotSequenceView(Context context) {
    super(context);
    init(context);
  }

  public HotspotSequenceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public HotspotSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_hotspot_sequence_image, this);
    ButterKnife.bind(this);
  }

  @Override
  public void setEnabled(boolean enabled) {
    if (enabled) {
      backgroundImage.setColorFilter(getResources().getColor(R.color.red));
      sequenceNumber.setTextColor(getResources().getColor(R.color.red));
    } else {
      backgroundImage.setColorFilter(getResources().getColor(R.color.light_grey));
      sequenceNumber.setTextColor(getResources().getColor(R.color.hotspot_sequence_number_grey));
    }
  }

  public void setSequenceNumber (int sequenceNumber) {
    this.sequenceNumber.setText(Integer.toString(sequenceNumber));
  }
}
