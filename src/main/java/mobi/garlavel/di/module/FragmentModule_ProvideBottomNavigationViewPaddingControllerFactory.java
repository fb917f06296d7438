/*
 * Supplies the bottom-navigation view padding controller by handing the fragment module a freshly
 * resolved criterion and a lazy handle on the navigation controller. Each get() fetches the
 * criterion eagerly and wraps the controller provider in DoubleCheck.lazy, then delegates to the
 * static provide method, which rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.main.menu.regular.botomnavigation.fragmentController.BottomNavigationViewPaddingController;

public final class FragmentModule_ProvideBottomNavigationViewPaddingControllerFactory implements Factory<BottomNavigationViewPaddingController> {
    public final FragmentModule fragmentModule;
    public final Provider<BottomNavigationCriterion> criterionProvider;
    /**
     * Held as a Provider rather than an instance, so the controller is not built when this factory
     * is built.
     */
    public final Provider<BottomNavigationController> controllerProvider;

    public FragmentModule_ProvideBottomNavigationViewPaddingControllerFactory(FragmentModule fragmentModule, Provider<BottomNavigationCriterion> criterionProvider, Provider<BottomNavigationController> controllerProvider) {
        this.fragmentModule = fragmentModule;
        this.criterionProvider = criterionProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public BottomNavigationViewPaddingController get() {
        // Each call creates a new Lazy. The controller is fetched only on that Lazy's first get()
        // and is cached per returned padding controller, not across calls.
        return provideBottomNavigationViewPaddingController(fragmentModule, criterionProvider.get(), DoubleCheck.lazy(controllerProvider));
    }

    public static FragmentModule_ProvideBottomNavigationViewPaddingControllerFactory create(FragmentModule fragmentModule, Provider<BottomNavigationCriterion> criterionProvider, Provider<BottomNavigationController> controllerProvider) {
        return new FragmentModule_ProvideBottomNavigationViewPaddingControllerFactory(fragmentModule, criterionProvider, controllerProvider);
    }

    public static BottomNavigationViewPaddingController provideBottomNavigationViewPaddingController(FragmentModule instance, BottomNavigationCriterion bottomNavigationCriterion, Lazy<BottomNavigationController> controller) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideBottomNavigationViewPaddingController(bottomNavigationCriterion, controller), "Cannot return null from a non-@Nullable @Provides method");
    }
}
