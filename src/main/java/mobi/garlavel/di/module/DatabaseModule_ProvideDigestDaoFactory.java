/*
 * Provides the DigestDao obtained from DatabaseModule.provideDigestDao, given a DatabaseProvider.
 * get() resolves the database provider and passes it to the static method, which enforces a
 * non-null DAO.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.DigestDao;
import mobi.garlavel.orm.db.DatabaseProvider;

public final class DatabaseModule_ProvideDigestDaoFactory implements Factory<DigestDao> {
	public final DatabaseModule module;

	public final Provider<DatabaseProvider> databaseProvider;

	public DatabaseModule_ProvideDigestDaoFactory(
			DatabaseModule module, Provider<DatabaseProvider> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	@Override
	public DigestDao get() {
		// The DatabaseProvider is requested on every call, so how often it is created depends on
		// how that provider is bound.
		return provideDigestDao(module, databaseProvider.get());
	}

	public static DatabaseModule_ProvideDigestDaoFactory create(
			DatabaseModule module, Provider<DatabaseProvider> databaseProvider) {
		return new DatabaseModule_ProvideDigestDaoFactory(module, databaseProvider);
	}

	public static DigestDao provideDigestDao(
			DatabaseModule module, DatabaseProvider databaseProvider) {
		// A null from the module becomes a NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideDigestDao(databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
