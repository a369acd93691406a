/*
 * Copies the views of an inflated ratings layout into the fields of a RatingsFragment and clears
 * them again. bind looks up each of the thirteen views by its resource id in the given source,
 * casts it to the type of the matching field and stores it on the target. unbind sets the same
 * thirteen fields back to null. The fragment must call bind before it uses any of these fields,
 * and after unbind each of them is null until the next bind.
 */
package com.brarilio.driverapp.ui.ratings;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class RatingsFragment$$ViewBinder<T extends RatingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. findRequiredView fails when the id is missing from source, and the
   * quoted text names the field in that failure. castView then converts the view to the field's
   * declared type, so a layout view of another class fails here rather than later in the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = finder.castView(view, R.id.content_container, "field 'contentContainer'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.customer_rating, "field 'customerRating'");
    target.customerRating = finder.castView(view, R.id.customer_rating, "field 'customerRating'");
    view = finder.findRequiredView(source, R.id.acceptance_rate, "field 'acceptanceRate'");
    target.acceptanceRate = finder.castView(view, R.id.acceptance_rate, "field 'acceptanceRate'");
    view = finder.findRequiredView(source, R.id.completion_rate, "field 'completionRate'");
    target.completionRate = finder.castView(view, R.id.completion_rate, "field 'completionRate'");
    view = finder.findRequiredView(source, R.id.on_time_or_early_rate_container, "field 'onTimeOrEarlyRateContainer'");
    target.onTimeOrEarlyRateContainer = finder.castView(view, R.id.on_time_or_early_rate_container, "field 'onTimeOrEarlyRateContainer'");
    view = finder.findRequiredView(source, R.id.on_time_or_early_rate, "field 'onTimeOrEarlyRateView'");
    target.onTimeOrEarlyRateView = finder.castView(view, R.id.on_time_or_early_rate, "field 'onTimeOrEarlyRateView'");
    view = finder.findRequiredView(source, R.id.total_deliveries, "field 'totalDeliveries'");
    target.totalDeliveries = finder.castView(view, R.id.total_deliveries, "field 'totalDeliveries'");
    view = finder.findRequiredView(source, R.id.drive_orders_container, "field 'driveOrdersContainer'");
    target.driveOrdersContainer = finder.castView(view, R.id.drive_orders_container, "field 'driveOrdersContainer'");
    view = finder.findRequiredView(source, R.id.drive_confirmed_at_store_rate, "field 'driveConfirmedAtStoreRate'");
    target.driveConfirmedAtStoreRate = finder.castView(view, R.id.drive_confirmed_at_store_rate, "field 'driveConfirmedAtStoreRate'");
    view = finder.findRequiredView(source, R.id.drive_on_time_to_consumer_rate, "field 'driveOnTimeToConsumerRate'");
    target.driveOnTimeToConsumerRate = finder.castView(view, R.id.drive_on_time_to_consumer_rate, "field 'driveOnTimeToConsumerRate'");
    view = finder.findRequiredView(source, R.id.lifetime_drive_deliveries, "field 'lifetimeDriveDeliveries'");
    target.lifetimeDriveDeliveries = finder.castView(view, R.id.lifetime_drive_deliveries, "field 'lifetimeDriveDeliveries'");
    view = finder.findRequiredView(source, R.id.ratings_error_text_view, "field 'ratingsErrorTextView'");
    target.ratingsErrorTextView = finder.castView(view, R.id.ratings_error_text_view, "field 'ratingsErrorTextView'");
  }

  /**
   * Dropping these references means the fragment no longer holds views from a layout it has left.
   * Any use of these fields before the next bind finds null.
   */
  @Override public void unbind(T target) {
    target.contentContainer = null;
    target.progressBar = null;
    target.customerRating = null;
    target.acceptanceRate = null;
    target.completionRate = null;
    target.onTimeOrEarlyRateContainer = null;
    target.onTimeOrEarlyRateView = null;
    target.totalDeliveries = null;
    target.driveOrdersContainer = null;
    target.driveConfirmedAtStoreRate = null;
    target.driveOnTimeToConsumerRate = null;
    target.lifetimeDriveDeliveries = null;
    target.ratingsErrorTextView = null;
  }
}
