/*
 * Supplies GalleryFactory by resolving a VerticalFeedCriterion and passing it to
 * ActivityModule.provideGalleryFactory, which must return a non-null factory or
 * checkNotNullFromProvides throws a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class ActivityModule_ProvideGalleryFactoryFactory implements Factory<GalleryFactory> {
  private final ActivityModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public ActivityModule_ProvideGalleryFactoryFactory(ActivityModule module,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GalleryFactory get() {
    // The criterion is requested anew on each call, so a GalleryFactory built later receives
    // whatever VerticalFeedCriterion the provider returns then, and no built factory is kept in
    // this class.
    return provideGalleryFactory(module, criterionProvider.get());
  }

  public static ActivityModule_ProvideGalleryFactoryFactory create(ActivityModule module,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new ActivityModule_ProvideGalleryFactoryFactory(module, criterionProvider);
  }

  public static GalleryFactory provideGalleryFactory(ActivityModule instance,
      VerticalFeedCriterion criterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryFactory(criterion));
  }
}
