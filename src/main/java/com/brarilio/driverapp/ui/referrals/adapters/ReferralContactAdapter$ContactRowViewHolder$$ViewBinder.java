/*
 * Finds the letter, picture, name and checkbox views inside a contact row's view and assigns them
 * to the matching fields of ReferralContactAdapter.ContactRowViewHolder. If any of these views is
 * missing, findRequiredView fails. unbind sets all four fields back to null.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ReferralContactAdapter$ContactRowViewHolder$$ViewBinder<T extends ReferralContactAdapter.ContactRowViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.letter, "field 'letter'");
    target.letter = finder.castView(view, R.id.letter, "field 'letter'");
    view = finder.findRequiredView(source, R.id.picture, "field 'picture'");
    target.picture = finder.castView(view, R.id.picture, "field 'picture'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The layout id is checkbox while the field is checkBox; each name must keep matching its own
    // side, the layout or the holder.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.letter = null;
    target.picture = null;
    target.name = null;
    target.checkBox = null;
  }
}
