/*
 * Dagger component that injects PostDeliveryFeedbackFormFragment. Its Builder collects an
 * ApplicationComponent and a PostDeliveryFeedbackFormModule and refuses to build until both are
 * set. initialize then wires providers in dependency order: shared objects come from the
 * application component, the view and the delivery id come from the module, DeliveryApi is made
 * from Retrofit, the presenter factory takes all of these, and the fragment members injector takes
 * the presenter factory and the Papertrail provider. inject hands the fragment to that members
 * injector.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DeliveryApi_Factory;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPostDeliveryFeedbackFormComponent implements PostDeliveryFeedbackFormComponent {
  private Provider<PapertrailManager> paperTrailManagerProvider;
  private Provider<PostDeliveryFeedbackFormContract.View> provideContractViewProvider;
  private Provider<DasherStateManager> dasherStateManagerProvider;
  private Provider<JobManager> jobManagerProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<DeliveryApi> deliveryApiProvider;
  private Provider<String> provideDeliveryIdProvider;
  private Provider<PostDeliveryFeedbackFormPresenter> postDeliveryFeedbackFormPresenterProvider;
  private MembersInjector<PostDeliveryFeedbackFormFragment>
      postDeliveryFeedbackFormFragmentMembersInjector;

  private DaggerPostDeliveryFeedbackFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that receives it, e.g.
   * retrofitProvider before deliveryApiProvider, and all presenter inputs before
   * postDeliveryFeedbackFormPresenterProvider.
   */
  private void initialize(final Builder builder) {
    // Each anonymous factory copies the application component from the builder once, then asks it
    // again on every get; a null result makes checkNotNull throw a NullPointerException with the
    // given message.
    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public PapertrailManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The contract view comes from the module instance given to the builder, not from the
    // application component.
    this.provideContractViewProvider =
        PostDeliveryFeedbackFormModule_ProvideContractViewFactory.create(
            builder.postDeliveryFeedbackFormModule);
    this.dasherStateManagerProvider =
        new Factory<DasherStateManager>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public DasherStateManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dasherStateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.jobManagerProvider =
        new Factory<JobManager>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public JobManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.jobManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DeliveryApi is built from the Retrofit provider, so it depends on the application component
    // returning a non-null Retrofit.
    this.deliveryApiProvider = DeliveryApi_Factory.create(retrofitProvider);
    this.provideDeliveryIdProvider =
        PostDeliveryFeedbackFormModule_ProvideDeliveryIdFactory.create(
            builder.postDeliveryFeedbackFormModule);
    // The no-op members injector means the presenter receives everything through its constructor
    // and no fields are set afterwards.
    this.postDeliveryFeedbackFormPresenterProvider =
        PostDeliveryFeedbackFormPresenter_Factory.create(
            MembersInjectors.<PostDeliveryFeedbackFormPresenter>noOp(),
            provideContractViewProvider,
            dasherStateManagerProvider,
            jobManagerProvider,
            deliveryApiProvider,
            provideDeliveryIdProvider);
    // The fragment receives a Papertrail manager and a presenter; the presenter provider is not
    // wrapped in any caching here.
    this.postDeliveryFeedbackFormFragmentMembersInjector =
        PostDeliveryFeedbackFormFragment_MembersInjector.create(
            paperTrailManagerProvider, postDeliveryFeedbackFormPresenterProvider);
  }

  @Override
  public void inject(PostDeliveryFeedbackFormFragment fragment) {
    // Fills the fragment's injected fields; call it before the fragment touches them.
    postDeliveryFeedbackFormFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PostDeliveryFeedbackFormModule postDeliveryFeedbackFormModule;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the message names the module.
     */
    public PostDeliveryFeedbackFormComponent build() {
      if (postDeliveryFeedbackFormModule == null) {
        throw new IllegalStateException(
            PostDeliveryFeedbackFormModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDeliveryFeedbackFormComponent(this);
    }

    public Builder postDeliveryFeedbackFormModule(
        PostDeliveryFeedbackFormModule postDeliveryFeedbackFormModule) {
      // Null is rejected here at once, so build only has to catch a setter that was never called.
      this.postDeliveryFeedbackFormModule =
          Preconditions.checkNotNull(postDeliveryFeedbackFormModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
