/*
 * Supplies BottomNavigationGalleryController instances to Dagger from a navigation-controller
 * provider and a padding-controller provider. create stores the two providers once. Each get()
 * resolves both and passes the results to newInstance, which alone runs the constructor.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;

public final class BottomNavigationGalleryController_Factory implements Factory<BottomNavigationGalleryController> {
    public final Provider<BottomNavigationController> bottomNavigationControllerProvider;
    public final Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingControllerProvider;

    public BottomNavigationGalleryController_Factory(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        this.bottomNavigationControllerProvider = provider;
        this.bottomNavigationViewPaddingControllerProvider = provider2;
    }

    @Override
    public BottomNavigationGalleryController get() {
        // The navigation controller is resolved before the padding controller, matching the
        // constructor. Each call builds a new gallery controller, whatever the providers return.
        return newInstance(this.bottomNavigationControllerProvider.get(), this.bottomNavigationViewPaddingControllerProvider.get());
    }

    public static BottomNavigationGalleryController_Factory create(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2) {
        return new BottomNavigationGalleryController_Factory(provider, provider2);
    }

    /**
     * Skips the providers entirely, so callers with ready-made dependencies can construct the
     * controller directly.
     */
    public static BottomNavigationGalleryController newInstance(BottomNavigationController bottomNavigationController, BottomNavigationViewPaddingController bottomNavigationViewPaddingController) {
        return new BottomNavigationGalleryController(bottomNavigationController, bottomNavigationViewPaddingController);
    }
}
