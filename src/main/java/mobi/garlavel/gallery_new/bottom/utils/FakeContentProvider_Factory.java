/*
 * Builds FakeContentProvider objects for Dagger from an AdapterItemDelegate and a
 * GalleryContentData, each resolved from its own provider. The component either keeps the factory
 * from create() and calls get(), or calls newInstance() directly with both dependencies in hand.
 * The metadata names GalleryScope, but this factory does no caching: each get() constructs a new
 * object, so sharing within the scope depends on how the component wraps the factory.
 */
package mobi.garlavel.gallery_new.bottom.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class FakeContentProvider_Factory implements Factory<FakeContentProvider> {
  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  /**
   * Holds the two providers without resolving them; the first lookup happens in get().
   */
  public FakeContentProvider_Factory(Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> galleryContentDataProvider) {
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
  }

  @Override
  public FakeContentProvider get() {
    // The delegate is resolved before the content data because Java evaluates arguments left to
    // right, and neither value is kept after the call.
    return newInstance(adapterItemDelegateProvider.get(), galleryContentDataProvider.get());
  }

  public static FakeContentProvider_Factory create(
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> galleryContentDataProvider) {
    return new FakeContentProvider_Factory(adapterItemDelegateProvider, galleryContentDataProvider);
  }

  public static FakeContentProvider newInstance(AdapterItemDelegate adapterItemDelegate,
      GalleryContentData galleryContentData) {
    return new FakeContentProvider(adapterItemDelegate, galleryContentData);
  }
}
