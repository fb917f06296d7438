/*
 * Shows blocked users in a vertical list and opens a user's profile when a selection is reported
 * through the listener. attach builds a new BlockedUsersAdapter, installs it with a
 * LinearLayoutManager and subscribes to the feed. Every successful resource then replaces the
 * adapter's feed. release unsubscribes and drops the RecyclerView, adapter and view references.
 */
package app.blockedusers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.UserActionRouting
import app.profile2.AvatarUrlResolver
import com.americasbestpics.R
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.messenger.repository.livedata.Resource
import ui.view.ViewLifecycle

class BlockedUsersListView(
    private val profileCoordinator: UserActionRouting,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val viewModel: BlockedUsersViewModel
) : ViewLifecycle {
    private var recyclerView: RecyclerView? = null
    private var stateAdapter: BlockedUsersAdapter? = null
    private val userSelectionListener: UserSelectionListener = object : UserSelectionListener {
        override fun onUserSelected(user: User) {
            profileCoordinator.openUserProfile(user)
        }
    }
    private val feedObserver = Observer<Resource<BlockedUsersFeed>> { listResource -> onFeedChanged((listResource)) }

    private fun onFeedChanged(listResource: Resource<BlockedUsersFeed>) {
        if (Resource.isSuccess(listResource)) {
            // A successful resource must carry data, since !! throws on null. After release, the
            // safe call skips the update.
            stateAdapter?.setFeed(listResource.data!!)
        }
    }

    override fun release() {
        viewModel.feedLiveData.removeObserver(feedObserver)
        // Detaching the adapter before dropping the references leaves the RecyclerView holding
        // nothing from this view.
        recyclerView?.adapter = null
        recyclerView = null
        stateAdapter = null
    }

    override fun attach(view: View, args: Bundle) {
        recyclerView = view.findViewById(R.id.blocked_users_list)
        stateAdapter = BlockedUsersAdapter(userSelectionListener, avatarUrlProvider)
        recyclerView!!.layoutManager = LinearLayoutManager(view.context)
        recyclerView!!.adapter = stateAdapter
        // Subscribing last means a value the LiveData already holds is delivered straight into the
        // new adapter.
        viewModel.feedLiveData.observeForever(feedObserver)
    }

    interface UserSelectionListener {
        fun onUserSelected(user: User)
    }
}
