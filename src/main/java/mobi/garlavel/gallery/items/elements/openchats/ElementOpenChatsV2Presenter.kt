/*
 * Drives an open-chats gallery item. attach builds a view holder and an adapter, fills the adapter
 * with a copy of the chats passed in the arguments bundle, and subscribes to chat clicks. A click
 * opens the chat screen at once for a logged-in user, and for any other user only after the auth
 * screen reports success. The header and list view states are restored at the end of attach and
 * saved on detach under fixed tags, and the header is skipped while the vertical feed is enabled.
 * attach must run before detach, because both use the lateinit fields it sets.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.RxActivityResultManager
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.openchats.OpenChatsAdapter
import mobi.garlavel.social.auth.AuthSessionManager

@GalleryScope
class ElementOpenChatsV2Presenter @Inject constructor(
        private val viewStateHolder: FragmentViewStateHolder,
        private val rxActivityResultManager: RxActivityResultManager,
        private val messengerNavigator: NewMessengerNavigator,
        private val chatScreenNavigator: ChatScreenNavigator,
        private val authSessionManager: AuthSessionManager,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
        private val verticalFeedCriterion: VerticalFeedCriterion
) : BasePresenter() {

    /**
     * All three are set in attach; reading any of them earlier throws.
     */
    private lateinit var viewHolder: OpenChatsListViewHolder
    private lateinit var chats: ArrayList<Chat>
    private lateinit var adapter: OpenChatsAdapter

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        viewHolder = OpenChatsListViewHolder(view, appFeaturesHelper, chatScreenNavigator, isVerticalFeedEnabled)
        // Throws if the bundle has no chat list under ARG_CHATS_LIST. The list is copied, so the
        // presenter holds its own ArrayList rather than the bundle's.
        chats = ArrayList(args.getParcelableArrayList<Chat>(ARG_CHATS_LIST)!!)
        adapter = OpenChatsAdapter(view.context, appFeaturesHelper.newChats.maxMembers, false, verticalFeedCriterion.isVerticalFeedEnabled)
        adapter.updateData(chats)
        viewHolder.setAdapter(adapter)
        // For a logged-out user, doOnSubscribe opens the auth screen only after the result stream
        // is subscribed, so the result cannot be missed. take(1) means only the first result
        // counts, and a failed login ends the stream without opening the chat.
        addDisposable(
                adapter.clicks.subscribe { chat ->
                    if (authSessionManager.isUserLoggedIn) {
                        openChat(chat)
                    } else {
                        // Opens the chat only after a successful login (result code -1 is RESULT_OK)
                        addDisposable(
                                rxActivityResultManager.observeResult(REQUEST_CODE_OPEN_CHAT_AUTH)
                                        .take(1)
                                        .filter { it.resultCode == -1 }
                                        .doOnSubscribe { messengerNavigator.openAuthActivityForResult(REQUEST_CODE_OPEN_CHAT_AUTH, "open_chat") }
                                        .subscribe { openChat(chat) }
                        )
                    }
                }
        )
        // Runs last, once the adapter holds the chats and has been set on the holder.
        restoreState()
    }

    override fun detach() {
        super.detach()
        saveState()
    }

    private fun restoreState() {
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        // saveState applies the same check, so the header tag is read only in the mode where it is
        // written.
        if (!isVerticalFeedEnabled) {
            viewStateHolder.restoreState(HEADER_SAVE_STAGE_TAG, viewHolder.headerView())
        }
        viewStateHolder.restoreState(LIST_SAVE_STATE_TAG, viewHolder.listView())
    }

    private fun saveState() {
        val isVerticalFeedEnabled = verticalFeedCriterion.isVerticalFeedEnabled
        if (!isVerticalFeedEnabled) {
            viewStateHolder.saveState(HEADER_SAVE_STAGE_TAG, viewHolder.headerView())
        }
        viewStateHolder.saveState(LIST_SAVE_STATE_TAG, viewHolder.listView())
    }

    /**
     * Both the logged-in path and the post-login path go through here, so the tap is tracked
     * before the chat screen opens.
     */
    private fun openChat(chat: Chat) {
        chatAnalyticsManager.trackIEOpenChatsTapped()
        chatScreenNavigator.openChatScreen(chatName = chat.name)
    }

    companion object {
        const val ARG_CHATS_LIST = "ElementOpenChatsV2Presenter.ARG_CHATS_LIST"

        /**
         * Used both to launch the auth screen and to observe its result, which ties the result to
         * this request.
         */
        const val REQUEST_CODE_OPEN_CHAT_AUTH = 1219

        private const val HEADER_SAVE_STAGE_TAG = "ElementOpenChatsV2Presenter.HEADER_SAVE_STAGE_TAG"
        private const val LIST_SAVE_STATE_TAG = "ElementOpenChatsV2Presenter.LIST_SAVE_STATE_TAG"
    }
}
