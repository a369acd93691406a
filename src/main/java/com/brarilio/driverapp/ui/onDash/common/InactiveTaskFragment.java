/*
 * Shows a fixed layout with no state, arguments or callbacks; newInstance just wraps the
 * constructor.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;

public class InactiveTaskFragment extends BaseDasherFragment {

  public static InactiveTaskFragment newInstance() {
    return new InactiveTaskFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_inactive_task, container, false);
  }
}
