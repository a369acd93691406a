/*
 * Connects the receipt screen's layout views to the fragment's fields and later clears them. bind
 * looks up each id under the given source, fails with the quoted field name if the view is absent,
 * and casts it to the field's type. unbind sets every field back to null so the fragment stops
 * holding a destroyed view hierarchy.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SubmitReceiptFragment$$ViewBinder<T extends SubmitReceiptFragment> implements
    ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.receiptImg = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.receipt_img, "field 'receiptImg'"),
        R.id.receipt_img, "field 'receiptImg'");
    target.submitReceipt = (ViewGroup) finder.castView(
        (View) finder.findRequiredView(source, R.id.submit_receipt, "field 'submitReceipt'"),
        R.id.submit_receipt, "field 'submitReceipt'");
    // Fields typed as plain View need no cast, so the lookup result is stored directly.
    target.receiptPhotoIcon = (View) finder
        .findRequiredView(source, R.id.receipt_photo_icon, "field 'receiptPhotoIcon'");
    target.tipAmount = (EditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.tip_amount, "field 'tipAmount'"),
        R.id.tip_amount, "field 'tipAmount'");
    target.tipLabel = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.tip_label, "field 'tipLabel'"),
        R.id.tip_label, "field 'tipLabel'");
    target.prepaidTipMessage = (View) finder
        .findRequiredView(source, R.id.prepaid_tip_message, "field 'prepaidTipMessage'");
  }

  @Override
  public void unbind(final T target) {
    // From here until the next bind, the fragment's view fields are null.
    target.receiptImg = null;
    target.submitReceipt = null;
    target.receiptPhotoIcon = null;
    target.tipAmount = null;
    target.tipLabel = null;
    target.prepaidTipMessage = null;
  }
}
