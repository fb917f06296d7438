/*
 * Dagger factory that builds BlockedUsersRepository from a BlockedUsersCache supplied through a
 * provider: get takes a cache from the provider and passes it to newInstance, which calls the
 * repository constructor directly.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.user.db.BlockedUsersCache;

/**
 * The Singleton scope metadata is for Dagger to keep one repository per component; this class
 * stores no instance itself, so every call to get builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersRepository_Factory implements Factory<BlockedUsersRepository> {
  private final Provider<BlockedUsersCache> userDaoProvider;

  public BlockedUsersRepository_Factory(Provider<BlockedUsersCache> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public BlockedUsersRepository get() {
    // The provider is asked again on each call, so each repository gets whatever BlockedUsersCache the
    // provider hands out at that moment.
    return newInstance(userDaoProvider.get());
  }

  public static BlockedUsersRepository_Factory create(Provider<BlockedUsersCache> userDaoProvider) {
    return new BlockedUsersRepository_Factory(userDaoProvider);
  }

  public static BlockedUsersRepository newInstance(BlockedUsersCache userDao) {
    return new BlockedUsersRepository(userDao);
  }
}
