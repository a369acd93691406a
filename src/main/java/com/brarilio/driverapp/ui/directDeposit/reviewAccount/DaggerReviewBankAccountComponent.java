/*
 * Wires the dependencies of the review bank account fragment for Dagger. A Builder takes a
 * ReviewBankAccountModule and an ApplicationComponent, and both are required. initialize turns
 * them into providers: three read objects from the application component, one builds the presenter
 * through the module and is wrapped in DoubleCheck, and a members injector combines them. inject()
 * then fills the fragment's @Inject fields. Nothing is resolved until inject() or a provider's
 * get() runs.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewBankAccountComponent implements ReviewBankAccountComponent {
  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private Provider<ReviewBankAccountContract.Presenter> providePresenterProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private MembersInjector<ReviewBankAccountFragment> reviewBankAccountFragmentMembersInjector;

  private DaggerReviewBankAccountComponent(Builder builder) {
    // All provider fields are set here, so they are non-null from the end of construction on.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each application-level provider asks the application component again on every get() and
    // throws NullPointerException on a null, because these component methods are not marked
    // @Nullable.
    this.paperTrailManagerProvider = new Factory<PapertrailManager>() {
      // Captured once from the builder, so later setter calls on that builder do not change this
      // provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PapertrailManager get() {
        PapertrailManager provided = applicationComponent.paperTrailManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.bankAccountDataSourceProvider = new Factory<BankAccountDataSource>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BankAccountDataSource get() {
        BankAccountDataSource provided = applicationComponent.bankAccountDataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // DoubleCheck memoizes the presenter: the first get() creates it through the module factory
    // and later calls return that same object for this component. It reads
    // bankAccountDataSourceProvider, which is why that field is assigned above.
    this.providePresenterProvider = DoubleCheck.provider(ReviewBankAccountModule_ProvidePresenterFactory.create(builder.reviewBankAccountModule, bankAccountDataSourceProvider));
    this.experimentManagerProvider = new Factory<ExperimentManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ExperimentManager get() {
        ExperimentManager provided = applicationComponent.experimentManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built last because it takes all three provider fields; building it earlier would pass nulls
    // into the injector.
    this.reviewBankAccountFragmentMembersInjector = ReviewBankAccountFragment_MembersInjector.create(paperTrailManagerProvider, providePresenterProvider, experimentManagerProvider);
  }

  @Override
  public void inject(ReviewBankAccountFragment reviewBankAccountFragment) {
    // The fragment calls this from onCreateView, and its presenter and experiment manager fields
    // are null until it runs.
    reviewBankAccountFragmentMembersInjector.injectMembers(reviewBankAccountFragment);
  }

  public static final class Builder {
    private ReviewBankAccountModule reviewBankAccountModule;

    private ApplicationComponent applicationComponent;

    /**
     * Instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Both parts must be set before build, and a missing one throws IllegalStateException naming
     * its class; a null passed to a setter already fails there through Preconditions.checkNotNull.
     */
    public ReviewBankAccountComponent build() {
      if (reviewBankAccountModule == null) {
        throw new IllegalStateException(ReviewBankAccountModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewBankAccountComponent(this);
    }

    public Builder reviewBankAccountModule(ReviewBankAccountModule reviewBankAccountModule) {
      this.reviewBankAccountModule = Preconditions.checkNotNull(reviewBankAccountModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
