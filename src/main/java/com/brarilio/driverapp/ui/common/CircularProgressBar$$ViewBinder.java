/*
 * Connects the two bound fields of CircularProgressBar to views in its inflated layout. bind looks
 * up the progress_bar and progress_number views in source, requires each to exist and casts it to
 * its field type; unbind sets both fields back to null.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class CircularProgressBar$$ViewBinder<T extends CircularProgressBar> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar,
				"field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
		target.progressNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_number,
				"field 'progressNumber'"), R.id.progress_number, "field 'progressNumber'");
	}

	/**
	 * Clearing the fields drops the target's references to its views once they are no longer
	 * bound.
	 */
	@Override public void unbind(T target) {
		target.progressBar = null;
		target.progressNumber = null;
	}
}
