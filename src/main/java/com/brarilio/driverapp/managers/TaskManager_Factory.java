/*
 * Dagger factory that builds a TaskManager from five providers. On each get it calls every
 * provider once and passes the results to the constructor in parameter order. It keeps no
 * instance, so the single shared TaskManager comes from the component scoping this binding.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds the provider for the constructor parameter of the same name.
 */
public final class TaskManager_Factory implements Factory<TaskManager> {
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

    private final Provider<GlobalVariableManager> globalVariableManagerProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<DeliveryApi> deliveryApiProvider;

    private final Provider<NotificationHelper> notificationHelperProvider;

    public TaskManager_Factory(
            Provider<MainThreadEventBus> mainThreadEventBusProvider,
            Provider<GlobalVariableManager> globalVariableManagerProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<DeliveryApi> deliveryApiProvider,
            Provider<NotificationHelper> notificationHelperProvider) {
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
        this.globalVariableManagerProvider = globalVariableManagerProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.deliveryApiProvider = deliveryApiProvider;
        this.notificationHelperProvider = notificationHelperProvider;
    }

    /**
     * Every call builds a new TaskManager with freshly provided dependencies.
     */
    @Override
    public TaskManager get() {
        return new TaskManager(
                mainThreadEventBusProvider.get(),
                globalVariableManagerProvider.get(),
                sharedPreferencesHelperProvider.get(),
                deliveryApiProvider.get(),
                notificationHelperProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<TaskManager> create(
            Provider<MainThreadEventBus> mainThreadEventBusProvider,
            Provider<GlobalVariableManager> globalVariableManagerProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<DeliveryApi> deliveryApiProvider,
            Provider<NotificationHelper> notificationHelperProvider) {
        return new TaskManager_Factory(
                mainThreadEventBusProvider,
                globalVariableManagerProvider,
                sharedPreferencesHelperProvider,
                deliveryApiProvider,
                notificationHelperProvider);
    }
}
