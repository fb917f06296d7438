/*
 * Supplies the SearchRepository<OpenChatsFeed> for search by delegating to
 * SearchModule.provideChatSearchRepo(). The scope metadata names FragmentScope, but this class
 * keeps no instance of its own: both get() and the static provideChatSearchRepo call the module
 * again on every use.
 */
package mobi.garlavel.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.search.data.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class SearchModule_ProvideChatSearchRepoFactory implements Factory<SearchRepository<OpenChatsFeed>> {
    private final SearchModule module;

    public SearchModule_ProvideChatSearchRepoFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchModule_ProvideChatSearchRepoFactory create(SearchModule module) {
        return new SearchModule_ProvideChatSearchRepoFactory(module);
    }

    public static SearchRepository<OpenChatsFeed> provideChatSearchRepo(SearchModule module) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a missing repository fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(module.provideChatSearchRepo());
    }

    @Override
    public SearchRepository<OpenChatsFeed> get() {
        return provideChatSearchRepo(module);
    }
}
