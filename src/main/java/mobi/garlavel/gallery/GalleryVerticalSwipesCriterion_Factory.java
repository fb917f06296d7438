/*
 * Dagger factory for GalleryVerticalSwipesCriterion, which depends on a VerticalFeedCriterion and
 * a GarlaVelAppExperimentsHelper. The metadata marks the binding as Singleton, but get() itself
 * resolves both providers and builds a new criterion on every call.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GalleryVerticalSwipesCriterion_Factory implements Factory<GalleryVerticalSwipesCriterion> {
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public GalleryVerticalSwipesCriterion_Factory(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public GalleryVerticalSwipesCriterion get() {
    // Dependencies are resolved in constructor order: the feed criterion first, then the
    // experiments helper.
    return newInstance(verticalFeedCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static GalleryVerticalSwipesCriterion_Factory create(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new GalleryVerticalSwipesCriterion_Factory(verticalFeedCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Static builder for callers that already have both dependencies; it calls the constructor
   * directly with no provider lookup.
   */
  public static GalleryVerticalSwipesCriterion newInstance(
      VerticalFeedCriterion verticalFeedCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new GalleryVerticalSwipesCriterion(verticalFeedCriterion, experimentsHelper);
  }
}
