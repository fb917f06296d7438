/*
 * Hands Dagger a factory for NewGalleryViewHolderStore, which takes no constructor arguments.
 * create() shares one stateless factory, and get() returns a new store on every call, so keeping a
 * single store per GalleryScope depends on the wrapping component.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryViewHolderStore_Factory implements Factory<NewGalleryViewHolderStore> {
  @Override
  public NewGalleryViewHolderStore get() {
    return newInstance();
  }

  /**
   * Every caller receives the same factory, which is created lazily when InstanceHolder first
   * loads.
   */
  public static NewGalleryViewHolderStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewGalleryViewHolderStore newInstance() {
    return new NewGalleryViewHolderStore();
  }

  private static final class InstanceHolder {
    private static final NewGalleryViewHolderStore_Factory INSTANCE = new NewGalleryViewHolderStore_Factory();
  }
}
