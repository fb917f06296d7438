/*
 * Builds AppsFlyerConversionCarrier objects for Dagger from four providers held as fields. get()
 * pulls one value from each provider and passes them to the static newInstance, which calls the
 * constructor, while create() only wraps the providers in a new factory. Nothing is cached here,
 * so each get() yields a fresh carrier and asks every provider once.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppsFlyerConversionCarrier_Factory implements Factory<AppsFlyerConversionCarrier> {
    private final Provider<AppsFlyerProxy> proxyProvider;

    private final Provider<InnerEventsTracker> trackerProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<AppsFlyerConversionAttrsRepository> repositoryProvider;

    public AppsFlyerConversionCarrier_Factory(Provider<AppsFlyerProxy> proxyProvider,
            Provider<InnerEventsTracker> trackerProvider, Provider<Prefs> prefsProvider,
            Provider<AppsFlyerConversionAttrsRepository> repositoryProvider) {
        this.proxyProvider = proxyProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AppsFlyerConversionCarrier get() {
        // The arguments must keep the constructor's order of proxy, tracker, prefs and repository,
        // and the providers are read in that order on every call.
        return newInstance(proxyProvider.get(), trackerProvider.get(), prefsProvider.get(), repositoryProvider.get());
    }

    public static AppsFlyerConversionCarrier_Factory create(Provider<AppsFlyerProxy> proxyProvider,
            Provider<InnerEventsTracker> trackerProvider, Provider<Prefs> prefsProvider,
            Provider<AppsFlyerConversionAttrsRepository> repositoryProvider) {
        return new AppsFlyerConversionCarrier_Factory(proxyProvider, trackerProvider, prefsProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build a carrier without going through
     * any provider.
     */
    public static AppsFlyerConversionCarrier newInstance(AppsFlyerProxy proxy, InnerEventsTracker tracker, Prefs prefs,
            AppsFlyerConversionAttrsRepository repository) {
        return new AppsFlyerConversionCarrier(proxy, tracker, prefs, repository);
    }
}
