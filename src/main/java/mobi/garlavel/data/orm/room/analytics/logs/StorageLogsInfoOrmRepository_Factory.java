/*
 * Dagger factory for StorageLogsInfoOrmRepository: each get() takes a StorageInfoDao from the
 * single provider and passes it to the repository constructor through newInstance.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import data.storage.info.StorageInfoDao;

import javax.inject.Provider;

/**
 * The recorded Singleton scope is not enforced here, since every get() call constructs a fresh
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageLogsInfoOrmRepository_Factory implements Factory<StorageLogsInfoOrmRepository> {
  private final Provider<StorageInfoDao> daoProvider;

  public StorageLogsInfoOrmRepository_Factory(Provider<StorageInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StorageLogsInfoOrmRepository get() {
    return newInstance(daoProvider.get());
  }

  public static StorageLogsInfoOrmRepository_Factory create(
      Provider<StorageInfoDao> daoProvider) {
    return new StorageLogsInfoOrmRepository_Factory(daoProvider);
  }

  // Static entry point for building a repository directly when a DAO is already at hand, without
  // going through a provider.
  public static StorageLogsInfoOrmRepository newInstance(StorageInfoDao dao) {
    return new StorageLogsInfoOrmRepository(dao);
  }
}
