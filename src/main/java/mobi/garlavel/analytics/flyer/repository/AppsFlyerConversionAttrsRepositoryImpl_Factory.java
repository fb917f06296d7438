/*
 * Dagger factory for AppsFlyerConversionAttrsRepositoryImpl, whose only dependency is Prefs. get()
 * asks the prefs provider for a value and passes it to newInstance, which calls the constructor.
 * No scope is recorded, and each call returns a new repository.
 */
package mobi.garlavel.analytics.flyer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppsFlyerConversionAttrsRepositoryImpl_Factory implements Factory<AppsFlyerConversionAttrsRepositoryImpl> {
    private final Provider<Prefs> prefsProvider;

    public AppsFlyerConversionAttrsRepositoryImpl_Factory(Provider<Prefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AppsFlyerConversionAttrsRepositoryImpl get() {
        return newInstance(prefsProvider.get());
    }

    public static AppsFlyerConversionAttrsRepositoryImpl_Factory create(Provider<Prefs> prefsProvider) {
        return new AppsFlyerConversionAttrsRepositoryImpl_Factory(prefsProvider);
    }

    /**
     * Direct construction path for callers that already hold a Prefs instance.
     */
    public static AppsFlyerConversionAttrsRepositoryImpl newInstance(Prefs prefs) {
        return new AppsFlyerConversionAttrsRepositoryImpl(prefs);
    }
}
