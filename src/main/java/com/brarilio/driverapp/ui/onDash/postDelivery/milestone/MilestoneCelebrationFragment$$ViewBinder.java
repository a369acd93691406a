/*
 * Binds the celebration fragment's fields to views in its inflated layout and wires the continue
 * button, then clears those fields on unbind. bind looks up each required view by id and casts it
 * where the field is narrower than View. It also attaches a debouncing click listener that calls
 * clickContinue. unbind nulls the same seven fields, so the fragment keeps no view references
 * after its view is released.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class MilestoneCelebrationFragment$$ViewBinder<T extends MilestoneCelebrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure. The two emitter fields need no cast because they are plain View.
    view = finder.findRequiredView(source, R.id.confetti_container, "field 'confettiContainer'");
    target.confettiContainer = finder.castView(view, R.id.confetti_container, "field 'confettiContainer'");
    view = finder.findRequiredView(source, R.id.emiter_top_right, "field 'emitterTopRight'");
    target.emitterTopRight = view;
    view = finder.findRequiredView(source, R.id.emiter_top_left, "field 'emitterTopLeft'");
    target.emitterTopLeft = view;
    view = finder.findRequiredView(source, R.id.center_image, "field 'centerImage'");
    target.centerImage = finder.castView(view, R.id.center_image, "field 'centerImage'");
    view = finder.findRequiredView(source, R.id.celebration_title, "field 'celebrationTitle'");
    target.celebrationTitle = finder.castView(view, R.id.celebration_title, "field 'celebrationTitle'");
    view = finder.findRequiredView(source, R.id.celebration_subtitle, "field 'celebrationSubtitle'");
    target.celebrationSubtitle = finder.castView(view, R.id.celebration_subtitle, "field 'celebrationSubtitle'");
    view = finder.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'clickContinue'");
    target.continueButton = finder.castView(view, R.id.continue_button, "field 'continueButton'");
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap reaches clickContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickContinue();
      }
    });
  }

  @Override public void unbind(T target) {
    target.confettiContainer = null;
    target.emitterTopRight = null;
    target.emitterTopLeft = null;
    target.centerImage = null;
    target.celebrationTitle = null;
    target.celebrationSubtitle = null;
    target.continueButton = null;
  }
}
