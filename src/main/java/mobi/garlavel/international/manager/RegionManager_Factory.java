/*
 * Builds RegionManager objects for Dagger from a PrivacyController and Prefs. Each call wraps the
 * given Prefs in a new RegionRepository, so every manager gets its own repository rather than one
 * supplied by injection.
 */
package mobi.garlavel.international.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.international.domain.RegionRepository;
import mobi.garlavel.privacy.PrivacyController;

public final class RegionManager_Factory implements Factory<RegionManager> {
    public final Provider<PrivacyController> privacyControllerProvider;

    public final Provider<Prefs> prefsProvider;

    public RegionManager_Factory(Provider<PrivacyController> privacyControllerProvider,
            Provider<Prefs> prefsProvider) {
        this.privacyControllerProvider = privacyControllerProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public RegionManager get() {
        // Both providers are queried on every get(), not when the factory is built, so the current
        // bindings are used each time.
        return newInstance(privacyControllerProvider.get(), prefsProvider.get());
    }

    public static RegionManager_Factory create(
            Provider<PrivacyController> privacyControllerProvider, Provider<Prefs> prefsProvider) {
        return new RegionManager_Factory(privacyControllerProvider, prefsProvider);
    }

    public static RegionManager newInstance(PrivacyController privacyController, Prefs prefs) {
        // The repository is built here, so callers pass Prefs and never a RegionRepository.
        return new RegionManager(privacyController, new RegionRepository(prefs));
    }
}
