/*
 * Wires the dialog's layout into its fields for ButterKnife: bind looks up each of five views by
 * id in the given source and stores it, cast to the field's type, on the target dialog. unbind
 * clears those same fields.
 */
package com.brarilio.driverapp.ui.common.featureIntroDialog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.CirclePageIndicator;

public class FeatureIntroductionDialog$$ViewBinder<T extends FeatureIntroductionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the inflated
    // layout, so each of these ids must exist in the dialog layout.
    view = finder.findRequiredView(source, R.id.feature_intro, "field 'featureHeader'");
    target.featureHeader = (TextView) finder.castView(view, R.id.feature_intro, "field 'featureHeader'");
    view = finder.findRequiredView(source, R.id.feature_name, "field 'featureName'");
    target.featureName = (TextView) finder.castView(view, R.id.feature_name, "field 'featureName'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) finder.castView(view, R.id.indicator, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, R.id.got_it_button, "field 'gotItButton'");
    target.gotItButton = (Button) finder.castView(view, R.id.got_it_button, "field 'gotItButton'");
  }

  /**
   * Nulls every bound field so the dialog holds no views once it is unbound.
   */
  @Override public void unbind(final T target) {
    target.featureHeader = null;
    target.featureName = null;
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.gotItButton = null;
  }
}
