/*
 * Shows the member list of one chat and handles actions on its members. attach reads the chat from
 * the arguments, builds the adapter and links its clicks to opening a profile, its header to user
 * management and, for admins only, long-clicks to a kick dialog and a backend kick. The pagination
 * controller's pages go into the adapter, and chat-list updates keep currentChat in sync. attach
 * must run before detach or kickUser, because the lateinit fields are set there, and detach
 * releases the connection consumer that attach added.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.isCurrentUserAdmin
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment
import mobi.garlavel.messenger2.utils.chatLog

class ChatMembersPresenter @Inject constructor(
    private val paginationController: ChatMembersPaginationController,
    private val chatConnectionManager: ChatConnectionManager,
    private val fragmentNavigator: FragmentNavigator,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatListManager: ChatListManager,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val navigator: NewMessengerNavigator
) : BasePresenter() {

    private lateinit var adapter: ChatMembersAdapter
    private lateinit var currentChat: Chat
    private lateinit var viewHolder: NewBaseControllerViewHolder

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Paired with removeConnectionConsumer in detach, so each attach must be matched by one
        // detach.
        chatConnectionManager.addConnectionConsumer()
        // The !! throws if the arguments hold no chat under this key.
        currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!
        // The header flag is true only when joinState equals 2, and the admin flag comes from the
        // chat as it was at attach time.
        adapter = ChatMembersAdapter(
            ChatMembersAdapter.HeaderOptions(currentChat.joinState == 2, R.string.messenger_title_invite_members),
            currentChat.isCurrentUserAdmin()
        )

        viewHolder = NewBaseControllerViewHolder(view)

        view.findViewById<RecyclerView>(R.id.rvChatMembers).adapter = adapter
        addDisposable(
            adapter.clicks.subscribe { chatUser ->
                navigator.openProfile(chatUser.id)
            }
        )
        addDisposable(
            adapter.headerClicks.subscribe {
                fragmentNavigator.addFragment(ChatUserManagementFragment.newInstance(currentChat), true, false, "ChatUserManagementFragment")
            }
        )

        // Checked once, so admin rights gained or lost later through updateCurrentChat do not add
        // or remove the kick flow.
        if (currentChat.isCurrentUserAdmin()) {
            addDisposable(
                adapter.longClicks.filter(NonAdminFilter)
                    .switchMap { chatListUser ->
                        val provider = ChatUserProvider(chatListUser)
                        // switchMap drops a pending dialog when a new long-click arrives, and the
                        // provider turns the dialog's Unit result back into the user who was
                        // pressed.
                        chatDialogsCreator.createKickUserDialog(chatListUser.nick).map(provider)
                    }
                    .exSubscribe({ chatUser -> kickUser(chatUser.id) })
            )
        }
        // Only update events that mention this chat by name pass through, and they are handled on
        // the main thread.
        addDisposable(
            chatListManager.subscribeToChatListUpdates()
                .filter { chatResponse -> chatResponse.isUpdate && chatResponse.containsChat(currentChat.name) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(this::updateCurrentChat)
        )

        paginationController.attach(currentChat.name, view.findViewById(R.id.rvChatMembers))
        // Subscribed before load() is called, so pages emitted by that call reach the adapter.
        addDisposable(paginationController.newDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { owData ->
            adapter.addData(owData.members)
        })
        paginationController.load()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
    }

    override fun detach() {
        super.detach()
        // Clears the adapter's data, so a later attach begins from an empty list.
        adapter.clear()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
    }

    /**
     * On success the kick is tracked and the user is removed only from the local list, with no
     * reload. Any failure goes to showError.
     */
    private fun kickUser(id: String) {
        chatBackendFacade.kickUserFromGroup(currentChat.name, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                chatAnalyticsManager.trackUserKicked(currentChat.name, id, currentChat.type)
                adapter.removeUser(id)
            }, { showError(it) })
    }

    private fun updateCurrentChat(chatResponse: ChatsListUpdatesEvent) {
        // Replaces currentChat with the matching chat from the update, and keeps the old value
        // when no chat has the same name.
        currentChat = chatResponse.chatList.orEmpty().firstOrNull { chat ->
            chat.name == currentChat.name
        } ?: return
    }

    private fun showError(exception: Throwable) {
        chatLog(exception)
        // A ChatConnectionException shows the network message, and every other error shows the
        // general one.
        val messageRes = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        NoteController.snacks().showNotification(viewHolder.view, viewHolder.view.resources.getString(messageRes), 0)
    }
}
