/*
 * Binds the eight views of a DeliveryContactDialog by id and wires the call and text buttons to
 * the dialog's click handlers. Each required lookup throws with the named field if the id is
 * missing, and castView rejects a view of the wrong type. unbind nulls the fields but leaves the
 * click listeners attached to the views.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class DeliveryContactDialog$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog>
    implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.title, "field 'titleTextView'"), R.id.title,
        "field 'titleTextView'");
    target.subtitleTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.subtitle, "field 'subtitleTextView'"), R.id.subtitle,
        "field 'subtitleTextView'");
    target.progressContainer = (RelativeLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'"),
        R.id.progress_container, "field 'progressContainer'");
    target.progressMessage = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.progress_message, "field 'progressMessage'"),
        R.id.progress_message, "field 'progressMessage'");
    // The same found view is both stored in the field and given the listener. The description
    // names both the field and the method, so a missing id reports both.
    view = (View) finder.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onClickCallButton'");
    target.callButton = (ContactButton) finder.castView(view, R.id.call_button, "field 'callButton'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs the handler once. The anonymous listener holds the final target and
    // calls it directly.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClickCallButton();
        }
      });
    // Same pattern as the call button, routed to onClickTextButton.
    view = (View) finder.findRequiredView(source, R.id.text_button, "field 'textButton' and method 'onClickTextButton'");
    target.textButton = (ContactButton) finder.castView(view, R.id.text_button, "field 'textButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClickTextButton();
        }
      });
    target.errorTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.error_message, "field 'errorTextView'"),
        R.id.error_message, "field 'errorTextView'");
    // A plain container that the dialog fills with its own buttons at runtime.
    target.contactOptionsLayout = (LinearLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.contact_options_layout, "field 'contactOptionsLayout'"),
        R.id.contact_options_layout, "field 'contactOptionsLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.progressContainer = null;
    target.progressMessage = null;
    target.callButton = null;
    target.textButton = null;
    target.errorTextView = null;
    target.contactOptionsLayout = null;
  }
}
