/*
 * Supplies BlockedListStatusViewController instances. A single factory object is shared, and each
 * get() builds a new controller through the no-argument constructor.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BlockedListStatusViewController_Factory implements Factory<BlockedListStatusViewController> {
  @Override
  public BlockedListStatusViewController get() {
    return newInstance();
  }

  public static BlockedListStatusViewController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BlockedListStatusViewController newInstance() {
    return new BlockedListStatusViewController();
  }

  /**
   * The shared factory is created once, when create() first touches this holder class.
   */
  private static final class SingletonHolder {
    private static final BlockedListStatusViewController_Factory INSTANCE = new BlockedListStatusViewController_Factory();
  }
}
