/*
 * Supplies the view-setup-instruction presenter by giving the app module a task manager and a hint
 * manager drawn from their providers. Each get call resolves both again and returns whatever the
 * module builds.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewSetupInstructionPresenterFactory implements Factory<ViewSetupInstructionContract.Presenter> {
    private final AppModule module;
    private final Provider<HintManager> hintManagerProvider;
    private final Provider<TaskManager> taskManagerProvider;

    /**
     * The hint manager provider comes second even though its field is declared first, and get
     * passes the two in this order.
     */
    public AppModule_ProvideViewSetupInstructionPresenterFactory(AppModule appModule, Provider<TaskManager> taskManager, Provider<HintManager> hintManager) {
        this.module = appModule;
        this.taskManagerProvider = taskManager;
        this.hintManagerProvider = hintManager;
    }

    public ViewSetupInstructionContract.Presenter get() {
        // A null return throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNull(this.module.provideViewSetupInstructionPresenter(this.taskManagerProvider.get(), this.hintManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewSetupInstructionContract.Presenter> create(AppModule appModule, Provider<TaskManager> taskManager, Provider<HintManager> hintManager) {
        return new AppModule_ProvideViewSetupInstructionPresenterFactory(appModule, taskManager, hintManager);
    }
}
