/*
 * Fills the dialog's three injected manager fields from providers. injectMembers rejects a null
 * dialog, then sets all three fields from the stored providers. The static inject methods each set
 * a single field from a provider passed in by the caller. Every call asks its provider again, so
 * whether the same instance comes back depends on that provider's scope.
 */
package com.brarilio.driverapp.ui.onDash.goToHotSpot;

import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoToHotSpotDialog_MembersInjector
  implements MembersInjector<GoToHotSpotDialog>
{
  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;
  private final Provider<HotspotManager> hotspotManagerProvider;
  private final Provider<LocationTracker> locationTrackerProvider;

  public GoToHotSpotDialog_MembersInjector(Provider<HotspotManager> hotspotManagerProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider)
  {
    this.hotspotManagerProvider = hotspotManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
  }

  public static MembersInjector<GoToHotSpotDialog> create(Provider<HotspotManager> hotspotManagerProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider)
  {
    return new GoToHotSpotDialog_MembersInjector(hotspotManagerProvider, locationTrackerProvider, dasherPreferencesManagerProvider);
  }

  /**
   * This lets a caller inject this one field without building an injector or touching the other
   * fields.
   */
  public static void injectDasherPreferencesManager(GoToHotSpotDialog dialog, Provider<DasherPreferencesManager> provider)
  {
    dialog.dasherPreferencesManager = provider.get();
  }

  public static void injectHotspotManager(GoToHotSpotDialog dialog, Provider<HotspotManager> provider)
  {
    dialog.hotspotManager = provider.get();
  }

  public static void injectLocationTracker(GoToHotSpotDialog dialog, Provider<LocationTracker> provider)
  {
    dialog.locationTracker = provider.get();
  }

  @Override
  public void injectMembers(GoToHotSpotDialog dialog)
  {
    // A null dialog fails with an explicit message before any provider is queried.
    if (dialog == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    dialog.hotspotManager = hotspotManagerProvider.get();
    dialog.locationTracker = locationTrackerProvider.get();
    dialog.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }
}
