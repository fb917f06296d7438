/*
 * Builds DigestExploreInteractions from a root navigation controller and a digests view model,
 * each taken from its own Provider. create() or the constructor only stores the two providers.
 * get() resolves both and passes them to newInstance(), which callers holding ready objects can
 * also use directly.
 */
package mobi.garlavel.digests.view.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsViewModel;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

public final class DigestExploreInteractions_Factory implements Factory<DigestExploreInteractions> {
    public final Provider<RootNavigationController> controllerProvider;
    public final Provider<DigestsViewModel> modelProvider;

    /**
     * Providers are stored without being called, so no dependency is resolved until get().
     */
    public DigestExploreInteractions_Factory(Provider<RootNavigationController> controllerProvider, Provider<DigestsViewModel> modelProvider) {
        this.controllerProvider = controllerProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public DigestExploreInteractions get() {
        // Both providers are asked on every call, controller first, so each get() builds a new
        // interactions object around whatever instances the providers return.
        return newInstance(controllerProvider.get(), modelProvider.get());
    }

    public static DigestExploreInteractions_Factory create(Provider<RootNavigationController> controllerProvider, Provider<DigestsViewModel> modelProvider) {
        return new DigestExploreInteractions_Factory(controllerProvider, modelProvider);
    }

    public static DigestExploreInteractions newInstance(RootNavigationController controller, DigestsViewModel model) {
        return new DigestExploreInteractions(controller, model);
    }
}
