/*
 * Supplies BlockedListPaginationController instances. A single factory object is shared, and each
 * get() builds a new controller through the no-argument constructor.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BlockedListPaginationController_Factory implements Factory<BlockedListPaginationController> {
  @Override
  public BlockedListPaginationController get() {
    return newInstance();
  }

  public static BlockedListPaginationController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BlockedListPaginationController newInstance() {
    return new BlockedListPaginationController();
  }

  /**
   * The shared factory is created once, when create() first touches this holder class.
   */
  private static final class SingletonHolder {
    private static final BlockedListPaginationController_Factory INSTANCE = new BlockedListPaginationController_Factory();
  }
}
