/*
 * Dagger factory for BlockedContentThumbDecorator, which takes no dependencies, so the factory
 * itself holds no state.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedContentThumbDecorator_Factory implements Factory<BlockedContentThumbDecorator> {
  @Override
  public BlockedContentThumbDecorator get() {
    return newInstance();
  }

  public static BlockedContentThumbDecorator_Factory create() {
    // Every create call returns the same factory object, while get still builds a new decorator
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static BlockedContentThumbDecorator newInstance() {
    return new BlockedContentThumbDecorator();
  }

  // Class initialization of this holder builds the shared factory on first use, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final BlockedContentThumbDecorator_Factory INSTANCE = new BlockedContentThumbDecorator_Factory();
  }
}
