/*
 * Supplies the legal entity screen's bindings from the fragment and the country short name given
 * at construction. provideFormSpec picks the form spec by country, and providePresenter combines
 * the view, that spec and the country into an AddLegalEntityPresenter.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.CADirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.USADirectDepositFormSpec;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class AddLegalEntityModule {
    private final AddLegalEntityContract.View view;
    private final String countryShortName;

    public AddLegalEntityModule(AddLegalEntityContract.View view, String countryShortName) {
        this.view = view;
        this.countryShortName = countryShortName;
    }

    @FragmentScoped
    @Provides
    AddLegalEntityContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    AddLegalEntityContract.Presenter providePresenter(BaseDirectDepositFormSpec directDepositFormSpec) {
        return new AddLegalEntityPresenter(view, directDepositFormSpec, countryShortName);
    }

    @FragmentScoped
    @Provides
    BaseDirectDepositFormSpec provideFormSpec() {
        // Only "CA" and "US" map to a spec; any other code yields null, which the factory's null
        // check turns into a NullPointerException, and a null countryShortName throws from the
        // switch itself.
        switch (countryShortName) {
            case "CA":
                return CADirectDepositFormSpec.newInstance();
            case "US":
                return USADirectDepositFormSpec.newInstance();
            default:
                return null;
        }
    }
}
