/*
 * Connects RedCardFragment's five view fields to the views of its inflated layout by looking each
 * one up by id and casting it to the field's type. It clears those fields again when the view
 * hierarchy goes away.
 */
package com.brarilio.driverapp.ui.redCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RedCardFragment$$ViewBinder<T extends RedCardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout lacking one of these ids makes the lookup fail, and the
   * quoted field name tells which binding broke. The five lookups are independent, so their order
   * does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editDelightNumber, "field 'mEditDelightNumber'");
    target.mEditDelightNumber = finder.castView(view, R.id.editDelightNumber, "field 'mEditDelightNumber'");
    view = finder.findRequiredView(source, R.id.editLastFour, "field 'mEditLastFour'");
    target.mEditLastFour = finder.castView(view, R.id.editLastFour, "field 'mEditLastFour'");
    view = finder.findRequiredView(source, R.id.setCardButton, "field 'mSetCardButton'");
    target.mSetCardButton = finder.castView(view, R.id.setCardButton, "field 'mSetCardButton'");
    view = finder.findRequiredView(source, R.id.markCardLostButton, "field 'mCardLostButton'");
    target.mCardLostButton = finder.castView(view, R.id.markCardLostButton, "field 'mCardLostButton'");
    view = finder.findRequiredView(source, R.id.cardDescriptionText, "field 'cardDescriptionText'");
    target.cardDescriptionText = finder.castView(view, R.id.cardDescriptionText, "field 'cardDescriptionText'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. Nulling the fields stops a
   * retained fragment from holding destroyed views until the next bind.
   */
  @Override public void unbind(T target) {
    target.mEditDelightNumber = null;
    target.mEditLastFour = null;
    target.mSetCardButton = null;
    target.mCardLostButton = null;
    target.cardDescriptionText = null;
  }
}
