/*
 * Produces AdmobInterstitialSeparatedActivityConfig from four dependencies: the experiments
 * helper, Prefs, the app-open separated activity config and the features helper. The app-open
 * config arrives through its own provider, so the interstitial config is built on top of it, and
 * the app-open config binding must be available wherever this one is. As with the app-open config,
 * the Singleton scope exists only as metadata, while get() creates a new object on every call.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdmobInterstitialSeparatedActivityConfig_Factory implements Factory<AdmobInterstitialSeparatedActivityConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * This provider is resolved only inside get(), after the experiments helper and Prefs. The
   * app-open config is therefore obtained each time an interstitial config is built, not when this
   * factory is made.
   */
  private final Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public AdmobInterstitialSeparatedActivityConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider, Provider<Prefs> prefsProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.prefsProvider = prefsProvider;
    this.appOpenConfigProvider = appOpenConfigProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public AdmobInterstitialSeparatedActivityConfig get() {
    return newInstance(experimentsHelperProvider.get(), prefsProvider.get(), appOpenConfigProvider.get(), featuresHelperProvider.get());
  }

  public static AdmobInterstitialSeparatedActivityConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider, Provider<Prefs> prefsProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new AdmobInterstitialSeparatedActivityConfig_Factory(experimentsHelperProvider, prefsProvider, appOpenConfigProvider, featuresHelperProvider);
  }

  /**
   * The app-open config passed here is whichever instance the caller supplies. Only the
   * component's wrapping decides whether it matches the instance other consumers receive.
   */
  public static AdmobInterstitialSeparatedActivityConfig newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, Prefs prefs,
      AppOpenSeparatedActivityConfig appOpenConfig, GarlaVelAppFeaturesHelper featuresHelper) {
    return new AdmobInterstitialSeparatedActivityConfig(experimentsHelper, prefs, appOpenConfig, featuresHelper);
  }
}
