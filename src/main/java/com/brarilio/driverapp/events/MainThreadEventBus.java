/*
 * Otto event bus that delivers every posted event on the Android main thread and turns failed
 * register and unregister calls into logged warnings instead of exceptions. It is an injected
 * singleton that needs a PapertrailManager for that logging. Posts made on the main thread go
 * straight to Otto, and posts from any other thread are handed to a Handler on the main looper.
 */
package com.brarilio.driverapp.events;

import android.os.Handler;
import android.os.Looper;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainThreadEventBus extends Bus {
    private static final String TAG = "MainThreadEventBus";

    private final PapertrailManager papertrailManager;

    @Inject
    public MainThreadEventBus(final PapertrailManager papertrailManager) {
        this.papertrailManager = papertrailManager;
    }

    @Override
    public void post(final Object event) {
        Handler handler = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {

            // Off the main thread, the event is queued on the main looper, so delivery is
            // asynchronous and happens after this call has handed it off.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadEventBus.super.post(event);
                }
            });
        }
    }

    @Override
    public void register(final Object object) {
        try {
            super.register(object);
        } catch (IllegalArgumentException | NullPointerException exception) {
            final String message = object != null ? object.getClass().getSimpleName() : null;
            papertrailManager.logWarning(
                    TAG,
                    String.format("Register object failed: %s", message)
            );
        }
    }

    @Override
    public void unregister(final Object object) {
        try {
            super.unregister(object);
        } catch (IllegalArgumentException | NullPointerException exception) {
            final String message = object != null ? object.getClass().getSimpleName() : null;
            papertrailManager.logWarning(
                    TAG,
                    String.format("Unregister object failed: %s", message)
            );
        }
    }
}
