/*
 * Builds the object graph for the driver-license upload screen and injects it into the fragment.
 * The builder needs both the module, which supplies the view, and the application component, which
 * supplies the manager and the bank account data source; build throws if either is missing.
 * initialize wires the providers once per component. The view and presenter providers each keep
 * one instance for the component's life, while the two application-component providers ask the
 * component again on every call. inject then gives the manager and the presenter to the fragment.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadDriverLicenseComponent implements UploadDriverLicenseComponent {
  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<UploadDriverLicenseContract.View> provideUploadDriverLicenseContractViewProvider;

  private Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private Provider<UploadDriverLicenseContract.Presenter>
      provideUploadDriverLicensePresenterProvider;

  private MembersInjector<UploadDriverLicenseFragment> uploadDriverLicenseFragmentMembersInjector;

  private DaggerUploadDriverLicenseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads applicationComponent from the builder when the provider is created, so it must be set
    // before build, which the builder enforces.
    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PapertrailManager get() {
            // A null from the application component fails here with NullPointerException and never
            // reaches the fragment.
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result, so the module is asked for the view once and that view
    // is reused.
    this.provideUploadDriverLicenseContractViewProvider =
        DoubleCheck.provider(
            UploadDriverLicenseModule_ProvideUploadDriverLicenseContractViewFactory.create(
                builder.uploadDriverLicenseModule));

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

    // Must come after the view and data source providers it takes; the presenter is created on the
    // first get and reused for this component.
    this.provideUploadDriverLicensePresenterProvider =
        DoubleCheck.provider(
            UploadDriverLicenseModule_ProvideUploadDriverLicensePresenterFactory.create(
                builder.uploadDriverLicenseModule,
                provideUploadDriverLicenseContractViewProvider,
                bankAccountDataSourceProvider));

    // The injector gets the same cached presenter provider, so each inject call on one component
    // receives the same presenter.
    this.uploadDriverLicenseFragmentMembersInjector =
        UploadDriverLicenseFragment_MembersInjector.create(
            paperTrailManagerProvider, provideUploadDriverLicensePresenterProvider);
  }

  @Override
  public void inject(UploadDriverLicenseFragment fragment) {
    uploadDriverLicenseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UploadDriverLicenseModule uploadDriverLicenseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UploadDriverLicenseComponent build() {
      // Both checks run before construction, so a missing dependency fails at build with
      // IllegalStateException instead of later inside initialize.
      if (uploadDriverLicenseModule == null) {
        throw new IllegalStateException(
            UploadDriverLicenseModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadDriverLicenseComponent(this);
    }

    public Builder uploadDriverLicenseModule(UploadDriverLicenseModule uploadDriverLicenseModule) {
      // Null is rejected here with NullPointerException, so build's null checks only catch a
      // setter that was never called.
      this.uploadDriverLicenseModule = Preconditions.checkNotNull(uploadDriverLicenseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
