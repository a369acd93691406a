/*
 * Connects a DeliveryInstructionsHolder to its layout: bind stores the instructions text view and
 * its container, found by id in source, on the holder, and unbind nulls both.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Looked up by name by ButterKnife; unbind clears the lateinit fields directly.
public class DeliveryInstructionsHolder$$ViewBinder<T extends DeliveryInstructionsHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.instructionsTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_instructions, "field 'instructionsTextView'"), R.id.tv_instructions, "field 'instructionsTextView'");
        // The field is typed LinearLayout, so the view with id instructions_container must be a
        // LinearLayout or the cast fails.
        target.instructionCell = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.instructions_container, "field 'instructionCell'"), R.id.instructions_container, "field 'instructionCell'");
    }

    @Override
    public void unbind(T target) {
        target.instructionsTextView = null;
        target.instructionCell = null;
    }
}
