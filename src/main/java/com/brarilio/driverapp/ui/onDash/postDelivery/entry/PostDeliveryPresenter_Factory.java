/*
 * Builds PostDeliveryPresenter instances for Dagger from eight providers. Each get call pulls one
 * value from every provider, passes the seven dependencies to the presenter constructor, and then
 * runs the members injector over the new object before returning it. The static create method is
 * the entry point that wiring code uses instead of the constructor.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.content.Context;

import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostDeliveryPresenter_Factory implements Factory<PostDeliveryPresenter> {
  /**
   * Runs after construction, so any field injection it performs sees a fully built presenter.
   */
  private final MembersInjector<PostDeliveryPresenter> postDeliveryPresenterMembersInjector;
  private final Provider<PostDeliveryContract.View> feedbackEntryViewProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  /**
   * Supplies the delivery id that the presenter later uses to look up the delivery.
   */
  private final Provider<String> deliveryIdProvider;
  private final Provider<Context> contextProvider;

  public PostDeliveryPresenter_Factory(
      MembersInjector<PostDeliveryPresenter> postDeliveryPresenterMembersInjector,
      Provider<PostDeliveryContract.View> feedbackEntryViewProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> deliveryIdProvider,
      Provider<Context> contextProvider) {
    this.postDeliveryPresenterMembersInjector = postDeliveryPresenterMembersInjector;
    this.feedbackEntryViewProvider = feedbackEntryViewProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.deliveryIdProvider = deliveryIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostDeliveryPresenter get() {
    return MembersInjectors.injectMembers(
        postDeliveryPresenterMembersInjector,
        new PostDeliveryPresenter(
            feedbackEntryViewProvider.get(),
            experimentManagerProvider.get(),
            dashManagerProvider.get(),
            taskManagerProvider.get(),
            jobManagerProvider.get(),
            deliveryIdProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called until get runs.
   */
  public static Factory<PostDeliveryPresenter> create(
      MembersInjector<PostDeliveryPresenter> postDeliveryPresenterMembersInjector,
      Provider<PostDeliveryContract.View> feedbackEntryViewProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> deliveryIdProvider,
      Provider<Context> contextProvider) {
    return new PostDeliveryPresenter_Factory(
        postDeliveryPresenterMembersInjector,
        feedbackEntryViewProvider,
        experimentManagerProvider,
        dashManagerProvider,
        taskManagerProvider,
        jobManagerProvider,
        deliveryIdProvider,
        contextProvider);
  }
}
