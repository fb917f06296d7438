/*
 * Builds MRECConfigMapper objects for Dagger. The factory keeps a provider for the features helper
 * and resolves it only when get() runs, then passes the result to newInstance, which calls the
 * mapper's constructor.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class MRECConfigMapper_Factory implements Factory<MRECConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public MRECConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public MRECConfigMapper get() {
    // The helper is fetched on every call, and a new mapper is constructed each time.
    return newInstance(featuresHelperProvider.get());
  }

  public static MRECConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new MRECConfigMapper_Factory(featuresHelperProvider);
  }

  public static MRECConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new MRECConfigMapper(featuresHelper);
  }
}
