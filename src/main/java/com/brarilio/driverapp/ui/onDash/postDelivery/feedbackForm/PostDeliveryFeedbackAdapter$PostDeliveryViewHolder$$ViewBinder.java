/*
 * Binds the three views of a feedback row holder to its fields and clears them on unbind. The
 * error strings name the field so a failed lookup points at the right member.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class PostDeliveryFeedbackAdapter$PostDeliveryViewHolder$$ViewBinder<T extends PostDeliveryFeedbackAdapter.PostDeliveryViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id, and castView checks that the view is of
   * the field's type, so both row layouts must carry all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox_row, "field 'row'");
    target.row = view;
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.description, "field 'textView'");
    target.textView = finder.castView(view, R.id.description, "field 'textView'");
  }

  /**
   * Drops the view references so the holder no longer keeps them.
   */
  @Override public void unbind(T target) {
    target.row = null;
    target.checkBox = null;
    target.textView = null;
  }
}
