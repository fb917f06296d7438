/*
 * Supplies the AppPreferencesRepository by delegating to
 * AppPreferencesModule.provideAppPreferencesRepository and checking that the result is not null.
 * The instance get() and the static provideAppPreferencesRepository share one path, so a caller
 * holding only a module can skip the factory object.
 */
package mobi.garlavel.prefer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.prefer.repository.AppPreferencesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class AppPreferencesModule_ProvideAppPreferencesRepositoryFactory implements Factory<AppPreferencesRepository> {

    /**
     * The module does the real construction, and every get() calls it again, so this class caches
     * nothing.
     */
    private final AppPreferencesModule module;

    public AppPreferencesModule_ProvideAppPreferencesRepositoryFactory(
            AppPreferencesModule module) {
        this.module = module;
    }

    public static AppPreferencesModule_ProvideAppPreferencesRepositoryFactory create(
            AppPreferencesModule module) {
        return new AppPreferencesModule_ProvideAppPreferencesRepositoryFactory(module);
    }

    public static AppPreferencesRepository provideAppPreferencesRepository(AppPreferencesModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesRepository());
    }

    @Override
    public AppPreferencesRepository get() {
        return provideAppPreferencesRepository(module);
    }
}
