/*
 * The presenter runs a screen where the current user picks another member to become admin and then
 * leaves the group chat. On attach, it connects a members adapter to a pagination controller that
 * streams pages of members, with the current user left out. It also registers a connection
 * consumer and a connection-status view. A click opens a confirm dialog, and a confirmed pick
 * calls the backend to leave with that member's id. On success it deletes the local chat, then on
 * the main thread it tracks analytics, announces the deletion and closes the related screens.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.ChatUtils.exSubscribe
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.social.auth.AuthSessionManager

class ChatAdminPickerPresenter @Inject constructor(
        private val paginationController: ChatMembersPaginationController,
        private val chatConnectionManager: ChatConnectionManager,
        private val chatDialogsCreator: ChatDialogsCreator,
        private val rootNavigationController: RootNavigationController,
        private val chatBackendFacade: ChatBackendFacade,
        private val chatsRepository: ChatsRepository,
        private val chatUpdatesProvider: ChatUpdatesProvider,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val connectionStatusPresenter: ConnectionStatusPresenter
) : BasePresenter() {

    /**
     * The adapter lives as long as the presenter, and detach clears its data, so a later attach
     * starts from an empty list.
     */
    private val adapter: ChatMembersAdapter = ChatMembersAdapter(
            ChatMembersAdapter.HeaderOptions(false)
    )

    private lateinit var viewHolder: NewBaseControllerViewHolder
    /**
     * This is set in attach, so any helper that runs before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentChat: Chat

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // This is balanced by removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()
        viewHolder = NewBaseControllerViewHolder(view).apply {
            containerView?.findViewById<RecyclerView>(R.id.rvChatMembers)!!.adapter = adapter
        }

        // The arguments must carry a Chat under PARAM_CHAT, otherwise the !! throws a
        // NullPointerException.
        currentChat = args.getParcelable<Chat>(ChatUtils.PARAM_CHAT)!!

        // Picking a new admin confirms it and leaves the chat on the current user's behalf
        addDisposable(adapter.clicks
                .filter(this::isNotSelf)
                .switchMap(this::createAdminPickObservable)
                .filter(this::isConfirmed)
                .map(this::extractUserId)
                .switchMap(this::leaveChatObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(
                        { _ ->
                            chatAnalyticsManager.trackUserLeftChat(currentChat.name, currentChat.type)
                            chatUpdatesProvider.notifyChatDeleted(currentChat.name)
                            // These keys cover this picker and the screens that lead to the chat
                            // the user has just left.
                            rootNavigationController.removeScreensByKey(
                                    "ChatAdminPickerFragment",
                                    "CreateGroupChatFragment",
                                    "ChatSettingsFragment",
                                    "ChatScreenFragment"
                            )
                        },
                        { error -> showError(error) }
                ))

        paginationController.attach(
                currentChat.name,
                viewHolder.containerView?.findViewById<RecyclerView>(R.id.rvChatMembers)!!)
        // The subscription is made before load() runs, so the pages that load() emits reach the
        // adapter, and each page is filtered by the current session uid.
        addDisposable(paginationController.newDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    adapter.addData(response.members.filter { it.id != AuthSessionManager.getSession().uid })
                })
        paginationController.load()
        connectionStatusPresenter.attach(view.findViewById<View>(R.id.viewConnectionStatus))
    }

    /**
     * This undoes attach: it empties the list, detaches the status view and releases the
     * connection consumer.
     */
    override fun detach() {
        super.detach()
        adapter.clear()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
    }

    /**
     * This guards the click stream even though the list already leaves out the current user, and
     * it reads the session uid on every call.
     */
    private fun isNotSelf(user: ChatUser) = user.id != AuthSessionManager.getSession().uid

    /**
     * The dialog result is paired with the clicked user's id so the id survives the confirm step.
     * Because the caller uses switchMap, a newer click drops the stream of an earlier dialog.
     */
    private fun createAdminPickObservable(user: ChatUser) =
            chatDialogsCreator.createPickNewAdminDialog(user.nick).map { it to user.id }

    /**
     * The first element is the dialog's answer, so a declined pick (false) stops here and never
     * reaches the backend.
     */
    private fun isConfirmed(pair: Pair<Boolean, String>) = pair.first

    private fun extractUserId(pair: Pair<Boolean, String>) = pair.second

    /**
     * Leaving names the picked user as the new admin. The local chat is deleted on each successful backend
     * answer, before the main-thread handler tells other screens it is gone.
     */
    private fun leaveChatObservable(userId: String) = chatBackendFacade
            .leaveChat(currentChat.name, userId)
            .doOnNext { if (it.isSuccessful) deleteLocalChat() }
            .subscribeOn(Schedulers.io())

    /**
     * The deletion runs as a separate subscription inside doOnNext, so the leave stream does not
     * wait for it to finish.
     */
    private fun deleteLocalChat() = chatsRepository.deleteChat(currentChat.name).exSubscribe()

    /**
     * Every error is logged. A ChatConnectionException maps to the network-inactive text, and any
     * other error maps to the general error text, which is shown as a snackbar on the screen's
     * view.
     */
    private fun showError(e: Throwable) {
        chatLog(e)
        val message = when (e) {
            is ChatConnectionException -> R.string.messenger_error_network_is_not_active
            else -> R.string.error_webapps_general
        }
        NoteController.snacks().showNotification(viewHolder.view,
                viewHolder.view.resources.getString(message))
    }
}
