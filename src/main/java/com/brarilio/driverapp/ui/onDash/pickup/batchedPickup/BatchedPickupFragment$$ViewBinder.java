/*
 * Connects the fragment's recyclerView field to the view with id recycler_view when bound, and
 * clears the field on unbind so the fragment stops holding that view.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class BatchedPickupFragment$$ViewBinder<T extends BatchedPickupFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
