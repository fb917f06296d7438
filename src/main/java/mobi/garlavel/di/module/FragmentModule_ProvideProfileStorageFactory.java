/*
 * Creates the profile storage by fetching the database provider and passing it to the fragment
 * module's provider method. It fails fast with a NullPointerException if the module returns null.
 * This class keeps no storage instance of its own, so each get() asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.orm.db.DatabaseProvider;
import mobi.garlavel.profile.ProfileStorage;

public final class FragmentModule_ProvideProfileStorageFactory implements Factory<ProfileStorage> {
    public final FragmentModule fragmentModule;
    public final Provider<DatabaseProvider> databaseProviderProvider;

    public FragmentModule_ProvideProfileStorageFactory(FragmentModule fragmentModule, Provider<DatabaseProvider> databaseProviderProvider) {
        this.fragmentModule = fragmentModule;
        this.databaseProviderProvider = databaseProviderProvider;
    }

    @Override
    public ProfileStorage get() {
        // The database provider is resolved on every call, before the module is invoked.
        return provideProfileStorage(fragmentModule, databaseProviderProvider.get());
    }

    public static FragmentModule_ProvideProfileStorageFactory create(FragmentModule fragmentModule, Provider<DatabaseProvider> databaseProviderProvider) {
        return new FragmentModule_ProvideProfileStorageFactory(fragmentModule, databaseProviderProvider);
    }

    /**
     * Static form for callers that already hold a DatabaseProvider; it applies the same non-null
     * rule as get().
     */
    public static ProfileStorage provideProfileStorage(FragmentModule instance, DatabaseProvider databaseProvider) {
        return Preconditions.checkNotNull(instance.provideProfileStorage(databaseProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
