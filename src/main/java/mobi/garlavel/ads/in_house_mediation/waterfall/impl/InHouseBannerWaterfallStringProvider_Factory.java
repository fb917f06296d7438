/*
 * Builds InHouseBannerWaterfallStringProvider objects for Dagger from a single
 * GarlaVelAppExperimentsHelper provider. The constructor stores the provider, and get() resolves
 * it and passes the helper to newInstance. Each call produces a new waterfall string provider.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseBannerWaterfallStringProvider_Factory implements Factory<InHouseBannerWaterfallStringProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseBannerWaterfallStringProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseBannerWaterfallStringProvider get() {
    // The helper is fetched on every call rather than cached in this factory. A Provider that
    // returns different helpers therefore yields string providers built on different helpers.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseBannerWaterfallStringProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseBannerWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  // Direct construction path with no Provider involved.
  public static InHouseBannerWaterfallStringProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseBannerWaterfallStringProvider(experimentsHelper);
  }
}
