/*
 * Builds AdmobAppOpenExperimentCriterion objects for Dagger by taking an
 * AppOpenSeparatedActivityConfig from the injected provider and passing it to the criterion's
 * constructor. Callers either keep a factory from create() and call get(), or call newInstance()
 * directly with a config they already hold.
 */
package mobi.garlavel.interstitial.onstart.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdmobAppOpenExperimentCriterion_Factory implements Factory<AdmobAppOpenExperimentCriterion> {
  private final Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider;

  public AdmobAppOpenExperimentCriterion_Factory(
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider) {
    this.appOpenConfigProvider = appOpenConfigProvider;
  }

  @Override
  public AdmobAppOpenExperimentCriterion get() {
    // The config is requested again on each call, so each get() yields a fresh criterion. Whether
    // the config itself is shared depends on the provider.
    return newInstance(appOpenConfigProvider.get());
  }

  public static AdmobAppOpenExperimentCriterion_Factory create(
      Provider<AppOpenSeparatedActivityConfig> appOpenConfigProvider) {
    return new AdmobAppOpenExperimentCriterion_Factory(appOpenConfigProvider);
  }

  public static AdmobAppOpenExperimentCriterion newInstance(
      AppOpenSeparatedActivityConfig appOpenConfig) {
    return new AdmobAppOpenExperimentCriterion(appOpenConfig);
  }
}
