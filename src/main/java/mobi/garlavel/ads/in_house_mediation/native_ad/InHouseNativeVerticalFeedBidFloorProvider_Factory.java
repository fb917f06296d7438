/*
 * Builds InHouseNativeVerticalFeedBidFloorProvider objects from the experiments helper only.
 * create stores a helper provider, get resolves it on each call and hands the helper to
 * newInstance, and newInstance constructs the object. Since no scope is recorded, every get gives
 * back a distinct floor provider.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InHouseNativeVerticalFeedBidFloorProvider_Factory implements Factory<InHouseNativeVerticalFeedBidFloorProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeVerticalFeedBidFloorProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Only a reference to the provider is kept; no helper is requested at this point.
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeVerticalFeedBidFloorProvider get() {
    // Each call performs a fresh lookup followed by a fresh construction, with no state carried
    // between calls.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeVerticalFeedBidFloorProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeVerticalFeedBidFloorProvider_Factory(experimentsHelperProvider);
  }

  /**
   * For callers that already hold a helper and want the object without going through a provider.
   */
  public static InHouseNativeVerticalFeedBidFloorProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseNativeVerticalFeedBidFloorProvider(experimentsHelper);
  }
}
