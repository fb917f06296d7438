/*
 * Dagger factory for AppsFlyerLogger that takes a proxy, a conversion carrier and prefs from three
 * providers and hands them to the constructor through newInstance. The Singleton value in the
 * scope metadata only records the logger's scope: get() itself builds a new logger on every call,
 * so keeping a single instance is left to whatever wraps this factory.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppsFlyerLogger_Factory implements Factory<AppsFlyerLogger> {
    private final Provider<AppsFlyerProxy> proxyProvider;

    private final Provider<AppsFlyerConversionCarrier> carrierProvider;

    private final Provider<Prefs> prefsProvider;

    public AppsFlyerLogger_Factory(Provider<AppsFlyerProxy> proxyProvider,
            Provider<AppsFlyerConversionCarrier> carrierProvider, Provider<Prefs> prefsProvider) {
        this.proxyProvider = proxyProvider;
        this.carrierProvider = carrierProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AppsFlyerLogger get() {
        // Each call asks the carrier provider for a value, which may build a new carrier.
        return newInstance(proxyProvider.get(), carrierProvider.get(), prefsProvider.get());
    }

    public static AppsFlyerLogger_Factory create(Provider<AppsFlyerProxy> proxyProvider,
            Provider<AppsFlyerConversionCarrier> carrierProvider, Provider<Prefs> prefsProvider) {
        return new AppsFlyerLogger_Factory(proxyProvider, carrierProvider, prefsProvider);
    }

    public static AppsFlyerLogger newInstance(AppsFlyerProxy proxy, AppsFlyerConversionCarrier carrier, Prefs prefs) {
        return new AppsFlyerLogger(proxy, carrier, prefs);
    }
}
