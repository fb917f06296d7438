/*
 * Creates BlockedUsersLoader instances, which need no dependencies. create() always returns one
 * shared factory held in a lazily initialised holder class. get() and newInstance() build a new
 * loader on every call, since no scope is recorded.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedUsersLoader_Factory implements Factory<BlockedUsersLoader> {
  @Override
  public BlockedUsersLoader get() {
    return newInstance();
  }

  public static BlockedUsersLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedUsersLoader newInstance() {
    return new BlockedUsersLoader();
  }

  private static final class InstanceHolder {
    private static final BlockedUsersLoader_Factory INSTANCE = new BlockedUsersLoader_Factory();
  }
}
