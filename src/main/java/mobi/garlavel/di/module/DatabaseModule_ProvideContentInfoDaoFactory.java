/*
 * Supplies a SmilersDao: each get() pulls a DaoProvider from its provider and hands it to
 * DatabaseModule.provideContentInfoDao, failing on a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.SmilersDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideContentInfoDaoFactory implements Factory<SmilersDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideContentInfoDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public SmilersDao get() {
    // The DaoProvider is fetched again on every call; whether it is the same object each time is
    // decided by daoProvider, not here.
    return provideContentInfoDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideContentInfoDaoFactory(module, daoProvider);
  }

  public static SmilersDao provideContentInfoDao(DatabaseModule instance, DaoProvider daoProvider) {
    // Throws NullPointerException when the module returns null rather than passing null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContentInfoDao(daoProvider));
  }
}
