/*
 * Supplies AppPreferencesViewModel by taking a Fragment from its provider and passing it to
 * AppPreferencesModule.provideAppPreferencesViewModel. get() resolves the Fragment first and then
 * hands the module and the Fragment to the static method, which rejects a null result.
 */
package mobi.garlavel.prefer.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.prefer.AppPreferencesViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class AppPreferencesModule_ProvideAppPreferencesViewModelFactory implements Factory<AppPreferencesViewModel> {

    private final AppPreferencesModule module;

    /**
     * This provider is read on each get(), so the view model is built for whichever Fragment the
     * provider returns at that moment.
     */
    private final Provider<Fragment> fragmentProvider;

    public AppPreferencesModule_ProvideAppPreferencesViewModelFactory(
            AppPreferencesModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static AppPreferencesModule_ProvideAppPreferencesViewModelFactory create(
            AppPreferencesModule module, Provider<Fragment> fragmentProvider) {
        return new AppPreferencesModule_ProvideAppPreferencesViewModelFactory(module, fragmentProvider);
    }

    public static AppPreferencesViewModel provideAppPreferencesViewModel(AppPreferencesModule instance,
            Fragment fragment) {
        // A null return from the module raises NullPointerException here instead of being passed
        // on.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesViewModel(fragment));
    }

    @Override
    public AppPreferencesViewModel get() {
        return provideAppPreferencesViewModel(module, fragmentProvider.get());
    }
}
