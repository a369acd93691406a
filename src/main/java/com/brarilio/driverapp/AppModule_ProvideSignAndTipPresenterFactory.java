/*
 * Builds the sign-and-tip presenter. It pulls a task manager, an in-app tipping submission manager
 * and a global variable manager from their providers and hands them to the app module. The factory
 * keeps no presenter of its own, so each get call asks the module again. The static create method
 * is a shortcut to the constructor.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignAndTipPresenterFactory implements Factory<SignAndTipContract.Presenter> {
    private final AppModule module;
    private final Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;
    private final Provider<GlobalVariableManager> globalVariableManagerProvider;
    private final Provider<TaskManager> taskManagerProvider;

    /**
     * Parameters follow the module method's argument order, not the field declaration order, so
     * callers must pass the task manager provider first.
     */
    public AppModule_ProvideSignAndTipPresenterFactory(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager, Provider<GlobalVariableManager> globalVariableManager) {
        this.module = appModule;
        this.taskManagerProvider = taskManager;
        this.inAppTippingSubmissionManagerProvider = inAppTippingSubmissionManager;
        this.globalVariableManagerProvider = globalVariableManager;
    }

    public SignAndTipContract.Presenter get() {
        // Providers are resolved left to right on every call. A null result from the module raises
        // a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideSignAndTipPresenter(this.taskManagerProvider.get(), this.inAppTippingSubmissionManagerProvider.get(), this.globalVariableManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignAndTipContract.Presenter> create(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager, Provider<GlobalVariableManager> globalVariableManager) {
        return new AppModule_ProvideSignAndTipPresenterFactory(appModule, taskManager, inAppTippingSubmissionManager, globalVariableManager);
    }
}
