/*
 * Screen for editing mock settings: two radio groups and a checkbox read and write values held by
 * MockStateManager. onCreate binds the views, makes this class the listener of both groups,
 * fetches the shared manager, copies its stored values into the widgets, and only then attaches
 * the checkbox listener. Each radio button maps to a fixed integer, and initView reads the same
 * mapping in reverse, so the two switches must be edited together.
 */
package com.brarilio.driverapp.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.MockStateManager;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

public class MockModeActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

  MockStateManager mockStateManager;

  @Bind(R.id.launch_state_group) RadioGroup launchState;
  @Bind(R.id.launch_delivery_state_group) RadioGroup deliveryState;

  @Bind(R.id.state_dash_now) RadioButton dashNow;

  @Bind(R.id.state_marketplace_delivery) RadioButton marketplace;

  @Bind(R.id.state_drive_delivery) RadioButton drive;

  @Bind(R.id.state_alcohol_delivery) RadioButton alcohol;

  @Bind(R.id.delivery_state_look_for_order) RadioButton lookForOrder;

  @Bind(R.id.delivery_receive_assignment) RadioButton receiveAssignment;

  @Bind(R.id.delivery_state_pickup) RadioButton pickup;

  @Bind(R.id.delivery_state_dropoff) RadioButton dropoff;

  @Bind(R.id.mock_mode_checkbox) CheckBox mockModeCheckbox;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_mock_mode);

    ButterKnife.bind(this);

    // Listeners go on before initView, so checking the stored buttons there calls onCheckedChanged
    // and writes the same integers back to the manager.
    launchState.setOnCheckedChangeListener(this);
    deliveryState.setOnCheckedChangeListener(this);

    mockStateManager = MockStateManager.getInstance(new SharedPreferencesHelper());
    initView();

    // Attached after initView so that restoring the stored flag does not call setMockMode; every
    // later toggle stores the new state at once.
    mockModeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        mockStateManager.setMockMode(isChecked);
      }
    });
  }

  /**
   * Both groups share this listener, and their button ids are distinct, so one switch serves them.
   * Launch buttons map to 1 to 4 in order, but delivery buttons do not: receive-assignment is 4,
   * pickup 2, dropoff 3. Any other id, including the -1 a RadioGroup reports when cleared, changes
   * nothing.
   */
  @Override public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    switch (checkedId) {
      case R.id.state_dash_now:
        mockStateManager.setLaunchState(1);
        break;
      case R.id.state_marketplace_delivery:
        mockStateManager.setLaunchState(2);
        break;
      case R.id.state_drive_delivery:
        mockStateManager.setLaunchState(3);
        break;
      case R.id.state_alcohol_delivery:
        mockStateManager.setLaunchState(4);
        break;

      case R.id.delivery_state_look_for_order:
        mockStateManager.setDeliveryState(1);
        break;
      case R.id.delivery_receive_assignment:
        mockStateManager.setDeliveryState(4);
        break;
      case R.id.delivery_state_pickup:
        mockStateManager.setDeliveryState(2);
        break;
      case R.id.delivery_state_dropoff:
        mockStateManager.setDeliveryState(3);
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  /**
   * A stored value outside 1 to 4 checks no button, leaving that group empty. Example: launch
   * state 3 checks the drive button and delivery state 4 checks receive-assignment.
   */
  private void initView() {
    switch (mockStateManager.getLaunchState()) {
      case 1:
        dashNow.setChecked(true);
        break;
      case 2:
        marketplace.setChecked(true);
        break;
      case 3:
        drive.setChecked(true);
        break;
      case 4:
        alcohol.setChecked(true);
        break;
    }

    switch (mockStateManager.getDeliveryState()) {
      case 1:
        lookForOrder.setChecked(true);
        break;
      case 4:
        receiveAssignment.setChecked(true);
        break;
      case 2:
        pickup.setChecked(true);
        break;
      case 3:
        dropoff.setChecked(true);
        break;
    }

    mockModeCheckbox.setChecked(mockStateManager.isMockMode());
  }
}
