/*
 * Supplies BlockedUsersLoader instances. A single factory object is shared, and each get() builds
 * a new loader.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BlockedUsersLoader_Factory implements Factory<BlockedUsersLoader> {
  @Override
  public BlockedUsersLoader get() {
    return newInstance();
  }

  public static BlockedUsersLoader_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BlockedUsersLoader newInstance() {
    return new BlockedUsersLoader();
  }

  /**
   * The shared factory is created once, when create() first touches this holder class.
   */
  private static final class SingletonHolder {
    private static final BlockedUsersLoader_Factory INSTANCE = new BlockedUsersLoader_Factory();
  }
}
