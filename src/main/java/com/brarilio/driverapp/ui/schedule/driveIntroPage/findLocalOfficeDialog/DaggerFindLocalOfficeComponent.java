/*
 * Builds the dependency graph for the find-local-office dialog. The builder needs both a
 * FindLocalOfficeModule and an ApplicationComponent. initialize wires three objects in order: a
 * provider that asks the application component for the local office data source, a presenter
 * factory that uses that provider, and a members injector that uses the factory. No provider here
 * caches its value, so every inject call builds a new presenter with a data source fetched at that
 * moment.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindLocalOfficeComponent implements FindLocalOfficeComponent {
  private Provider<LocalOfficeDataSource> localOfficeDataSourceProvider;
  private Provider<FindLocalOfficeContract.Presenter> providePresenterProvider;
  private MembersInjector<FindLocalOfficeDialog> findLocalOfficeDialogMembersInjector;
  private DaggerFindLocalOfficeComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {
    // The component is read from the builder once, when this provider is built, but
    // localOfficeDataSource() is called again on every get.
    this.localOfficeDataSourceProvider = new Factory<LocalOfficeDataSource>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public LocalOfficeDataSource get() {
        LocalOfficeDataSource provided = applicationComponent.localOfficeDataSource();
        // A null from the parent component fails here, at lookup time, and never reaches the
        // presenter constructor.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This must come after the data source provider, because the factory holds that provider and
    // calls it from its own get.
    this.providePresenterProvider = FindLocalOfficeModule_ProvidePresenterFactory.create(builder.findLocalOfficeModule, localOfficeDataSourceProvider);

    // The injector is built last because it holds the presenter factory and calls it from
    // injectMembers.
    this.findLocalOfficeDialogMembersInjector = FindLocalOfficeDialog_MembersInjector.create(providePresenterProvider);

  }


  /**
   * Each call sets the dialog's presenter field to a newly built presenter.
   */
  @Override
  public void inject(FindLocalOfficeDialog findLocalOfficeDialog)
{    findLocalOfficeDialogMembersInjector.injectMembers(findLocalOfficeDialog);
  }

  public static final class Builder {
  private FindLocalOfficeModule findLocalOfficeModule;

  private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * Both inputs are required. A builder with either one unset fails here with
     * IllegalStateException, before any provider is built.
     */
    public FindLocalOfficeComponent build() {  
      if (findLocalOfficeModule == null) {
        throw new IllegalStateException(FindLocalOfficeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindLocalOfficeComponent(this);
    }
  
    /**
     * A null argument is rejected at once by checkNotNull, so build only has to detect values that
     * were never set.
     */
    public Builder findLocalOfficeModule(FindLocalOfficeModule findLocalOfficeModule) {
    this.findLocalOfficeModule = Preconditions.checkNotNull(findLocalOfficeModule);
    return this;
  }
  
    /**
     * Uses the same null check as findLocalOfficeModule, so a null component fails at the setter
     * and not later in get.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
    return this;
  }
  }
}
