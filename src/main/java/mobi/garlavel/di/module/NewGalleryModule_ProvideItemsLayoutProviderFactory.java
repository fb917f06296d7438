/*
 * Supplies the ItemsLayoutProvider binding by passing the current VerticalFeedCriterion to
 * NewGalleryModule.provideItemsLayoutProvider. get() resolves the criterion eagerly and forwards
 * to the static helper, which makes the module call and the non-null check.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;

/**
 * GalleryScope is recorded here only as metadata. get() itself still calls the module on every
 * invocation, so having one instance per gallery scope depends on the component caching this
 * factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideItemsLayoutProviderFactory implements Factory<ItemsLayoutProvider> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewGalleryModule_ProvideItemsLayoutProviderFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ItemsLayoutProvider get() {
    return provideItemsLayoutProvider(module, criterionProvider.get());
  }

  public static NewGalleryModule_ProvideItemsLayoutProviderFactory create(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewGalleryModule_ProvideItemsLayoutProviderFactory(module, criterionProvider);
  }

  public static ItemsLayoutProvider provideItemsLayoutProvider(NewGalleryModule instance,
      VerticalFeedCriterion criterion) {
    // A null return from the module raises NullPointerException here instead of being passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideItemsLayoutProvider(criterion));
  }
}
