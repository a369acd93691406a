/*
 * Fills the five view fields of the drop-off header holder from its inflated layout and later
 * clears them. bind looks up each view by resource id and casts it to the field's declared type.
 * unbind nulls the same five fields, so both methods must stay in step with the holder's @Bind
 * fields.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DropoffFragmentRecyclerAdapter$DriveOrderHeaderViewHolder$$ViewBinder<T extends DropoffFragmentRecyclerAdapter.DriveOrderHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails here with the field named
   * in the message. The cast also fails if the view is not the LinearLayout or TextView that the
   * field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_detail_button, "field 'itemsButton'");
    target.itemsButton = (LinearLayout) finder.castView(view, R.id.item_detail_button, "field 'itemsButton'");
    view = finder.findRequiredView(source, R.id.contact_button, "field 'callCustomer'");
    target.callCustomer = (TextView) finder.castView(view, R.id.contact_button, "field 'callCustomer'");
    view = finder.findRequiredView(source, R.id.dropoff_instructions_container, "field 'dropOffInstructionsCell'");
    target.dropOffInstructionsCell = (LinearLayout) finder.castView(view, R.id.dropoff_instructions_container, "field 'dropOffInstructionsCell'");
    view = finder.findRequiredView(source, R.id.tv_dropoff_instructions, "field 'dropOffInstructionsText'");
    target.dropOffInstructionsText = (TextView) finder.castView(view, R.id.tv_dropoff_instructions, "field 'dropOffInstructionsText'");
    view = finder.findRequiredView(source, R.id.drive_customer_name, "field 'driveCustomerName'");
    target.driveCustomerName = (TextView) finder.castView(view, R.id.drive_customer_name, "field 'driveCustomerName'");
  }

  /**
   * Drops the holder's view references so they no longer point into the layout after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemsButton = null;
    target.callCustomer = null;
    target.dropOffInstructionsCell = null;
    target.dropOffInstructionsText = null;
    target.driveCustomerName = null;
  }
}
