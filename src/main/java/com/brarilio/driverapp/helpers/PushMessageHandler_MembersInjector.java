/*
 * Assigns each of PushMessageHandler's nine non-private @Inject fields from a matching
 * javax.inject.Provider. The providers are captured once, either by the constructor or by create,
 * and queried again on every injectMembers call. Whether two handlers share a collaborator
 * therefore depends on how each provider is scoped, not on this class. injectMembers fills all
 * nine fields in one pass; each static inject* method fills a single field from a provider it is
 * given and can be used on its own. The direct assignments compile because this class is in the
 * same package as PushMessageHandler.
 */
package com.brarilio.driverapp.helpers;

import android.app.Application;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageHandler_MembersInjector implements MembersInjector<PushMessageHandler> {
    /**
     * One provider per injected field, named after the field it fills.
     */
    private final Provider<Application> appContextProvider;
    private final Provider<DashManager> dashStateManagerProvider;
    private final Provider<DasherApi> dasherApiProvider;
    private final Provider<DasherStateManager> dasherStateManagerProvider;
    private final Provider<TaskManager> taskManagerProvider;
    private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<NotificationHandler> notificationHandlerProvider;
    private final Provider<PapertrailManager> papertrailManagerProvider;

    /**
     * Stores the providers without checking them for null; a null provider would only fail when
     * injectMembers calls get on it.
     */
    public PushMessageHandler_MembersInjector(
            Provider<Application> appContextProvider,
            Provider<DashManager> dashStateManagerProvider,
            Provider<DasherApi> dasherApiProvider,
            Provider<DasherStateManager> dasherStateManagerProvider,
            Provider<TaskManager> taskManagerProvider,
            Provider<MainThreadEventBus> mainThreadEventBusProvider,
            Provider<NotificationHelper> notificationHelperProvider,
            Provider<NotificationHandler> notificationHandlerProvider,
            Provider<PapertrailManager> papertrailManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.dashStateManagerProvider = dashStateManagerProvider;
        this.dasherApiProvider = dasherApiProvider;
        this.dasherStateManagerProvider = dasherStateManagerProvider;
        this.taskManagerProvider = taskManagerProvider;
        this.mainThreadEventBusProvider = mainThreadEventBusProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.papertrailManagerProvider = papertrailManagerProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and simply forwards them.
     */
    public static MembersInjector<PushMessageHandler> create(
            Provider<Application> appContextProvider,
            Provider<DashManager> dashStateManagerProvider,
            Provider<DasherApi> dasherApiProvider,
            Provider<DasherStateManager> dasherStateManagerProvider,
            Provider<TaskManager> taskManagerProvider,
            Provider<MainThreadEventBus> mainThreadEventBusProvider,
            Provider<NotificationHelper> notificationHelperProvider,
            Provider<NotificationHandler> notificationHandlerProvider,
            Provider<PapertrailManager> papertrailManagerProvider) {
        return new PushMessageHandler_MembersInjector(
                appContextProvider,
                dashStateManagerProvider,
                dasherApiProvider,
                dasherStateManagerProvider,
                taskManagerProvider,
                mainThreadEventBusProvider,
                notificationHelperProvider,
                notificationHandlerProvider,
                papertrailManagerProvider);
    }

    @Override
    public void injectMembers(final PushMessageHandler instance) {
        // A null instance is rejected before any provider is queried, so nothing is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this order. If a provider's get throws, the fields already assigned
        // keep their new values and the remaining ones are left as they were.
        instance.appContext = appContextProvider.get();
        instance.dashStateManager = dashStateManagerProvider.get();
        instance.dasherApi = dasherApiProvider.get();
        instance.dasherStateManager = dasherStateManagerProvider.get();
        instance.taskManager = taskManagerProvider.get();
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
        instance.notificationHelper = notificationHelperProvider.get();
        instance.notificationHandler = notificationHandlerProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check instance for null before assigning.
     */
    public static void injectAppContext(
            PushMessageHandler instance, Provider<Application> appContextProvider) {
        instance.appContext = appContextProvider.get();
    }

    public static void injectDashStateManager(
            PushMessageHandler instance, Provider<DashManager> dashStateManagerProvider) {
        instance.dashStateManager = dashStateManagerProvider.get();
    }

    public static void injectDasherApi(
            PushMessageHandler instance, Provider<DasherApi> dasherApiProvider) {
        instance.dasherApi = dasherApiProvider.get();
    }

    public static void injectDasherStateManager(
            PushMessageHandler instance, Provider<DasherStateManager> dasherStateManagerProvider) {
        instance.dasherStateManager = dasherStateManagerProvider.get();
    }

    public static void injectTaskManager(
            PushMessageHandler instance, Provider<TaskManager> taskManagerProvider) {
        instance.taskManager = taskManagerProvider.get();
    }

    public static void injectMainThreadEventBus(
            PushMessageHandler instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
        instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    }

    public static void injectNotificationHelper(
            PushMessageHandler instance, Provider<NotificationHelper> notificationHelperProvider) {
        instance.notificationHelper = notificationHelperProvider.get();
    }

    public static void injectNotificationHandler(
            PushMessageHandler instance, Provider<NotificationHandler> notificationHandlerProvider) {
        instance.notificationHandler = notificationHandlerProvider.get();
    }

    /**
     * Together the nine static setters cover the same fields as injectMembers, so calling all of
     * them matches one injectMembers call, except for its null check.
     */
    public static void injectPapertrailManager(
            PushMessageHandler instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }
}
