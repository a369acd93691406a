/*
 * Fills a TaskPickerFragment's injected fields from two Providers. The first is the field declared
 * in BaseDasherFragment, set through BaseDasherFragment_MembersInjector; the second is the
 * fragment's own taskManger. The static injectTaskManger sets only the latter.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPickerFragment_MembersInjector implements MembersInjector<TaskPickerFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<TaskManager> taskMangerProvider;

  public TaskPickerFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskMangerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.taskMangerProvider = taskMangerProvider;
  }

  public static MembersInjector<TaskPickerFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<TaskManager> taskMangerProvider) {
      return new TaskPickerFragment_MembersInjector(
      paperTrailManagerProvider, taskMangerProvider);
  }

  @Override
  public void injectMembers(TaskPickerFragment instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, by passing its provider to the static helper of
    // BaseDasherFragment_MembersInjector; the fragment's own field is set after it.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.taskManger = taskMangerProvider.get();
  }

  public static void injectTaskManger(
      TaskPickerFragment instance, Provider<TaskManager> taskMangerProvider) {
    instance.taskManger = taskMangerProvider.get();
  }
}
