/*
 * Binds the entry fragment's layout views to its fields and attaches its click handlers. bind
 * looks up each view by id in the source, casts it into the matching target field, and attaches
 * debouncing listeners that forward clicks to the fragment's happy, unhappy, undo and skip
 * methods. Undo and skip get a listener but no field. unbind then clears every view field, so the
 * fragment keeps no references into a view hierarchy it no longer uses.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class PostDeliveryEntryFragment$$ViewBinder<T extends PostDeliveryEntryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, and its description
   * string names the field or method that needed it. A layout change that drops any of these ids
   * therefore fails at bind time rather than on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, which works because no listener captures it; each
    // listener uses the final target instead.
    View view;
    view = finder.findRequiredView(source, R.id.timeliness_feedback_container, "field 'timelinessFeedbackContainer'");
    target.timelinessFeedbackContainer = finder.castView(view, R.id.timeliness_feedback_container, "field 'timelinessFeedbackContainer'");
    view = finder.findRequiredView(source, R.id.timeliness_feedback, "field 'timelinessFeedbackView'");
    target.timelinessFeedbackView = finder.castView(view, R.id.timeliness_feedback, "field 'timelinessFeedbackView'");
    // The description names both a field and a method because this one view is the happyFeedback
    // field and also the trigger for clickHappy.
    view = finder.findRequiredView(source, R.id.happy_feedback, "field 'happyFeedback' and method 'clickHappy'");
    target.happyFeedback = finder.castView(view, R.id.happy_feedback, "field 'happyFeedback'");
    // DebouncingOnClickListener drops a click that arrives before the previous handled click has
    // been released, so a rapid repeated tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickHappy();
      }
    });
    view = finder.findRequiredView(source, R.id.unhappy_feedback, "field 'unhappyFeedback' and method 'clickUnhappy'");
    target.unhappyFeedback = finder.castView(view, R.id.unhappy_feedback, "field 'unhappyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickUnhappy();
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_pay_view, "field 'deliveryPayView'");
    target.deliveryPayView = finder.castView(view, R.id.delivery_pay_view, "field 'deliveryPayView'");
    view = finder.findRequiredView(source, R.id.num_deliveries_view, "field 'numDeliveries'");
    target.numDeliveries = finder.castView(view, R.id.num_deliveries_view, "field 'numDeliveries'");
    view = finder.findRequiredView(source, R.id.actual_earnings_value, "field 'actualEarningTextView'");
    target.actualEarningTextView = finder.castView(view, R.id.actual_earnings_value, "field 'actualEarningTextView'");
    view = finder.findRequiredView(source, R.id.guaranteed_earnings, "field 'guaranteedTextView'");
    target.guaranteedTextView = finder.castView(view, R.id.guaranteed_earnings, "field 'guaranteedTextView'");
    view = finder.findRequiredView(source, R.id.guaranteed_earnings_value, "field 'guaranteedEarningsValueView'");
    target.guaranteedEarningsValueView = finder.castView(view, R.id.guaranteed_earnings_value, "field 'guaranteedEarningsValueView'");
    view = finder.findRequiredView(source, R.id.guaranteed_explanation, "field 'guaranteedExplanation'");
    target.guaranteedExplanation = finder.castView(view, R.id.guaranteed_explanation, "field 'guaranteedExplanation'");
    view = finder.findRequiredView(source, R.id.pay_model_view_container, "field 'payModelView'");
    target.payModelView = finder.castView(view, R.id.pay_model_view_container, "field 'payModelView'");
    view = finder.findRequiredView(source, R.id.fixed_view_container, "field 'fixedPayView'");
    target.fixedPayView = finder.castView(view, R.id.fixed_view_container, "field 'fixedPayView'");
    view = finder.findRequiredView(source, R.id.over_guaranteed, "field 'overGuaranteedView'");
    target.overGuaranteedView = finder.castView(view, R.id.over_guaranteed, "field 'overGuaranteedView'");
    view = finder.findRequiredView(source, R.id.total_dash_pay, "field 'totalDashPayView'");
    target.totalDashPayView = finder.castView(view, R.id.total_dash_pay, "field 'totalDashPayView'");
    view = finder.findRequiredView(source, R.id.drive_on_time_pay_container, "field 'driveOnTimePayContainer'");
    target.driveOnTimePayContainer = finder.castView(view, R.id.drive_on_time_pay_container, "field 'driveOnTimePayContainer'");
    view = finder.findRequiredView(source, R.id.drive_on_time_pay_amount, "field 'driveOnTimePayAmount'");
    target.driveOnTimePayAmount = finder.castView(view, R.id.drive_on_time_pay_amount, "field 'driveOnTimePayAmount'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    // Undo and skip are bound only as click targets, so they have no field here and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.undo_option, "method 'clickUndo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickUndo();
      }
    });
    view = finder.findRequiredView(source, R.id.skip_button, "method 'clickSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Skip passes the clicked view on so the fragment can disable that same button and later
        // re-enable it.
        target.clickSkip(v);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.timelinessFeedbackContainer = null;
    target.timelinessFeedbackView = null;
    target.happyFeedback = null;
    target.unhappyFeedback = null;
    target.deliveryPayView = null;
    target.numDeliveries = null;
    target.actualEarningTextView = null;
    target.guaranteedTextView = null;
    target.guaranteedEarningsValueView = null;
    target.guaranteedExplanation = null;
    target.payModelView = null;
    target.fixedPayView = null;
    target.overGuaranteedView = null;
    target.totalDashPayView = null;
    target.driveOnTimePayContainer = null;
    target.driveOnTimePayAmount = null;
    target.container = null;
  }
}
