/*
 * Dagger Factory for AdmobRewardedControllerImpl. It keeps providers for the dispatchers, the
 * state-to-model transformer and the store factory, and builds a controller from their current
 * values on request. create wraps the providers, and newInstance builds a controller directly from
 * values that are already resolved.
 */
package mobi.garlavel.rewarded.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.mobi.garlavel.interstitial.rewarded.ui.StateToModelTransformer;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.rewarded.store.AdmobRewardedStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdmobRewardedControllerImpl_Factory implements Factory<AdmobRewardedControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StateToModelTransformer> stateToModelTransformerProvider;

  private final Provider<AdmobRewardedStoreFactory> admobRewardedStoreFactoryProvider;

  public AdmobRewardedControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<AdmobRewardedStoreFactory> admobRewardedStoreFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.stateToModelTransformerProvider = stateToModelTransformerProvider;
    this.admobRewardedStoreFactoryProvider = admobRewardedStoreFactoryProvider;
  }

  @Override
  public AdmobRewardedControllerImpl get() {
    // Every get asks all three providers, in constructor order, and constructs a new controller;
    // this class keeps no instance of its own.
    return newInstance(dispatchersProvider.get(), stateToModelTransformerProvider.get(), admobRewardedStoreFactoryProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static AdmobRewardedControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StateToModelTransformer> stateToModelTransformerProvider,
      Provider<AdmobRewardedStoreFactory> admobRewardedStoreFactoryProvider) {
    return new AdmobRewardedControllerImpl_Factory(dispatchersProvider, stateToModelTransformerProvider, admobRewardedStoreFactoryProvider);
  }

  // Both get and callers that already hold the dependencies use this method, so its argument order
  // must match the controller's constructor.
  public static AdmobRewardedControllerImpl newInstance(
      CoroutinesDispatchersProvider dispatchersProvider,
      StateToModelTransformer stateToModelTransformer,
      AdmobRewardedStoreFactory admobRewardedStoreFactory) {
    return new AdmobRewardedControllerImpl(dispatchersProvider, stateToModelTransformer, admobRewardedStoreFactory);
  }
}
