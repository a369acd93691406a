/*
 * Frame layout that inflates view_rounded_corner_image_button into itself and binds its single
 * ImageView. When XML attributes are given, it shows the drawable from the first
 * RoundedCornerImageButton attribute.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RoundedCornerImageButton extends FrameLayout {
    @Bind(R.id.image_view) ImageView imageView;

    public RoundedCornerImageButton(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedCornerImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedCornerImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(final Context context, final AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_rounded_corner_image_button, this);

        // Binding must follow inflation, because image_view only becomes a child once the layout
        // is inflated into this frame.
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedCornerImageButton
        );

        // Index 0 of the styleable holds the image; when it is absent the layout's own drawable is
        // kept.
        final Drawable navImage = styledAttributes.getDrawable(0);
        if(navImage != null) {
            imageView.setImageDrawable(navImage);
        }
        styledAttributes.recycle();
    }

}
