/*
 * Binds the phone hand-off fragment's views with ButterKnife. bind looks up four required views in
 * the inflated layout and stores them in the fragment's fields. It also wires the next button to
 * onClickButtonNext through a debouncing listener, and unbind drops the view references again.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class PhoneHandOffFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted field name goes into the
    // message; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.iv_hand_off_image, "field 'ivHandOffImage'");
    target.ivHandOffImage = finder.castView(view, R.id.iv_hand_off_image, "field 'ivHandOffImage'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    // Only a click handler is bound here; no field keeps the button itself.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClickButtonNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtonNext();
      }
    });
  }

  /**
   * The click listener set in bind stays on the button; only the four field references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivHandOffImage = null;
    target.tvDescription = null;
  }
}
