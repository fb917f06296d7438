package mobi.garlavel.data.orm.room.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.user.db.BlockedUsersCache;

/**
 * This binding is unscoped, so each injection site gets its own repository. They may still share
 * one BlockedUsersCache if that provider is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCacheOrmRepository_Factory implements Factory<UserCacheOrmRepository> {
  private final Provider<BlockedUsersCache> daoProvider;

  public UserCacheOrmRepository_Factory(Provider<BlockedUsersCache> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserCacheOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static UserCacheOrmRepository_Factory create(Provider<BlockedUsersCache> daoProvider) {
    return new UserCacheOrmRepository_Factory(daoProvider);
  }

  public static UserCacheOrmRepository newInstance(BlockedUsersCache dao) {
    return new UserCacheOrmRepository(dao);
  }
}
