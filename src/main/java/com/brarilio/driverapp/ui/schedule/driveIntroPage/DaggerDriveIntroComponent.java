/*
 * Builds the object graph for the drive intro screen. The builder collects the module and the
 * application component, the constructor wires every provider once, and inject fills a fragment.
 * Two providers fetch the manager and the resource provider from the application component and
 * reject null. The presenter provider passes the resource provider to the module, and the members
 * injector combines the manager and presenter providers. Each inject call queries the presenter
 * provider again, so each injected fragment gets a new presenter from the module.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriveIntroComponent implements DriveIntroComponent{
  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<DriveIntroContract.Presenter> providePresenterProvider;

  private MembersInjector<DriveIntroFragment> driveIntroFragmentMembersInjector;

  private DaggerDriveIntroComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider reads resourceProvider and the members injector
   * reads providePresenterProvider. Each field must be assigned before the next statement uses it.
   */
  private void initialize(final Builder builder) {

    // The application component is captured when the provider is built, but it is only queried
    // when get() runs at injection time. If the component returns null, checkNotNull throws there.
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

    this.resourceProvider =
        new Factory<ResourceProvider>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public ResourceProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.resourceProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module and the resource provider are held by the factory. The presenter is only built
    // when the members injector calls get().
    this.providePresenterProvider =
        DriveIntroModule_ProvidePresenterFactory.create(
            builder.driveIntroModule, resourceProvider);

    this.driveIntroFragmentMembersInjector =
        DriveIntroFragment_MembersInjector.create(
            paperTrailManagerProvider, providePresenterProvider);
  }

  @Override
  public void inject(DriveIntroFragment fragment) {
    // Sets the base-class field and the presenter on the fragment through the injector wired in
    // initialize.
    driveIntroFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriveIntroModule driveIntroModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and building without either throws IllegalStateException
     * naming the missing type. The two setters already reject a null argument through
     * checkNotNull.
     */
    public DriveIntroComponent build() {
      if (driveIntroModule == null) {
        throw new IllegalStateException(DriveIntroModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriveIntroComponent(this);
    }

    public Builder driveIntroModule(DriveIntroModule driveIntroModule) {
      this.driveIntroModule = Preconditions.checkNotNull(driveIntroModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
