/*
 * Dagger factory for FullScreenNativeConfig, whose only dependency is the experiments helper.
 * create() wraps the provider, and get() asks it for a helper and passes it to newInstance().
 */
package mobi.garlavel.ads.fullscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The Singleton scope is only recorded here; this factory still creates a new config on each
 * get(), so single-instance behavior depends on how the component wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FullScreenNativeConfig_Factory implements Factory<FullScreenNativeConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FullScreenNativeConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FullScreenNativeConfig get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static FullScreenNativeConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FullScreenNativeConfig_Factory(experimentsHelperProvider);
  }

  public static FullScreenNativeConfig newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FullScreenNativeConfig(experimentsHelper);
  }
}
