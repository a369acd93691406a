/*
 * Sets the fragment's injected fields from two providers: first the base fragment's paper trail
 * manager through BaseDasherFragment_MembersInjector, then payCache. injectMembers rejects a null
 * instance with a NullPointerException and calls each provider once per call, so the fragment gets
 * whatever instance the provider returns at that moment.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyPayFragment_MembersInjector implements MembersInjector<WeeklyPayFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<PayCache> payCacheProvider;

  public WeeklyPayFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider, Provider<PayCache> payCacheProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.payCacheProvider = payCacheProvider;
  }

  public static MembersInjector<WeeklyPayFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider, Provider<PayCache> payCacheProvider) {
    return new WeeklyPayFragment_MembersInjector(paperTrailManagerProvider, payCacheProvider);
  }

  @Override
  public void injectMembers(WeeklyPayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.payCache = payCacheProvider.get();
  }

  /**
   * Sets only payCache and leaves the base fragment's field untouched.
   */
  public static void injectPayCache(WeeklyPayFragment instance, Provider<PayCache> payCacheProvider) {
    instance.payCache = payCacheProvider.get();
  }
}
