package app.blockedusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * Thin wrapper: all feed state and loading logic live in the loader.
 */
class BlockedUsersViewModel(blockedUsersLoader: BlockedUsersLoader) : ViewModel() {
    private val loader: BlockedUsersLoader = blockedUsersLoader

    /**
     * Delegated, so each read returns the loader's current users LiveData.
     */
    val feedLiveData: LiveData<Resource<BlockedUsersFeed>> by blockedUsersLoader::users

    val isLoadable: Boolean
        get() = loader.isLoadable

    fun isRefreshing(): Boolean {
        return loader.isRefreshing
    }

    fun loadFeed() {
        loader.loadFeed()
    }

    fun refreshFeed() {
        loader.refreshFeed()
    }
}
