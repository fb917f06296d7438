/*
 * Dagger factory that builds a RewardedAdController from three injected dependencies: an SDK
 * configuration, the watchdog ad manager and the inner analytics object. Dagger calls create once
 * with providers for each dependency, then calls get whenever a controller is needed. Each get
 * pulls one value from every provider and passes them to the constructor.
 */
package mobi.garlavel.gallery;

import com.mopub.common.SdkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager;
import mobi.garlavel.analytics.inner.InnerAnalytic;

public final class RewardedAdController_Factory implements Factory<RewardedAdController> {
    /**
     * Held, not resolved, so each dependency is looked up only when get runs.
     */
    public final Provider<SdkConfiguration> sdkConfigurationProvider;
    public final Provider<WatchdogInterstitialAndRewardedAdManager> watchdogAdManagerProvider;
    public final Provider<InnerAnalytic> innerAnalyticProvider;

    public RewardedAdController_Factory(Provider<SdkConfiguration> sdkConfigurationProvider, Provider<WatchdogInterstitialAndRewardedAdManager> watchdogAdManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider) {
        this.sdkConfigurationProvider = sdkConfigurationProvider;
        this.watchdogAdManagerProvider = watchdogAdManagerProvider;
        this.innerAnalyticProvider = innerAnalyticProvider;
    }

    public static RewardedAdController_Factory create(Provider<SdkConfiguration> sdkConfigurationProvider, Provider<WatchdogInterstitialAndRewardedAdManager> watchdogAdManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider) {
        return new RewardedAdController_Factory(sdkConfigurationProvider, watchdogAdManagerProvider, innerAnalyticProvider);
    }

    /**
     * Builds the controller directly from ready values, skipping the providers; the arguments go
     * in constructor order.
     */
    public static RewardedAdController newInstance(SdkConfiguration sdkConfiguration, WatchdogInterstitialAndRewardedAdManager watchdogAdManager, InnerAnalytic innerAnalytic) {
        return new RewardedAdController(sdkConfiguration, watchdogAdManager, innerAnalytic);
    }

    /**
     * Each call asks all three providers again and returns a new controller, so any sharing
     * depends on the providers.
     */
    @Override
    public RewardedAdController get() {
        return newInstance(sdkConfigurationProvider.get(), watchdogAdManagerProvider.get(), innerAnalyticProvider.get());
    }
}
