/*
 * Supplies an ExploreItemsDao by passing a DaoProvider, fetched on each get(), to
 * DatabaseModule.provideExploreItemsDao and refusing a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ExploreItemsDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideExploreItemsDaoFactory implements Factory<ExploreItemsDao> {
  private final DatabaseModule module;

  private final Provider<DaoProvider> daoProvider;

  public DatabaseModule_ProvideExploreItemsDaoFactory(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExploreItemsDao get() {
    // Each call resolves daoProvider and invokes the module afresh; any sharing of instances comes
    // from the providers, not this class.
    return provideExploreItemsDao(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideExploreItemsDaoFactory create(DatabaseModule module,
      Provider<DaoProvider> daoProvider) {
    return new DatabaseModule_ProvideExploreItemsDaoFactory(module, daoProvider);
  }

  public static ExploreItemsDao provideExploreItemsDao(DatabaseModule instance,
      DaoProvider daoProvider) {
    // Usable without a factory instance when the DaoProvider is already at hand; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreItemsDao(daoProvider));
  }
}
