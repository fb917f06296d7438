/*
 * Runs the screen that lists a chat's operators. attach reads the chat from the arguments, builds
 * a ChatMembersAdapter and connects its click streams, the pagination controller's data streams
 * and the chat-list update stream. Operator changes for this chat either reload the list or close
 * the screen. Admins can long-press a non-admin row, confirm a dialog and remove that operator
 * through the backend. attach must run before any handler, because the lateinit fields are set
 * there; detach releases the connection consumer, the status presenter and the view references.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.isAdmin
import mobi.garlavel.messenger2.models.isCurrentUserAdmin
import mobi.garlavel.messenger2.models.isCurrentUserOperator
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersAdapter
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.ui.createchat.group.ChatUserManagementFragment
import mobi.garlavel.messenger2.utils.chatLog

class SeltaDexPresenter @Inject constructor(
    private val paginationController: SeltaDexPaginationController,
    private val chatConnectionManager: ChatConnectionManager,
    private val fragmentNavigator: FragmentNavigator,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatListManager: ChatListManager,
    private val rootNavigationController: RootNavigationController,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val navigator: NewMessengerNavigator
) : BasePresenter() {

    /**
     * Nullable view references; they are set in attach and cleared in detach.
     */
    private var membersRecycler: RecyclerView? = null
    private var connectionStatusView: View? = null
    private lateinit var adapter: ChatMembersAdapter
    /**
     * Replaced by handleChatsUpdate, so header clicks and removals made later use the newest copy
     * of the chat.
     */
    private lateinit var currentChat: Chat
    private lateinit var viewHolder: NewBaseControllerViewHolder

    /**
     * Picks this chat out of the event by name and returns if it is absent. If the user is now
     * neither admin nor operator, the screen is removed by its key; otherwise the list reloads
     * from the first page.
     */
    private fun handleChatsUpdate(event: ChatsListUpdatesEvent) {
        val updatedChat = event.chatList.orEmpty().firstOrNull { chat -> chat.name == currentChat.name } ?: return
        currentChat = updatedChat
        if (!updatedChat.isCurrentUserAdmin() && !updatedChat.isCurrentUserOperator()) {
            rootNavigationController.removeScreensByKey("SeltaDexFragment")
        } else {
            paginationController.reload()
        }
    }

    /**
     * Sends a one-element list to the backend on the io thread. On success, only that row is
     * dropped from the adapter instead of reloading; failures are logged and shown.
     */
    private fun removeOperator(id: String) {
        val currentUserId = id
        val chatName = currentChat.name
        val operatorsIds = listOf(currentUserId)
        val removeObservable = chatBackendFacade.removeFromOperators(chatName, operatorsIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        removeObservable.safeResponseSubscribe({
            adapter.removeUser(id)
        }, {
            showError(it)
        }).addTo()
    }

    /**
     * A ChatConnectionException shows the network message; any other error shows the general one.
     * It needs viewHolder, which attach sets.
     */
    private fun showError(exception: Throwable) {
        chatLog(exception)
        @StringRes
        val messageResource = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else R.string.error_webapps_general
        NoteController.snacks().showNotification(viewHolder.view,
            viewHolder.view.resources.getString(messageResource), 0)
    }

    /**
     * The views are looked up before super.attach. A missing "PARAM_CHAT" argument throws here.
     */
    override fun attach(view: View, arguments: Bundle) {
        membersRecycler = view.findViewById(R.id.rvChatMembers)
        connectionStatusView = view.findViewById(R.id.viewConnectionStatus)
        super.attach(view, arguments)
        // Paired with removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()
        currentChat = arguments.getParcelable("PARAM_CHAT")!!
        adapter = ChatMembersAdapter(
            ChatMembersAdapter.HeaderOptions(
                currentChat.isCurrentUserAdmin(),
                R.string.messenger_open_chat_operators_add
            ),
            currentChat.isCurrentUserAdmin()
        )
        val viewHolder = NewBaseControllerViewHolder(view)
        membersRecycler!!.adapter = adapter
        this.viewHolder = viewHolder
        adapter.clicks
            .subscribe { navigator.openProfile(it.id) }
            .addTo()
        // currentChat is read at click time, so the add screen gets any chat delivered by an
        // update.
        adapter.headerClicks.subscribe {
            fragmentNavigator.addFragment(ChatUserManagementFragment.newInstance(currentChat, true),
                true,
                false,
                "ChatUserManagementFragment")
        }.addTo()

        // Removal is wired only if the user was an admin when attach ran; later role changes do
        // not add or remove it. Admin rows are filtered out, and switchMap drops a pending dialog
        // when another row is long-pressed. The confirmed dialog is mapped back to its user, whose
        // id is removed.
        currentChat.takeIf { it.isCurrentUserAdmin() }?.apply {
            adapter.longClicks
                .filter { !it.isAdmin() }
                .switchMap { chatUser ->
                    chatDialogsCreator.createRemoveOperatorDialog(chatUser.nick).map { chatUser }
                }
                .exSubscribe({
                    removeOperator(it.id)
                }).addTo()
        }

        paginationController.attach(currentChat.name, membersRecycler!!)

        // New pages are appended, while the initial data replaces the adapter contents.
        paginationController.newDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.addData(it.operators)
            }.addTo()

        paginationController.initialDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter.updateData(it.operators)
            }.addTo()

        // The data subscriptions above are in place before this reload is called.
        paginationController.reload()
        connectionStatusPresenter.attach(connectionStatusView!!)

        // Only operator updates that contain this chat's name pass; the name is read again for
        // each event.
        chatListManager.subscribeToChatListUpdates()
            .filter { it.isOperatorUpdateEvent() && it.containsChat(currentChat.name) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({
                handleChatsUpdate(it)
            }).addTo()
    }

    /**
     * The adapter is cleared and both views are nulled, so the presenter keeps no hold on the
     * detached view tree.
     */
    override fun detach() {
        super.detach()
        adapter.clear()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
        membersRecycler = null
        connectionStatusView = null
    }
}
