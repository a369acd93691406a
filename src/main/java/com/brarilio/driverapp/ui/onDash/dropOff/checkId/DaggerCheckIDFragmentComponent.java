/*
 * Wires a CheckIDFragment to its dependencies. The Builder collects a CheckIDFragmentModule and an
 * ApplicationComponent, and build() refuses to proceed unless both are set. initialize() then
 * chains providers from both sources into a presenter provider and a members injector.
 * PapertrailManager, TaskManager and JobManager are fetched from the ApplicationComponent on every
 * get() and checked for null; the view and the delivery id come from the module. inject() hands
 * the fragment to the injector built from the PapertrailManager and presenter providers.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckIDFragmentComponent implements CheckIDFragmentComponent {
  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<CheckIDFragmentContract.View> provideCheckIDFragmentContractViewProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<String> provideDeliveryIdProvider;

  private Provider<CheckIDFragmentPresenter> checkIDFragmentPresenterProvider;

  private MembersInjector<CheckIDFragment> checkIDFragmentMembersInjector;

  private DaggerCheckIDFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider takes the view, TaskManager, JobManager and
   * delivery-id providers as arguments, so those must be assigned first or null would be captured;
   * the members injector likewise comes last because it needs the presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PapertrailManager get() {
            // Asks the application component again on each get(); if it returns null, checkNotNull
            // throws a NullPointerException carrying this message instead of handing null to the
            // fragment.
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCheckIDFragmentContractViewProvider =
        CheckIDFragmentModule_ProvideCheckIDFragmentContractViewFactory.create(
            builder.checkIDFragmentModule);

    this.taskManagerProvider =
        new Factory<TaskManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TaskManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.taskManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.jobManagerProvider =
        new Factory<JobManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public JobManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.jobManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideDeliveryIdProvider =
        CheckIDFragmentModule_ProvideDeliveryIdFactory.create(
            builder.checkIDFragmentModule);

    // The no-op members injector means the presenter gets nothing by field injection; all four
    // dependencies arrive as constructor arguments, in this order: view, task manager, job
    // manager, delivery id.
    this.checkIDFragmentPresenterProvider =
        CheckIDFragmentPresenter_Factory.create(
            MembersInjectors.<CheckIDFragmentPresenter>noOp(),
            provideCheckIDFragmentContractViewProvider,
            taskManagerProvider,
            jobManagerProvider,
            provideDeliveryIdProvider);

    this.checkIDFragmentMembersInjector =
        CheckIDFragment_MembersInjector.create(
            paperTrailManagerProvider, checkIDFragmentPresenterProvider);
  }

  @Override
  public void inject(CheckIDFragment fragment) {
    // Each call fills the given fragment from the providers set up in initialize(), so one
    // component can inject several fragment instances.
    checkIDFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CheckIDFragmentModule checkIDFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so when both are missing the
     * exception names the module; either missing throws IllegalStateException with the class's
     * canonical name.
     */
    public CheckIDFragmentComponent build() {
      if (checkIDFragmentModule == null) {
        throw new IllegalStateException(
            CheckIDFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckIDFragmentComponent(this);
    }

    public Builder checkIDFragmentModule(CheckIDFragmentModule checkIDFragmentModule) {
      // Null is rejected at the setter with a NullPointerException, so build() only ever sees null
      // when a setter was never called.
      this.checkIDFragmentModule = Preconditions.checkNotNull(checkIDFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
