/*
 * Fills the fragment's injected fields from four providers. The base-class field is set through
 * BaseDasherFragment_MembersInjector, then presenter, deliveryHelper and globalVariableManager are
 * set directly. create builds an injector from the providers, and injectMembers applies them to
 * one fragment instance. Each provider's get is called anew on every injection, so whether the
 * same object comes back depends on that provider.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyAssignOrderDetailFragment_MembersInjector implements MembersInjector<EarlyAssignOrderDetailFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<EarlyAssignOrderDetailPresenter> presenterProvider;

  private final Provider<DeliveryHelper> deliveryHelperProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  public EarlyAssignOrderDetailFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<EarlyAssignOrderDetailPresenter> presenterProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
  }

  public static MembersInjector<EarlyAssignOrderDetailFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<EarlyAssignOrderDetailPresenter> presenterProvider,
      Provider<DeliveryHelper> deliveryHelperProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    return new EarlyAssignOrderDetailFragment_MembersInjector(
        paperTrailManagerProvider,
        presenterProvider,
        deliveryHelperProvider,
        globalVariableManagerProvider);
  }

  @Override
  public void injectMembers(EarlyAssignOrderDetailFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first and this class's own fields after them, following the
    // inheritance order.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  /**
   * These static helpers each set one field from its provider, without the null check or the
   * base-class step that injectMembers performs.
   */
  public static void injectPresenter(
      EarlyAssignOrderDetailFragment instance,
      Provider<EarlyAssignOrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDeliveryHelper(
      EarlyAssignOrderDetailFragment instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
  }

  public static void injectGlobalVariableManager(
      EarlyAssignOrderDetailFragment instance,
      Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }
}
