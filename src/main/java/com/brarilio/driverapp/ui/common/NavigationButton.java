/*
 * Compound button made of a floating action button and a caption, inflated from
 * view_navigation_button into this LinearLayout. Every constructor runs init, which inflates,
 * binds the two child views, then applies the optional image and text attributes; setEnabled
 * recolours both children and toggles the fab.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class NavigationButton extends LinearLayout {
    @Bind(R.id.fab) FloatingActionButton fab;
    @Bind(R.id.description) TextView description;

    public NavigationButton(Context context) {
        super(context);
        init(context, null);
    }

    public NavigationButton(final Context context, final AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);
    }

    public NavigationButton(final Context context, final AttributeSet attrs, final int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, since the bound views only exist once the
        // layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.view_navigation_button, this);

        ButterKnife.bind(this);

        // Without XML attributes the layout's own image and caption stay in place.
        if (attrs == null) {
            return;
        }

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationButton);
        // Index 1 is the image and index 0 the caption within the NavigationButton styleable; a
        // missing attribute leaves the layout default.
        final Drawable navImage = styledAttributes.getDrawable(1);
        if(navImage != null) {
            fab.setImageDrawable(navImage);
        }
        final String text = styledAttributes.getString(0);
        if(text != null) {
            description.setText(text);
        }
        styledAttributes.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Resources resources = getResources();
        // Red when enabled and light grey when disabled, applied to both the fab tint and the
        // caption colour.
        if(enabled){
            fab.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.red)));
            description.setTextColor(resources.getColor(R.color.red));
        }else{
            fab.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.light_grey)));
            description.setTextColor(resources.getColor(R.color.light_grey));
        }
        // Children do not inherit the parent's enabled state, so the fab is toggled explicitly.
        fab.setEnabled(enabled);
    }

}
