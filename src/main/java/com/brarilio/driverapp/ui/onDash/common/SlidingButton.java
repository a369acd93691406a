/*
 * Implements a slide-to-confirm control: a SeekBar over a rounded background whose red or grey
 * gradient and icon offset follow the thumb. The inner listener turns progress events into a
 * single onSlideRight callback per drag once the thumb passes the midpoint. When the finger lifts,
 * it snaps everything back through reset. Constructors inflate and bind the layout first and only
 * then apply the optional title attribute, since parseAttrs writes to the bound description view.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SlidingButton extends FrameLayout {
  @Bind(R.id.background) View background;
  @Bind(R.id.slide_icon) ImageView slideIcon;
  @Bind(R.id.description) TextView description;
  @Bind(R.id.seek_bar) SeekBar seekBar;

  /**
   * Eight radii, an x and y pair for each of the four outer corners as RoundRectShape expects, all
   * 10 pixels.
   */
  private static final float[] OUTER_RADIUS_VALUE = new float[]{10, 10, 10, 10, 10, 10, 10, 10};

  @Nullable private OnSlideListener onSlideListener;
  private SeekBarChangeListener slideChangeListener = new SeekBarChangeListener();

  public interface OnSlideListener {
    void onSlideRight();
  }

  public SlidingButton(Context context) {
    super(context);
    init(context);
  }

  public SlidingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    parseAttrs(context, attrs);
  }

  public SlidingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
    parseAttrs(context, attrs);
  }

  /**
   * Must run before parseAttrs or reset, because it fills the bound fields those methods use and
   * hooks up the listener that drives the whole control.
   */
  private void init(Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.view_sliding_button, this);

    ButterKnife.bind(this);

    seekBar.setOnSeekBarChangeListener(slideChangeListener);
  }

  private void parseAttrs(Context context, AttributeSet attrs) {
    final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingButton);
    final String title = attributes.getString(0);

    if (title != null) {
      description.setText(title);
    }

    attributes.recycle();
  }

  /**
   * Order matters here. setProgress(0) may fire onProgressChanged, which at 0 sets sliderStarted
   * to true and paints a gradient, so the flag is cleared and the plain rounded background
   * restored only after that call. The icon's left padding goes back to 0, undoing the offset
   * added while sliding.
   */
  public void reset() {
    seekBar.setProgress(0);
    slideChangeListener.sliderStarted = false;
    background.setBackgroundResource(R.drawable.bg_rounded_corner);
    slideIcon.setPadding(0, slideIcon.getPaddingTop(), slideIcon.getPaddingRight(), slideIcon.getPaddingBottom());
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    background.setEnabled(enabled);
  }

  public void setButtonText(String text) {
    description.setText(text);
  }

  public void setOnSlideListener(OnSlideListener onSlideListener) {
    this.onSlideListener = onSlideListener;
  }

  private class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private boolean hasSlidRight = false;
    private boolean sliderStarted = false;

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Treats progress as a 0 to 100 value: with a width of 600 and progress 25, slideProgress is
      // 150 and the gradient spans x 100 to 200, clamped to solid colours on either side.
      final float slideProgress = (float) SlidingButton.this.getWidth() * progress / 100;
      final ShapeDrawable sliderBackground = new ShapeDrawable(new RoundRectShape(OUTER_RADIUS_VALUE, null, null));
      final boolean isEnabled = isEnabled();
      final LinearGradient sliderGradient = new LinearGradient(slideProgress - 50,
                                                               0,
                                                               slideProgress + 50,
                                                               0,
                                                               getResources().getColor(isEnabled ? R.color.slider_dark_red : R.color.slider_dark_gray),
                                                               getResources().getColor(isEnabled ? R.color.red : R.color.slider_gray),
                                                               Shader.TileMode.CLAMP);

      sliderBackground
          .getPaint()
          .setShader(sliderGradient);
      background.setBackground(sliderBackground);

      slideIcon.setPadding((int) slideProgress, slideIcon.getPaddingTop(), slideIcon.getPaddingRight(), slideIcon.getPaddingBottom());

      // Fires only if this drag was first seen at or below 50, which keeps a touch landing
      // straight past the middle from confirming. hasSlidRight then stops later events in the same
      // drag from firing again.
      if (progress > 50 && onSlideListener != null && sliderStarted && !hasSlidRight) {
        hasSlidRight = true;
        onSlideListener.onSlideRight();
      } else if (progress <= 50) {
        sliderStarted = true;
      }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
      hasSlidRight = false;
      sliderStarted = false;

      SlidingButton.this.reset();
    }
  }
}
