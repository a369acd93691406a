/*
 * Copies the dialog's eleven views out of an inflated view hierarchy into its fields, and clears
 * them again. bind looks up each id in the source through the finder, casts the view to the
 * field's declared type and assigns it. unbind nulls the same fields. bind must run after the
 * layout is inflated and before any field is read, as onCreateView does with ButterKnife.bind.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * The type bound T lets one binder fill the package-private fields of TaskDetailDialog or of any
 * subclass.
 */
public class TaskDetailDialog$$ViewBinder<T extends TaskDetailDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. If an id is absent from the source, the finder fails with the quoted
   * field description in its message, so a layout missing one of these ids fails here rather than
   * with a null later. The one local view is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text_view, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text_view, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.location_name, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.location_address, "field 'locationAddress'");
    target.locationAddress = finder.castView(view, R.id.location_address, "field 'locationAddress'");
    view = finder.findRequiredView(source, R.id.expected_time, "field 'expectedTime'");
    target.expectedTime = finder.castView(view, R.id.expected_time, "field 'expectedTime'");
    view = finder.findRequiredView(source, R.id.customer_instructions, "field 'customerInstructions'");
    target.customerInstructions = finder.castView(view, R.id.customer_instructions, "field 'customerInstructions'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
    target.customerName = finder.castView(view, R.id.customer_name, "field 'customerName'");
    view = finder.findRequiredView(source, R.id.item_count, "field 'itemCount'");
    target.itemCount = finder.castView(view, R.id.item_count, "field 'itemCount'");
    view = finder.findRequiredView(source, R.id.order_summary_items_layout, "field 'orderSummaryItemsLayout'");
    target.orderSummaryItemsLayout = finder.castView(view, R.id.order_summary_items_layout, "field 'orderSummaryItemsLayout'");
    view = finder.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton'");
    target.dismissButton = finder.castView(view, R.id.dismiss_button, "field 'dismissButton'");
    view = finder.findRequiredView(source, R.id.make_current_order_button, "field 'makeCurrentOrderButton'");
    target.makeCurrentOrderButton = finder.castView(view, R.id.make_current_order_button, "field 'makeCurrentOrderButton'");
    view = finder.findRequiredView(source, R.id.contact_button, "field 'contactButton'");
    target.contactButton = finder.castView(view, R.id.contact_button, "field 'contactButton'");
  }

  /**
   * Nulls every field that bind set, so the target holds no references to a view hierarchy that
   * has been torn down. The injected fields are left untouched.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.locationName = null;
    target.locationAddress = null;
    target.expectedTime = null;
    target.customerInstructions = null;
    target.customerName = null;
    target.itemCount = null;
    target.orderSummaryItemsLayout = null;
    target.dismissButton = null;
    target.makeCurrentOrderButton = null;
    target.contactButton = null;
  }
}
