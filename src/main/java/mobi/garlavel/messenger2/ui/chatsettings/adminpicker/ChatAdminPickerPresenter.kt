/*
 * Runs a screen where the current user picks another chat member as the new admin and then leaves
 * the chat. On attach, a pagination controller fills the members list, with the current user's row
 * filtered out. A click on a member opens a confirmation dialog, and a confirmed pick triggers a
 * leave-chat backend call. A successful call deletes the local chat, records analytics, announces
 * the deletion and closes the chat screens; an error shows a snackbar. Detach releases the
 * connection status presenter and the connection consumer that attach acquired.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker

import android.os.Bundle
import android.view.View
import android.widget.Toast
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
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersAdapter
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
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

    private var recyclerView: RecyclerView? = null
    private var connectionStatusView: View? = null
    /**
     * Assigned in attach, and showError reads its view, so errors can only be shown after attach
     * has run.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder
    /**
     * Created once with the presenter, so it outlives each attach/detach cycle and is cleared in
     * detach.
     */
    private val membersAdapter =
        ChatMembersAdapter(ChatMembersAdapter.HeaderOptions(false))
    private lateinit var currentChat: Chat

    /**
     * Logs the error, then chooses the text: a ChatConnectionException shows the network-inactive
     * message and any other error shows the general one.
     */
    private fun showError(exception: Throwable) {
        chatLog(exception)
        val message = when (exception) {
            is ChatConnectionException -> R.string.messenger_error_network_is_not_active
            else -> R.string.error_webapps_general
        }
        NoteController.snacks()
            .showNotification(
                viewHolder.view,
                viewHolder.view.resources.getString(message),
                Toast.LENGTH_SHORT
            )
    }

    override fun attach(view: View, args: Bundle) {
        recyclerView = view.findViewById(R.id.rvChatMembers)
        connectionStatusView = view.findViewById(R.id.viewConnectionStatus)
        super.attach(view, args)
        // Balanced by removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()
        val viewHolder = NewBaseControllerViewHolder(view)
        recyclerView!!.adapter = membersAdapter
        this.viewHolder = viewHolder
        // Requires the arguments to carry a Chat under "PARAM_CHAT"; without it, the !! throws.
        currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!

        // Clicks on the user's own row are dropped, so nobody can hand the admin role to
        // themselves.
        val usersClicksObservable = membersAdapter.clicks
            .filter { it.id != AuthSessionManager.getSession().uid }

        // The first switchMap drops a pending dialog when another member is clicked. Each dialog
        // result is paired with the clicked user's id, so after the filter only confirmed ids
        // continue. The second switchMap abandons an unfinished leave request when a newer pick is
        // confirmed.
        addDisposable(
            usersClicksObservable
                .switchMap { user ->
                    chatDialogsCreator.createPickNewAdminDialog(user.nick)
                        .map { result -> return@map Pair<Boolean, String>(result, user.id) }
                }
                .filter { it.first }
                .map { it.second }
                .switchMap { newAdminId ->
                    chatBackendFacade.leaveChat(currentChat.name, newAdminId)
                        .doOnNext {
                            // The local chat is deleted only on a successful response, and this
                            // runs on the io scheduler.
                            if (it.isSuccessful) with(ChatUtils) {
                                chatsRepository.deleteChat(currentChat.name).exSubscribe()
                            }
                        }
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(
                    {
                        // Runs on the main thread after the response arrives.
                        chatAnalyticsManager.trackUserLeftChat(currentChat.name, currentChat.type)
                        chatUpdatesProvider.notifyChatDeleted(currentChat.name)
                        // Removes the picker and the screens that lead to it, since the chat no
                        // longer exists for this user.
                        rootNavigationController.removeScreensByKey(
                            "ChatAdminPickerFragment",
                            "CreateGroupChatFragment",
                            "ChatSettingsFragment",
                            "ChatScreenFragment"
                        )
                    },
                    { showError(it) })
        )

        // Binds the controller to this chat and the list before any page is requested.
        paginationController.attach(currentChat.name, recyclerView!!)
        addDisposable(
            paginationController.newDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each page is appended to the adapter after the current user is removed from
                    // it.
                    membersAdapter.addData(it.members.filter { chatUser ->
                        chatUser.id != AuthSessionManager.getSession().uid
                    })
                }
        )
        // Starts fetching only after the page subscription above is in place.
        paginationController.load()

        connectionStatusPresenter.attach(connectionStatusView!!)
    }

    override fun detach() {
        super.detach()
        // Empties the long-lived adapter so the next attach does not add pages on top of the old
        // rows.
        membersAdapter.clear()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
    }
}
