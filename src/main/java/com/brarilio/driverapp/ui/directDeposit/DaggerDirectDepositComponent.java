/*
 * Wires the direct deposit screen's dependencies. A Builder collects a DirectDepositModule and an
 * ApplicationComponent, and build() checks that both are present before the constructor runs
 * initialize once to create one provider per dependency. Thirteen providers ask the
 * ApplicationComponent on every get(). The notification handler comes from
 * NotificationHandler_Factory instead, and the presenter provider wraps the module's factory so
 * the presenter is built once per component. All providers except the bank account one feed a
 * single members injector, and inject() hands each DirectDepositActivity to it.
 */
package com.brarilio.driverapp.ui.directDeposit;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.NotificationHandler_Factory;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectDepositComponent implements DirectDepositComponent {
  /**
   * Each provider field is written exactly once, in initialize rather than in the constructor
   * body, and is not reassigned afterwards.
   */
  private Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<DasherStateManager> dasherStateManagerProvider;

  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private Provider<LoginHelper> loginHelperProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<DashManager> dashManagerProvider;

  private Provider<JobManager> jobManagerProvider;

  private Provider<NotificationHandler> notificationHandlerProvider;

  private Provider<GlobalVariableManager> globalVariableManagerProvider;

  private Provider<HintManager> hintManagerProvider;

  private Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private Provider<DirectDepositContract.Presenter> provideDirectDepositPresenterProvider;

  private MembersInjector<DirectDepositActivity> directDepositActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(). That method has
   * already rejected a missing module or application component, so initialize can read both
   * without null checks.
   */
  private DaggerDirectDepositComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mainThreadEventBusProvider =
        new Factory<MainThreadEventBus>() {
          // The anonymous class copies builder.applicationComponent when the provider is created,
          // so a later setter call on the same builder does not reach it. Each get() calls the
          // component method afresh without caching, and a null from it becomes a
          // NullPointerException carrying the message below.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MainThreadEventBus get() {
            return Preconditions.checkNotNull(
                applicationComponent.mainThreadEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The remaining application-level dependencies follow the same pattern: one delegating Factory
    // per ApplicationComponent method, each with its own captured component reference.
    this.experimentManagerProvider =
        new Factory<ExperimentManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ExperimentManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.experimentManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dasherStateManagerProvider =
        new Factory<DasherStateManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DasherStateManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dasherStateManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PapertrailManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.logoutHelperProvider =
        new Factory<LogoutHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LogoutHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.logoutHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contactSupportHelperProvider =
        new Factory<ContactSupportHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ContactSupportHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.contactSupportHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginHelperProvider =
        new Factory<LoginHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LoginHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.loginHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    this.dashManagerProvider =
        new Factory<DashManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DashManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.dashManager(),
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

    // Unlike its neighbours, the notification handler is not taken from the ApplicationComponent
    // but from NotificationHandler_Factory. The no-op members injector means no field injection
    // runs on the handlers it creates.
    this.notificationHandlerProvider =
        NotificationHandler_Factory.create(MembersInjectors.<NotificationHandler>noOp());

    this.globalVariableManagerProvider =
        new Factory<GlobalVariableManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GlobalVariableManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.globalVariableManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.hintManagerProvider =
        new Factory<HintManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public HintManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.hintManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bankAccountDataSourceProvider =
        new Factory<BankAccountDataSource>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BankAccountDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.bankAccountDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the factory, so the first get() builds the presenter through the module
    // and later calls on this component return that same instance. A component built for another
    // activity instance gets its own presenter.
    this.provideDirectDepositPresenterProvider =
        DoubleCheck.provider(
            DirectDepositModule_ProvideDirectDepositPresenterFactory.create(
                builder.directDepositModule,
                bankAccountDataSourceProvider,
                dasherStateManagerProvider));

    // Arguments are positional and must follow DirectDepositActivity_MembersInjector.create.
    // Because all fourteen provider types differ, a mismatch fails to compile rather than
    // injecting the wrong object.
    this.directDepositActivityMembersInjector =
        DirectDepositActivity_MembersInjector.create(
            mainThreadEventBusProvider,
            experimentManagerProvider,
            dasherStateManagerProvider,
            paperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            taskManagerProvider,
            dashManagerProvider,
            jobManagerProvider,
            notificationHandlerProvider,
            globalVariableManagerProvider,
            hintManagerProvider,
            provideDirectDepositPresenterProvider);
  }

  /**
   * Fills every injected field of the activity, including the presenter, so the activity must call
   * this before using any of them.
   */
  @Override
  public void inject(DirectDepositActivity directDepositActivity) {
    directDepositActivityMembersInjector.injectMembers(directDepositActivity);
  }

  public static final class Builder {
    private DirectDepositModule directDepositModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. If either is missing, build throws IllegalStateException naming
     * that class, before any provider is created.
     */
    public DirectDepositComponent build() {
      if (directDepositModule == null) {
        throw new IllegalStateException(
            DirectDepositModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDirectDepositComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so the checks in build() only catch a
     * setter that was never called. Returns this for chaining.
     */
    public Builder directDepositModule(DirectDepositModule directDepositModule) {
      this.directDepositModule = Preconditions.checkNotNull(directDepositModule);
      return this;
    }

    /**
     * Follows the same null rule as directDepositModule. This component backs thirteen of the
     * providers created in initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
