/*
 * Supplies a NewsDao by resolving the DatabaseProvider and passing it to
 * DaoProviderAccessors.provideNewsDao. get() delegates to the static provide(), so both paths
 * behave the same, and each call resolves the database provider again with nothing cached here.
 */
package app.di2;

import app.cache5.NewsDao;
import app.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDaoFactory implements Factory<NewsDao> {
    private final DaoProviderAccessors module;

    private final Provider<DatabaseProvider> databaseProvider;

    public NewsDaoFactory(DaoProviderAccessors module, Provider<DatabaseProvider> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static NewsDao provide(DaoProviderAccessors daoProviderAccessors, DatabaseProvider databaseProvider) {
        // A null DAO from the module raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(daoProviderAccessors.provideNewsDao(databaseProvider));
    }

    @Override
    public NewsDao get() {
        return provide(module, databaseProvider.get());
    }
}
