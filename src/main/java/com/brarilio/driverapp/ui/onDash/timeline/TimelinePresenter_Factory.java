/*
 * Builds TimelinePresenter objects for Dagger. `get` builds a presenter from the current
 * `DashManager` and `PayCampaignManager` provider values, then hands it to the members injector to
 * fill injected fields and methods before returning it. Nothing is cached, so each `get` call
 * gives a new presenter.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.PayCampaignManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
    /**
     * Runs after construction and fills the presenter's injected members; it is applied to every
     * presenter that `get` builds.
     */
    private final MembersInjector<TimelinePresenter> timelinePresenterMembersInjector;

    private final Provider<DashManager> dashManagerProvider;

    private final Provider<PayCampaignManager> campaignManagerProvider;

    public TimelinePresenter_Factory(
            MembersInjector<TimelinePresenter> timelinePresenterMembersInjector,
            Provider<DashManager> dashManagerProvider,
            Provider<PayCampaignManager> campaignManagerProvider) {
        this.timelinePresenterMembersInjector = timelinePresenterMembersInjector;
        this.dashManagerProvider = dashManagerProvider;
        this.campaignManagerProvider = campaignManagerProvider;
    }

    @Override
    public TimelinePresenter get() {
        // Construction happens first so the members injector works on a fully built object;
        // `injectMembers` returns that same instance to the caller.
        return MembersInjectors.injectMembers(
                timelinePresenterMembersInjector,
                new TimelinePresenter(dashManagerProvider.get(), campaignManagerProvider.get()));
    }

    /**
     * Static shortcut that does the same as calling the constructor; all three arguments are
     * stored as given and used on each later `get`.
     */
    public static Factory<TimelinePresenter> create(
            MembersInjector<TimelinePresenter> timelinePresenterMembersInjector,
            Provider<DashManager> dashManagerProvider,
            Provider<PayCampaignManager> campaignManagerProvider) {
        return new TimelinePresenter_Factory(timelinePresenterMembersInjector, dashManagerProvider, campaignManagerProvider);
    }
}
