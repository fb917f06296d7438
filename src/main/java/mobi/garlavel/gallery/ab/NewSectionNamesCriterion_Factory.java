/*
 * Dagger factory for NewSectionNamesCriterion, which needs only the experiments helper. It is the
 * leaf of the criterion chain: both FeaturedCollectiveTabsInMenuCriterion and
 * AnonCollectiveCriterion take this criterion as input. get() creates a new instance per call; the
 * Singleton scope in the metadata is not applied here.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewSectionNamesCriterion_Factory implements Factory<NewSectionNamesCriterion> {
  /**
   * Held as a Provider and resolved in get(), not at factory construction.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewSectionNamesCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NewSectionNamesCriterion get() {
    // Each call builds a separate criterion from the helper returned by the provider.
    return newInstance(experimentsHelperProvider.get());
  }

  public static NewSectionNamesCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewSectionNamesCriterion_Factory(experimentsHelperProvider);
  }

  public static NewSectionNamesCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new NewSectionNamesCriterion(experimentsHelper);
  }
}
