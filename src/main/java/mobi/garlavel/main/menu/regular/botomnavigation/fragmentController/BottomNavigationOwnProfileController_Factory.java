/*
 * Supplies BottomNavigationOwnProfileController instances to Dagger from a navigation-controller
 * provider and a padding-controller provider. create keeps the two providers. Every get() reads
 * them and hands the values to newInstance, which performs the only constructor call.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;

public final class BottomNavigationOwnProfileController_Factory implements Factory<BottomNavigationOwnProfileController> {
    public final Provider<BottomNavigationController> bottomNavigationControllerProvider;
    public final Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingControllerProvider;

    public BottomNavigationOwnProfileController_Factory(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        this.bottomNavigationControllerProvider = provider;
        this.bottomNavigationViewPaddingControllerProvider = provider2;
    }

    @Override
    public BottomNavigationOwnProfileController get() {
        // Reads both providers in constructor order on each call and returns a new profile
        // controller every time; sharing of the two dependencies depends only on how their
        // providers are scoped.
        return newInstance(this.bottomNavigationControllerProvider.get(), this.bottomNavigationViewPaddingControllerProvider.get());
    }

    public static BottomNavigationOwnProfileController_Factory create(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        return new BottomNavigationOwnProfileController_Factory(provider, provider2);
    }

    /**
     * Constructs the controller from values the caller already has, with no provider lookup.
     */
    public static BottomNavigationOwnProfileController newInstance(BottomNavigationController bottomNavigationController, BottomNavigationViewPaddingController bottomNavigationViewPaddingController) {
        return new BottomNavigationOwnProfileController(bottomNavigationController, bottomNavigationViewPaddingController);
    }
}
