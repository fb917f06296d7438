/*
 * Dagger factory for GalleryItemDecorator in GalleryScope: each get() pulls the current
 * VerticalFeedCriterion from its provider and passes it to
 * NewGalleryModule.provideGalleryItemDecorator. No value is kept between calls; any scope caching
 * belongs to whatever holds this factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryItemDecoratorFactory implements Factory<GalleryItemDecorator> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewGalleryModule_ProvideGalleryItemDecoratorFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GalleryItemDecorator get() {
    // The criterion is fetched eagerly on every call, so its provider is invoked once per
    // decorator built.
    return provideGalleryItemDecorator(module, criterionProvider.get());
  }

  public static NewGalleryModule_ProvideGalleryItemDecoratorFactory create(
      NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewGalleryModule_ProvideGalleryItemDecoratorFactory(module, criterionProvider);
  }

  public static GalleryItemDecorator provideGalleryItemDecorator(NewGalleryModule instance,
      VerticalFeedCriterion criterion) {
    // A null decorator from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryItemDecorator(criterion));
  }
}
