/*
 * Builds a SnapDelegate through NewGalleryModule.provideSnapDelegate from the vertical-feed
 * criterion, the adapter item delegate and the gallery content data. The criterion is fetched when
 * get() runs. The adapter delegate and content data are handed over as Lazy values, so each is
 * resolved only when first read and then reused by that same Lazy. The static helper makes the
 * module call and rejects a null result.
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

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() asks the module for a new
 * SnapDelegate.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideSnapDelegateFactory implements Factory<SnapDelegate> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public NewGalleryModule_ProvideSnapDelegateFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public SnapDelegate get() {
    // The split between eager and lazy is made here. criterionProvider.get() runs now, while the
    // two DoubleCheck wrappers are created anew on each call and each resolves at most once.
    return provideSnapDelegate(module, criterionProvider.get(), DoubleCheck.lazy(adapterItemDelegateProvider), DoubleCheck.lazy(contentDataProvider));
  }

  public static NewGalleryModule_ProvideSnapDelegateFactory create(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new NewGalleryModule_ProvideSnapDelegateFactory(module, criterionProvider, adapterItemDelegateProvider, contentDataProvider);
  }

  public static SnapDelegate provideSnapDelegate(NewGalleryModule instance,
      VerticalFeedCriterion criterion, Lazy<AdapterItemDelegate> adapterItemDelegate,
      Lazy<GalleryContentData> contentData) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSnapDelegate(criterion, adapterItemDelegate, contentData));
  }
}
