/*
 * Sets the starting point manager of an EditDashDialogFragment from a provider held since
 * construction. injectMembers rejects a null fragment before calling the provider. The static
 * injectStartingPointManager makes the same assignment from a passed-in provider, without a null
 * check. The fragment needs this field before onCreateDialog looks up the starting point name.
 */
package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDashDialogFragment_MembersInjector implements MembersInjector<EditDashDialogFragment> {
  private final Provider<StartingPointManager> startingPointManagerProvider;

  public EditDashDialogFragment_MembersInjector(
      Provider<StartingPointManager> startingPointManagerProvider) {  
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<EditDashDialogFragment> create(
      Provider<StartingPointManager> startingPointManagerProvider) {  
      return new EditDashDialogFragment_MembersInjector(startingPointManagerProvider);
  }

  @Override
  public void injectMembers(EditDashDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectStartingPointManager(EditDashDialogFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
