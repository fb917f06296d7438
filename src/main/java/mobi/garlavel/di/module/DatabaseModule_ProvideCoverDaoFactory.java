/*
 * Supplies a CoverDao by giving DatabaseModule.provideCoverDao a DaoProvider fetched on each get()
 * and rejecting a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CoverDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCoverDaoFactory implements Factory<CoverDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideCoverDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CoverDao get() {
    // Nothing is cached here: every call asks daoProvider again and calls the module method again.
    return provideCoverDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCoverDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideCoverDaoFactory(module, daoProvider);
  }

  public static CoverDao provideCoverDao(DatabaseModule instance, DaoProvider daoProvider) {
    // A null from provideCoverDao raises NullPointerException here, so callers can rely on a
    // non-null CoverDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCoverDao(daoProvider));
  }
}
