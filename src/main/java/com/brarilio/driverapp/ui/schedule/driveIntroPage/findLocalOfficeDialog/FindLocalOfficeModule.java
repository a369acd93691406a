/*
 * Dagger module that holds the dialog passed to its constructor and supplies it as the view, along
 * with a presenter built on that view.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import com.brarilio.driverapp.managers.LocalOfficeDataSource;

import dagger.Provides;

@dagger.Module
public class FindLocalOfficeModule {

    private final FindLocalOfficeContract.View view;

    public FindLocalOfficeModule(FindLocalOfficeContract.View view) {
        this.view = view;
    }

    @Provides
    FindLocalOfficeContract.View provideView() {
        return view;
    }

    @Provides
    FindLocalOfficeContract.Presenter providePresenter(LocalOfficeDataSource localOfficeDataSource) {
        return new FindLocalOfficePresenter(view,
                localOfficeDataSource);
    }
}
