/*
 * Supplies AdmobInterstitialOnStartExperimentCriterion instances to Dagger, wiring in an
 * AdmobInterstitialSeparatedActivityConfig taken from a provider. create() captures the provider
 * once, and get() resolves it and delegates to newInstance(), the only place that calls the
 * criterion constructor.
 */
package mobi.garlavel.interstitial.onstart.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdmobInterstitialOnStartExperimentCriterion_Factory implements Factory<AdmobInterstitialOnStartExperimentCriterion> {
  private final Provider<AdmobInterstitialSeparatedActivityConfig> configProvider;

  public AdmobInterstitialOnStartExperimentCriterion_Factory(
      Provider<AdmobInterstitialSeparatedActivityConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AdmobInterstitialOnStartExperimentCriterion get() {
    // Nothing is cached here: every call resolves the provider and constructs a new criterion. An
    // exception thrown by the provider propagates before any criterion is built.
    return newInstance(configProvider.get());
  }

  public static AdmobInterstitialOnStartExperimentCriterion_Factory create(
      Provider<AdmobInterstitialSeparatedActivityConfig> configProvider) {
    return new AdmobInterstitialOnStartExperimentCriterion_Factory(configProvider);
  }

  public static AdmobInterstitialOnStartExperimentCriterion newInstance(
      AdmobInterstitialSeparatedActivityConfig config) {
    return new AdmobInterstitialOnStartExperimentCriterion(config);
  }
}
