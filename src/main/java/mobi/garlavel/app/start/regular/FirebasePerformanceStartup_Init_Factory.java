/*
 * Builds the startup Init from a single GarlaVelAppExperimentsHelper. get() resolves the provider
 * and hands the helper to newInstance, which calls the Init constructor, so every get() yields a
 * new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * No qualifier is recorded, so the helper comes from the plain unqualified
 * GarlaVelAppExperimentsHelper binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebasePerformanceStartup_Init_Factory implements Factory<FirebasePerformanceStartup.Init> {
  /**
   * Kept as a provider so the helper is obtained only when get() runs. Whether repeated calls
   * share one helper depends on the helper's own binding.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FirebasePerformanceStartup_Init_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FirebasePerformanceStartup.Init get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static FirebasePerformanceStartup_Init_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FirebasePerformanceStartup_Init_Factory(experimentsHelperProvider);
  }

  /**
   * Skips the provider when the helper is already available.
   */
  public static FirebasePerformanceStartup.Init newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FirebasePerformanceStartup.Init(experimentsHelper);
  }
}
