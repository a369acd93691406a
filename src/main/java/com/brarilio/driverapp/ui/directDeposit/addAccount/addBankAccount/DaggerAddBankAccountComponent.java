/*
 * Wires the dependencies for the add-bank-account screen and injects them into an
 * AddBankAccountFragment. A Builder collects the screen's module and the application component,
 * and build() hands both to initialize. initialize creates providers in dependency order: two that
 * fetch the PapertrailManager and the bank account data source from the application component,
 * then a cached form spec, then a cached presenter built from the data source and that spec.
 * inject passes the fragment to a members injector that holds the manager and presenter providers.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBankAccountComponent implements AddBankAccountComponent {
  private MembersInjector<AddBankAccountFragment> addBankAccountFragmentMembersInjector;

  private Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private Provider<BaseDirectDepositFormSpec> provideFormSpecProvider;

  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<AddBankAccountContract.Presenter> providePresenterProvider;

  private DaggerAddBankAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter provider is built from bankAccountDataSourceProvider and
   * provideFormSpecProvider, so both must be assigned first or it would capture null.
   */
  private void initialize(final Builder builder) {
    // Each get() asks the application component again and throws NullPointerException with the
    // given message if that returns null; nothing is cached at this level.
    this.paperTrailManagerProvider =
        new Factory<PapertrailManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PapertrailManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.paperTrailManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bankAccountDataSourceProvider =
        new Factory<BankAccountDataSource>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BankAccountDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.bankAccountDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck memoizes, so the form spec and the presenter are each built once per component
    // instance, and the presenter holds that same spec.
    this.provideFormSpecProvider =
        DoubleCheck.provider(AddBankAccountModule_ProvideFormSpecFactory.create(builder.addBankAccountModule));
    this.providePresenterProvider =
        DoubleCheck.provider(
            AddBankAccountModule_ProvidePresenterFactory.create(
                builder.addBankAccountModule, bankAccountDataSourceProvider, provideFormSpecProvider));
    this.addBankAccountFragmentMembersInjector =
        AddBankAccountFragment_MembersInjector.create(paperTrailManagerProvider, providePresenterProvider);
  }

  @Override
  public void inject(AddBankAccountFragment addBankAccountFragment) {
    addBankAccountFragmentMembersInjector.injectMembers(addBankAccountFragment);
  }

  public static final class Builder {
    private AddBankAccountModule addBankAccountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency was never set; the setters below already
     * reject null with NullPointerException.
     */
    public AddBankAccountComponent build() {
      if (addBankAccountModule == null) {
        throw new IllegalStateException(AddBankAccountModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankAccountComponent(this);
    }

    public Builder addBankAccountModule(AddBankAccountModule addBankAccountModule) {
      this.addBankAccountModule = Preconditions.checkNotNull(addBankAccountModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
