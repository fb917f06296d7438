/*
 * Hands Dagger a factory for GalleryVisibleItemsRangeProvider, which takes no constructor
 * arguments. create() returns one shared factory, but get() constructs a new range provider each
 * time, so keeping one per GalleryScope, as the metadata names, is left to whoever wraps the
 * factory.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GalleryVisibleItemsRangeProvider_Factory implements Factory<GalleryVisibleItemsRangeProvider> {
  @Override
  public GalleryVisibleItemsRangeProvider get() {
    return newInstance();
  }

  /**
   * Returns the same stateless factory to every caller rather than allocating a new one.
   */
  public static GalleryVisibleItemsRangeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryVisibleItemsRangeProvider newInstance() {
    return new GalleryVisibleItemsRangeProvider();
  }

  /**
   * INSTANCE is built lazily, the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final GalleryVisibleItemsRangeProvider_Factory INSTANCE = new GalleryVisibleItemsRangeProvider_Factory();
  }
}
