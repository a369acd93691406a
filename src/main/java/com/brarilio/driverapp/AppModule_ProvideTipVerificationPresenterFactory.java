/*
 * Builds the tip verification presenter from a task manager and an in-app tipping submission
 * manager. Both are resolved from providers on each get call and passed to the app module. Unlike
 * the sign-and-tip factory, it takes no global variable manager.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTipVerificationPresenterFactory implements Factory<TipVerificationContract.Presenter> {
    private final AppModule module;
    private final Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;
    private final Provider<TaskManager> taskManagerProvider;

    /**
     * The task manager comes first, matching the argument order of the module's tip verification
     * method.
     */
    public AppModule_ProvideTipVerificationPresenterFactory(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager) {
        this.module = appModule;
        this.taskManagerProvider = taskManager;
        this.inAppTippingSubmissionManagerProvider = inAppTippingSubmissionManager;
    }

    public TipVerificationContract.Presenter get() {
        // A null presenter from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideTipVerificationPresenter(this.taskManagerProvider.get(), this.inAppTippingSubmissionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TipVerificationContract.Presenter> create(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager) {
        return new AppModule_ProvideTipVerificationPresenterFactory(appModule, taskManager, inAppTippingSubmissionManager);
    }
}
