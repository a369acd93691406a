/*
 * Connects the delivery row holder's four view fields to views in its row by id, and sets them all
 * back to null on unbind.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class BatchedPickupHolder$$ViewBinder<T extends BatchedPickupHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes a required lookup followed by a cast to the field's type; the quoted
        // field name is what the library reports if the view cannot be found.
        view = finder.findRequiredView(source, R.id.customer_name, "field 'customerNameView'");
        target.customerNameView = finder.castView(view, R.id.customer_name, "field 'customerNameView'");
        view = finder.findRequiredView(source, R.id.num_items, "field 'numItemsView'");
        target.numItemsView = finder.castView(view, R.id.num_items, "field 'numItemsView'");
        view = finder.findRequiredView(source, R.id.check_image, "field 'checkImageView'");
        target.checkImageView = finder.castView(view, R.id.check_image, "field 'checkImageView'");
        view = finder.findRequiredView(source, R.id.pickup_button, "field 'pickupButton'");
        target.pickupButton = finder.castView(view, R.id.pickup_button, "field 'pickupButton'");
    }

    @Override public void unbind(T target) {
        // Unbinding clears every bound field so the holder no longer refers to the row's views.
        target.customerNameView = null;
        target.numItemsView = null;
        target.checkImageView = null;
        target.pickupButton = null;
    }
}
