/*
 * Supplies the task manager from five inputs: a main-thread event bus, a global variable manager,
 * a shared preferences helper, a delivery API and a notification helper. The get method resolves
 * all five providers and passes them to the app module, which builds the manager. Several
 * presenter factories in this package take a task manager provider as input.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTaskManagerFactory implements Factory<TaskManager> {
    private final AppModule module;
    private final Provider<DeliveryApi> deliveryApiProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
    private final Provider<GlobalVariableManager> globalVariableManagerProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Constructor order, event bus first and notification helper last, matches the module method
     * and differs from the field declaration order. The create method uses the same order.
     */
    public AppModule_ProvideTaskManagerFactory(AppModule appModule, Provider<MainThreadEventBus> mainThreadEventBus, Provider<GlobalVariableManager> globalVariableManager, Provider<SharedPreferencesHelper> sharedPreferencesHelper, Provider<DeliveryApi> deliveryApi, Provider<NotificationHelper> notificationHelper) {
        this.module = appModule;
        this.mainThreadEventBusProvider = mainThreadEventBus;
        this.globalVariableManagerProvider = globalVariableManager;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelper;
        this.deliveryApiProvider = deliveryApi;
        this.notificationHelperProvider = notificationHelper;
    }

    public TaskManager get() {
        // Providers are called left to right before the module runs. An exception while resolving
        // the event bus therefore surfaces before the other four are touched. A null task manager
        // throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideTaskManager(this.mainThreadEventBusProvider.get(), this.globalVariableManagerProvider.get(), this.sharedPreferencesHelperProvider.get(), this.deliveryApiProvider.get(), this.notificationHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskManager> create(AppModule appModule, Provider<MainThreadEventBus> mainThreadEventBus, Provider<GlobalVariableManager> globalVariableManager, Provider<SharedPreferencesHelper> sharedPreferencesHelper, Provider<DeliveryApi> deliveryApi, Provider<NotificationHelper> notificationHelper) {
        return new AppModule_ProvideTaskManagerFactory(appModule, mainThreadEventBus, globalVariableManager, sharedPreferencesHelper, deliveryApi, notificationHelper);
    }
}
