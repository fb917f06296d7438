/*
 * Dagger factory for BlockedBlurItemController, which needs no dependencies; each get() or
 * newInstance() yields a fresh controller rather than a cached one.
 */
package mobi.garlavel.gallery.items.blur.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedBlurItemController_Factory implements Factory<BlockedBlurItemController> {
  @Override
  public BlockedBlurItemController get() {
    return newInstance();
  }

  public static BlockedBlurItemController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedBlurItemController newInstance() {
    return new BlockedBlurItemController();
  }

  // Initialised on first use of create(); JVM class loading guarantees one shared factory across
  // threads.
  private static final class InstanceHolder {
    private static final BlockedBlurItemController_Factory INSTANCE = new BlockedBlurItemController_Factory();
  }
}
