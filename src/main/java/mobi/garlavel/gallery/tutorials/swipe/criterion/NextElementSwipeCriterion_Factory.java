/*
 * Builds NextElementSwipeCriterion objects for Dagger by combining the vertical-swipes criterion,
 * the vertical-feed criterion, Prefs, the swipe manager and the experiments helper. The
 * constructor and create() only store the five providers. get() pulls one value from each provider
 * and passes them to newInstance, which is the single place the criterion's constructor is called.
 * Callers that already hold all five dependencies can call newInstance directly and skip the
 * providers.
 */
package mobi.garlavel.gallery.tutorials.swipe.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion;
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class NextElementSwipeCriterion_Factory implements Factory<NextElementSwipeCriterion> {
  /**
   * Provider fields are stored as given and never checked for null; a null provider only fails,
   * with a NullPointerException, when get() calls it.
   */
  private final Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NextElementSwipeManager> nextElementSwipeManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NextElementSwipeCriterion_Factory(
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<Prefs> prefsProvider,
      Provider<NextElementSwipeManager> nextElementSwipeManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.galleryVerticalSwipesCriterionProvider = galleryVerticalSwipesCriterionProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.prefsProvider = prefsProvider;
    this.nextElementSwipeManagerProvider = nextElementSwipeManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NextElementSwipeCriterion get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Every
    // call to get() asks each provider again, so whether two criteria share a Prefs or manager
    // depends on how those providers are scoped, not on this factory.
    return newInstance(galleryVerticalSwipesCriterionProvider.get(), verticalFeedCriterionProvider.get(), prefsProvider.get(), nextElementSwipeManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static NextElementSwipeCriterion_Factory create(
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<Prefs> prefsProvider,
      Provider<NextElementSwipeManager> nextElementSwipeManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NextElementSwipeCriterion_Factory(galleryVerticalSwipesCriterionProvider, verticalFeedCriterionProvider, prefsProvider, nextElementSwipeManagerProvider, experimentsHelperProvider);
  }

  /**
   * Parameter order mirrors the criterion's constructor, so get(), create() and this method must
   * be kept in step if that constructor changes.
   */
  public static NextElementSwipeCriterion newInstance(
      GalleryVerticalSwipesCriterion galleryVerticalSwipesCriterion,
      VerticalFeedCriterion verticalFeedCriterion, Prefs prefs,
      NextElementSwipeManager nextElementSwipeManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new NextElementSwipeCriterion(galleryVerticalSwipesCriterion, verticalFeedCriterion, prefs, nextElementSwipeManager, experimentsHelper);
  }
}
