/*
 * Supplies CrashLogsInfoOrmRepository instances to Dagger. On every get(), each of the two
 * providers captured at construction is asked for a value, and the mapper and DAO they return are
 * passed, in that order, to the repository constructor through newInstance.
 */
package mobi.garlavel.data.orm.room.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import data.storage.info.CrashLogsInfoBinder;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper;

/**
 * The Singleton scope is only recorded here: get() itself builds a new repository on each call, so
 * sharing one instance depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashLogsInfoOrmRepository_Factory implements Factory<CrashLogsInfoOrmRepository> {
  private final Provider<CrashLogsInfoMapper> mapperProvider;

  private final Provider<CrashLogsInfoBinder> daoProvider;

  public CrashLogsInfoOrmRepository_Factory(Provider<CrashLogsInfoMapper> mapperProvider,
      Provider<CrashLogsInfoBinder> daoProvider) {
    this.mapperProvider = mapperProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CrashLogsInfoOrmRepository get() {
    return newInstance(mapperProvider.get(), daoProvider.get());
  }

  public static CrashLogsInfoOrmRepository_Factory create(
      Provider<CrashLogsInfoMapper> mapperProvider, Provider<CrashLogsInfoBinder> daoProvider) {
    return new CrashLogsInfoOrmRepository_Factory(mapperProvider, daoProvider);
  }

  public static CrashLogsInfoOrmRepository newInstance(CrashLogsInfoMapper mapper,
      CrashLogsInfoBinder dao) {
    return new CrashLogsInfoOrmRepository(mapper, dao);
  }
}
