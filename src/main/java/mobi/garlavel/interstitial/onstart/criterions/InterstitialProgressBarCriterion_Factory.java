/*
 * Assembles InterstitialProgressBarCriterion from three dependencies: the experiments helper and
 * both the interstitial and app-open separated activity configs. The three providers are stored at
 * construction and resolved together in get(), which hands them to newInstance() in the order the
 * criterion constructor expects. The class carries no scope value, so nothing here limits how many
 * criteria are built.
 */
package mobi.garlavel.interstitial.onstart.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialProgressBarCriterion_Factory implements Factory<InterstitialProgressBarCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<AdmobInterstitialSeparatedActivityConfig> interstitialConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider;

  public InterstitialProgressBarCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> interstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.interstitialConfigProvider = interstitialConfigProvider;
    this.appOpenConfigProvider = appOpenConfigProvider;
  }

  @Override
  public InterstitialProgressBarCriterion get() {
    // Java evaluates arguments left to right, so the experiments helper is resolved first, then
    // the interstitial config, then the app-open config. If one provider throws, the later ones
    // are not called and no criterion is created.
    return newInstance(experimentsHelperProvider.get(), interstitialConfigProvider.get(), appOpenConfigProvider.get());
  }

  public static InterstitialProgressBarCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> interstitialConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider) {
    return new InterstitialProgressBarCriterion_Factory(experimentsHelperProvider, interstitialConfigProvider, appOpenConfigProvider);
  }

  /**
   * Adding or removing a dependency means changing this signature, the constructor, create() and
   * get() together, keeping the same argument order in each.
   */
  public static InterstitialProgressBarCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper,
      AdmobInterstitialSeparatedActivityConfig interstitialConfig,
      AppOpenSeparatedActivityConfig appOpenConfig) {
    return new InterstitialProgressBarCriterion(experimentsHelper, interstitialConfig, appOpenConfig);
  }
}
