/*
 * A full-screen, non-cancelable dialog that offers to route the driver to a hot spot. onCreate
 * injects the managers and builds the presenter. onCreateView inflates and binds the layout, then
 * asks the presenter to fill it. The presenter answers through setMap, setTextViews or
 * dismissDialog. Clicks on the navigation and skip buttons are forwarded to the presenter
 * unchanged.
 */
package com.brarilio.driverapp.ui.onDash.goToHotSpot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AbstractFullScreenDialog;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapFragment;

import java.util.List;

import javax.inject.Inject;

public class GoToHotSpotDialog extends AbstractFullScreenDialog
  implements GoToHotSpotDialogContract.View
{
  public static final String TAG = "GoToHotSpotDialog";

  @Inject
  DasherPreferencesManager dasherPreferencesManager;

  @Bind(R.id.hot_spot_distance)
  TextView hotSpotDistance;

  @Bind(R.id.hot_spot_name)
  TextView hotSpotName;

  @Bind(R.id.hot_spot_orders)
  TextView hotSpotOrders;

  @Inject
  HotspotManager hotspotManager;

  @Inject
  LocationTracker locationTracker;
  private GoToHotSpotDialogContract.Presenter presenter;

  @Bind(R.id.start_navigation_button)
  FrameLayout startNavigationButton;

  public static GoToHotSpotDialog newInstance()
  {
    return new GoToHotSpotDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Injection must run before the presenter is built, because the presenter's constructor
    // receives locationTracker and hotspotManager and would get null otherwise.
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.presenter = new GoToHotSpotDialogPresenter(getContext(), this, this.locationTracker, this.hotspotManager);
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.dialog_go_to_hot_spot, container, false);
    // Binding must come before setHotSpot, because the presenter may call setTextViews, which
    // writes into the bound text views.
    ButterKnife.bind(this, view);
    // Back presses and outside taps cannot close the dialog. It closes through dismissDialog,
    // which is reached from skip, from navigation, or from an empty hot spot list.
    setCancelable(false);
    this.presenter.setHotSpot();
    return view;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @OnClick(R.id.start_navigation_button)
  public void onNavigationButtonClicked()
  {
    this.presenter.onNavigationButtonClicked();
  }

  @OnClick(R.id.skip_button)
  public void onSkipClicked()
  {
    this.presenter.onSkipClicked();
  }

  @Override
  public void setMap(List<OnADashLatLng> points)
  {
    // The child fragment manager ties the map fragment's lifecycle to this dialog. commit is
    // asynchronous, so the map is attached only when the transaction later runs.
    getChildFragmentManager().beginTransaction().add(R.id.map_container, OnADashMapFragment.newInstance(points, 1, true, true), OnADashMapFragment.TAG).commit();
  }

  @Override
  public void setTextViews(String name, String orders, String distance)
  {
    this.hotSpotName.setText(name);
    this.hotSpotOrders.setText(orders);
    this.hotSpotDistance.setText(distance);
  }

  @Override
  public void dismissDialog()
  {
    dismiss();
  }
}
