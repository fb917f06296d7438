/*
 * Dagger factory for AppsFlyerRevenueManager that injects the features helper directly but passes
 * Prefs and AppsFlyerProxy as Lazy handles. The scope metadata names Singleton, though get()
 * creates a new manager each time it is called.
 */
package mobi.garlavel.analytics.flyer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppsFlyerRevenueManager_Factory implements Factory<AppsFlyerRevenueManager> {
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<AppsFlyerProxy> proxyProvider;

    public AppsFlyerRevenueManager_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
            Provider<Prefs> prefsProvider, Provider<AppsFlyerProxy> proxyProvider) {
        this.featuresHelperProvider = featuresHelperProvider;
        this.prefsProvider = prefsProvider;
        this.proxyProvider = proxyProvider;
    }

    @Override
    public AppsFlyerRevenueManager get() {
        // DoubleCheck.lazy wraps each provider, so Prefs and the proxy are not requested when the
        // manager is built. The first Lazy.get() on each handle calls its provider once, and later
        // calls return that cached value. Only the features helper is obtained eagerly here.
        return newInstance(featuresHelperProvider.get(), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(proxyProvider));
    }

    public static AppsFlyerRevenueManager_Factory create(
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider,
            Provider<AppsFlyerProxy> proxyProvider) {
        return new AppsFlyerRevenueManager_Factory(featuresHelperProvider, prefsProvider, proxyProvider);
    }

    public static AppsFlyerRevenueManager newInstance(GarlaVelAppFeaturesHelper featuresHelper, Lazy<Prefs> prefs,
            Lazy<AppsFlyerProxy> proxy) {
        return new AppsFlyerRevenueManager(featuresHelper, prefs, proxy);
    }
}
