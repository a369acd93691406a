/*
 * Connects a PostDeliveryFeedbackFormFragment to its inflated layout through ButterKnife. bind
 * looks up each view by resource id in source and casts it into the matching target field. It also
 * attaches click listeners that forward to the fragment's clickHappy, clickUnhappy and clickSubmit
 * methods. unbind clears the five view fields so the fragment holds no view references afterwards.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class PostDeliveryFeedbackFormFragment$$ViewBinder<T extends PostDeliveryFeedbackFormFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, so each listener below attaches to whichever view
    // was looked up just before it; keep each lookup next to its listener.
    View view;
    // findRequiredView throws if the id is absent from source, naming the field or method in the
    // message given here.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.rating_form_title, "field 'title'");
    target.title = finder.castView(view, R.id.rating_form_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.happy_feedback, "field 'happyFeedback' and method 'clickHappy'");
    target.happyFeedback = finder.castView(view, R.id.happy_feedback, "field 'happyFeedback'");
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a quick double tap calls clickHappy once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickHappy();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.unhappy_feedback, "field 'unhappyFeedback' and method 'clickUnhappy'");
    target.unhappyFeedback = finder.castView(view, R.id.unhappy_feedback, "field 'unhappyFeedback'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickUnhappy();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.loadingIndicator = finder.castView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    // The submit button has no field of its own; it is looked up only to attach the listener, and
    // the clicked view p0 is what clickSubmit later makes unclickable and clickable again.
    view = (View) finder.findRequiredView(source, R.id.submit_button, "method 'clickSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickSubmit(p0);
      }
    });
  }

  /**
   * Listeners stay on the views; only the fragment's own references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.title = null;
    target.happyFeedback = null;
    target.unhappyFeedback = null;
    target.loadingIndicator = null;
  }
}
