/*
 * A Dagger component that supplies SubmitReceiptFragment's dependencies. The Builder takes a
 * SubmitReceiptPresenterModule and an ApplicationComponent, and both are required. initialize
 * wires every provider once per component instance. Six application-level services are read from
 * ApplicationComponent through Factory wrappers that reject null. The screen-specific values
 * (view, delivery id, tip, prepaid flag, receipt path) come from the module, and together with
 * five of those services they feed the presenter factory. inject then gives the fragment a
 * PapertrailManager and that presenter through SubmitReceiptFragment_MembersInjector.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubmitReceiptComponent implements SubmitReceiptComponent {
  private Provider<SubmitReceiptContract.View> provideSubmitReceiptContractViewProvider;

  private Provider<HintManager> hintManagerProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private Provider<String> provideDeliveryIdProvider;

  private Provider<DasherStateManager> dasherStateManagerProvider;

  private Provider<Integer> provideTipProvider;

  private Provider<Boolean> isPrepaidTipProvider;

  private Provider<String> provideReceiptFilePathProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<SubmitReceiptContract.Presenter> provideSubmitReceiptPresenterProvider;

  private Provider<PapertrailManager> paperTrailManagerProvider;

  private MembersInjector<SubmitReceiptFragment> submitReceiptFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerSubmitReceiptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each Factory copies builder.applicationComponent when it is created, so later changes to the
    // builder never reach this component. The service itself is fetched from the application
    // component again on every get call.
    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PapertrailManager get() {
            // A null from the application component fails here with a NullPointerException
            // carrying this message, instead of reaching the fragment.
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.hintManagerProvider =
        new Factory<HintManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public HintManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.hintManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.jobManagerProvider =
        new Factory<JobManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public JobManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.jobManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mainThreadEventBusProvider =
        new Factory<MainThreadEventBus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MainThreadEventBus get() {
            return Preconditions.checkNotNull(
                applicationComponent.mainThreadEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.dasherStateManagerProvider =
        new Factory<DasherStateManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DasherStateManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dasherStateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // These module-backed providers are assigned before the presenter factory below. That factory
    // receives the field values as they stand at that moment, so assigning them later would pass
    // nulls.
    this.provideSubmitReceiptContractViewProvider =
        SubmitReceiptPresenterModule_ProvideSubmitReceiptContractViewFactory.create(
            builder.submitReceiptPresenterModule);
    this.provideDeliveryIdProvider =
        SubmitReceiptPresenterModule_ProvideDeliveryIdFactory.create(
            builder.submitReceiptPresenterModule);
    this.provideTipProvider =
        SubmitReceiptPresenterModule_ProvideTipFactory.create(
            builder.submitReceiptPresenterModule);
    this.isPrepaidTipProvider =
        SubmitReceiptPresenterModule_IsPrepaidTipFactory.create(
            builder.submitReceiptPresenterModule);
    this.provideReceiptFilePathProvider =
        SubmitReceiptPresenterModule_ProvideReceiptFilePathFactory.create(
            builder.submitReceiptPresenterModule);
    // Argument order follows the factory's create signature: the module, five application
    // services, the view, then the four screen values. PapertrailManager goes only to the fragment
    // injector.
    this.provideSubmitReceiptPresenterProvider =
        SubmitReceiptPresenterModule_ProvideSubmitReceiptPresenterFactory.create(
            builder.submitReceiptPresenterModule,
            hintManagerProvider,
            jobManagerProvider,
            mainThreadEventBusProvider,
            dasherStateManagerProvider,
            taskManagerProvider,
            provideSubmitReceiptContractViewProvider,
            provideDeliveryIdProvider,
            provideTipProvider,
            isPrepaidTipProvider,
            provideReceiptFilePathProvider);
    this.submitReceiptFragmentMembersInjector =
        SubmitReceiptFragment_MembersInjector.create(
            paperTrailManagerProvider, provideSubmitReceiptPresenterProvider);
  }

  /**
   * Fills the fragment's injected fields; call it before the fragment uses its presenter or
   * PapertrailManager.
   */
  @Override
  public void inject(SubmitReceiptFragment submitReceiptFragment) {
    submitReceiptFragmentMembersInjector.injectMembers(submitReceiptFragment);
  }

  public static final class Builder {
    private SubmitReceiptPresenterModule submitReceiptPresenterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A setter that was never called shows up here as an IllegalStateException naming the missing
     * type, rather than as a null failure later when a provider runs.
     */
    public SubmitReceiptComponent build() {
      if (submitReceiptPresenterModule == null) {
        throw new IllegalStateException(
            SubmitReceiptPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitReceiptComponent(this);
    }

    public Builder submitReceiptPresenterModule(
        SubmitReceiptPresenterModule submitReceiptPresenterModule) {
      // Null is rejected at the setter, so build's null checks only catch setters that were never
      // called.
      this.submitReceiptPresenterModule = Preconditions.checkNotNull(submitReceiptPresenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
