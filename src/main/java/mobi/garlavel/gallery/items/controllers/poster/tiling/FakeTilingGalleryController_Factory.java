/*
 * Supplies FakeTilingGalleryController instances to Dagger: get() and newInstance() build a new
 * controller on each call through its no-argument constructor, while create() hands out one shared
 * factory.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FakeTilingGalleryController_Factory implements Factory<FakeTilingGalleryController> {
  @Override
  public FakeTilingGalleryController get() {
    return newInstance();
  }

  public static FakeTilingGalleryController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeTilingGalleryController newInstance() {
    return new FakeTilingGalleryController();
  }

  /**
   * Holds the single factory instance; the JVM initializes this class once, on the first create()
   * call, and later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final FakeTilingGalleryController_Factory INSTANCE = new FakeTilingGalleryController_Factory();
  }
}
