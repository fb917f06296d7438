/*
 * Dagger factory for VastConfigMapper, which depends on the app features helper and the
 * experiments helper. create() captures both providers, and get() resolves them in order and
 * passes them to newInstance(), which builds the mapper. The binding is unscoped, so each get()
 * constructs a new VastConfigMapper.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VastConfigMapper_Factory implements Factory<VastConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public VastConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public VastConfigMapper get() {
    // The features helper is resolved before the experiments helper, matching the constructor's
    // parameter order.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static VastConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new VastConfigMapper_Factory(featuresHelperProvider, experimentsHelperProvider);
  }

  /**
   * Static shortcut that bypasses the providers.
   */
  public static VastConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new VastConfigMapper(featuresHelper, experimentsHelper);
  }
}
