/*
 * Drives a chat-members screen by reading the Chat from the arguments, building the member list
 * adapter and routing its clicks to profile or chat navigation. For owners, a long press asks for
 * confirmation and then kicks the member on the backend. Member pages come from
 * ChatMembersPaginator and are appended to the adapter. Chat-list updates keep currentChat
 * current. attach must run before detach, because the fields it sets are lateinit.
 */
package chat.members

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHub
import app.chat.ChatListInteractor
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.utils.chatLog
import app.chat.util2.isOwner
import app.chat.util2.isOwnerMember
import app.navigation3.ChatRouting
import app.navigation3.UserActionRouting
import app.results.subscribeObservable
import app.util2.VersionUtils
import chat.analytics.ChatAnalyticsTracker
import chat.connection.ui.ConnectionManagerStatusPresenter
import com.americasbestpics.R
import mobi.garlavel.arch.view.commons.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.model.UserInfo
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import ui.view.ViewHolderBase

class ChatMembersController(
    private val paginationController: ChatMembersPaginator,
    private val chatConnectionManager: ChatConnectionManager,
    private val fragmentNavigator: FragmentNavigator,
    private val chatDialogsCreator: ChatDialogs,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatListManager: ChatListInteractor,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val connectionStatusPresenter: ConnectionManagerStatusPresenter,
    private val profileCoordinator: UserActionRouting,
    private val chatCoordinator: ChatRouting,
) :
    BasePresenter() {
    /**
     * Holds the attached view, which showError uses to find its resources and where to show the
     * error text.
     */
    private lateinit var viewHolder: ViewHolderBase
    /**
     * Replaced by updateCurrentChat whenever a matching chat-list update arrives, so click
     * handlers that read it later see the newest copy.
     */
    private lateinit var currentChat: Chat
    private lateinit var adapter: ChatSourcesAdapter

    override fun detach() {
        super.detach()
        // detach touches adapter first, so calling it without a prior attach throws
        // UninitializedPropertyAccessException.
        adapter.clearItems()
        connectionStatusPresenter.clear()
        chatConnectionManager.removeConsumer()
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        chatConnectionManager.addConsumer()
        // API 33 and later use the typed getParcelable overload, and older versions use the
        // untyped one with a cast.
        currentChat = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable("PARAM_CHAT", Chat::class.java)
        } else {
            args.getParcelable("PARAM_CHAT") as Chat?
        }!!
        val isJoinedChat = currentChat.joinState == 2

        adapter = ChatSourcesAdapter(
            ChatSourcesAdapter.HeaderOptions(isJoinedChat,R.string.messenger_title_invite_members),
            currentChat.isOwner
        )
        viewHolder = ViewHolderBase(view)
        view.findViewById<RecyclerView>(R.id.rvChatMembers).adapter = adapter
        addDisposable(
            adapter.userClicks.subscribe {
                val userInfo =
                    UserInfo().apply {
                        uid = it.id
                    }
                profileCoordinator.openProfileData(userInfo)
            }
        )

        addDisposable(
            adapter.newGroupClicks
                .subscribe {
                    // Reads currentChat at click time, so the latest updated chat is passed rather
                    // than the one from attach.
                    chatCoordinator.openSeltaDex(currentChat, false)
                }
        )
        // Ownership is checked once against the chat as it was at attach, so later updates never
        // add or remove the long-press handling.
        val chat = currentChat

        if (chat.isOwner) {
            // Members who are owners themselves are filtered out. switchMap shows a removal dialog
            // for the nick and maps each dialog emission back to the member. A new long press
            // disposes the previous dialog stream.
            addDisposable(
                adapter.userLongClicks
                    .filter { u -> !u.isOwnerMember }
                    .switchMap { chatDialogsCreator.removeFromGroupDialog(it.nick).map { _ -> it } }
                    .subscribeObservable({
                        removeMember(it.id)
                    })
            )
        }

        // Keeps only update events that mention this chat's name. Upstream work runs on io and
        // results arrive on the main thread, where currentChat is written.
        val chatsUpdatesObservable = chatListManager.chatUpdates().filter {
            it.isUpdate&&it.containsChat(currentChat.name)
        }
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        addDisposable(
            chatsUpdatesObservable.subscribeObservable({ updateCurrentChat(it) })
        )
        // Must come before loadNextPage, since the paginator's chatName and recyclerView are
        // lateinit.
        paginationController.attach(currentChat.name, view.findViewById(R.id.rvChatMembers))
        addDisposable(
            paginationController.members.observeOn(AndroidSchedulers.mainThread()).subscribe { members -> adapter.appendItems(members.members) })
        // The members subscription above is made first because a PublishSubject does not replay,
        // so a page emitted earlier would be lost.
        paginationController.loadNextPage()
        connectionStatusPresenter.bind(view.findViewById(R.id.viewConnectionStatus));
    }

    private fun removeMember(userId: String) {
        // The kick runs on io and its result is handled on the main thread. On success the event
        // is tracked with chat name, user id and chat type, and the user is dropped from the
        // adapter. Any failure goes to showError.
        val backendRequest = chatBackendFacade.kickMember(currentChat.name, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscribeResponses(
            backendRequest,
            {
                chatAnalyticsManager.trackUserAdded(
                    currentChat.name,
                    userId, currentChat.type
                )
                adapter.removeUser(userId)
            },
            { e -> showError(e) }
        )
    }

    private fun updateCurrentChat(it: ChatsListUpdatesEvent) {
        // When chatList is null or lacks this chat's name, currentChat is left unchanged.
        val foundItem = it.chatList?.find { item -> item.name == currentChat.name }?:return
        currentChat = foundItem

    }

    private fun showError(exception: Throwable) {
        chatLog(exception)

        // A ChatConnectionException maps to the network-not-active message, and any other error
        // maps to the general error string.
        val errorId = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }

        ApiHub.getPrimaryApi().showInfoViewText(
            viewHolder.view, viewHolder.view.resources.getString(errorId), 0
        )
    }


}
