/*
 * Supplies BottomNavigationExploreController instances to Dagger from two providers, one for the
 * navigation controller and one for the padding controller. create wraps the providers once. Every
 * get() call then reads both and forwards them to newInstance, the only place the constructor is
 * called.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;

public final class BottomNavigationExploreController_Factory implements Factory<BottomNavigationExploreController> {
    public final Provider<BottomNavigationController> bottomNavigationControllerProvider;
    public final Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingControllerProvider;

    public BottomNavigationExploreController_Factory(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        this.bottomNavigationControllerProvider = provider;
        this.bottomNavigationViewPaddingControllerProvider = provider2;
    }

    @Override
    public BottomNavigationExploreController get() {
        // Both providers are read on every call, in constructor order; nothing is cached here, so
        // any reuse comes only from the providers' scopes.
        return newInstance(this.bottomNavigationControllerProvider.get(), this.bottomNavigationViewPaddingControllerProvider.get());
    }

    public static BottomNavigationExploreController_Factory create(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        return new BottomNavigationExploreController_Factory(provider, provider2);
    }

    /**
     * Lets callers that already hold both objects build the controller without any providers.
     */
    public static BottomNavigationExploreController newInstance(BottomNavigationController bottomNavigationController, BottomNavigationViewPaddingController bottomNavigationViewPaddingController) {
        return new BottomNavigationExploreController(bottomNavigationController, bottomNavigationViewPaddingController);
    }
}
