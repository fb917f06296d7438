/*
 * Builds AppOpenSeparatedActivityConfig from the experiments helper, the features helper and
 * Prefs, each supplied through a provider. The scope metadata marks the binding as Singleton, yet
 * get() itself constructs a new config every time. Having one shared config therefore depends on
 * the component wrapping this factory. The criterion factories and the interstitial config factory
 * in this document all take this config as a dependency.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppOpenSeparatedActivityConfig_Factory implements Factory<AppOpenSeparatedActivityConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public AppOpenSeparatedActivityConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppOpenSeparatedActivityConfig get() {
    // The experiments helper is resolved before the features helper and Prefs. Each is fetched
    // fresh from its provider on every call, with no caching at this level.
    return newInstance(experimentsHelperProvider.get(), featuresHelperProvider.get(), prefsProvider.get());
  }

  public static AppOpenSeparatedActivityConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Prefs> prefsProvider) {
    return new AppOpenSeparatedActivityConfig_Factory(experimentsHelperProvider, featuresHelperProvider, prefsProvider);
  }

  public static AppOpenSeparatedActivityConfig newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper,
      Prefs prefs) {
    return new AppOpenSeparatedActivityConfig(experimentsHelper, featuresHelper, prefs);
  }
}
