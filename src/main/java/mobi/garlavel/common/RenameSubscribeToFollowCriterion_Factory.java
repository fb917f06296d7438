/*
 * Builds RenameSubscribeToFollowCriterion objects for Dagger from the app experiments helper. The
 * class is marked with singleton scope, but the factory keeps no instance, so sharing a single
 * criterion is left to the component that wraps it.
 */
package mobi.garlavel.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RenameSubscribeToFollowCriterion_Factory implements Factory<RenameSubscribeToFollowCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public RenameSubscribeToFollowCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RenameSubscribeToFollowCriterion get() {
    // The helper is fetched from its provider on each call, and a new criterion is built around
    // it. Calling get() directly twice therefore gives two separate objects.
    return newInstance(experimentsHelperProvider.get());
  }

  public static RenameSubscribeToFollowCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new RenameSubscribeToFollowCriterion_Factory(experimentsHelperProvider);
  }

  public static RenameSubscribeToFollowCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new RenameSubscribeToFollowCriterion(experimentsHelper);
  }
}
