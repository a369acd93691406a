/*
 * Fills the four view fields of a weekly pay header holder from its layout and clears them again.
 * bind looks up each view by id in the source, casts it to the field's declared type and assigns
 * it. The quoted field name only labels the failure raised when a required view is missing or has
 * the wrong type. unbind nulls the same four fields so the holder drops its view references.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class WeeklyPayAdapter$HeaderHolder$$ViewBinder<T extends WeeklyPayAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.details, "field 'details'");
        target.details = finder.castView(view, R.id.details, "field 'details'");
        view = finder.findRequiredView(source, com.grab.food.dax.R.id.weekly_earnings_value, "field 'weeklyEarningsValue'");
        target.weeklyEarningsValue = finder.castView(view, com.grab.food.dax.R.id.weekly_earnings_value, "field 'weeklyEarningsValue'");
        view = finder.findRequiredView(source, com.grab.food.dax.R.id.weekly_earnings_description, "field 'weeklyEarningsDescription'");
        target.weeklyEarningsDescription = finder.castView(view, com.grab.food.dax.R.id.weekly_earnings_description, "field 'weeklyEarningsDescription'");
        view = finder.findRequiredView(source, R.id.transfer_failed_badge, "field 'transferFailedBadge'");
        target.transferFailedBadge = finder.castView(view, R.id.transfer_failed_badge, "field 'transferFailedBadge'");
    }

    /**
     * Must name the same fields as bind, or a field left out here keeps its view after unbinding.
     */
    @Override public void unbind(T target) {
        target.details = null;
        target.weeklyEarningsValue = null;
        target.weeklyEarningsDescription = null;
        target.transferFailedBadge = null;
    }
}
