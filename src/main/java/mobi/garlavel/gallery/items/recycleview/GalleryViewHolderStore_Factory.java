/*
 * Supplies GalleryViewHolderStore instances for Dagger through a constructor that takes no
 * arguments.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryViewHolderStore_Factory implements Factory<GalleryViewHolderStore> {
  @Override
  public GalleryViewHolderStore get() {
    return newInstance();
  }

  public static GalleryViewHolderStore_Factory create() {
    // Returns one shared factory held in a lazily initialized holder. Its get() still creates a
    // new store on each call.
    return InstanceHolder.INSTANCE;
  }

  public static GalleryViewHolderStore newInstance() {
    return new GalleryViewHolderStore();
  }

  private static final class InstanceHolder {
    private static final GalleryViewHolderStore_Factory INSTANCE = new GalleryViewHolderStore_Factory();
  }
}
