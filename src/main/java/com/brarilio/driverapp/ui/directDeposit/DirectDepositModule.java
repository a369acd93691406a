/*
 * Supplies the direct deposit View, the Context and an activity-scoped presenter, all from the
 * view and context passed to the constructor.
 */
package com.brarilio.driverapp.ui.directDeposit;

import android.content.Context;

import com.brarilio.driverapp.ActivityScope;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DirectDepositModule {

    private final DirectDepositContract.View view;
    private Context context;

    public DirectDepositModule(DirectDepositContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    DirectDepositContract.View provideDirectDepositView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    Context provideContext() {
        return this.context;
    }

    @Provides
    @ActivityScope
    DirectDepositContract.Presenter provideDirectDepositPresenter(BankAccountDataSource bankAccountDataSource,
                                                                  DasherStateManager dasherStateManager) {
        // The presenter gets this module's own context and view rather than injected ones, so the
        // View it calls back is the activity that created the module.
        return new DirectDepositPresenter(bankAccountDataSource, dasherStateManager, context, view);
    }
}
