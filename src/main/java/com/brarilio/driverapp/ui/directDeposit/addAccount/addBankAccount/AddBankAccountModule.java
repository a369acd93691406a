/*
 * Carries the fragment and its two argument strings into Dagger and turns them into the view, the
 * country-specific form spec and the presenter. Each is fragment-scoped, so one component hands
 * out a single instance of each.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.CADirectDepositFormSpec;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.USADirectDepositFormSpec;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class AddBankAccountModule {

    private final AddBankAccountContract.View view;
    private final String countryShortName;
    private final String paymentAccountId;

    public AddBankAccountModule(AddBankAccountContract.View view, String countryShortName, String paymentAccountId) {
        this.view = view;
        this.countryShortName = countryShortName;
        this.paymentAccountId = paymentAccountId;
    }

    @Provides
    @FragmentScoped
    AddBankAccountContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    AddBankAccountContract.Presenter providePresenter(BankAccountDataSource bankAccountDataSource, BaseDirectDepositFormSpec formSpec) {
        // The data source and form spec come from the graph, while the view, country and payment
        // account id come from the fields set by the constructor.
        return new AddBankAccountPresenter(bankAccountDataSource, view, formSpec, this.countryShortName, this.paymentAccountId);
    }

    @FragmentScoped
    @Provides
    BaseDirectDepositFormSpec provideFormSpec() {
        // Picks the spec by exact country code: "US" gives the USA spec, "CA" the Canadian one,
        // and any other code returns null.
        switch (countryShortName) {
            case "US":
                return USADirectDepositFormSpec.newInstance();
            case "CA":
                return CADirectDepositFormSpec.newInstance();
            default:
                return null;
        }
    }
}
