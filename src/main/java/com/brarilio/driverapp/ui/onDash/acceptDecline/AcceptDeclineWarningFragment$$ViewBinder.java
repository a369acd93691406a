package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CircularProgressBar;

public class AcceptDeclineWarningFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the inflated layout. findRequiredView fails and names the field if it
    // is absent.
    view = (View) finder.findRequiredView(source, R.id.go_back_button, "field 'goBackButton'");
    target.goBackButton = (Button) finder.castView(view, R.id.go_back_button, "field 'goBackButton'");
    view = (View) finder.findRequiredView(source, R.id.decline_button, "field 'declineButton'");
    target.declineButton = (Button) finder.castView(view, R.id.decline_button, "field 'declineButton'");
    view = (View) finder.findRequiredView(source, R.id.decline_dasher_info, "field 'declineDasherInfo'");
    target.declineDasherInfo = (TextView) finder.castView(view, R.id.decline_dasher_info, "field 'declineDasherInfo'");
    view = (View) finder.findRequiredView(source, R.id.accept_decline_title, "field 'acceptDeclineTitle'");
    target.acceptDeclineTitle = (TextView) finder.castView(view, R.id.accept_decline_title, "field 'acceptDeclineTitle'");
    view = (View) finder.findRequiredView(source, R.id.acceptance_rate_visual, "field 'acceptanceRateVisual'");
    target.acceptanceRateVisual = (CircularProgressBar) finder.castView(view, R.id.acceptance_rate_visual, "field 'acceptanceRateVisual'");
    view = (View) finder.findRequiredView(source, R.id.projected_rate_change, "field 'projectedRateChange'");
    target.projectedRateChange = (TextView) finder.castView(view, R.id.projected_rate_change, "field 'projectedRateChange'");
  }

  /**
   * Clears every bound field. Any later access on the target gets null.
   */
  @Override public void unbind(final T target) {
    target.goBackButton = null;
    target.declineButton = null;
    target.declineDasherInfo = null;
    target.acceptDeclineTitle = null;
    target.acceptanceRateVisual = null;
    target.projectedRateChange = null;
  }
}
