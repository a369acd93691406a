/*
 * Dagger members injector for the timeline fragment: it first fills the base fragment's paper
 * trail field through BaseDasherFragment_MembersInjector, then assigns the four fields declared on
 * the fragment from their providers. Each field gets whatever its provider's get() returns at that
 * moment. The static inject methods set a single field. Direct assignment works because those
 * fields are package-private and this class is in the same package.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<TimelinePresenter> timelinePresenterProvider;

  /**
   * Stores all five providers, including the one for the base class field, in the order create
   * passes them.
   */
  public TimelineFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<TimelinePresenter> timelinePresenterProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.timelinePresenterProvider = timelinePresenterProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<TimelinePresenter> timelinePresenterProvider) {
    return new TimelineFragment_MembersInjector(
        paperTrailManagerProvider,
        taskManagerProvider,
        dashManagerProvider,
        mainThreadEventBusProvider,
        timelinePresenterProvider);
  }

  /**
   * Rejects a null target first; the base class field is injected before the fragment's own
   * fields.
   */
  @Override
  public void injectMembers(TimelineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.taskManager = taskManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.timelinePresenter = timelinePresenterProvider.get();
  }

  /**
   * Single-field helpers for the fragment's own fields; the base class field is only reachable
   * through BaseDasherFragment_MembersInjector.
   */
  public static void injectTaskManager(TimelineFragment instance, Provider<TaskManager> taskManagerProvider) {
    instance.taskManager = taskManagerProvider.get();
  }

  public static void injectDashManager(TimelineFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(TimelineFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectTimelinePresenter(TimelineFragment instance, Provider<TimelinePresenter> timelinePresenterProvider) {
    instance.timelinePresenter = timelinePresenterProvider.get();
  }
}
