/*
 * Hands out the SearchRepository<TagsFeed> that SearchModule.provideTagSearchRepo() builds,
 * through either the instance get() or the static provideTagSearchRepo. Nothing is cached in this
 * class despite the FragmentScope named in its metadata, so each call reaches the module again.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class SearchModule_ProvideTagSearchRepoFactory implements Factory<SearchRepository<TagsFeed>> {
    private final SearchModule module;

    public SearchModule_ProvideTagSearchRepoFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchModule_ProvideTagSearchRepoFactory create(SearchModule module) {
        return new SearchModule_ProvideTagSearchRepoFactory(module);
    }

    public static SearchRepository<TagsFeed> provideTagSearchRepo(SearchModule module) {
        // The null check runs on every call, so a module that returns null makes get() throw
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(module.provideTagSearchRepo());
    }

    @Override
    public SearchRepository<TagsFeed> get() {
        return provideTagSearchRepo(module);
    }
}
