/*
 * Wires the wrapper fragment's my_location_button view to its myLocationButton field when
 * ButterKnife.bind runs, and clears the field on unbind.
 */
package com.brarilio.driverapp.ui.onDash.common.map;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.RoundedCornerImageButton;

public class OnADashMapWrapperFragment$$ViewBinder<T extends OnADashMapWrapperFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the layout lacks this id; the quoted field name
        // labels that error.
        view = (View)finder.findRequiredView(source, R.id.my_location_button, "field \'myLocationButton\'");
        target.myLocationButton = finder.<RoundedCornerImageButton>castView(view, R.id.my_location_button, "field \'myLocationButton\'");
    }

    @Override
    public void unbind(T target) {
        target.myLocationButton = null;
    }
}
