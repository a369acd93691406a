/*
 * Looks up the view with id btn_check_in in the source and assigns it to a ButtonItem row holder's
 * checkInButton, throwing with the quoted field name if it is missing; unbind clears the field.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ButtonItem$CheckInCheckListItemViewHolder$$ViewBinder<T extends ButtonItem.CheckInCheckListItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.checkInButton = finder.castView(finder.findRequiredView(source, R.id.btn_check_in, "field 'checkInButton'"), R.id.btn_check_in, "field 'checkInButton'");
    }

    @Override
    public void unbind(T target) {
        target.checkInButton = null;
    }
}
