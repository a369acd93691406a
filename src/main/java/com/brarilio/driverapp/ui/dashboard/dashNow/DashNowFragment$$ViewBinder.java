/*
 * Binds DashNowFragment's RecyclerView field to the fragment_container view in the inflated
 * layout. unbind clears it, and the fragment's onDestroyView triggers that.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashNowFragment$$ViewBinder<T extends DashNowFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.dashNowRecyclerView = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'dashNowRecyclerView'"), R.id.fragment_container, "field 'dashNowRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.dashNowRecyclerView = null;
    }
}
