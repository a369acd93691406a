/*
 * Assigns UpdateDasherJob's papertrailManager and dasherApi fields from Dagger providers, either
 * both at once through injectMembers or one at a time through the static helpers. The job's fields
 * are package-private, so this injector has to live in the same package to write them.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDasherJob_MembersInjector implements MembersInjector<UpdateDasherJob> {
  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  public UpdateDasherJob_MembersInjector(Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DasherApi> dasherApiProvider) {
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order: the logger provider first,
   * then the API provider.
   */
  public static MembersInjector<UpdateDasherJob> create(
      Provider<PapertrailManager> papertrailManagerProvider, Provider<DasherApi> dasherApiProvider) {
    return new UpdateDasherJob_MembersInjector(papertrailManagerProvider, dasherApiProvider);
  }

  @Override
  public void injectMembers(UpdateDasherJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.dasherApi = dasherApiProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails with the NullPointerException
   * raised by the field access.
   */
  public static void injectPapertrailManager(UpdateDasherJob instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectDasherApi(UpdateDasherJob instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }
}
