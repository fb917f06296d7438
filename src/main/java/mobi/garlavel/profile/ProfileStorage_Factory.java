/*
 * Lets Dagger build ProfileStorage from a provided BlockedUsersCache. Each get call resolves the
 * cache and constructs a new storage. Any sharing within a fragment comes from the scope on
 * ProfileStorage, not from this factory.
 */
package mobi.garlavel.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.user.db.BlockedUsersCache;

@DaggerGenerated
public final class ProfileStorage_Factory implements Factory<ProfileStorage> {
  private final Provider<BlockedUsersCache> daoProvider;

  public ProfileStorage_Factory(Provider<BlockedUsersCache> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProfileStorage get() {
    // Because each call builds a new storage, each one also gets its own UserCacheOrmRepository
    // wrapping the cache.
    return newInstance(daoProvider.get());
  }

  public static ProfileStorage_Factory create(Provider<BlockedUsersCache> daoProvider) {
    return new ProfileStorage_Factory(daoProvider);
  }

  public static ProfileStorage newInstance(BlockedUsersCache dao) {
    return new ProfileStorage(dao);
  }
}
