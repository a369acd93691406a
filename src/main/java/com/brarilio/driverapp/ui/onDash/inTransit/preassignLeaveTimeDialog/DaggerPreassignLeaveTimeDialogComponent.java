/*
 * Builds the dependency graph for the preassign leave-time dialog and injects it into the dialog.
 * The Builder must receive a PreassignLeaveTimeDialogModule and an ApplicationComponent before
 * build. initialize then wires the providers in dependency order. App-wide managers come from the
 * ApplicationComponent, and dialog-specific values (view, delivery id, context, presenter) come
 * from the module. inject fills the dialog's presenter and DeliveryHelper fields from those
 * providers.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.content.Context;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.api.GoogleMapsApi_Factory;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.DeliveryHelper_Factory;
import com.brarilio.driverapp.util.DeliveryHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreassignLeaveTimeDialogComponent implements PreassignLeaveTimeDialogComponent {
  /**
   * Providers are assigned only in initialize, in the order their consumers need them, not in the
   * order they are declared here.
   */
  private Provider<PreassignLeaveTimeDialogContract.Presenter> providePresenterProvider;

  private Provider<PreassignLeaveTimeDialogContract.View> provideViewProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<String> provideDeliveryIdProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<GlobalVariableManager> globalVariableManagerProvider;

  private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<DeliveryHelper> deliveryHelperProvider;

  private MembersInjector<PreassignLeaveTimeDialog> preassignLeaveTimeDialogMembersInjector;

  private DaggerPreassignLeaveTimeDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        PreassignLeaveTimeDialogModule_ProvideViewFactory.create(builder.preassignLeaveTimeDialogModule);
    this.locationTrackerProvider =
        new Factory<LocationTracker>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LocationTracker get() {
            return Preconditions.checkNotNull(
                applicationComponent.locationTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideDeliveryIdProvider =
        PreassignLeaveTimeDialogModule_ProvideDeliveryIdFactory.create(builder.preassignLeaveTimeDialogModule);
    this.taskManagerProvider =
        new Factory<TaskManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TaskManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.taskManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideContextProvider =
        PreassignLeaveTimeDialogModule_ProvideContextFactory.create(builder.preassignLeaveTimeDialogModule);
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
    // DeliveryHelper needs two pieces. This members injector supplies GlobalVariableManager, and
    // the factory below combines it with ExperimentManager, so the injector must exist before the
    // factory.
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
    // The presenter receives the view, location tracker, a maps API factory, the delivery id, task
    // manager, context and a DeliveryHelper, all as providers passed to the module's provider
    // method.
    this.providePresenterProvider =
        PreassignLeaveTimeDialogModule_ProvidePresenterFactory.create(
            builder.preassignLeaveTimeDialogModule,
            provideViewProvider,
            locationTrackerProvider,
            GoogleMapsApi_Factory.create(),
            provideDeliveryIdProvider,
            taskManagerProvider,
            provideContextProvider,
            deliveryHelperProvider);
    // The dialog and the presenter each draw DeliveryHelper from deliveryHelperProvider
    // separately, so they need not share one instance.
    this.preassignLeaveTimeDialogMembersInjector =
        PreassignLeaveTimeDialog_MembersInjector.create(
            providePresenterProvider, deliveryHelperProvider);
  }

  @Override
  public void inject(PreassignLeaveTimeDialog preassignLeaveTimeDialog) {
    // Sets the dialog's @Inject fields; this must run before the dialog calls its presenter.
    preassignLeaveTimeDialogMembersInjector.injectMembers(preassignLeaveTimeDialog);
  }

  public static final class Builder {
    private PreassignLeaveTimeDialogModule preassignLeaveTimeDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing piece when either the module or
     * the application component was never set.
     */
    public PreassignLeaveTimeDialogComponent build() {
      if (preassignLeaveTimeDialogModule == null) {
        throw new IllegalStateException(
            PreassignLeaveTimeDialogModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreassignLeaveTimeDialogComponent(this);
    }

    public Builder preassignLeaveTimeDialogModule(
        PreassignLeaveTimeDialogModule preassignLeaveTimeDialogModule) {
      // Null is rejected at once with a NullPointerException; calling the setter again replaces
      // the earlier value.
      this.preassignLeaveTimeDialogModule = Preconditions.checkNotNull(preassignLeaveTimeDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
