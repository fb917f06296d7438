/*
 * Shows a group chat's member list and lets an admin remove members. attach reads the chat from
 * the arguments, builds the adapter, and then wires three streams in order: adapter clicks,
 * chat-list updates for this chat, and paged member loading into the same RecyclerView. Pages of
 * members are appended to the adapter as they arrive. An admin's long-click on a non-admin opens a
 * confirmation dialog, and confirming sends a backend kick whose success removes that row. A
 * connection consumer is registered in attach and released in detach, so the two calls must stay
 * paired.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.isAdmin
import mobi.garlavel.messenger2.models.isCurrentUserAdmin
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.wamp.WampMessage
import javax.inject.Inject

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

    private lateinit var viewHolder: NewBaseControllerViewHolder

    private lateinit var currentChat: Chat
    private lateinit var adapter: ChatMembersAdapter

    /**
     * The order matters: currentChat must be set before initAdapter reads it, and viewHolder must
     * be assigned before initPagination reads its containerView. A missing "PARAM_CHAT" argument
     * throws on the non-null assertion.
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        chatConnectionManager.addConnectionConsumer()
        currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!
        initAdapter()
        val holder = NewBaseControllerViewHolder(view)
        holder.containerView!!.findViewById<RecyclerView>(R.id.rvChatMembers).adapter = adapter
        viewHolder = holder
        subscribeOnClickEvents()
        subscribeOnChatUpdates()
        initPagination()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
    }

    private fun initAdapter() {
        // join state 2 means the current user has joined the chat
        val headerOptions = ChatMembersAdapter.HeaderOptions(
            currentChat.joinState == 2,
            R.string.messenger_title_invite_members
        )
        // The admin flag and header option are taken from the chat as it is at attach, and later
        // chat updates do not rebuild the adapter.
        adapter = ChatMembersAdapter(headerOptions, currentChat.isCurrentUserAdmin())
    }

    /**
     * Clearing the adapter and removing the connection consumer undo what attach set up.
     */
    override fun detach() {
        super.detach()
        adapter.clear()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
    }

    private fun subscribeOnClickEvents() {
        adapter.clicks.subscribe { user -> openProfile(user) }.addTo()
        adapter.headerClicks.subscribe { openUserManagement() }.addTo()
        // The long-click stream is wired only if the user was an admin at attach time, so a
        // non-admin never gets the kick flow.
        if (currentChat.isCurrentUserAdmin()) {
            // Admins are filtered out before the dialog. switchMap drops a pending confirmation
            // when a newer long-click arrives, so only the latest dialog can lead to a kick.
            adapter.longClicks
                .filter(::isNotAdmin)
                .switchMap(::confirmKickUser)
                .exSubscribe(::onKickConfirmed)
                .addTo()
        }
    }

    private fun subscribeOnChatUpdates() {
        // Only update events that mention this chat's name get through. They are handled on the
        // main thread, where currentChat is also read.
        chatListManager.subscribeToChatListUpdates()
            .filter(::isCurrentChatUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe(::onChatListUpdated)
            .addTo()

    }

    private fun initPagination() {
        // The controller pages by chat name against the same RecyclerView that already holds the
        // adapter.
        paginationController.attach(
            currentChat.name,
            viewHolder.containerView!!.findViewById<RecyclerView>(R.id.rvChatMembers)
        )
        paginationController
            .newDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMembersLoaded)
            .addTo()
        // This starts the first page only after the subscription above exists, so the first page's
        // members are received.
        paginationController.load()
    }

    private fun isCurrentChatUpdate(event: ChatsListUpdatesEvent): Boolean {
        return event.isUpdate && event.containsChat(currentChat.name)
    }

    private fun isNotAdmin(user: ChatUser) = !user.isAdmin()

    private fun confirmKickUser(chatUser: ChatUser) =
        chatDialogsCreator.createKickUserDialog(chatUser.nick).map { chatUser }

    private fun onKickConfirmed(user: ChatUser) = kickUser(user.id)

    private fun onChatListUpdated(event: ChatsListUpdatesEvent) = updateCurrentChat(event)

    /**
     * Each response is appended, so members build up page by page.
     */
    private fun onMembersLoaded(response: ChatMembersResponse) = adapter.addData(response.members)

    private fun kickUser(userId: String) {
        chatBackendFacade.kickUserFromGroup(currentChat.name, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({ handleKickResult(userId, it) }, ::showError)
    }

    private fun handleKickResult(
        userId: String,
        it: WampMessage.BaseMessage
    ) {
        // The kick is reported with the chat's name and type, and then the row is removed locally
        // without reloading the list.
        chatAnalyticsManager.trackUserKicked(currentChat.name, userId, currentChat.type)
        adapter.removeUser(userId)
    }

    private fun openUserManagement() {
        val fragment = ChatUserManagementFragment.newInstance(currentChat)
        fragmentNavigator.addFragment(fragment, true, false, "ChatUserManagementFragment")
    }

    private fun openProfile(user: ChatUser) {
        navigator.openProfile(user.id)
    }

    private fun updateCurrentChat(chatUpdates: ChatsListUpdatesEvent) {
        // If the event has no chat list or lacks this chat, the current chat stays as it is.
        val newChat = chatUpdates.chatList?.find { it.name == currentChat.name } ?: return
        currentChat = newChat
    }

    private fun showError(e: Throwable) {
        chatLog(e)
        // A ChatConnectionException shows the network-inactive message, and any other error shows
        // the general message.
        val textRes =
            if (e is ChatConnectionException) R.string.messenger_error_network_is_not_active
            else R.string.error_webapps_general
        NoteController.snacks()
            .showNotification(viewHolder.view, viewHolder.view.resources.getString(textRes))
    }
}
