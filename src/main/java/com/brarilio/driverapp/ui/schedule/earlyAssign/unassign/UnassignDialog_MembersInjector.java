/*
 * A Dagger members injector that fills UnassignDialog's dasherApi and stringFormatter from two
 * providers. injectMembers rejects a null instance and then sets both fields. The static
 * injectDasherApi and injectStringFormatter each set one field without that check. The presenter
 * is absent here because the dialog constructs it itself.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.unassign;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.StringFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnassignDialog_MembersInjector implements MembersInjector<UnassignDialog> {
  private final Provider<DasherApi> dasherApiProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  public UnassignDialog_MembersInjector(
      Provider<DasherApi> dasherApiProvider, Provider<StringFormatter> stringFormatterProvider) {
    this.dasherApiProvider = dasherApiProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<UnassignDialog> create(
      Provider<DasherApi> dasherApiProvider, Provider<StringFormatter> stringFormatterProvider) {
    return new UnassignDialog_MembersInjector(dasherApiProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(UnassignDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the dialog builds its presenter, which takes dasherApi, and
    // before renderRating, which uses stringFormatter.
    instance.dasherApi = dasherApiProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
  }

  public static void injectDasherApi(
      UnassignDialog instance, Provider<DasherApi> dasherApiProvider) {
    instance.dasherApi = dasherApiProvider.get();
  }

  public static void injectStringFormatter(
      UnassignDialog instance, Provider<StringFormatter> stringFormatterProvider) {
    instance.stringFormatter = stringFormatterProvider.get();
  }
}
