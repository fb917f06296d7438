package mobi.garlavel.messenger.repository.channels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.dao.UserDao;

/**
 * The Singleton scope is only recorded as metadata here. This factory builds a new repository on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersRepository_Factory implements Factory<BlockedUsersRepository> {
  private final Provider<UserDao> userDaoProvider;

  public BlockedUsersRepository_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public BlockedUsersRepository get() {
    // The provider is asked again on each call, so each repository gets whatever UserDao the
    // provider hands out at that moment.
    return newInstance(userDaoProvider.get());
  }

  public static BlockedUsersRepository_Factory create(Provider<UserDao> userDaoProvider) {
    return new BlockedUsersRepository_Factory(userDaoProvider);
  }

  public static BlockedUsersRepository newInstance(UserDao userDao) {
    return new BlockedUsersRepository(userDao);
  }
}
