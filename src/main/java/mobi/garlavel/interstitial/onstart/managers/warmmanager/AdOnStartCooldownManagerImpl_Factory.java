/*
 * Supplies AdOnStartCooldownManagerImpl objects to a dependency graph from four stored providers.
 * Each get call pulls one value from every provider in a fixed order and hands them to
 * newInstance, which calls the manager's constructor directly. Nothing is cached here, so every
 * get builds a new manager unless the caller wraps this factory in a scoping provider. The static
 * create method and the public constructor do the same thing, and newInstance lets a caller that
 * already holds the four values skip the providers entirely.
 */
package mobi.garlavel.interstitial.onstart.managers.warmmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.restart.RestartAfterBackgroundCriterion;
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOnStartCooldownManagerImpl_Factory implements Factory<AdOnStartCooldownManagerImpl> {
  // Providers are kept rather than their values, so each dependency is resolved only when get
  // runs, once per manager built.
  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider;

  private final Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider;

  private final Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider;

  public AdOnStartCooldownManagerImpl_Factory(
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider,
      Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider,
      Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider) {
    this.admobInterstitialConfigProvider = admobInterstitialConfigProvider;
    this.appOpenConfigProvider = appOpenConfigProvider;
    this.fullscreenAdVisibilityManagerProvider = fullscreenAdVisibilityManagerProvider;
    this.restartAfterBackgroundCriterionProvider = restartAfterBackgroundCriterionProvider;
  }

  @Override
  public AdOnStartCooldownManagerImpl get() {
    // Argument order must match the newInstance and constructor parameter lists exactly. A
    // provider that returns fresh objects gives each manager its own dependency instead of a
    // shared one.
    return newInstance(admobInterstitialConfigProvider.get(), appOpenConfigProvider.get(), fullscreenAdVisibilityManagerProvider.get(), restartAfterBackgroundCriterionProvider.get());
  }

  // Static entry point used when wiring the graph; it only stores the providers and resolves none
  // of them yet.
  public static AdOnStartCooldownManagerImpl_Factory create(
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider,
      Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider,
      Provider<RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider) {
    return new AdOnStartCooldownManagerImpl_Factory(admobInterstitialConfigProvider, appOpenConfigProvider, fullscreenAdVisibilityManagerProvider, restartAfterBackgroundCriterionProvider);
  }

  // Performs no null checks of its own, so whatever the caller passes, including null, goes
  // straight to the constructor.
  public static AdOnStartCooldownManagerImpl newInstance(
      AdmobInterstitialSeparatedActivityConfig admobInterstitialConfig,
      AppOpenSeparatedActivityConfig appOpenConfig,
      FullscreenAdVisibilityManager fullscreenAdVisibilityManager,
      RestartAfterBackgroundCriterion restartAfterBackgroundCriterion) {
    return new AdOnStartCooldownManagerImpl(admobInterstitialConfig, appOpenConfig, fullscreenAdVisibilityManager, restartAfterBackgroundCriterion);
  }
}
