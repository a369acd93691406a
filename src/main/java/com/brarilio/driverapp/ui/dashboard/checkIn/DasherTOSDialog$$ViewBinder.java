/*
 * Copies four views from the dialog's inflated layout into the DasherTOSDialog fields with the
 * matching ids, and sets those fields back to null on unbind. ButterKnife.bind in the dialog's
 * onCreateDialog reaches bind, so the fields are filled before the web view loads its page.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DasherTOSDialog$$ViewBinder<T extends DasherTOSDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when an id is absent from the layout,
        // and the quoted field name is what that failure reports; castView then casts the view to
        // the field's declared type.
        target.termsAndConditionsLink = finder.castView(finder.findRequiredView(source, R.id.terms_and_conditions_link, "field 'termsAndConditionsLink'"), R.id.terms_and_conditions_link, "field 'termsAndConditionsLink'");
        target.termsCheckboxContainer = finder.castView(finder.findRequiredView(source, R.id.terms_checkbox_container, "field 'termsCheckboxContainer'"), R.id.terms_checkbox_container, "field 'termsCheckboxContainer'");
        target.termsAndConditionsCheckbox = finder.castView(finder.findRequiredView(source, R.id.terms_and_conditions_checkbox, "field 'termsAndConditionsCheckbox'"), R.id.terms_and_conditions_checkbox, "field 'termsAndConditionsCheckbox'");
        target.termsAndConditionsWebView = finder.castView(finder.findRequiredView(source, R.id.terms_and_conditions_webview, "field 'termsAndConditionsWebView'"), R.id.terms_and_conditions_webview, "field 'termsAndConditionsWebView'");
    }

    @Override
    public void unbind(T target) {
        target.termsAndConditionsLink = null;
        target.termsCheckboxContainer = null;
        target.termsAndConditionsCheckbox = null;
        target.termsAndConditionsWebView = null;
    }
}
