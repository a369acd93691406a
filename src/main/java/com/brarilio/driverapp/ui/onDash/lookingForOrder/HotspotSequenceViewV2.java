/*
 * A variant of the sequence badge that inflates a second layout and tints both its image and its
 * label red during init. setSequenceChar shows any string as the label. There is no enabled or
 * disabled colouring, so the badge's colours are fixed once it is built.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HotspotSequenceViewV2 extends FrameLayout {
  @Bind(R.id.background_image)
  ImageView backgroundImage;

  @Bind(R.id.sequence_number)
  TextView sequenceNumber;

  public HotspotSequenceViewV2(Context context) {
    super(context);
    init(context);
  }

  public HotspotSequenceViewV2(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public HotspotSequenceViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_hotspot_sequence_image_2, this);
    ButterKnife.bind(this);
    // The tint is applied right after binding, so it is in place before any label text is set.
    backgroundImage.setColorFilter(ContextCompat.getColor(context, R.color.red));
    sequenceNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
  }

  /**
   * Takes the label text as-is, whereas HotspotSequenceView formats an int.
   */
  public void setSequenceChar (String sequenceNumber) {
    this.sequenceNumber.setText(sequenceNumber);
  }
}
