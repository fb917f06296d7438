/*
 * Supplies MaxInCommentsConfig objects from a stored provider of the experiments helper. Each
 * get() pulls a helper and hands it to newInstance, which runs the constructor. No config is kept
 * between calls.
 */
package mobi.garlavel.ads.max.nativeads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaxInCommentsConfig_Factory implements Factory<MaxInCommentsConfig> {
  /**
   * Read only inside get(), so the helper is fetched when a config is requested rather than when
   * this factory is built. A null provider would only fail, with NullPointerException, at the
   * first get().
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MaxInCommentsConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MaxInCommentsConfig get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static MaxInCommentsConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MaxInCommentsConfig_Factory(experimentsHelperProvider);
  }

  public static MaxInCommentsConfig newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MaxInCommentsConfig(experimentsHelper);
  }
}
