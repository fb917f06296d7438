/*
 * Exposes BlockedUsersLoader to the views. The feed LiveData, the loading flag and hasNext pass
 * straight through, loadFeed calls next, and refreshFeed calls reset.
 */
package app.blockedusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedUsersLoader

class BlockedUsersViewModel(blockedUsersLoader: BlockedUsersLoader) : ViewModel() {
    private val loader: BlockedUsersLoader = blockedUsersLoader

    /**
     * Delegating to the property reference reads loader.users on each access rather than storing
     * it once.
     */
    val feedLiveData: LiveData<Resource<BlockedUsersFeed>> by blockedUsersLoader::users

    val isLoadable: Boolean
        get() = loader.hasNext()

    fun isRefreshing(): Boolean {
        return loader.isLoading
    }

    fun loadFeed() {
        loader.next()
    }

    fun refreshFeed() {
        loader.reset()
    }
}
