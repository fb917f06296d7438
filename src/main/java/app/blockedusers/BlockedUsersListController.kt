/*
 * Drives paging for the blocked users RecyclerView by giving PaginationHelper an index provider, a
 * status provider and a swipe callback, all of which read this controller's list and view model.
 * attach binds the helper to the list, subscribes to the feed and asks for the first page when the
 * latest feed reports zero users. release undoes the subscription and clears the list. After each
 * successful feed update, the helper learns whether the loader has more pages.
 */
package app.blockedusers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.assertion.Assert
import com.americasbestpics.R
import lifecycle.livedata.getLatestValue
import mobi.garlavel.rest.content.BlockedUsersFeed
import pagination.PaginationHelper
import mobi.garlavel.messenger.repository.livedata.Resource
import swipe.SwipeController
import ui.view.ViewLifecycle

class BlockedUsersListController(blockedListViewModel: BlockedUsersViewModel) :
    ViewLifecycle {
    private val viewModel: BlockedUsersViewModel = blockedListViewModel
    private var usersList: RecyclerView? = null
    private val adapter = PaginationHelper(IndexProviderImpl(), StatusProviderImpl(), SwipeCallbackImpl())
    private val feedObserver: Observer<Resource<BlockedUsersFeed>> = Observer { listResource -> onFeedChanged(listResource) }

    init {
        adapter.setPageSize(10)
    }

    private fun onFeedChanged(listResource: Resource<BlockedUsersFeed>) {
        if (Resource.isSuccess(listResource)) {
            // Only success updates the flag, so loading or error resources leave the previous
            // value in place.
            adapter.updateHasMore(viewModel.isLoadable)
        }
    }

    private fun isAttached(): Boolean {
        return Assert.check("Controller is not attached", usersList != null)
    }

    override fun release() {
        // observeForever is not bound to a lifecycle, so without this removal the observer keeps
        // this controller reachable and keeps receiving updates.
        viewModel.feedLiveData.removeObserver(feedObserver)
        usersList = null
    }

    override fun attach(view: View, args: Bundle) {
        usersList = view.findViewById(R.id.blocked_users_list)
        adapter.attachTo(usersList)
        viewModel.feedLiveData.observeForever(feedObserver)
        // Start loading when no users have been loaded yet
        val feed = viewModel.feedLiveData.getLatestValue()
        // A null latest value never equals 0, so no load starts until some feed value exists.
        if (feed?.usersCount == 0) {
            viewModel.loadFeed()
        }
    }

    private inner class SwipeCallbackImpl : SwipeController.SwipeCallback {
        override fun onStart() {
            viewModel.loadFeed()
        }
    }

    private inner class IndexProviderImpl : SwipeController.IndexProvider {
        override fun getOpenPosition(): Int {
            isAttached()
            // This is the position just past the last row: with 25 rows it returns 25, and with no
            // adapter it returns 0.
            return usersList?.adapter?.itemCount ?: 0
        }

        override fun getClosePosition(): Int {
            isAttached()
            return 0
        }
    }

    private inner class StatusProviderImpl : SwipeController.StatusProvider {
        override fun isLoading(): Boolean {
            return isAttached() && viewModel.isRefreshing()
        }
    }
}
