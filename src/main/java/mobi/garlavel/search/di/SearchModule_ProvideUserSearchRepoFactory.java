/*
 * Wraps SearchModule.provideUserSearchRepo() as a Factory of
 * SearchRepository<SearchUsersResponse>. get() forwards to the static provideUserSearchRepo with
 * the module captured at construction. The class holds no repository itself, so every get() asks
 * the module once more.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class SearchModule_ProvideUserSearchRepoFactory implements Factory<SearchRepository<SearchUsersResponse>> {
    /**
     * Set only by the constructor, which create() also uses; get() always reuses this same module.
     */
    private final SearchModule module;

    public SearchModule_ProvideUserSearchRepoFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchModule_ProvideUserSearchRepoFactory create(SearchModule module) {
        return new SearchModule_ProvideUserSearchRepoFactory(module);
    }

    public static SearchRepository<SearchUsersResponse> provideUserSearchRepo(SearchModule module) {
        // A null return from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideUserSearchRepo());
    }

    @Override
    public SearchRepository<SearchUsersResponse> get() {
        return provideUserSearchRepo(module);
    }
}
