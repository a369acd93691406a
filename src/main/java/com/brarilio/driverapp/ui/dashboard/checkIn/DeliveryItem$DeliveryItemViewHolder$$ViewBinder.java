/*
 * Fills the five view fields of a DeliveryItem row holder from its inflated layout and clears them
 * again. bind looks up each view by its resource ID and casts it to the field's widget type.
 * unbind sets the same five fields back to null, so the two methods must list the same fields.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DeliveryItem$DeliveryItemViewHolder$$ViewBinder<T extends DeliveryItem.DeliveryItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the ID is not in the layout, and castView fails when the
        // view found is not of the field's type. The quoted field name labels either error.
        target.merchantName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'"), R.id.merchant_name, "field 'merchantName'");
        target.carat = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.carat, "field 'carat'"), R.id.carat, "field 'carat'");
        target.timeWindow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_window, "field 'timeWindow'"), R.id.time_window, "field 'timeWindow'");
        target.gauranteedPay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guaranteed_pay, "field 'gauranteedPay'"), R.id.guaranteed_pay, "field 'gauranteedPay'");
        target.bottomRow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_row, "field 'bottomRow'"), R.id.bottom_row, "field 'bottomRow'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops the holder from keeping the row's views once it is
        // unbound.
        target.merchantName = null;
        target.carat = null;
        target.timeWindow = null;
        target.gauranteedPay = null;
        target.bottomRow = null;
    }
}
