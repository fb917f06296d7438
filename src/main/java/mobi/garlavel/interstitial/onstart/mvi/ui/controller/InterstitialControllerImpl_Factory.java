/*
 * Builds InterstitialControllerImpl objects for injection from five providers. These are a
 * dispatchers source, the InterstitialStoreFactory, two separated-activity configs and a
 * progress-bar criterion. get() resolves all five and passes them to newInstance, which calls the
 * controller constructor, while create() only wraps the providers. The factory keeps no built
 * controller, so every get() call constructs a new one.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.interstitial.onstart.criterions.InterstitialProgressBarCriterion;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialControllerImpl_Factory implements Factory<InterstitialControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // Each get() asks this provider for a store factory, so whether several controllers share one
  // InterstitialStoreFactory depends on how this provider is bound, not on this class.
  private final Provider<InterstitialStoreFactory> interstitialStoreFactoryProvider;

  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

  private final Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider;

  public InterstitialControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<InterstitialStoreFactory> interstitialStoreFactoryProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.interstitialStoreFactoryProvider = interstitialStoreFactoryProvider;
    this.admobInterstitialSeparatedActivityConfigProvider = admobInterstitialSeparatedActivityConfigProvider;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
    this.progressBarCriterionProvider = progressBarCriterionProvider;
  }

  // Arguments are evaluated left to right, so the dispatchers are resolved first and the
  // progress-bar criterion last; a provider that throws stops the build before the later ones are
  // asked.
  @Override
  public InterstitialControllerImpl get() {
    return newInstance(dispatchersProvider.get(), interstitialStoreFactoryProvider.get(), admobInterstitialSeparatedActivityConfigProvider.get(), appOpenSeparatedActivityConfigProvider.get(), progressBarCriterionProvider.get());
  }

  // Stores the five providers without calling any of them.
  public static InterstitialControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<InterstitialStoreFactory> interstitialStoreFactoryProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider) {
    return new InterstitialControllerImpl_Factory(dispatchersProvider, interstitialStoreFactoryProvider, admobInterstitialSeparatedActivityConfigProvider, appOpenSeparatedActivityConfigProvider, progressBarCriterionProvider);
  }

  // Constructs the controller directly from values already at hand, bypassing any provider wiring.
  public static InterstitialControllerImpl newInstance(
      CoroutinesDispatchersProvider dispatchersProvider,
      InterstitialStoreFactory interstitialStoreFactory,
      AdmobInterstitialSeparatedActivityConfig admobInterstitialSeparatedActivityConfig,
      AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig,
      InterstitialProgressBarCriterion progressBarCriterion) {
    return new InterstitialControllerImpl(dispatchersProvider, interstitialStoreFactory, admobInterstitialSeparatedActivityConfig, appOpenSeparatedActivityConfig, progressBarCriterion);
  }
}
