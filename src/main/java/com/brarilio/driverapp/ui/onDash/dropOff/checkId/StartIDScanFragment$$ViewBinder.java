/*
 * Looks up the manual-entry text and the scan button in the given source by id and stores them in
 * the fragment's fields; unbind clears both fields again.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class StartIDScanFragment$$ViewBinder<T extends StartIDScanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted field name is
    // what the error reports; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.scan_id_manual_entry_text, "field 'tvManualEntry'");
    target.tvManualEntry = finder.castView(view, R.id.scan_id_manual_entry_text, "field 'tvManualEntry'");
    view = finder.findRequiredView(source, R.id.scan_id_button, "field 'scanButton'");
    target.scanButton = finder.castView(view, R.id.scan_id_button, "field 'scanButton'");
  }

  @Override public void unbind(T target) {
    target.tvManualEntry = null;
    target.scanButton = null;
  }
}
