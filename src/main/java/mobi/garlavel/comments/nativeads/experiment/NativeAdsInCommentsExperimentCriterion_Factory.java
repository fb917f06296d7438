/*
 * Builds NativeAdsInCommentsExperimentCriterion from two dependencies, an experiments helper and a
 * MaxInCommentsConfig, with no scope recorded. The factory holds a Provider for each dependency,
 * and get resolves both on every call before handing them to newInstance, which calls the
 * constructor directly. create only wraps the two Providers in a new factory. The arguments are
 * resolved helper first, then config, and passed in that order.
 */
package mobi.garlavel.comments.nativeads.experiment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdsInCommentsExperimentCriterion_Factory implements Factory<NativeAdsInCommentsExperimentCriterion> {
  /**
   * Providers are held rather than values, so each get() can receive different helper or config
   * objects if their bindings are unscoped.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxInCommentsConfig> configProvider;

  public NativeAdsInCommentsExperimentCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NativeAdsInCommentsExperimentCriterion get() {
    // Both Providers are queried on each call, so each call produces a new criterion built from
    // freshly resolved dependencies.
    return newInstance(experimentsHelperProvider.get(), configProvider.get());
  }

  /**
   * Unlike the factories with no dependencies, this one cannot be shared as a single instance,
   * because it holds Providers; each create call returns a new factory.
   */
  public static NativeAdsInCommentsExperimentCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxInCommentsConfig> configProvider) {
    return new NativeAdsInCommentsExperimentCriterion_Factory(experimentsHelperProvider, configProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the criterion without going through
   * any Provider.
   */
  public static NativeAdsInCommentsExperimentCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, MaxInCommentsConfig config) {
    return new NativeAdsInCommentsExperimentCriterion(experimentsHelper, config);
  }
}
