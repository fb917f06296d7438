/*
 * Dagger factory for BlockedListChangeHelper; the class has no dependencies, so each newInstance
 * call makes a new helper, and the singleton scope is applied elsewhere.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BlockedListChangeHelper_Factory implements Factory<BlockedListChangeHelper> {
  @Override
  public BlockedListChangeHelper get() {
    return newInstance();
  }

  public static BlockedListChangeHelper_Factory create() {
    // One shared factory instance, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static BlockedListChangeHelper newInstance() {
    return new BlockedListChangeHelper();
  }

  private static final class InstanceHolder {
    private static final BlockedListChangeHelper_Factory INSTANCE = new BlockedListChangeHelper_Factory();
  }
}
