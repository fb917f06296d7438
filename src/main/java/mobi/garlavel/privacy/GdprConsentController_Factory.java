/*
 * Dagger factory that builds a GdprConsentController from a Prefs provider. get() resolves the
 * provider and calls the constructor anew on each call, and create only wraps the provider.
 */
package mobi.garlavel.privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class GdprConsentController_Factory implements Factory<GdprConsentController> {
    public final Provider<Prefs> prefsProvider;

    public GdprConsentController_Factory(Provider<Prefs> provider) {
        this.prefsProvider = provider;
    }

    @Override
    public GdprConsentController get() {
        return newInstance(this.prefsProvider.get());
    }

    public static GdprConsentController_Factory create(Provider<Prefs> provider) {
        return new GdprConsentController_Factory(provider);
    }

    /**
     * Builds the controller directly from an existing Prefs without any provider.
     */
    public static GdprConsentController newInstance(Prefs prefs) {
        return new GdprConsentController(prefs);
    }
}
