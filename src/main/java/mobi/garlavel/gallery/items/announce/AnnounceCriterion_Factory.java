/*
 * Dagger factory for AnnounceCriterion: it holds providers for the vertical feed criterion, the
 * experiments helper and the hide-collective criterion, and get pulls one value from each, in
 * constructor order, to build the criterion. No instance is kept here, so each get makes a new
 * one; ScopeMetadata only records GalleryScope.
 */
package mobi.garlavel.gallery.items.announce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnounceCriterion_Factory implements Factory<AnnounceCriterion> {
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public AnnounceCriterion_Factory(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
  }

  @Override
  public AnnounceCriterion get() {
    return newInstance(verticalFeedCriterionProvider.get(), experimentsHelperProvider.get(), hideCollectiveCriterionProvider.get());
  }

  // Static entry that wraps the three providers; it is equivalent to the constructor.
  public static AnnounceCriterion_Factory create(
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    return new AnnounceCriterion_Factory(verticalFeedCriterionProvider, experimentsHelperProvider, hideCollectiveCriterionProvider);
  }

  // Builds a criterion straight from ready instances; the argument order must match the
  // AnnounceCriterion constructor.
  public static AnnounceCriterion newInstance(VerticalFeedCriterion verticalFeedCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, HideCollectiveCriterion hideCollectiveCriterion) {
    return new AnnounceCriterion(verticalFeedCriterion, experimentsHelper, hideCollectiveCriterion);
  }
}
