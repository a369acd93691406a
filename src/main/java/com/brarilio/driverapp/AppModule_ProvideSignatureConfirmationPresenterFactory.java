/*
 * Builds the signature confirmation presenter from the same three inputs the sign-and-tip factory
 * uses: a task manager, an in-app tipping submission manager and a global variable manager. Each
 * get call resolves all three providers and asks the app module for the result, since nothing is
 * cached here.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSignatureConfirmationPresenterFactory implements Factory<SignatureConfirmationContract.Presenter> {
    private final AppModule module;
    private final Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;
    private final Provider<GlobalVariableManager> globalVariableManagerProvider;
    private final Provider<TaskManager> taskManagerProvider;

    /**
     * The constructor and create take the task manager provider first. This matches the module
     * method's argument order rather than the order the fields are declared in.
     */
    public AppModule_ProvideSignatureConfirmationPresenterFactory(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager, Provider<GlobalVariableManager> globalVariableManager) {
        this.module = appModule;
        this.taskManagerProvider = taskManager;
        this.inAppTippingSubmissionManagerProvider = inAppTippingSubmissionManager;
        this.globalVariableManagerProvider = globalVariableManager;
    }

    public SignatureConfirmationContract.Presenter get() {
        // Provider lookups happen in argument order before the module call. A null presenter stops
        // here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideSignatureConfirmationPresenter(this.taskManagerProvider.get(), this.inAppTippingSubmissionManagerProvider.get(), this.globalVariableManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignatureConfirmationContract.Presenter> create(AppModule appModule, Provider<TaskManager> taskManager, Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManager, Provider<GlobalVariableManager> globalVariableManager) {
        return new AppModule_ProvideSignatureConfirmationPresenterFactory(appModule, taskManager, inAppTippingSubmissionManager, globalVariableManager);
    }
}
