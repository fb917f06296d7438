/*
 * Makes ReorderedSharingPopupCriterion objects for Dagger. The single constructor argument, a
 * GarlaVelAppExperimentsHelper, comes from a stored provider that is called only when an instance
 * is requested.
 */
package mobi.garlavel.social.share.actions.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class ReorderedSharingPopupCriterion_Factory implements Factory<ReorderedSharingPopupCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ReorderedSharingPopupCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ReorderedSharingPopupCriterion get() {
    // Each call builds a new criterion and asks the helper provider again. Whether the same helper
    // comes back each time depends on how that provider is bound.
    return newInstance(experimentsHelperProvider.get());
  }

  public static ReorderedSharingPopupCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ReorderedSharingPopupCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Builds a criterion directly from a helper the caller already holds, bypassing the provider.
   */
  public static ReorderedSharingPopupCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ReorderedSharingPopupCriterion(experimentsHelper);
  }
}
