/*
 * Drives the open-chats list screen: attach builds the view holder, copies the chat list from the
 * arguments into an adapter, binds it, and routes adapter clicks to onChatClicked before restoring
 * saved scroll and header state. A click opens the chat screen directly when the session is
 * authorized; otherwise it opens the auth screen and opens the chat only after a RESULT_OK result
 * arrives under REQUEST_ID. detach saves the same state under the same tags, so attach must have
 * run first, since the lateinit fields are read there.
 */
package openchats.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.experiments3.Experiments2
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.checks.VerticalFeedExperiments
import app.results.ActivityResult2
import app.results.ActivityResultDispatcher
import chat.analytics.ChatAnalyticsTracker
import io.reactivex.disposables.Disposable
import messenger.openchats.OpenChatsAdapter
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.arch.view.commons.BasePresenter
import ui.viewstate.FragmentViewStatesHolder

class OpenChatsPresenter(
    private val galleryFragment: NewGalleryFragment,
    private val viewStateHolder: FragmentViewStatesHolder,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val messengerNavigator: ChatNavigator,
    private val chatScreenNavigator: ChatRouter,
    private val authSessionManager: AuthSessionManager,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val appExperimentsHelper: Experiments2,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments
) : BasePresenter() {

    private lateinit var viewHolder: OpenChatsViewHolder
    private lateinit var chats: ArrayList<Chat>
    private lateinit var adapter: OpenChatsAdapter

    private fun onChatClicked(chat: Chat) {
        if (authSessionManager.isAuthorized()) {
            openChatScreen(chat)
        } else {
            // take(1) looks only at the first result for REQUEST_ID, and a result other than
            // RESULT_OK is dropped by the filter, so the stream completes without opening the
            // chat. The auth screen is launched from doOnSubscribe, so the listener is already
            // subscribed when auth starts and its result cannot arrive unobserved.
            addDisposable(
                rxActivityResultManager.observeResultData(REQUEST_ID)
                    .take(1)
                    .filter(::isResultCanceled)
                    .doOnSubscribe(::onChatSubscribed)
                    .subscribe { openChat(chat, it) }
            )
        }
    }

    /**
     * Returns true only for Activity.RESULT_OK, so only a successful auth result lets the chat
     * open.
     */
    private fun isResultCanceled(activityResult2: ActivityResult2): Boolean {
        return activityResult2.resultCode == Activity.RESULT_OK
    }

    private fun onChatSubscribed(disposable: Disposable) {
        messengerNavigator.openAuth(REQUEST_ID, OPEN_CHAT_EVENT_NAME)
    }

    /**
     * The activity result itself is not read; reaching here already means the filter passed it.
     */
    private fun openChat(
        chat: Chat,
        activityResult2: ActivityResult2
    ) {
        openChatScreen(chat)
    }

    private fun openChatScreen(chat: Chat) {
        chatAnalyticsManager.trackScreenClosed()
        chatScreenNavigator.openChat(chatName = chat.name, isOpenChat = true)
    }

    /**
     * The header is restored only outside the vertical feed, mirroring saveState; both pairs use
     * the same tags and views, so the two methods must change together.
     */
    private fun restoreState() {
        if (!verticalFeedCriterion.isSatisfied()) {
            viewStateHolder.restore(HEADER_SAVE_STAGE_TAG, viewHolder.coordinatorLayout)
        }
        viewStateHolder.restore(LIST_SAVE_STATE_TAG, viewHolder.recyclerView)
    }

    private fun saveState() {
        if (!verticalFeedCriterion.isSatisfied()) {
            viewStateHolder.save(HEADER_SAVE_STAGE_TAG, viewHolder.coordinatorLayout)
        }
        viewStateHolder.save(LIST_SAVE_STATE_TAG, viewHolder.recyclerView)
    }

    /**
     * Saves after super.detach; viewHolder must already have been set by attach, or this access
     * throws.
     */
    override fun detach() {
        super.detach()
        saveState()
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = OpenChatsViewHolder(
            view,
            appExperimentsHelper,
            chatScreenNavigator,
            verticalFeedCriterion.isSatisfied()
        )

        // Throws if the arguments lack the chat list; the list is copied into a new ArrayList
        // before the adapter receives it.
        chats = ArrayList(args.getParcelableArrayList<Chat>(ARG_CHATS_LIST)!!)
        adapter = OpenChatsAdapter(
            view.context,
            appExperimentsHelper.newChatExperiment.maxMembers,
            false,
            verticalFeedCriterion.isSatisfied()
        ).apply {
            replaceChats(chats)
        }
        viewHolder.bindAdapter(adapter)

        // new design: pad the top by the gallery glider's height
        if (horizontalFeedNewDesignCriterion.isEligible()) {
            viewHolder.coordinatorLayout.apply {
                // Falls back to 0 when the gallery has no glider view, and a glider that has not
                // been measured yet also reports 0, leaving no top padding.
                val glider = galleryFragment.gliderView?.measuredHeight ?: 0
                setPadding(paddingLeft, glider, paddingRight, paddingBottom)
            }
        }

        // Registered through addDisposable like the auth result stream, so both subscriptions are
        // tracked by the presenter.
        addDisposable(adapter.getClicks().subscribe(::onChatClicked))

        // Restore runs last, after the adapter is bound and the padding set.
        restoreState()
    }

    companion object {
        /**
         * Shared by observeResultData and openAuth, so only the auth result started by this
         * presenter is matched.
         */
        private const val REQUEST_ID = 1219
        private const val OPEN_CHAT_EVENT_NAME = "open_chat"
        private const val ARG_CHATS_LIST = "ElementOpenChatsV2Presenter.ARG_CHATS_LIST"
        private const val HEADER_SAVE_STAGE_TAG = "ElementOpenChatsV2Presenter.HEADER_SAVE_STAGE_TAG"
        private const val LIST_SAVE_STATE_TAG = "ElementOpenChatsV2Presenter.LIST_SAVE_STATE_TAG"
    }

}
