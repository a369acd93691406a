/*
 * A row showing an optional icon and a text label, inflated into this LinearLayout. The icon comes
 * from the first styleable attribute. Enabled state is shown by recolouring both views red or
 * light grey and toggling clickability.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ContactButton extends LinearLayout {
  @Bind(R.id.icon) ImageView icon;
  @Bind(R.id.description) TextView description;

  public ContactButton(Context context) {
    super(context);
    init(context, null);
  }

  public ContactButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ContactButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.view_contact_button, this);

    ButterKnife.bind(this);

    // Without XML attributes the icon keeps whatever the inflated layout gives it. Only when
    // attributes are present is a missing drawable taken to mean the icon should be hidden.
    if (attrs == null) {
      return;
    }

    final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ContactButton);
    final Drawable iconDrawable = attributes.getDrawable(0);

    if (iconDrawable != null) {
      icon.setImageDrawable(iconDrawable);
    } else {
      icon.setVisibility(GONE);
    }

    attributes.recycle();
  }

  public void setDescription(String descriptionText) {
    description.setText(descriptionText);
  }

  /**
   * Disabling turns off clickability, so click listeners set on the button stop receiving taps.
   * The same colour resource is applied to the label text and as a tint on the icon.
   */
  @Override
  public void setEnabled(boolean enabled) {
    final Resources resources = getResources();

    if (enabled) {
      description.setTextColor(resources.getColor(R.color.red));
      icon.setColorFilter(getResources().getColor(R.color.red));
      setClickable(true);
    } else {
      description.setTextColor(resources.getColor(R.color.light_grey));
      icon.setColorFilter(getResources().getColor(R.color.light_grey));
      setClickable(false);
    }
  }
}
