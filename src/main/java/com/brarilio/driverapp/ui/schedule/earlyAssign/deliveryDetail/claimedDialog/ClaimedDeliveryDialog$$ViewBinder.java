/*
 * Binds the claimed-delivery dialog's views. bind looks up four required views by id, casts them
 * into the dialog's fields and wires the got-it button to onClickGotIt. unbind clears those four
 * fields.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class ClaimedDeliveryDialog$$ViewBinder<T extends ClaimedDeliveryDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.order_information, "field 'orderInformationTextView'");
    target.orderInformationTextView = finder.castView(view, R.id.order_information, "field 'orderInformationTextView'");
    view = finder.findRequiredView(source, R.id.reconfirm_text, "field 'reconfirmInstructionsTextView'");
    target.reconfirmInstructionsTextView = finder.castView(view, R.id.reconfirm_text, "field 'reconfirmInstructionsTextView'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.progress_container, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.got_it_button, "method 'onClickGotIt'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClickGotIt
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickGotIt();
        }
      });
  }

  @Override public void unbind(T target) {
    // Nulls the fields so the dialog keeps no view references after its view is destroyed.
    target.contentContainer = null;
    target.orderInformationTextView = null;
    target.reconfirmInstructionsTextView = null;
    target.progressContainer = null;
  }
}
