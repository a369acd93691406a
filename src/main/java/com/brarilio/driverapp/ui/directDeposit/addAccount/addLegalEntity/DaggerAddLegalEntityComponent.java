/*
 * Wires the legal entity screen and injects an AddLegalEntityFragment. The Builder must receive
 * both the screen module and the application component. initialize then creates a provider that
 * fetches the PapertrailManager from the application component on every call, a cached form spec
 * chosen by the module's country, and a cached presenter built from that same spec. Last, it
 * creates a members injector that sets the fragment's manager and presenter fields from those
 * providers.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddLegalEntityComponent implements AddLegalEntityComponent {
  private MembersInjector<AddLegalEntityFragment> addLegalEntityFragmentMembersInjector;

  private Provider<BaseDirectDepositFormSpec> provideFormSpecProvider;

  private Provider<PapertrailManager> paperTrailManagerProvider;

  private Provider<AddLegalEntityContract.Presenter> providePresenterProvider;

  private DaggerAddLegalEntityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: provideFormSpecProvider is assigned before the presenter factory that
   * reads it, and both are assigned before the members injector captures providePresenterProvider.
   */
  private void initialize(final Builder builder) {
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
    // DoubleCheck builds the spec on the first get(); for an unsupported country that first call,
    // made during inject, throws because the module returns null.
    this.provideFormSpecProvider =
        DoubleCheck.provider(AddLegalEntityModule_ProvideFormSpecFactory.create(builder.addLegalEntityModule));
    this.providePresenterProvider =
        DoubleCheck.provider(
            AddLegalEntityModule_ProvidePresenterFactory.create(
                builder.addLegalEntityModule, provideFormSpecProvider));
    this.addLegalEntityFragmentMembersInjector =
        AddLegalEntityFragment_MembersInjector.create(paperTrailManagerProvider, providePresenterProvider);
  }

  @Override
  public void inject(AddLegalEntityFragment addLegalEntityFragment) {
    // Injecting a second fragment with the same component reuses the cached presenter, which still
    // refers to the view given to the module.
    addLegalEntityFragmentMembersInjector.injectMembers(addLegalEntityFragment);
  }

  public static final class Builder {
    private AddLegalEntityModule addLegalEntityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies must be set, or this throws IllegalStateException; the setters already
     * throw NullPointerException on null arguments.
     */
    public AddLegalEntityComponent build() {
      if (addLegalEntityModule == null) {
        throw new IllegalStateException(AddLegalEntityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddLegalEntityComponent(this);
    }

    public Builder addLegalEntityModule(AddLegalEntityModule addLegalEntityModule) {
      this.addLegalEntityModule = Preconditions.checkNotNull(addLegalEntityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
