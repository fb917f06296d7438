/*
 * Creates GalleryScrollFrequencyController objects for Dagger from one TryAnotherFeedCriterion
 * provider. The component builds this factory through create, and get() resolves the criterion and
 * passes it to the constructor through newInstance.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.experiments.TryAnotherFeedCriterion;

/**
 * The binding is marked with FragmentScope. This class still builds a new controller on every
 * get(), so keeping one instance per scope happens outside this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryScrollFrequencyController_Factory implements Factory<GalleryScrollFrequencyController> {
  private final Provider<TryAnotherFeedCriterion> criterionProvider;

  public GalleryScrollFrequencyController_Factory(
      Provider<TryAnotherFeedCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GalleryScrollFrequencyController get() {
    // The criterion is fetched at build time, not when the factory is created, so each controller
    // gets the provider's current value.
    return newInstance(criterionProvider.get());
  }

  public static GalleryScrollFrequencyController_Factory create(
      Provider<TryAnotherFeedCriterion> criterionProvider) {
    return new GalleryScrollFrequencyController_Factory(criterionProvider);
  }

  public static GalleryScrollFrequencyController newInstance(
      TryAnotherFeedCriterion criterion) {
    return new GalleryScrollFrequencyController(criterion);
  }
}
