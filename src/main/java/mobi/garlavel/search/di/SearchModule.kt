/*
 * Dagger module that builds the search ViewModel for a fragment and one repository per search
 * type: users, tags and open chats. Each repository is bound to its feed type, and the
 * @FragmentScope bindings reuse one instance within a fragment scope.
 */
package mobi.garlavel.search.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.search.data.SearchRepository
import mobi.garlavel.search.data.SearchViewModel

@Module
class SearchModule {

    /**
     * ViewModelProvider keyed on the fragment returns the existing SearchViewModel for that
     * fragment if there is one. The factory only runs on first creation and receives the
     * SavedStateHandle.
     */
    @Provides
    fun provideUserSearchViewModel(fragment: Fragment): SearchViewModel = ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) { savedStateHandle: SavedStateHandle ->
                SearchViewModel(savedStateHandle)
            }
    ).get(SearchViewModel::class.java)

    @Provides
    @FragmentScope
    fun provideUserSearchRepo(): SearchRepository<SearchUsersResponse> = UserSearchRepo()


    @Provides
    @FragmentScope
    fun provideTagSearchRepo(): SearchRepository<TagsFeed> = TagSearchRepo()

    @Provides
    @FragmentScope
    fun provideChatSearchRepo(): SearchRepository<OpenChatsFeed> = ChatSearchRepo()

    companion object {
        // Page size passed by the user and chat repositories; the tag repository does not use it.
        const val OPTIMAL_REQUEST_SIZE = 50
    }
}
