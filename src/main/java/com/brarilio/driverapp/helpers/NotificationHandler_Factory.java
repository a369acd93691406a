/*
 * Dagger factory for NotificationHandler. Each get() builds a handler with the no-argument
 * constructor and then runs the members injector on it, so any field or method injection declared
 * for the class is applied before the instance is returned.
 */
package com.brarilio.driverapp.helpers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final MembersInjector<NotificationHandler> notificationHandlerMembersInjector;
  
  public NotificationHandler_Factory(MembersInjector<NotificationHandler> notificationHandlerMembersInjector){
    this.notificationHandlerMembersInjector = notificationHandlerMembersInjector;
  }

  @Override
  public NotificationHandler get() {    
    return MembersInjectors.injectMembers(notificationHandlerMembersInjector, new NotificationHandler());
  }

  public static Factory<NotificationHandler> create(MembersInjector<NotificationHandler> notificationHandlerMembersInjector){
        return new NotificationHandler_Factory(notificationHandlerMembersInjector);
  }
}
