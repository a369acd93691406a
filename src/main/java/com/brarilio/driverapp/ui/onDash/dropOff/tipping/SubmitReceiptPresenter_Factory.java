/*
 * Creates SubmitReceiptPresenter directly through its constructor, with no module involved. Each
 * get() asks all ten providers for a value, unboxes the tip and prepaid flag, and passes
 * everything in constructor order. Every call builds a new presenter, because no instance is
 * cached here. No null check is applied to the result, since a constructor call cannot yield null.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReceiptPresenter_Factory
  implements Factory<SubmitReceiptPresenter>
{
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<String> deliveryIdProvider;
  private final Provider<HintManager> hintManagerProvider;
  private final Provider<Boolean> isPrepaidTipProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<String> receiptFilePathProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<Integer> tipProvider;
  private final Provider<SubmitReceiptContract.View> viewProvider;

  /**
   * The parameter order here is the order create and get() rely on. deliveryIdProvider and
   * receiptFilePathProvider share the type Provider<String>, so the compiler cannot catch them
   * being passed in swapped positions.
   */
  public SubmitReceiptPresenter_Factory(Provider<HintManager> hintManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<SubmitReceiptContract.View> viewProvider, Provider<String> deliveryIdProvider, Provider<Integer> tipProvider, Provider<Boolean> isPrepaidTipProvider, Provider<String> receiptFilePathProvider)
  {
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
   * Returns the factory typed as Factory<SubmitReceiptPresenter>, with the same argument order as
   * the constructor.
   */
  public static Factory<SubmitReceiptPresenter> create(Provider<HintManager> hintManagerProvider, Provider<JobManager> jobManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<TaskManager> taskManagerProvider, Provider<SubmitReceiptContract.View> viewProvider, Provider<String> deliveryIdProvider, Provider<Integer> tipProvider, Provider<Boolean> isPrepaidTipProvider, Provider<String> receiptFilePathProvider)
  {
    return new SubmitReceiptPresenter_Factory(hintManagerProvider, jobManagerProvider, mainThreadEventBusProvider, dasherStateManagerProvider, taskManagerProvider, viewProvider, deliveryIdProvider, tipProvider, isPrepaidTipProvider, receiptFilePathProvider);
  }

  @Override
  public SubmitReceiptPresenter get()
  {
    // Arguments are evaluated left to right. A null from the tip or prepaid provider throws a
    // NullPointerException on unboxing, after the providers before it have already been queried.
    return new SubmitReceiptPresenter(hintManagerProvider.get(), jobManagerProvider.get(), mainThreadEventBusProvider.get(), dasherStateManagerProvider.get(), taskManagerProvider.get(), viewProvider.get(), deliveryIdProvider.get(), tipProvider.get().intValue(), isPrepaidTipProvider.get().booleanValue(), receiptFilePathProvider.get());
  }
}
