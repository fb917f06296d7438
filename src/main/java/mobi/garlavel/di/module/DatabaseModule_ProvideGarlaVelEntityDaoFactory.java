/*
 * Supplies GarlaVelEntityDao to Dagger. get() reads one DatabaseProvider and passes it, with the
 * module, to provideGarlaVelEntityDao. That method calls the module's method and rejects a null
 * result through checkNotNull with the given message. The provider is read on every get() and not
 * at construction, and nothing is cached here.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.GarlaVelEntityDao;
import mobi.garlavel.orm.db.DatabaseProvider;

public final class DatabaseModule_ProvideGarlaVelEntityDaoFactory implements Factory<GarlaVelEntityDao> {
  public final DatabaseModule module;

  public final Provider<DatabaseProvider> databaseProvider;

  public DatabaseModule_ProvideGarlaVelEntityDaoFactory(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarlaVelEntityDao get() {
    return provideGarlaVelEntityDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGarlaVelEntityDaoFactory create(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    return new DatabaseModule_ProvideGarlaVelEntityDaoFactory(module, databaseProvider);
  }

  public static GarlaVelEntityDao provideGarlaVelEntityDao(DatabaseModule instance,
      DatabaseProvider databaseProvider) {
    return Preconditions.checkNotNull(instance.provideGarlaVelEntityDao(databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
