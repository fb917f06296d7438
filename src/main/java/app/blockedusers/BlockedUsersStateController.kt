/*
 * Picks which panel the blocked users screen shows (the list, a progress view, an empty message,
 * or an error with a retry button) from the status of each feed resource. attach creates the state
 * holder and subscribes, and release unsubscribes and releases the holder. Loading and error
 * panels replace the list only when the resource holds zero users, so a later load or failure
 * keeps shown users visible. EMPTY and SUCCESS always switch panels. The retry button calls
 * refreshFeed on the view model.
 */
package app.blockedusers

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.americasbestpics.R
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import ui.view.ViewHolderBase
import ui.view.ViewLifecycle

class BlockedUsersStateController(mBlockedListViewModel: BlockedUsersViewModel) : ViewLifecycle {
    private val viewModel: BlockedUsersViewModel = mBlockedListViewModel
    private val feedObserver: Observer<Resource<BlockedUsersFeed>> = Observer { listResource -> onFeedStateChanged((listResource)) }
    private var stateHolder: BlockedUsersStateViewHolder? = null

    private fun onFeedStateChanged(listResource: Resource<BlockedUsersFeed>) {
        // A resource without a status leaves the current panel as it is.
        if (listResource.status == null) {
            return
        }
        // Error and loading states are shown only while no users are loaded
        when (listResource.status) {
            Status.SUCCESS -> {
                stateHolder?.showList()
            }
            Status.ERROR -> {
                // Error resources must carry data. With, say, 3 users already listed, the error
                // panel is not shown and the list stays.
                if (listResource.data!!.size() == 0) {
                    stateHolder?.showErrorState()
                }
            }
            Status.EMPTY -> {
                stateHolder?.showEmptyState()
            }
            Status.LOADING -> {
                // The same rule applies to loading: the progress panel appears only while the feed
                // holds 0 users.
                if (listResource.data!!.size() == 0) {
                    stateHolder?.showLoadingState()
                }
            }
            else -> {}
        }
    }

    override fun release() {
        viewModel.feedLiveData.removeObserver(feedObserver)
        stateHolder?.release2()
        stateHolder = null
    }

    override fun attach(view: View, args: Bundle) {
        stateHolder = BlockedUsersStateViewHolder(view)
        viewModel.feedLiveData.observeForever(feedObserver)
    }

    /**
     * The holder is an inner class so its retry button can reach the outer view model.
     */
    inner class BlockedUsersStateViewHolder(view: View) : ViewHolderBase(view) {
        private val tryAgainButtonLazy = lazyView<View>(R.id.tryAgain)
        private val reportEmojiViewLazy = lazyView<TextView>(R.id.reportEmodji)
        private val blockedUsersListLazy = lazyView<View>(R.id.blocked_users_list)
        private val progressViewLazy = lazyView<View>(R.id.progressView)
        private val reportLayoutLazy = lazyView<ViewGroup>(R.id.reportLayout)
        private val reportTextViewLazy = lazyView<TextView>(R.id.reportText)

        private val reportEmojiView: TextView
            get() = reportEmojiViewLazy.value

        private val tryAgainButton: View
            get() = tryAgainButtonLazy.value

        val progressView: View
            get() = progressViewLazy.value

        val blockedUsersList: View
            get() = blockedUsersListLazy.value

        val reportLayout: ViewGroup
            get() = reportLayoutLazy.value

        val reportTextView: TextView
            get() = reportTextViewLazy.value

        init {
            // The retry listener is attached once, when the holder is built, and removed in
            // release2.
            tryAgainButton.setOnClickListener { viewModel.refreshFeed() }
        }

        /**
         * This differs from the error state only in hiding the retry button and in its message.
         * Both states hide the emoji view.
         */
        fun showEmptyState() {
            blockedUsersList.visibility = View.GONE
            progressView.visibility = View.GONE
            tryAgainButton.visibility = View.GONE
            reportEmojiView.visibility = View.GONE
            reportTextView.setText(R.string.profile_settings_privacy_blocked_users_empty)
            reportLayout.visibility = View.VISIBLE
        }

        fun showErrorState() {
            blockedUsersList.visibility = View.GONE
            progressView.visibility = View.GONE
            tryAgainButton.visibility = View.VISIBLE
            reportEmojiView.visibility = View.GONE
            reportTextView.setText(R.string.profile_settings_privacy_blocked_users_error)
            reportLayout.visibility = View.VISIBLE
        }

        /**
         * Leaves the retry button, emoji view and message text unchanged.
         */
        fun showLoadingState() {
            blockedUsersList.visibility = View.GONE
            reportLayout.visibility = View.GONE
            progressView.visibility = View.VISIBLE
        }

        /**
         * Does not touch the retry button; the next empty or error call sets it again.
         */
        fun showList() {
            progressView.visibility = View.GONE
            reportLayout.visibility = View.GONE
            blockedUsersList.visibility = View.VISIBLE
        }

        override fun release2() {
            // Clearing the listener drops the lambda that captures the outer controller before the
            // base release runs.
            tryAgainButton.setOnClickListener(null)
            super.release2()
        }
    }
}
