/*
 * Dagger factory that builds a StorageLogsInfoOrmRepository from a provided StorageInfoDao.
 */
package mobi.garlavel.data.orm.realm.analytics.logs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageLogsInfoOrmRepository_Factory implements Factory<StorageLogsInfoOrmRepository> {
  public final Provider<StorageInfoDao> daoProvider;

  public StorageLogsInfoOrmRepository_Factory(Provider<StorageInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StorageLogsInfoOrmRepository get() {
    // Each get asks the provider for the DAO again and builds a fresh repository. Any sharing
    // depends on how the DAO provider is scoped.
    return newInstance(daoProvider.get());
  }

  public static StorageLogsInfoOrmRepository_Factory create(
      Provider<StorageInfoDao> daoProvider) {
    return new StorageLogsInfoOrmRepository_Factory(daoProvider);
  }

  /**
   * Static entry point that lets a repository be built directly from a DAO without a Provider.
   */
  public static StorageLogsInfoOrmRepository newInstance(StorageInfoDao dao) {
    return new StorageLogsInfoOrmRepository(dao);
  }
}
