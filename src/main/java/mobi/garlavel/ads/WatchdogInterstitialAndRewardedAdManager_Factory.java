/*
 * Dagger factory that builds WatchdogInterstitialAndRewardedAdManager from a single
 * AppLeftStateMachine provider.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.AppLeftStateMachine;

/**
 * The Singleton scope is recorded for the component, which caches the first result. Calling get()
 * on this factory alone constructs a new manager each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchdogInterstitialAndRewardedAdManager_Factory implements Factory<WatchdogInterstitialAndRewardedAdManager> {
  private final Provider<AppLeftStateMachine> appLeftStateMachineProvider;

  public WatchdogInterstitialAndRewardedAdManager_Factory(
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    this.appLeftStateMachineProvider = appLeftStateMachineProvider;
  }

  @Override
  public WatchdogInterstitialAndRewardedAdManager get() {
    // The state machine provider is read on every call, so each new manager gets whatever instance
    // that provider returns.
    return newInstance(appLeftStateMachineProvider.get());
  }

  public static WatchdogInterstitialAndRewardedAdManager_Factory create(
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    return new WatchdogInterstitialAndRewardedAdManager_Factory(appLeftStateMachineProvider);
  }

  public static WatchdogInterstitialAndRewardedAdManager newInstance(
      AppLeftStateMachine appLeftStateMachine) {
    return new WatchdogInterstitialAndRewardedAdManager(appLeftStateMachine);
  }
}
