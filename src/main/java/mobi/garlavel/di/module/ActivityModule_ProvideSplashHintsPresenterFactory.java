/*
 * Creates the splash hints presenter via ActivityModule.provideSplashHintsPresenter from an
 * ABExperimentsHelper, a deferred SplashHintsProvider and a deferred InnerEventsTracker. get()
 * resolves the experiments helper immediately and hands the other two over as Lazy wrappers, so
 * they are not created until the presenter first uses them. The static provide method applies the
 * non-null rule to whatever the module returns.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.splash.hints.ISplashHintsPresenter;
import mobi.garlavel.splash.hints.SplashHintsProvider;

public final class ActivityModule_ProvideSplashHintsPresenterFactory implements Factory<ISplashHintsPresenter> {
	public final ActivityModule module;

	public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

	public final Provider<SplashHintsProvider> splashHintsProviderProvider;

	public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

	public ActivityModule_ProvideSplashHintsPresenterFactory(ActivityModule module, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<SplashHintsProvider> splashHintsProviderProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
		this.module = module;
		this.abExperimentsHelperProvider = abExperimentsHelperProvider;
		this.splashHintsProviderProvider = splashHintsProviderProvider;
		this.innerEventsTrackerProvider = innerEventsTrackerProvider;
	}

	@Override
	public ISplashHintsPresenter get() {
		// The helper is obtained before the module method runs. The two DoubleCheck.lazy wrappers
		// are new on each call, and each one caches the object it creates on its first get().
		return provideSplashHintsPresenter(module, abExperimentsHelperProvider.get(), DoubleCheck.lazy(splashHintsProviderProvider), DoubleCheck.lazy(innerEventsTrackerProvider));
	}

	public static ActivityModule_ProvideSplashHintsPresenterFactory create(ActivityModule module, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<SplashHintsProvider> splashHintsProviderProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
		return new ActivityModule_ProvideSplashHintsPresenterFactory(module, abExperimentsHelperProvider, splashHintsProviderProvider, innerEventsTrackerProvider);
	}

	public static ISplashHintsPresenter provideSplashHintsPresenter(ActivityModule module, ABExperimentsHelper abExperimentsHelper, Lazy<SplashHintsProvider> splashHintsProvider, Lazy<InnerEventsTracker> innerEventsTracker) {
		// A null presenter from the module is reported as a NullPointerException rather than
		// returned.
		return Preconditions.checkNotNull(module.provideSplashHintsPresenter(abExperimentsHelper, splashHintsProvider, innerEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
	}
}
