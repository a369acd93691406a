/*
 * Connects the four widgets of an active-task row to the fields of ActiveTaskHolder and releases
 * them again. bind looks up each id in the given source, requires it to exist, and casts it to the
 * field's type. unbind nulls the same four fields so the holder no longer refers to the row's
 * views.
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
public class ActiveTaskHolder$$ViewBinder<T extends ActiveTaskHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description if an id is missing from the
     * source. The layout used for this holder must therefore contain all four ids.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.taskSymbol = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.task_symbol,
            "field 'taskSymbol'"), R.id.task_symbol, "field 'taskSymbol'");
        target.taskName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.task_name,
            "field 'taskName'"), R.id.task_name, "field 'taskName'");
        target.taskDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.task_description,
            "field 'taskDescription'"), R.id.task_description, "field 'taskDescription'");
        target.pulsingDotView = (PulsingDotView) finder.castView((View) finder.findRequiredView(source,
            R.id.pulsing_dot_view, "field 'pulsingDotView'"), R.id.pulsing_dot_view, "field 'pulsingDotView'");
    }

    @Override public void unbind(T target) {
        target.taskSymbol = null;
        target.taskName = null;
        target.taskDescription = null;
        target.pulsingDotView = null;
    }
}
