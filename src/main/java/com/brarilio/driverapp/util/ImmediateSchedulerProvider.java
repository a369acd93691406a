/*
 * Returns the immediate scheduler for computation, io and ui alike, so any work scheduled through
 * this provider runs synchronously on the calling thread in a predictable order.
 */
package com.brarilio.driverapp.util;

import android.support.annotation.NonNull;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Provides the immediate {@link Scheduler} for every type.
 */
public class ImmediateSchedulerProvider implements SchedulerProvider {
    @Override
    @NonNull
    public Scheduler computation() {
        return Schedulers.immediate();
    }

    @Override
    @NonNull
    public Scheduler io() {
        return Schedulers.immediate();
    }

    @Override
    @NonNull
    public Scheduler ui() {
        return Schedulers.immediate();
    }
}
