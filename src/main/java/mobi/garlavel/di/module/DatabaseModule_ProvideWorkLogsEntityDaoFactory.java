/*
 * Supplies a WorkLogsEntityDao by pulling a DaoProvider from the injected provider and passing it
 * to DatabaseModule.provideWorkLogsEntityDao. get() and the static helper share one path, so a
 * null from the module method is turned into a NullPointerException by
 * Preconditions.checkNotNullFromProvides. The factory keeps no instance itself, so the Singleton
 * scope in its metadata has to be applied by whatever holds the factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.WorkLogsEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWorkLogsEntityDaoFactory implements Factory<WorkLogsEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> providerProvider;

  public DatabaseModule_ProvideWorkLogsEntityDaoFactory(
      DatabaseModule module, Provider<DaoProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WorkLogsEntityDao get() {
    // A fresh DaoProvider is requested on every call and only then handed to the module.
    return provideWorkLogsEntityDao(module, providerProvider.get());
  }

  public static DatabaseModule_ProvideWorkLogsEntityDaoFactory create(
      DatabaseModule module, Provider<DaoProvider> providerProvider) {
    return new DatabaseModule_ProvideWorkLogsEntityDaoFactory(module, providerProvider);
  }

  public static WorkLogsEntityDao provideWorkLogsEntityDao(
      DatabaseModule instance, DaoProvider provider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWorkLogsEntityDao(provider));
  }
}
