/*
 * Draws two dot images from view_pulsing_circle: one static and one that can play the pulsing
 * animation on repeat. Every constructor inflates the layout into this view and binds both images
 * through init. Callers then set a shared tint with setColorResource and start the pulse with
 * startAnimation.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PulsingDotView extends RelativeLayout {

    @Bind(R.id.pulsing_dot)
    ImageView pulsingDot;

    @Bind(R.id.static_dot)
    ImageView staticDot;

    Context context;

    public PulsingDotView(Context context) {
        super(context);
        init(context);
    }

    public PulsingDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PulsingDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_pulsing_circle, this);
        ButterKnife.bind(this);
        this.context = context;
    }

    /**
     * Clearing first stops any running pulse before a fresh copy of R.anim.pulsing starts. That
     * copy repeats without end until it is cleared.
     */
    public void startAnimation() {
        pulsingDot.clearAnimation();
        Animation pulsing = AnimationUtils.loadAnimation(getContext(), R.anim.pulsing);
        pulsing.setRepeatCount(Animation.INFINITE);
        pulsingDot.startAnimation(pulsing);
    }

    /**
     * Both dots get the same tint, resolved through the context saved in init.
     */
    public void setColorResource(int colorResourceId) {
        staticDot.setColorFilter(ContextCompat.getColor(context, colorResourceId));
        pulsingDot.setColorFilter(ContextCompat.getColor(context, colorResourceId));
    }
}
