/*
 * Wires everything the early-assign order detail fragment needs. The Builder collects a module and
 * an ApplicationComponent, and build refuses to continue without both. initialize then creates
 * every provider once. App-wide objects come from ApplicationComponent on each get(), and a null
 * result is rejected. Delivery id, type and view come from module factories. These feed a
 * DeliveryHelper provider and a presenter provider, and all of them end up in the fragment members
 * injector that inject uses.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.DeliveryHelper_Factory;
import com.brarilio.driverapp.util.DeliveryHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEarlyAssignOrderDetailComponent implements EarlyAssignOrderDetailComponent {
    private Provider<PapertrailManager> paperTrailManagerProvider;
    private Provider<String> provideDeliveryIdProvider;
    private Provider<Integer> provideTypeProvider;
    private Provider<EarlyAssignOrdersDataSource> scheduledOrdersDataSourceProvider;
    private Provider<EarlyAssignOrderDetailContract.View> provideTasksContractViewProvider;
    private Provider<GlobalVariableManager> globalVariableManagerProvider;
    private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;
    private Provider<ExperimentManager> experimentManagerProvider;
    private Provider<DeliveryHelper> deliveryHelperProvider;
    private Provider<EarlyAssignOrderDetailPresenter> earlyAssignOrderDetailPresenterProvider;
    private MembersInjector<EarlyAssignOrderDetailFragment> earlyAssignOrderDetailFragmentMembersInjector;

    /**
     * Private, so build is the only way in, and build has already checked that both builder fields
     * are non-null before initialize reads them.
     */
    private DaggerEarlyAssignOrderDetailComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is passed into later create calls by reference. For
     * example, globalVariableManagerProvider must be assigned before the DeliveryHelper members
     * injector and the presenter factory take it. Moving an assignment below its first use would
     * hand those factories a null field.
     */
    private void initialize(final Builder builder) {

        this.paperTrailManagerProvider =
                new Factory<PapertrailManager>() {
                    // The ApplicationComponent is copied into a final field when this Factory is
                    // created. Later get() calls use that copy, not the builder.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public PapertrailManager get() {
                        // If the app-level component returns null, checkNotNull throws a
                        // NullPointerException with this message. A missing dependency then fails
                        // at the point of lookup instead of later inside the fragment.
                        return Preconditions.checkNotNull(
                                applicationComponent.paperTrailManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideDeliveryIdProvider =
                EarlyAssignOrderDetailModule_ProvideDeliveryIdFactory.create(
                        builder.earlyAssignOrderDetailModule);

        this.provideTypeProvider =
                EarlyAssignOrderDetailModule_ProvideTypeFactory.create(
                        builder.earlyAssignOrderDetailModule);

        this.scheduledOrdersDataSourceProvider =
                new Factory<EarlyAssignOrdersDataSource>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public EarlyAssignOrdersDataSource get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.scheduledOrdersDataSource(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideTasksContractViewProvider =
                EarlyAssignOrderDetailModule_ProvideTasksContractViewFactory.create(
                        builder.earlyAssignOrderDetailModule);

        this.globalVariableManagerProvider =
                new Factory<GlobalVariableManager>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public GlobalVariableManager get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.globalVariableManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DeliveryHelper receives the global variable manager through member injection, while the
        // experiment manager goes in through its factory below. Both routes are combined in
        // deliveryHelperProvider.
        this.deliveryHelperMembersInjector =
                DeliveryHelper_MembersInjector.create(globalVariableManagerProvider);

        this.experimentManagerProvider =
                new Factory<ExperimentManager>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ExperimentManager get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.experimentManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.deliveryHelperProvider =
                DeliveryHelper_Factory.create(
                        deliveryHelperMembersInjector, experimentManagerProvider);

        // The noOp members injector injects no fields into the presenter, so all six of its inputs
        // arrive through the providers listed here.
        this.earlyAssignOrderDetailPresenterProvider =
                EarlyAssignOrderDetailPresenter_Factory.create(
                        MembersInjectors.<EarlyAssignOrderDetailPresenter>noOp(),
                        provideDeliveryIdProvider,
                        provideTypeProvider,
                        scheduledOrdersDataSourceProvider,
                        provideTasksContractViewProvider,
                        globalVariableManagerProvider,
                        deliveryHelperProvider);

        // The fragment reuses the same deliveryHelperProvider and globalVariableManagerProvider
        // objects that the presenter factory holds, so both draw from one provider chain.
        this.earlyAssignOrderDetailFragmentMembersInjector =
                EarlyAssignOrderDetailFragment_MembersInjector.create(
                        paperTrailManagerProvider,
                        earlyAssignOrderDetailPresenterProvider,
                        deliveryHelperProvider,
                        globalVariableManagerProvider);
    }

    @Override
    public void inject(EarlyAssignOrderDetailFragment targetFragment) {
        // Fills the fragment's injected members from the four providers set up in initialize. The
        // component must be built before this is called.
        earlyAssignOrderDetailFragmentMembersInjector.injectMembers(targetFragment);
    }

    public static final class Builder {
        private EarlyAssignOrderDetailModule earlyAssignOrderDetailModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Example: builder().applicationComponent(c).build() without a module throws
         * IllegalStateException, naming EarlyAssignOrderDetailModule's canonical name as the part
         * that must be set.
         */
        public EarlyAssignOrderDetailComponent build() {
            if (earlyAssignOrderDetailModule == null) {
                throw new IllegalStateException(
                        EarlyAssignOrderDetailModule.class.getCanonicalName()
                                + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEarlyAssignOrderDetailComponent(this);
        }

        public Builder earlyAssignOrderDetailModule(
                EarlyAssignOrderDetailModule earlyAssignOrderDetailModule) {
            // A null argument throws right here, so the null checks in build only catch a setter
            // that was never called.
            this.earlyAssignOrderDetailModule =
                    Preconditions.checkNotNull(earlyAssignOrderDetailModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
