/*
 * Connects a DeliveryDetailsHolder to its layout: bind finds five text views by id in source and
 * assigns them to the holder's fields, and unbind clears the same five fields.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Looked up by name by ButterKnife; unbind clears the lateinit fields directly.
public class DeliveryDetailsHolder$$ViewBinder<T extends DeliveryDetailsHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws if the id is missing under source or the view cannot be cast to
        // TextView, and the quoted string names the field in the message, so a layout lacking any
        // of the five ids stops binding at that field.
        target.pickupTimeTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pickup_time, "field 'pickupTimeTextView'"), R.id.tv_pickup_time, "field 'pickupTimeTextView'");
        target.customerNameTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_customer_name, "field 'customerNameTextView'"), R.id.tv_customer_name, "field 'customerNameTextView'");
        target.itemCountTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_item_count, "field 'itemCountTextView'"), R.id.tv_item_count, "field 'itemCountTextView'");
        target.totalValueTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_total_value, "field 'totalValueTextView'"), R.id.tv_total_value, "field 'totalValueTextView'");
        target.noItemsMessageTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_items_message, "field 'noItemsMessageTextView'"), R.id.tv_no_items_message, "field 'noItemsMessageTextView'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls exactly the fields bind set, so a field added to bind needs a matching line
        // here.
        target.pickupTimeTextView = null;
        target.customerNameTextView = null;
        target.itemCountTextView = null;
        target.totalValueTextView = null;
        target.noItemsMessageTextView = null;
    }
}
