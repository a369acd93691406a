/*
 * Looks up btn_check_box and tv_description in the source view and assigns them to a CheckboxItem
 * row holder's fields. Either lookup throws with the quoted field name if its view is missing.
 * unbind sets both fields to null, so the holder no longer refers to those views.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class CheckboxItem$CheckInCheckListItemViewHolder$$ViewBinder<T extends CheckboxItem.CheckInCheckListItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.checkBoxButton = finder.castView(finder.findRequiredView(source, R.id.btn_check_box, "field 'checkBoxButton'"), R.id.btn_check_box, "field 'checkBoxButton'");
        target.descriptionTextView = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'descriptionTextView'"), R.id.tv_description, "field 'descriptionTextView'");
    }

    @Override
    public void unbind(T target) {
        target.checkBoxButton = null;
        target.descriptionTextView = null;
    }
}
