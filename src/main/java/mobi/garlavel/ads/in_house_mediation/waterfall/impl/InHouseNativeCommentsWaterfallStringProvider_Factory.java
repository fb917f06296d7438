/*
 * Supplies InHouseNativeCommentsWaterfallStringProvider instances for Dagger. The stored helper
 * provider is resolved only inside get(), which forwards the helper to newInstance, so no helper
 * is requested when the factory is created. Each get() call runs the constructor again and returns
 * a distinct object.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Mirrors the banner string factory but builds the comments variant. Both depend only on
 * GarlaVelAppExperimentsHelper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseNativeCommentsWaterfallStringProvider_Factory implements Factory<InHouseNativeCommentsWaterfallStringProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeCommentsWaterfallStringProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsWaterfallStringProvider get() {
    // Any exception from the helper provider propagates out of get(); no fallback instance is
    // produced.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsWaterfallStringProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeCommentsWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  // Static path for callers that already have a helper; it does not touch any Provider.
  public static InHouseNativeCommentsWaterfallStringProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseNativeCommentsWaterfallStringProvider(experimentsHelper);
  }
}
