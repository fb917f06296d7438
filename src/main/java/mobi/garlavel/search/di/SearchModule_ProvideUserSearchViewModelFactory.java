/*
 * Builds the SearchViewModel by passing a Fragment to SearchModule.provideUserSearchViewModel.
 * Unlike the three repository factories, its scope metadata names no scope. The Fragment is not
 * fixed at construction: fragmentProvider is asked on each get(), so the view model is made for
 * whatever Fragment that provider returns at that moment.
 */
package mobi.garlavel.search.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.search.data.SearchViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_ProvideUserSearchViewModelFactory implements Factory<SearchViewModel> {
    private final SearchModule module;

    /**
     * Kept as a Provider rather than a Fragment, so the lookup waits until get() runs.
     */
    private final Provider<Fragment> fragmentProvider;

    public SearchModule_ProvideUserSearchViewModelFactory(SearchModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static SearchModule_ProvideUserSearchViewModelFactory create(SearchModule module,
                                                                        Provider<Fragment> fragmentProvider) {
        return new SearchModule_ProvideUserSearchViewModelFactory(module, fragmentProvider);
    }

    public static SearchViewModel provideUserSearchViewModel(SearchModule module, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.provideUserSearchViewModel(fragment));
    }

    @Override
    public SearchViewModel get() {
        // Resolves the Fragment first, then hands it to the static path, which null-checks what
        // the module returns.
        return provideUserSearchViewModel(module, fragmentProvider.get());
    }
}
