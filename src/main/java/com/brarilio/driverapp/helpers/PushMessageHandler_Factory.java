/*
 * Supplies PushMessageHandler instances: each get() builds a new handler with its no-arg
 * constructor and then runs the members injector over it, so the fields end up holding the values
 * from the injector's providers. create is a static shorthand for the constructor.
 */
package com.brarilio.driverapp.helpers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushMessageHandler_Factory implements Factory<PushMessageHandler> {
  private final MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector;

  public PushMessageHandler_Factory(
      MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector) {
    this.pushMessageHandlerMembersInjector = pushMessageHandlerMembersInjector;
  }

  @Override
  public PushMessageHandler get() {
    return MembersInjectors.injectMembers(
        pushMessageHandlerMembersInjector, new PushMessageHandler());
  }

  public static Factory<PushMessageHandler> create(
      MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector) {
    return new PushMessageHandler_Factory(pushMessageHandlerMembersInjector);
  }
}
