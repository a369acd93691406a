/*
 * Copies eleven views from a layout into the fields of a MockModeActivity and clears them again.
 * bind looks up each id through the ButterKnife Finder, which fails when a required view is
 * absent, then casts it to the field's widget type. The quoted field name only describes the field
 * in such a failure. unbind sets the same fields back to null, so it belongs after bind and before
 * the views are dropped.
 */
package com.brarilio.driverapp.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MockModeActivity$$ViewBinder<T extends MockModeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding a view of another
   * class under one of them, stops binding at that field and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.launchState = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.launch_state_group, "field 'launchState'"), R.id.launch_state_group, "field 'launchState'");
    target.deliveryState = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.launch_delivery_state_group, "field 'deliveryState'"), R.id.launch_delivery_state_group, "field 'deliveryState'");
    target.dashNow = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.state_dash_now, "field 'dashNow'"), R.id.state_dash_now, "field 'dashNow'");
    target.marketplace = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.state_marketplace_delivery, "field 'marketplace'"), R.id.state_marketplace_delivery, "field 'marketplace'");
    target.drive = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.state_drive_delivery, "field 'drive'"), R.id.state_drive_delivery, "field 'drive'");
    target.alcohol = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.state_alcohol_delivery, "field 'alcohol'"), R.id.state_alcohol_delivery, "field 'alcohol'");
    target.lookForOrder = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.delivery_state_look_for_order, "field 'lookForOrder'"), R.id.delivery_state_look_for_order, "field 'lookForOrder'");
    target.receiveAssignment = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.delivery_receive_assignment, "field 'receiveAssignment'"), R.id.delivery_receive_assignment, "field 'receiveAssignment'");
    target.pickup = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.delivery_state_pickup, "field 'pickup'"), R.id.delivery_state_pickup, "field 'pickup'");
    target.dropoff = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.delivery_state_dropoff, "field 'dropoff'"), R.id.delivery_state_dropoff, "field 'dropoff'");
    target.mockModeCheckbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.mock_mode_checkbox, "field 'mockModeCheckbox'"), R.id.mock_mode_checkbox, "field 'mockModeCheckbox'");
  }

  /**
   * Nulls every field that bind assigned so the activity stops pointing at the views of a layout
   * being torn down; this field list must stay in step with the one in bind.
   */
  @Override public void unbind(T target) {
    target.launchState = null;
    target.deliveryState = null;
    target.dashNow = null;
    target.marketplace = null;
    target.drive = null;
    target.alcohol = null;
    target.lookForOrder = null;
    target.receiveAssignment = null;
    target.pickup = null;
    target.dropoff = null;
    target.mockModeCheckbox = null;
  }
}
