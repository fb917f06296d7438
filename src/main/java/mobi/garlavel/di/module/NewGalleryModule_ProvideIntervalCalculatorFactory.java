/*
 * Dagger factory for the GalleryScope IntervalCalculator, which NewGalleryModule builds from a
 * VerticalFeedCriterion and a Lazy GalleryVisibleItemsRangeProvider. The criterion is fetched
 * eagerly when get() runs, while the range source is deferred. Building the calculator therefore
 * does not itself resolve a GalleryVisibleItemsRangeProvider.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideIntervalCalculatorFactory implements Factory<IntervalCalculator> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Supplies GalleryVisibleItemsRangeProvider instances; it is only read through the Lazy created
   * in get().
   */
  private final Provider<GalleryVisibleItemsRangeProvider> rangeProvider;

  public NewGalleryModule_ProvideIntervalCalculatorFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GalleryVisibleItemsRangeProvider> rangeProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.rangeProvider = rangeProvider;
  }

  @Override
  public IntervalCalculator get() {
    // The Lazy resolves rangeProvider on its first get() and returns that same instance on every
    // later read for this calculator.
    return provideIntervalCalculator(module, criterionProvider.get(), DoubleCheck.lazy(rangeProvider));
  }

  public static NewGalleryModule_ProvideIntervalCalculatorFactory create(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GalleryVisibleItemsRangeProvider> rangeProvider) {
    return new NewGalleryModule_ProvideIntervalCalculatorFactory(module, criterionProvider, rangeProvider);
  }

  public static IntervalCalculator provideIntervalCalculator(NewGalleryModule instance,
      VerticalFeedCriterion criterion, Lazy<GalleryVisibleItemsRangeProvider> range) {
    // A null calculator from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntervalCalculator(criterion, range));
  }
}
