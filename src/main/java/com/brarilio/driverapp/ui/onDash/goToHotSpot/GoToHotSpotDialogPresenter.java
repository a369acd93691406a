/*
 * Picks the first hot spot that has orders and drives the dialog view. setHotSpot either dismisses
 * when the list is empty, or logs the showing and sends the view a route plus name, order count
 * and distance texts. The chosen hot spot is kept in hotSpot and read by both click handlers, so
 * setHotSpot must have assigned it before either runs. Navigation dismisses the dialog and then
 * opens a map at the hot spot's coordinates.
 */
package com.brarilio.driverapp.ui.onDash.goToHotSpot;

import android.content.Context;
import android.location.Location;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.LocationUtils;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Hotspot;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Point;
import com.brarilio.driverapp.util.BILogger;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

class GoToHotSpotDialogPresenter
  implements GoToHotSpotDialogContract.Presenter
{

  @VisibleForTesting
  Hotspot hotSpot;
  private Context context;
  private GoToHotSpotDialogContract.View view;

  private LocationTracker locationTracker;

  private HotspotManager hotspotManager;

  GoToHotSpotDialogPresenter(Context context, GoToHotSpotDialogContract.View view, LocationTracker locationTracker, HotspotManager hotspotManager)
  {
    this.context = context;
    this.view = view;
    this.locationTracker = locationTracker;
    this.hotspotManager = hotspotManager;
  }

  @VisibleForTesting
  String getDistanceString(Point point)
  {
    // Without a last known location, the distance text is the empty string. Otherwise the distance
    // in kilometres is passed as a Double into the hotspot_distance format string.
    Location lastKnownLocation = this.locationTracker.getLastKnownLocation();
    if (lastKnownLocation != null)
    {
      double distance = LocationUtils.calculateDistanceInKiloMeters(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()), new LatLng(point.lat.doubleValue(), point.lng.doubleValue()));
      return this.context.getString(R.string.hotspot_distance, new Object[] { Double.valueOf(distance) });
    }
    return "";
  }

  @VisibleForTesting
  List<OnADashLatLng> makeMapRoute(Hotspot hotspot)
  {
    List<OnADashLatLng> route = new ArrayList<>();
    Location lastKnownLocation = this.locationTracker.getLastKnownLocation();
    // Without a location, the route holds just the hot spot point, one entry instead of two.
    if (lastKnownLocation != null)
      route.add(new OnADashLatLng(OnADashLatLng.LATLNG_CURRENT_LOCATION, lastKnownLocation));
    route.add(new OnADashLatLng(OnADashLatLng.LATLNG_SELECTED_HOTSPOT, hotspot));
    return route;
  }

  @Override
  public void onNavigationButtonClicked()
  {
    BILogger.hotSpotPopupRoute(this.hotSpot);
    // The dialog is dismissed before the map launch, so it is already gone if openMapForLocation
    // throws.
    this.view.dismissDialog();
    new MapLauncher(this.context).openMapForLocation(this.hotSpot.location.lat.doubleValue(), this.hotSpot.location.lng.doubleValue(), this.hotSpot.name);
  }

  @Override
  public void onSkipClicked()
  {
    BILogger.hotSpotPopupSkip(this.hotSpot);
    this.view.dismissDialog();
  }

  @Override
  public void setHotSpot()
  {
    List<Hotspot> hotSpotsWithOrders = this.hotspotManager.getHotSpotsWithOrders();
    // An empty list closes the dialog before hotSpot is assigned and before anything is logged.
    if (hotSpotsWithOrders.isEmpty())
    {
      this.view.dismissDialog();
      return;
    }
    // Which hot spot is shown depends only on the order getHotSpotsWithOrders returns, since index
    // 0 is taken.
    this.hotSpot = hotSpotsWithOrders.get(0);
    BILogger.hotSpotPopupShown(this.hotSpot);
    this.view.setMap(makeMapRoute(this.hotSpot));
    this.view.setTextViews(this.hotSpot.name, this.context.getString(R.string.hot_spot_dialog_num_orders, new Object[] { Integer.valueOf(this.hotSpot.numOfOrders) }), getDistanceString(this.hotSpot.location));
  }
}
