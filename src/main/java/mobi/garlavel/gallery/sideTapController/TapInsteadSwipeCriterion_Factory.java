/*
 * Dagger Factory for TapInsteadSwipeCriterion, built from a VerticalFeedCriterion and a
 * GarlaVelAppExperimentsHelper. Each get() takes one value from each provider, in field order, and
 * hands them to newInstance, so every call yields a new criterion object. create only wraps the
 * two providers, and newInstance is the plain constructor call for code that already holds both
 * dependencies.
 */
package mobi.garlavel.gallery.sideTapController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class TapInsteadSwipeCriterion_Factory implements Factory<TapInsteadSwipeCriterion> {
  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TapInsteadSwipeCriterion_Factory(Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.criterionProvider = criterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TapInsteadSwipeCriterion get() {
    // The provider order here matches the constructor parameters; because the two types differ,
    // swapped arguments would not compile.
    return newInstance(criterionProvider.get(), experimentsHelperProvider.get());
  }

  public static TapInsteadSwipeCriterion_Factory create(
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TapInsteadSwipeCriterion_Factory(criterionProvider, experimentsHelperProvider);
  }

  public static TapInsteadSwipeCriterion newInstance(VerticalFeedCriterion criterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TapInsteadSwipeCriterion(criterion, experimentsHelper);
  }
}
