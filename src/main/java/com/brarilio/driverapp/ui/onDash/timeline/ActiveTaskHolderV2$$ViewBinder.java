/*
 * Connects the five widgets of the second active-task row layout to ActiveTaskHolderV2, including
 * the separate delivery time text. unbind releases them again. Each lookup requires the id to be
 * present and casts the view to the field's type, naming the field in any failure.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * ButterKnife View Binder.
 */
public class ActiveTaskHolderV2$$ViewBinder<T extends ActiveTaskHolderV2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.taskSymbol = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.task_symbol,
            "field 'taskSymbol'"), R.id.task_symbol, "field 'taskSymbol'");
        target.taskName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.task_name,
            "field 'taskName'"), R.id.task_name, "field 'taskName'");
        // The field deliveryTimeView is bound to the id deliver_time. A change to that id must be
        // matched here and in the holder's Bind annotation.
        target.deliveryTimeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.deliver_time,
            "field 'deliveryTimeView'"), R.id.deliver_time, "field 'deliveryTimeView'");
        target.taskDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.task_description,
            "field 'taskDescription'"), R.id.task_description, "field 'taskDescription'");
        target.pulsingDotView = (PulsingDotView) finder.castView((View) finder.findRequiredView(source,
            R.id.pulsing_dot_view, "field 'pulsingDotView'"), R.id.pulsing_dot_view, "field 'pulsingDotView'");
    }

    @Override public void unbind(T target) {
        target.taskSymbol = null;
        target.taskName = null;
        target.deliveryTimeView = null;
        target.taskDescription = null;
        target.pulsingDotView = null;
    }
}
