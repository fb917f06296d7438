/*
 * Builds ApplovinV2BidFloorProvider objects whose sole dependency is the experiments helper.
 * create stores a provider for the helper, get resolves it on each call and hands it to
 * newInstance, and newInstance runs the constructor. The empty scope metadata means each get
 * yields its own floor provider.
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
public final class ApplovinV2BidFloorProvider_Factory implements Factory<ApplovinV2BidFloorProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ApplovinV2BidFloorProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Only the provider is stored, so the helper is not requested until the first get.
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ApplovinV2BidFloorProvider get() {
    // One provider lookup and one constructor call happen per get, with no memo kept between
    // calls.
    return newInstance(experimentsHelperProvider.get());
  }

  public static ApplovinV2BidFloorProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ApplovinV2BidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static ApplovinV2BidFloorProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ApplovinV2BidFloorProvider(experimentsHelper);
  }
}
