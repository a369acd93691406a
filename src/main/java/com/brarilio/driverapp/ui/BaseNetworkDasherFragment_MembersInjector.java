/*
 * Injects the paperTrailManager field of BaseNetworkDasherFragment from a provider stored at
 * construction, assigning the field directly.
 */
package com.brarilio.driverapp.ui;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNetworkDasherFragment_MembersInjector
    implements MembersInjector<BaseNetworkDasherFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  public BaseNetworkDasherFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
  }

  public static MembersInjector<BaseNetworkDasherFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    return new BaseNetworkDasherFragment_MembersInjector(paperTrailManagerProvider);
  }

  @Override
  public void injectMembers(BaseNetworkDasherFragment instance) {
    // Throws on a null target before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paperTrailManager = paperTrailManagerProvider.get();
  }
}
