package mobi.garlavel.data.orm.room.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.dao.UserDao;

/**
 * This binding is unscoped, so each injection site gets its own repository. They may still share
 * one UserDao if that provider is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCacheOrmRepository_Factory implements Factory<UserCacheOrmRepository> {
  private final Provider<UserDao> daoProvider;

  public UserCacheOrmRepository_Factory(Provider<UserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserCacheOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static UserCacheOrmRepository_Factory create(Provider<UserDao> daoProvider) {
    return new UserCacheOrmRepository_Factory(daoProvider);
  }

  public static UserCacheOrmRepository newInstance(UserDao dao) {
    return new UserCacheOrmRepository(dao);
  }
}
