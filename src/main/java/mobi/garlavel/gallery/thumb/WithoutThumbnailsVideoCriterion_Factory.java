/*
 * Supplies WithoutThumbnailsVideoCriterion objects to Dagger. It holds a provider for the
 * experiments helper. On each get() it asks that provider for a helper and passes it to the
 * constructor through newInstance. The static create and newInstance methods let callers build the
 * factory or the object directly, without going through get().
 */
package mobi.garlavel.gallery.thumb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class WithoutThumbnailsVideoCriterion_Factory implements Factory<WithoutThumbnailsVideoCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public WithoutThumbnailsVideoCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public WithoutThumbnailsVideoCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static WithoutThumbnailsVideoCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new WithoutThumbnailsVideoCriterion_Factory(experimentsHelperProvider);
  }

  public static WithoutThumbnailsVideoCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new WithoutThumbnailsVideoCriterion(experimentsHelper);
  }
}
