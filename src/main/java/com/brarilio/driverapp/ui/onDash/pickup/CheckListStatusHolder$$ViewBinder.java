/*
 * Connects a CheckListStatusHolder to its layout: bind looks up the icon, text and contact button
 * views by id inside source and stores them on the holder, and unbind nulls the same three fields.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

// Looked up by name by ButterKnife; unbind clears the lateinit fields directly.
public class CheckListStatusHolder$$ViewBinder<T extends CheckListStatusHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not the field's type; the quoted string names the field in that error.
        target.iconView = (ImageView) finder.castView(finder.findRequiredView(source, R.id.icon_view, "field 'iconView'"), R.id.icon_view, "field 'iconView'");
        target.textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
        target.contactButton = (Button) finder.castView(finder.findRequiredView(source, R.id.contact_button, "field 'contactButton'"), R.id.contact_button, "field 'contactButton'");
    }

    @Override
    public void unbind(T target) {
        target.iconView = null;
        target.textView = null;
        target.contactButton = null;
    }
}
