/*
 * Fills DeliveryItemHolder's four view fields from views found by id under the given source, and
 * clears them again. bind looks each id up as a required view, then casts it to the field's type
 * before assigning it. unbind sets the same four fields back to null, so the holder no longer
 * references those views.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Looked up by name by ButterKnife; unbind clears the lateinit fields directly.
public class DeliveryItemHolder$$ViewBinder<T extends DeliveryItemHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field description is passed to both the lookup and the cast, so a missing or wrongly
        // typed view is reported by field name.
        target.itemCheckBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.item_checkbox, "field 'itemCheckBox'"), R.id.item_checkbox, "field 'itemCheckBox'");
        target.itemNameTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'itemNameTextView'"), R.id.item_title, "field 'itemNameTextView'");
        target.itemDescriptionTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_description, "field 'itemDescriptionTextView'"), R.id.item_description, "field 'itemDescriptionTextView'");
        target.itemQuantityTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_quantity, "field 'itemQuantityTextView'"), R.id.item_quantity, "field 'itemQuantityTextView'");
    }

    @Override
    public void unbind(T target) {
        target.itemCheckBox = null;
        target.itemNameTextView = null;
        target.itemDescriptionTextView = null;
        target.itemQuantityTextView = null;
    }
}
