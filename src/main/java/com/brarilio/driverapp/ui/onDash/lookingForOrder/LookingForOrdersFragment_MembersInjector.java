/*
 * Fills the fragment's injected fields from Dagger providers. The constructor, or create, stores
 * five providers. injectMembers first lets the base fragment's injector fill its field from the
 * first provider, then takes one value from each of the other four and assigns it. The static
 * inject methods each set a single field, for callers that need only that one.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookingForOrdersFragment_MembersInjector implements MembersInjector<LookingForOrdersFragment> {
  /**
   * Handed to the base-class injector rather than assigned to a field here.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<HotspotManager> hotspotManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DashManager> dashManagerProvider;

  public LookingForOrdersFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<HotspotManager> hotspotManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DashManager> dashManagerProvider) {  
      
    this.paperTrailManagerProvider = paperTrailManagerProvider;  
      
    this.hotspotManagerProvider = hotspotManagerProvider;  
      
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;  
      
    this.locationTrackerProvider = locationTrackerProvider;  
      
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LookingForOrdersFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<HotspotManager> hotspotManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DashManager> dashManagerProvider) {  
      return new LookingForOrdersFragment_MembersInjector(paperTrailManagerProvider, hotspotManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(LookingForOrdersFragment instance) {  
      // A null target fails at once with a message that names the cause, before any field is
      // written.
      if (instance == null) {    
        throw new NullPointerException("Cannot inject members into a null reference");  
      }  
      // Base-class fields are filled before this class's fields. get() is called on every
      // injection, so whether instances are shared depends on each provider.
      BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);    instance.hotspotManager = hotspotManagerProvider.get();    instance.mainThreadEventBus = mainThreadEventBusProvider.get();    instance.locationTracker = locationTrackerProvider.get();    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Each helper calls get() once on its provider and overwrites only that field. The target must
   * be non-null because these helpers do not check it.
   */
  public static void injectHotspotManager(LookingForOrdersFragment instance, Provider<HotspotManager> hotspotManagerProvider) {    instance.hotspotManager = hotspotManagerProvider.get();
  }

  public static void injectMainThreadEventBus(LookingForOrdersFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectLocationTracker(LookingForOrdersFragment instance, Provider<LocationTracker> locationTrackerProvider) {    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectDashManager(LookingForOrdersFragment instance, Provider<DashManager> dashManagerProvider) {    instance.dashManager = dashManagerProvider.get();
  }
}
