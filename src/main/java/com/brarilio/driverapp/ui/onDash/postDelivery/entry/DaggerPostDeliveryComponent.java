/*
 * Builds the object graph that fills the fields of a PostDeliveryEntryFragment. The builder
 * demands both a PostDeliveryModule and an ApplicationComponent. initialize then wires providers
 * in dependency order: the application-wide managers come from the ApplicationComponent through
 * null-checking factories, and the view, delivery id and context come from the module. The
 * presenter provider is assembled from those, and the fragment's members injector from the
 * presenter provider plus one manager provider, so inject only has to delegate.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.content.Context;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostDeliveryComponent implements PostDeliveryComponent {
  private Provider<DashManager> dashManagerProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<JobManager> jobManagerProvider;

  private MembersInjector<PostDeliveryEntryFragment> postDeliveryEntryFragmentMembersInjector;

  private Provider<PostDeliveryPresenter> postDeliveryPresenterProvider;

  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<PostDeliveryContract.View> provideContractViewProvider;

  private Provider<String> provideDeliveryIdProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies were set.
   */
  private DaggerPostDeliveryComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory receives the field values as they are at the moment
   * it is created. Moving the presenter or injector assignment above the providers they take would
   * hand them null providers.
   */
  private void initialize(final Builder builder) {

    // Each anonymous factory captures the application component once and asks it again on every
    // get call. If it returns null, checkNotNull throws a NullPointerException with the message
    // below instead of passing null on.
    this.paperTrailManagerProvider = new Factory<PapertrailManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PapertrailManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.paperTrailManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideContractViewProvider =
        PostDeliveryModule_ProvideContractViewFactory.create(builder.postDeliveryModule);

    this.experimentManagerProvider = new Factory<ExperimentManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ExperimentManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.experimentManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dashManagerProvider = new Factory<DashManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DashManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.dashManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.taskManagerProvider = new Factory<TaskManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TaskManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.taskManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.jobManagerProvider = new Factory<JobManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public JobManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.jobManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideDeliveryIdProvider =
        PostDeliveryModule_ProvideDeliveryIdFactory.create(builder.postDeliveryModule);

    this.provideContextProvider =
        PostDeliveryModule_ProvideContextFactory.create(builder.postDeliveryModule);

    // The presenter gets its dependencies only through these providers, in this order, which must
    // match what PostDeliveryPresenter_Factory.create takes. noOp adds no field injection on top.
    this.postDeliveryPresenterProvider =
        PostDeliveryPresenter_Factory.create(
            MembersInjectors.<PostDeliveryPresenter>noOp(),
            provideContractViewProvider,
            experimentManagerProvider,
            dashManagerProvider,
            taskManagerProvider,
            jobManagerProvider,
            provideDeliveryIdProvider,
            provideContextProvider);

    // The fragment needs only two things: a manager for its base class and the presenter.
    this.postDeliveryEntryFragmentMembersInjector =
        PostDeliveryEntryFragment_MembersInjector.create(
            paperTrailManagerProvider, postDeliveryPresenterProvider);
  }

  @Override
  public void inject(PostDeliveryEntryFragment fragment) {
    // A null fragment is rejected with NullPointerException by the members injector before any
    // provider is used.
    postDeliveryEntryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required dependencies. The setters reject null at once through checkNotNull,
   * and build rejects any dependency that was never set with an IllegalStateException naming the
   * missing class.
   */
  public static final class Builder {
    private PostDeliveryModule postDeliveryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PostDeliveryComponent build() {
      if (postDeliveryModule == null) {
        throw new IllegalStateException(
            PostDeliveryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDeliveryComponent(this);
    }

    /**
     * Returns this so calls chain, as in the fragment's onCreate.
     */
    public Builder postDeliveryModule(PostDeliveryModule postDeliveryModule) {
      this.postDeliveryModule = Preconditions.checkNotNull(postDeliveryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
