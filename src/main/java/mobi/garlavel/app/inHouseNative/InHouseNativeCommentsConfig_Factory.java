/*
 * Supplies InHouseNativeCommentsConfig for Dagger: get fetches a GarlaVelAppExperimentsHelper from
 * the provider and builds the config with it through newInstance.
 */
package mobi.garlavel.app.inHouseNative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * No scope is recorded, and get builds a fresh config on every call, so two results from this
 * factory are two distinct objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseNativeCommentsConfig_Factory implements Factory<InHouseNativeCommentsConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeCommentsConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsConfig get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeCommentsConfig_Factory(experimentsHelperProvider);
  }

  // Usable without the provider when a helper is already at hand; it only calls the constructor.
  public static InHouseNativeCommentsConfig newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseNativeCommentsConfig(experimentsHelper);
  }
}
