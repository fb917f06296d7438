/*
 * Creates AddMemeFromSharingCriterion from a GarlaVelAppExperimentsHelper, resolving the helper's
 * provider on every get() and passing it to the constructor through newInstance. create() and the
 * public constructor are equivalent ways to build the factory.
 */
package mobi.garlavel.social.share.studio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddMemeFromSharingCriterion_Factory implements Factory<AddMemeFromSharingCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AddMemeFromSharingCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AddMemeFromSharingCriterion get() {
    // No caching happens here: two get() calls yield two criteria, each possibly holding a
    // different helper if that provider is unscoped.
    return newInstance(experimentsHelperProvider.get());
  }

  public static AddMemeFromSharingCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AddMemeFromSharingCriterion_Factory(experimentsHelperProvider);
  }

  public static AddMemeFromSharingCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AddMemeFromSharingCriterion(experimentsHelper);
  }
}
