/*
 * Fills the injectable fields of a MilestoneCelebrationFragment from providers. injectMembers
 * first sets the field declared on BaseDasherFragment through that class's injector, then takes a
 * value from presenterProvider for presenter. The constructor and create only store the two
 * providers, and the static injectPresenter sets the presenter alone.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneCelebrationFragment_MembersInjector
		implements MembersInjector<MilestoneCelebrationFragment> {
	private final Provider<PapertrailManager> paperTrailManagerProvider;
	private final Provider<MilestoneCelebrationPresenter> presenterProvider;

	public MilestoneCelebrationFragment_MembersInjector(
			Provider<PapertrailManager> paperTrailManagerProvider,
			Provider<MilestoneCelebrationPresenter> presenterProvider) {
		this.paperTrailManagerProvider = paperTrailManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<MilestoneCelebrationFragment> create(
			Provider<PapertrailManager> paperTrailManagerProvider,
			Provider<MilestoneCelebrationPresenter> presenterProvider) {
		return new MilestoneCelebrationFragment_MembersInjector(
				paperTrailManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(MilestoneCelebrationFragment instance) {
		// A null instance is rejected before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseDasherFragment_MembersInjector.injectPaperTrailManager(
				instance, paperTrailManagerProvider);
		// Whether get returns a new presenter or a shared one depends on how the provider is
		// bound.
		instance.presenter = presenterProvider.get();
	}

	public static void injectPresenter(
			MilestoneCelebrationFragment instance,
			Provider<MilestoneCelebrationPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
