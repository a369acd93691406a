/*
 * Builds the submit-receipt presenter through the module. Each get() pulls a fresh value from all
 * ten providers, unboxes the tip and prepaid flag, and passes everything in a fixed order to
 * provideSubmitReceiptPresenter. A null result is rejected. The providers are stored once at
 * construction and never replaced, so whether repeated get() calls share instances depends on how
 * those providers scope their values. create is a static shortcut to the constructor, taking the
 * same argument order.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitReceiptPresenterModule_ProvideSubmitReceiptPresenterFactory
  implements Factory<SubmitReceiptContract.Presenter>
{
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<String> deliveryIdProvider;
  private final Provider<HintManager> hintManagerProvider;
  private final Provider<Boolean> isPrepaidTipProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final SubmitReceiptPresenterModule module;
  private final Provider<String> receiptFilePathProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<Integer> tipProvider;
  private final Provider<SubmitReceiptContract.View> viewProvider;

  /**
   * The field declarations are alphabetical, but the order that counts is the one used in get(),
   * which must line up with the module method's parameters.
   */
  public SubmitReceiptPresenterModule_ProvideSubmitReceiptPresenterFactory(SubmitReceiptPresenterModule module, Provider<HintManager> hintManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<SubmitReceiptContract.View> viewProvider, Provider<String> deliveryIdProvider, Provider<Integer> tipProvider, Provider<Boolean> isPrepaidTipProvider, Provider<String> receiptFilePathProvider)
  {
    this.module = module;
    this.hintManagerProvider = hintManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.viewProvider = viewProvider;
    this.deliveryIdProvider = deliveryIdProvider;
    this.tipProvider = tipProvider;
    this.isPrepaidTipProvider = isPrepaidTipProvider;
    this.receiptFilePathProvider = receiptFilePathProvider;
  }

  /**
   * Arguments go through in exactly the constructor's order. The delivery id and receipt path
   * providers are both Provider<String>, so passing them swapped would compile but mix the two
   * values up.
   */
  public static Factory<SubmitReceiptContract.Presenter> create(SubmitReceiptPresenterModule module, Provider<HintManager> hintManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<SubmitReceiptContract.View> viewProvider, Provider<String> deliveryIdProvider, Provider<Integer> tipProvider, Provider<Boolean> isPrepaidTipProvider, Provider<String> receiptFilePathProvider)
  {
    return new SubmitReceiptPresenterModule_ProvideSubmitReceiptPresenterFactory(module, hintManagerProvider, jobManagerProvider, mainThreadEventBusProvider, dasherStateManagerProvider, taskManagerProvider, viewProvider, deliveryIdProvider, tipProvider, isPrepaidTipProvider, receiptFilePathProvider);
  }

  @Override
  public SubmitReceiptContract.Presenter get()
  {
    // The providers are queried left to right as the arguments are evaluated. intValue() or
    // booleanValue() throws a NullPointerException if the tip or prepaid provider yields null;
    // this happens before the module is called, after the earlier providers have already been
    // asked.
    return Preconditions.checkNotNull(module.provideSubmitReceiptPresenter(hintManagerProvider.get(), jobManagerProvider.get(), mainThreadEventBusProvider.get(), dasherStateManagerProvider.get(), taskManagerProvider.get(), viewProvider.get(), deliveryIdProvider.get(), tipProvider.get().intValue(), isPrepaidTipProvider.get().booleanValue(), receiptFilePathProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
