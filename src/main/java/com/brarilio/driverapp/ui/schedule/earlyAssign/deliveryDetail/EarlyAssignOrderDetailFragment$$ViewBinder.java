/*
 * Looks up each annotated view of the order-detail fragment inside an inflated layout and stores
 * it in the fragment's package-visible fields, then clears those fields again on unbind.
 * ButterKnife.bind on the fragment reaches bind with the fragment as target and its root view as
 * source, and ButterKnife.unbind reaches unbind. The two methods must stay in step with the @Bind
 * fields. A field added to only one of them is either left unset or keeps holding a view after the
 * layout is torn down.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * The binder is typed on the fragment class or a subclass, so any subclass of
 * EarlyAssignOrderDetailFragment reuses the same lookups.
 */
public class EarlyAssignOrderDetailFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup order only decides which missing id is reported first. Each view is found and
    // then stored before the next lookup reuses the local.
    view = finder.findRequiredView(source, R.id.preassign_date_and_time, "field 'dateTimeText'");
    target.dateTimeText = finder.castView(view, R.id.preassign_date_and_time, "field 'dateTimeText'");
    view = finder.findRequiredView(source, R.id.preassign_detail_info, "field 'deliveryDetailText'");
    target.deliveryDetailText = finder.castView(view, R.id.preassign_detail_info, "field 'deliveryDetailText'");
    view = finder.findRequiredView(source, R.id.preassign_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.preassign_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.preassign_total, "field 'total'");
    target.total = finder.castView(view, R.id.preassign_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.preassign_preferred_bonus_container, "field 'preferredBonusContainer'");
    target.preferredBonusContainer = finder.castView(view, R.id.preassign_preferred_bonus_container, "field 'preferredBonusContainer'");
    view = finder.findRequiredView(source, R.id.preferred_bonus_amount, "field 'preferredBonusAmount'");
    target.preferredBonusAmount = finder.castView(view, R.id.preferred_bonus_amount, "field 'preferredBonusAmount'");
    view = finder.findRequiredView(source, R.id.preassign_on_time_bonus_container, "field 'onTimeBonusContainer'");
    target.onTimeBonusContainer = finder.castView(view, R.id.preassign_on_time_bonus_container, "field 'onTimeBonusContainer'");
    view = finder.findRequiredView(source, R.id.preassign_bonus_amount, "field 'onTimeBonusAmount'");
    target.onTimeBonusAmount = finder.castView(view, R.id.preassign_bonus_amount, "field 'onTimeBonusAmount'");
    view = finder.findRequiredView(source, R.id.preassign_bonus_subtitle, "field 'onTimeBonusDescription'");
    target.onTimeBonusDescription = finder.castView(view, R.id.preassign_bonus_subtitle, "field 'onTimeBonusDescription'");
    view = finder.findRequiredView(source, R.id.check_in_text, "field 'checkinText'");
    target.checkinText = finder.castView(view, R.id.check_in_text, "field 'checkinText'");
    view = finder.findRequiredView(source, R.id.check_in_time, "field 'checkinTime'");
    target.checkinTime = finder.castView(view, R.id.check_in_time, "field 'checkinTime'");
    view = finder.findRequiredView(source, R.id.pickup_text, "field 'pickupText'");
    target.pickupText = finder.castView(view, R.id.pickup_text, "field 'pickupText'");
    view = finder.findRequiredView(source, R.id.pickup_time, "field 'pickupTime'");
    target.pickupTime = finder.castView(view, R.id.pickup_time, "field 'pickupTime'");
    view = finder.findRequiredView(source, R.id.preassign_delivery_text, "field 'deliveryText'");
    target.deliveryText = finder.castView(view, R.id.preassign_delivery_text, "field 'deliveryText'");
    view = finder.findRequiredView(source, R.id.preassign_delivery_time, "field 'deliveryTime'");
    target.deliveryTime = finder.castView(view, R.id.preassign_delivery_time, "field 'deliveryTime'");
    view = finder.findRequiredView(source, R.id.preassign_total_bottom, "field 'totalBottom'");
    target.totalBottom = finder.castView(view, R.id.preassign_total_bottom, "field 'totalBottom'");
    // claimProgress and button are declared as plain View, so the found view is stored without a
    // cast.
    view = finder.findRequiredView(source, R.id.preassign_claim_progress, "field 'claimProgress'");
    target.claimProgress = view;
    view = finder.findRequiredView(source, R.id.preassign_text_bottom, "field 'textBottom'");
    target.textBottom = finder.castView(view, R.id.preassign_text_bottom, "field 'textBottom'");
    view = finder.findRequiredView(source, R.id.preassign_button, "field 'button'");
    target.button = view;
  }

  /**
   * Nulls every field set in bind, in the same order, so the fragment holds no references to views
   * of a destroyed layout. The fragment reaches this from onDestroyView through
   * ButterKnife.unbind.
   */
  @Override
  public void unbind(T target) {
    target.dateTimeText = null;
    target.deliveryDetailText = null;
    target.distance = null;
    target.total = null;
    target.preferredBonusContainer = null;
    target.preferredBonusAmount = null;
    target.onTimeBonusContainer = null;
    target.onTimeBonusAmount = null;
    target.onTimeBonusDescription = null;
    target.checkinText = null;
    target.checkinTime = null;
    target.pickupText = null;
    target.pickupTime = null;
    target.deliveryText = null;
    target.deliveryTime = null;
    target.totalBottom = null;
    target.claimProgress = null;
    target.textBottom = null;
    target.button = null;
  }
}
