/*
 * Dagger factory for AppsFlyerProxy, fed by five providers: proxy analytics, a secret keeper, two
 * Timer instances and an AppsFlyerFactory. get() reads every provider once and passes the results
 * by position to newInstance, which calls the constructor. The scope metadata marks the proxy as
 * Singleton, but this class keeps no instance of its own.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.util.Timer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppsFlyerProxy_Factory implements Factory<AppsFlyerProxy> {
    private final Provider<AppsFlyerProxyAnalytics> analyticsProvider;

    private final Provider<SecretKeeper> keeperProvider;

    private final Provider<Timer> timerProvider;

    /**
     * This shares the Timer type with timerProvider, so the compiler cannot catch a swap. The
     * first Timer argument must stay timerProvider and the second secondTimerProvider, matching
     * the constructor's parameter order.
     */
    private final Provider<Timer> secondTimerProvider;

    private final Provider<AppsFlyerFactory> factoryProvider;

    public AppsFlyerProxy_Factory(Provider<AppsFlyerProxyAnalytics> analyticsProvider,
            Provider<SecretKeeper> keeperProvider, Provider<Timer> timerProvider,
            Provider<Timer> secondTimerProvider, Provider<AppsFlyerFactory> factoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.keeperProvider = keeperProvider;
        this.timerProvider = timerProvider;
        this.secondTimerProvider = secondTimerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public AppsFlyerProxy get() {
        // Java evaluates arguments left to right, so the analytics and keeper are obtained before
        // either timer.
        return newInstance(analyticsProvider.get(), keeperProvider.get(), timerProvider.get(), secondTimerProvider.get(), factoryProvider.get());
    }

    public static AppsFlyerProxy_Factory create(Provider<AppsFlyerProxyAnalytics> analyticsProvider,
            Provider<SecretKeeper> keeperProvider, Provider<Timer> timerProvider,
            Provider<Timer> secondTimerProvider, Provider<AppsFlyerFactory> factoryProvider) {
        return new AppsFlyerProxy_Factory(analyticsProvider, keeperProvider, timerProvider, secondTimerProvider, factoryProvider);
    }

    public static AppsFlyerProxy newInstance(AppsFlyerProxyAnalytics analytics, SecretKeeper keeper, Timer timer,
            Timer secondTimer, AppsFlyerFactory factory) {
        return new AppsFlyerProxy(analytics, keeper, timer, secondTimer, factory);
    }
}
