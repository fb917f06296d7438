/*
 * Returns the CommentedContentDao by passing a DaoProvider to the stored DatabaseModule's
 * provideCommentedContentDao, and throws a NullPointerException if the module returns null. The
 * DaoProvider is fetched from its Provider on every get(), and no DAO is kept here, so repeated
 * calls reach the module each time.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.CommentedContentDao;
import mobi.garlavel.orm.db.DaoProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideCommentedContentDaoFactory implements Factory<CommentedContentDao> {
    private final DatabaseModule module;

    private final Provider<DaoProvider> daoProvider;

    @Override
    public CommentedContentDao get() {
        // Has the same shape as the comment-cache DAO factory: both read one DaoProvider and ask a
        // DatabaseModule for a different DAO.
        return provideCommentedContentDao(module, daoProvider.get());
    }

    public DatabaseModule_ProvideCommentedContentDaoFactory(DatabaseModule module,
            Provider<DaoProvider> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    public static DatabaseModule_ProvideCommentedContentDaoFactory create(DatabaseModule module,
            Provider<DaoProvider> daoProvider) {
        return new DatabaseModule_ProvideCommentedContentDaoFactory(module, daoProvider);
    }

    /**
     * The module does the actual DAO lookup, and this method only forwards the DaoProvider and
     * adds the null check.
     */
    public static CommentedContentDao provideCommentedContentDao(DatabaseModule instance,
            DaoProvider daoProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentedContentDao(daoProvider));
    }
}
