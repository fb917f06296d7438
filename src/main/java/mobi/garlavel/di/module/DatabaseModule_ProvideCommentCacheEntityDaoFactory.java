/*
 * Returns the CommentCacheEntityDao by passing a DaoProvider to the stored DatabaseModule's
 * provideCommentCacheEntityDao, with Preconditions.checkNotNullFromProvides rejecting a null DAO.
 * The DaoProvider is read from its Provider on every get(). This class keeps no DAO, so it never
 * shares one DAO between calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentCacheEntityDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideCommentCacheEntityDaoFactory implements Factory<CommentCacheEntityDao> {
    /**
     * Kept because provideCommentCacheEntityDao is an instance method on the module, unlike the
     * CommonFragmentModule methods, which are static.
     */
    private final DatabaseModule module;

    private final Provider<DaoProvider> daoProviderProvider;

    @Override
    public CommentCacheEntityDao get() {
        return provideCommentCacheEntityDao(module, daoProviderProvider.get());
    }

    public DatabaseModule_ProvideCommentCacheEntityDaoFactory(DatabaseModule module,
            Provider<DaoProvider> daoProviderProvider) {
        this.module = module;
        this.daoProviderProvider = daoProviderProvider;
    }

    public static DatabaseModule_ProvideCommentCacheEntityDaoFactory create(DatabaseModule module,
            Provider<DaoProvider> daoProviderProvider) {
        return new DatabaseModule_ProvideCommentCacheEntityDaoFactory(module, daoProviderProvider);
    }

    /**
     * Static, so a caller holding a module and a DaoProvider can get the null-checked DAO without
     * building a factory.
     */
    public static CommentCacheEntityDao provideCommentCacheEntityDao(DatabaseModule instance,
            DaoProvider daoProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentCacheEntityDao(daoProvider));
    }
}
