/*
 * A Dagger factory that builds a CrashLogsInfoOrmRepository from a mapper and a DAO. It pulls both
 * from their providers on each get call, so every call yields a new repository.
 */
package mobi.garlavel.data.orm.realm.analytics.logs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper;

public final class CrashLogsInfoOrmRepository_Factory implements Factory<CrashLogsInfoOrmRepository> {
  public final Provider<CrashLogsInfoMapper> mapperProvider;

  public final Provider<CrashLogsInfoDao> daoProvider;

  public CrashLogsInfoOrmRepository_Factory(Provider<CrashLogsInfoMapper> mapperProvider,
      Provider<CrashLogsInfoDao> daoProvider) {
    this.mapperProvider = mapperProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CrashLogsInfoOrmRepository get() {
    return newInstance(mapperProvider.get(), daoProvider.get());
  }

  /**
   * Wraps the two providers in a factory; nothing is resolved from them until get is called.
   */
  public static CrashLogsInfoOrmRepository_Factory create(
      Provider<CrashLogsInfoMapper> mapperProvider, Provider<CrashLogsInfoDao> daoProvider) {
    return new CrashLogsInfoOrmRepository_Factory(mapperProvider, daoProvider);
  }

  /**
   * Builds a repository directly from ready instances, and get calls this same method.
   */
  public static CrashLogsInfoOrmRepository newInstance(CrashLogsInfoMapper mapper,
      CrashLogsInfoDao dao) {
    return new CrashLogsInfoOrmRepository(mapper, dao);
  }
}
