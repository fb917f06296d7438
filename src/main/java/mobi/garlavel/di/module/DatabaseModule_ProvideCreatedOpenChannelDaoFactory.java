/*
 * Supplies CreatedOpenChannelDao to Dagger. get() reads one DatabaseProvider and passes it, with
 * the module, to provideCreatedOpenChannelDao. That method calls the module's method and throws
 * with the given message if the result is null. The provider is read on each get(), never at
 * construction, and nothing is cached, so every call asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CreatedOpenChannelDao;
import mobi.garlavel.orm.db.DatabaseProvider;

public final class DatabaseModule_ProvideCreatedOpenChannelDaoFactory implements Factory<CreatedOpenChannelDao> {
  public final DatabaseModule module;

  public final Provider<DatabaseProvider> databaseProvider;

  public DatabaseModule_ProvideCreatedOpenChannelDaoFactory(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CreatedOpenChannelDao get() {
    return provideCreatedOpenChannelDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCreatedOpenChannelDaoFactory create(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    return new DatabaseModule_ProvideCreatedOpenChannelDaoFactory(module, databaseProvider);
  }

  public static CreatedOpenChannelDao provideCreatedOpenChannelDao(DatabaseModule instance,
      DatabaseProvider databaseProvider) {
    return Preconditions.checkNotNull(instance.provideCreatedOpenChannelDao(databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
