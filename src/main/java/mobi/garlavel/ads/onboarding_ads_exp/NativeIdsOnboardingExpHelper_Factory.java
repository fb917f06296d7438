/*
 * Builds NativeIdsOnboardingExpHelper objects for Dagger from a VersionManager and a
 * GarlaVelAppExperimentsHelper. The constructor or create captures the providers once, and every
 * get call pulls one value from each provider and passes both to newInstance.
 */
package mobi.garlavel.ads.onboarding_ads_exp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class NativeIdsOnboardingExpHelper_Factory implements Factory<NativeIdsOnboardingExpHelper> {
    private final Provider<VersionManager> versionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NativeIdsOnboardingExpHelper_Factory(Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeIdsOnboardingExpHelper get() {
    // The providers are queried in constructor-argument order, version manager first. Whether
    // repeated get calls share dependencies depends on how those providers are scoped.
    return newInstance(versionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static NativeIdsOnboardingExpHelper_Factory create(
      Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NativeIdsOnboardingExpHelper_Factory(versionManagerProvider, experimentsHelperProvider);
  }

  /**
   * This static path skips the providers, so callers that already hold both dependencies can use
   * it.
   */
  public static NativeIdsOnboardingExpHelper newInstance(VersionManager versionManager,
        GarlaVelAppExperimentsHelper experimentsHelper) {
    return new NativeIdsOnboardingExpHelper(versionManager, experimentsHelper);
  }
}
