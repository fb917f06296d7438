/*
 * Supplies InHouseBannerBidFloorProvider objects built from the experiments helper alone. create
 * captures the helper provider, and get resolves it and delegates construction to newInstance. No
 * scope is recorded, so repeated get calls return distinct floor providers that may still share a
 * helper if its provider returns the same one.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InHouseBannerBidFloorProvider_Factory implements Factory<InHouseBannerBidFloorProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseBannerBidFloorProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Construction of the factory never touches the helper; resolution is deferred to get.
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseBannerBidFloorProvider get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseBannerBidFloorProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseBannerBidFloorProvider_Factory(experimentsHelperProvider);
  }

  /**
   * Direct construction path for callers that already own a helper object.
   */
  public static InHouseBannerBidFloorProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseBannerBidFloorProvider(experimentsHelper);
  }
}
