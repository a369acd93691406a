package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.events.MainThreadEventBus;

import javax.inject.Inject;

/**
 * Base of the presenters that listen on the event bus. The bus is injected by the app component,
 * which each subclass asks for in its constructor; the screen registers the presenter while it is
 * shown and unregisters it when it goes away.
 */
public class BasePresenter {

    @Inject
    MainThreadEventBus mainThreadEventBus;

    public void registerEventBus() {
        mainThreadEventBus.register(this);
    }

    public void unRegisterEventBus() {
        mainThreadEventBus.unregister(this);
    }
}
