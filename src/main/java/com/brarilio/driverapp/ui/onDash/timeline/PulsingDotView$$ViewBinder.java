/*
 * Connects the pulsing and static dot images inside PulsingDotView to its fields, requiring both
 * ids to be present, and nulls them in unbind.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * ButterKnife View Binder.
 */
public class PulsingDotView$$ViewBinder<T extends PulsingDotView> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the custom view itself, because PulsingDotView binds after inflating its own
     * layout into itself.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.pulsingDot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pulsing_dot,
            "field 'pulsingDot'"), R.id.pulsing_dot, "field 'pulsingDot'");
        target.staticDot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.static_dot,
            "field 'staticDot'"), R.id.static_dot, "field 'staticDot'");
    }

    @Override public void unbind(T target) {
        target.pulsingDot = null;
        target.staticDot = null;
    }
}
