/*
 * Builds a BottomNavigationController through ActivityModule.provideBottomNavigationController
 * from the current Activity, a BottomNavigationCriterion and a deferred
 * RealBottomNavigationController. get() resolves the activity and the criterion right away. The
 * real-controller provider is wrapped in a Lazy, so that object is created only if the module's
 * result calls get() on it. The static method enforces a non-null return.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.main.menu.regular.botomnavigation.RealBottomNavigationController;

public final class ActivityModule_ProvideBottomNavigationControllerFactory
		implements Factory<BottomNavigationController> {
	public final ActivityModule module;

	public final Provider<Activity> activityProvider;

	public final Provider<BottomNavigationCriterion> criterionProvider;

	/**
	 * Read only through DoubleCheck.lazy, never with a direct get() here.
	 */
	public final Provider<RealBottomNavigationController> realControllerProvider;

	public ActivityModule_ProvideBottomNavigationControllerFactory(
			ActivityModule module, Provider<Activity> activityProvider
			, Provider<BottomNavigationCriterion> criterionProvider
			, Provider<RealBottomNavigationController> realControllerProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
		this.criterionProvider = criterionProvider;
		this.realControllerProvider = realControllerProvider;
	}

	@Override
	public BottomNavigationController get() {
		// DoubleCheck.lazy keeps the first value it produces, so one returned controller gets at
		// most one real controller. Each call makes a new Lazy, so controllers from separate calls
		// do not share one.
		return provideBottomNavigationController(module, activityProvider.get(), criterionProvider.get(), DoubleCheck.lazy(realControllerProvider));
	}

	public static ActivityModule_ProvideBottomNavigationControllerFactory create(
			ActivityModule module, Provider<Activity> activityProvider,
			Provider<BottomNavigationCriterion> criterionProvider,
			Provider<RealBottomNavigationController> realControllerProvider) {
		return new ActivityModule_ProvideBottomNavigationControllerFactory(module, activityProvider,
				criterionProvider, realControllerProvider);
	}

	public static BottomNavigationController provideBottomNavigationController(
			ActivityModule module, Activity activity, BottomNavigationCriterion criterion,
			Lazy<RealBottomNavigationController> realController) {
		return Preconditions.checkNotNull(module.provideBottomNavigationController(activity, criterion, realController), "Cannot return null from a non-@Nullable @Provides method");
	}
}
