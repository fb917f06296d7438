/*
 * Builds ApplovinBannerEntryProvider objects for Dagger from three providers: the experiments
 * helper, the banner bid floor provider and the user data provider. The constructor only stores
 * the providers, so nothing is fetched until get(). get() pulls one value from each provider, in
 * constructor-argument order, and passes them to newInstance. Every get() call runs the
 * constructor again and returns a fresh entry provider. Whether the dependencies themselves are
 * shared depends on their own bindings.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplovinBannerEntryProvider_Factory implements Factory<ApplovinBannerEntryProvider> {
  // Held unresolved, so the helper is looked up on each get() call rather than once when the
  // factory is built.
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<InHouseBannerBidFloorProvider> bidFloorProvider;

  private final Provider<IUserDataProvider> userDataProvider;

  public ApplovinBannerEntryProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider,
      Provider<IUserDataProvider> userDataProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public ApplovinBannerEntryProvider get() {
    // Java evaluates the arguments left to right, so the helper is obtained before the bid floor
    // provider and the user data provider.
    return newInstance(experimentsHelperProvider.get(), bidFloorProvider.get(), userDataProvider.get());
  }

  public static ApplovinBannerEntryProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseBannerBidFloorProvider> bidFloorProvider,
      Provider<IUserDataProvider> userDataProvider) {
    return new ApplovinBannerEntryProvider_Factory(experimentsHelperProvider, bidFloorProvider, userDataProvider);
  }

  // Lets callers that already hold the three instances build the entry provider directly, without
  // going through the Provider indirection.
  public static ApplovinBannerEntryProvider newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      InHouseBannerBidFloorProvider bidFloorProvider, IUserDataProvider userDataProvider) {
    return new ApplovinBannerEntryProvider(experimentsHelper, bidFloorProvider, userDataProvider);
  }
}
