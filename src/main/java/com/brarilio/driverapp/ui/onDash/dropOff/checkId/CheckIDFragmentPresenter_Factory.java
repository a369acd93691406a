/*
 * Builds a new presenter on every get. It pulls the view, TaskManager, JobManager and delivery id
 * from their providers and calls the injecting constructor. It then passes the instance through
 * the members injector. The providers are stored at construction and queried only inside get. The
 * static create just wraps the constructor.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckIDFragmentPresenter_Factory implements Factory<CheckIDFragmentPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods;
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  private final MembersInjector<CheckIDFragmentPresenter> checkIDFragmentPresenterMembersInjector;
  private final Provider<CheckIDFragmentContract.View> viewProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  /**
   * get passes the provider values in constructor order: view, task manager, job manager, delivery
   * id.
   */
  private final Provider<String> deliveryIdProvider;

  public CheckIDFragmentPresenter_Factory(
      MembersInjector<CheckIDFragmentPresenter> checkIDFragmentPresenterMembersInjector,
      Provider<CheckIDFragmentContract.View> viewProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> deliveryIdProvider) {
    this.checkIDFragmentPresenterMembersInjector = checkIDFragmentPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.deliveryIdProvider = deliveryIdProvider;
  }

  @Override
  public CheckIDFragmentPresenter get() {
    // Each call builds a separate presenter, so two gets yield two presenters, each starting with
    // no dates until its own onCreate.
    return MembersInjectors.injectMembers(
        checkIDFragmentPresenterMembersInjector,
        new CheckIDFragmentPresenter(
            viewProvider.get(),
            taskManagerProvider.get(),
            jobManagerProvider.get(),
            deliveryIdProvider.get()));
  }

  public static Factory<CheckIDFragmentPresenter> create(
      MembersInjector<CheckIDFragmentPresenter> checkIDFragmentPresenterMembersInjector,
      Provider<CheckIDFragmentContract.View> viewProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> deliveryIdProvider) {
    return new CheckIDFragmentPresenter_Factory(
        checkIDFragmentPresenterMembersInjector,
        viewProvider,
        taskManagerProvider,
        jobManagerProvider,
        deliveryIdProvider);
  }
}
