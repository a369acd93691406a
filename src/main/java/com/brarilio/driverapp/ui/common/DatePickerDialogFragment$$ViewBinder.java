/*
 * On bind, finds the date_picker view in source, requires it to exist, casts it to DatePicker and
 * assigns it to datePicker. unbind resets datePicker to null.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;
import android.widget.DatePicker;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DatePickerDialogFragment$$ViewBinder<T extends DatePickerDialogFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.datePicker = (DatePicker) finder.castView((View) finder.findRequiredView(source, R.id.date_picker,
				"field 'datePicker'"), R.id.date_picker, "field 'datePicker'");
	}

	@Override public void unbind(T target) {
		target.datePicker = null;
	}
}
