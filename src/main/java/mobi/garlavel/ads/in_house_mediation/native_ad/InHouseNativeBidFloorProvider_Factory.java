/*
 * Creates InHouseNativeBidFloorProvider objects from a single experiments-helper dependency.
 * create only holds the provider, get asks it for a helper each time and passes the result to
 * newInstance, and newInstance calls the constructor. As an unscoped binding, each get produces a
 * separate floor provider.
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
public final class InHouseNativeBidFloorProvider_Factory implements Factory<InHouseNativeBidFloorProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeBidFloorProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Keeping the provider instead of a helper instance lets each get see the provider's current
    // answer.
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeBidFloorProvider get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeBidFloorProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeBidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeBidFloorProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Bypasses the provider entirely and adds no validation of its own.
    return new InHouseNativeBidFloorProvider(experimentsHelper);
  }
}
