/*
 * Produces an InAppsPrefsCache around the Prefs object returned by prefsProvider, building a new
 * cache on every get() since no scope is recorded and nothing is stored. newInstance is static, so
 * a cache can also be made directly from an existing Prefs.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppsPrefsCache_Factory implements Factory<InAppsPrefsCache> {
    private final Provider<Prefs> prefsProvider;

    public InAppsPrefsCache_Factory(Provider<Prefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static InAppsPrefsCache_Factory create(Provider<Prefs> prefsProvider) {
        return new InAppsPrefsCache_Factory(prefsProvider);
    }

    public static InAppsPrefsCache newInstance(Prefs prefs) {
        return new InAppsPrefsCache(prefs);
    }

    @Override
    public InAppsPrefsCache get() {
        return newInstance(prefsProvider.get());
    }
}
