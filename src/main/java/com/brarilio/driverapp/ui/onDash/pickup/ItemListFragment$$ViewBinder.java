/*
 * Binds the fragment's RecyclerView field by id from the inflated view and clears it again on
 * unbind.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ItemListFragment$$ViewBinder<T extends ItemListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is not in the layout; the field description is only
        // used in that error message.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the field drops the fragment's reference to the destroyed view.
        target.recyclerView = null;
    }
}
