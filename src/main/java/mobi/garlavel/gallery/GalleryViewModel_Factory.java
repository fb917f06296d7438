/*
 * Dagger factory for GalleryViewModel, whose only dependency is a BitmapPool; get() takes the pool
 * from its provider and passes it to newInstance.
 */
package mobi.garlavel.gallery;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<BitmapPool> bitmapPoolProvider;

  public GalleryViewModel_Factory(Provider<BitmapPool> bitmapPoolProvider) {
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public GalleryViewModel get() {
    // No scope is recorded in the metadata, and this factory keeps nothing, so each call yields a
    // new view model.
    return newInstance(bitmapPoolProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<BitmapPool> bitmapPoolProvider) {
    return new GalleryViewModel_Factory(bitmapPoolProvider);
  }

  public static GalleryViewModel newInstance(BitmapPool bitmapPool) {
    return new GalleryViewModel(bitmapPool);
  }
}
