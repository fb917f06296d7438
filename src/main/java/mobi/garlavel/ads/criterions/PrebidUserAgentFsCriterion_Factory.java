/*
 * Supplies PrebidUserAgentFsCriterion objects that depend on a GarlaVelAppExperimentsHelper.
 * create() wraps the helper provider, and each get() asks it for a helper and passes it to
 * newInstance(), which calls the constructor. This class does not enforce the recorded Singleton
 * scope, so repeated get() calls give distinct objects.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrebidUserAgentFsCriterion_Factory implements Factory<PrebidUserAgentFsCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public PrebidUserAgentFsCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PrebidUserAgentFsCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static PrebidUserAgentFsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new PrebidUserAgentFsCriterion_Factory(experimentsHelperProvider);
  }

  // Lets a caller that already has a helper build the criterion without going through a provider.
  public static PrebidUserAgentFsCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new PrebidUserAgentFsCriterion(experimentsHelper);
  }
}
