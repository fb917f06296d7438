/*
 * Builds ExploreTwoUsersRepository objects for dependency injection: get() takes a cache DAO from
 * the held provider and passes it to newInstance, which calls the repository constructor. No
 * instance is kept here, so each get() call yields a new repository.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExploreTwoUsersRepository_Factory implements Factory<ExploreTwoUsersRepository> {
    // Asked once per get() call; the factory never stores the DAO it returns.
    private final Provider<ExploreTwoUsersCacheDao> daoProvider;

    public ExploreTwoUsersRepository_Factory(Provider<ExploreTwoUsersCacheDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public ExploreTwoUsersRepository get() {
        return newInstance(daoProvider.get());
    }

    public static ExploreTwoUsersRepository_Factory create(
            Provider<ExploreTwoUsersCacheDao> daoProvider) {
        return new ExploreTwoUsersRepository_Factory(daoProvider);
    }

    public static ExploreTwoUsersRepository newInstance(ExploreTwoUsersCacheDao dao) {
        return new ExploreTwoUsersRepository(dao);
    }
}
