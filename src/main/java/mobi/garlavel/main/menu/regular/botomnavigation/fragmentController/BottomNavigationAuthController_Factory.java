/*
 * Builds BottomNavigationAuthController objects for Dagger by holding one Provider for each of the
 * four constructor arguments. The graph wires the providers in once through create. Each get()
 * then pulls a value from every provider and hands them to newInstance, which is the only place
 * the constructor is called.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationController;

public final class BottomNavigationAuthController_Factory implements Factory<BottomNavigationAuthController> {
    public final Provider<BottomNavigationController> bottomNavigationControllerProvider;
    public final Provider<BottomNavigationViewPaddingController> bottomNavigationViewPaddingControllerProvider;
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * Providers are stored as given, with no null check, so a null provider only fails with
     * NullPointerException once get() calls it.
     */
    public BottomNavigationAuthController_Factory(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2, Provider<FragmentManager> provider3, Provider<KeyboardController> provider4) {
        this.bottomNavigationControllerProvider = provider;
        this.bottomNavigationViewPaddingControllerProvider = provider2;
        this.fragmentManagerProvider = provider3;
        this.keyboardControllerProvider = provider4;
    }

    @Override
    public BottomNavigationAuthController get() {
        // Arguments are resolved left to right in the constructor's parameter order, so the
        // fragment manager and keyboard controller come after the two navigation controllers. No
        // instance is cached here, so whether each call gives a new or a shared object depends on
        // the providers' scopes.
        return newInstance(this.bottomNavigationControllerProvider.get(), this.bottomNavigationViewPaddingControllerProvider.get(), this.fragmentManagerProvider.get(), this.keyboardControllerProvider.get());
    }

    public static BottomNavigationAuthController_Factory create(Provider<BottomNavigationController> provider, Provider<BottomNavigationViewPaddingController> provider2, Provider<FragmentManager> provider3, Provider<KeyboardController> provider4) {
        return new BottomNavigationAuthController_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the controller from dependencies the caller already holds, without going through any
     * provider.
     */
    public static BottomNavigationAuthController newInstance(BottomNavigationController bottomNavigationController, BottomNavigationViewPaddingController bottomNavigationViewPaddingController, FragmentManager fragmentManager, KeyboardController keyboardController) {
        return new BottomNavigationAuthController(bottomNavigationController, bottomNavigationViewPaddingController, fragmentManager, keyboardController);
    }
}
