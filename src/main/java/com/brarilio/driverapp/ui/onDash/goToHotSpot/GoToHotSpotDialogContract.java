/*
 * Pairs the hot spot dialog's presenter and view. The view forwards clicks and a setHotSpot
 * request, and the presenter answers by filling in the map and texts or by dismissing.
 */
package com.brarilio.driverapp.ui.onDash.goToHotSpot;

import com.brarilio.driverapp.models.OnADashLatLng;

import java.util.List;

class GoToHotSpotDialogContract
{
  static abstract interface Presenter
  {
    public abstract void onNavigationButtonClicked();

    public abstract void onSkipClicked();

    public abstract void setHotSpot();
  }

  static abstract interface View
  {
    public abstract void dismissDialog();

    public abstract void setMap(List<OnADashLatLng> points);

    public abstract void setTextViews(String name, String orders, String distance);
  }
}
