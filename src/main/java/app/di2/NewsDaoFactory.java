package app.di2;

import app.cache5.NewsDao;
import app.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDaoFactory implements Factory<NewsDao> {
    /**
     * Static, so callers can obtain the DAO without a factory instance.
     */
    public static NewsDao provide(DaoProviderAccessors daoProviderAccessors, DatabaseProvider databaseProvider) {
        return Preconditions.checkNotNullFromProvides(daoProviderAccessors.provideNewsDao(databaseProvider));
    }

    @Override
    public NewsDao get() {
        return provide(null, null);
    }
}
