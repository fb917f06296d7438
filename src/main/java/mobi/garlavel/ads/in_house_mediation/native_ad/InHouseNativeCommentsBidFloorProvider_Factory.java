/*
 * Produces InHouseNativeCommentsBidFloorProvider objects whose only input is the experiments
 * helper. create wraps the helper provider, and get resolves it and passes the helper to
 * newInstance, which calls the constructor. The scope metadata is empty, so this factory caches
 * nothing and every get returns a new object.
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
public final class InHouseNativeCommentsBidFloorProvider_Factory implements Factory<InHouseNativeCommentsBidFloorProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeCommentsBidFloorProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // The provider is kept unresolved here, so creating the factory has no side effects on the
    // helper.
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsBidFloorProvider get() {
    // Any exception thrown by the helper provider propagates out of get before a floor provider is
    // constructed.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsBidFloorProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeCommentsBidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeCommentsBidFloorProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseNativeCommentsBidFloorProvider(experimentsHelper);
  }
}
