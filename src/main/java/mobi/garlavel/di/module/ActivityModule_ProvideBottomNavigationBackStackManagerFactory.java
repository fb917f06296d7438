/*
 * Supplies a BottomNavigationBackStackManager by handing a freshly resolved
 * BottomNavigationCriterion to ActivityModule.provideBottomNavigationBackStackManager. get() takes
 * the criterion from its provider and delegates to the static method, which rejects a null result.
 * create() is an equivalent way to build the factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.main.menu.regular.bottombackstack.BottomNavigationBackStackManager;

public final class ActivityModule_ProvideBottomNavigationBackStackManagerFactory
		implements Factory<BottomNavigationBackStackManager> {
	public final ActivityModule module;

	public final Provider<BottomNavigationCriterion> criterionProvider;

	public ActivityModule_ProvideBottomNavigationBackStackManagerFactory(
			ActivityModule module, Provider<BottomNavigationCriterion> criterionProvider) {
		this.module = module;
		this.criterionProvider = criterionProvider;
	}

	@Override
	public BottomNavigationBackStackManager get() {
		// The criterion is fetched again on every call and the manager is not kept, so each call
		// runs the module method anew.
		return provideBottomNavigationBackStackManager(module, criterionProvider.get());
	}

	public static ActivityModule_ProvideBottomNavigationBackStackManagerFactory create(
			ActivityModule module, Provider<BottomNavigationCriterion> criterionProvider) {
		return new ActivityModule_ProvideBottomNavigationBackStackManagerFactory(module, criterionProvider);
	}

	public static BottomNavigationBackStackManager provideBottomNavigationBackStackManager(
			ActivityModule module, BottomNavigationCriterion criterion) {
		// A null from the module becomes a NullPointerException with this message instead of being
		// returned.
		return Preconditions.checkNotNull(module.provideBottomNavigationBackStackManager(criterion), "Cannot return null from a non-@Nullable @Provides method");
	}
}
