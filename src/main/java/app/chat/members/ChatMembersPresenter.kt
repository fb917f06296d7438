/*
 * Shows a chat's members and lets the current user pick one of them to hand the chat to before
 * leaving it. attach wires two Rx streams: member pages from the paginator go into the adapter,
 * and clicks on a member go through a confirmation dialog, a backend leaveChat call and a local
 * chat delete before navigating away. A connection consumer is added on attach and removed on
 * detach, so the two calls must stay paired. Errors from the click pipeline are shown as a message
 * on the root view.
 */
package app.chat.members

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatSubjects
import chat.analytics.ChatAnalyticsTracker
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.backend.SafeResponse
import app.chat.unreads.subscribeResponses
import mobi.garlavel.messenger2.utils.chatLog
import app.chat.util.ChatUtils
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import app.api.ApiHub
import chat.connection.ui.ConnectionManagerStatusPresenter
import chat.members.ChatMembersPaginator
import chat.members.ChatSourcesAdapter
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.arch.view.commons.BasePresenter
import navigation.commands.MainCoordinator
import ui.view.ViewHolderBase
import wamp.messages.WampMessage
import com.americasbestpics.R

private const val PARAM_CHAT: String = "PARAM_CHAT"

class ChatMembersPresenter(
    private val paginationController: ChatMembersPaginator,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatDialogsCreator: ChatDialogs,
    private val rootNavigationController: MainCoordinator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatsRepository: ChatsRepository,
    private val chatUpdatesProvider: ChatSubjects,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val connectionStatusPresenter: ConnectionManagerStatusPresenter
) : BasePresenter() {

    /**
     * The adapter outlives attach/detach cycles, so detach clears its items to keep a later attach
     * from showing old rows.
     */
    private val membersAdapter = ChatSourcesAdapter(ChatSourcesAdapter.HeaderOptions(false))
    private var membersView: RecyclerView? = null
    private lateinit var viewHolder: ViewHolderBase
    private lateinit var currentChat: Chat
    private var connectionStatusView: View? = null


    override fun attach(view: View, args: Bundle) {
        membersView = view.findViewById(R.id.rvChatMembers);
        connectionStatusView = view.findViewById(R.id.viewConnectionStatus);
        super.attach(view, args)

        // Balanced by removeConsumer in detach.
        chatConnectionManager.addConsumer()

        var vh = ViewHolderBase(view);

        membersView!!.adapter = membersAdapter
        viewHolder = vh


        // The chat must be passed under PARAM_CHAT; a missing value throws here.
        currentChat = args.getParcelable<Chat>(PARAM_CHAT)!!

        // switchMap means a new click drops any dialog or leave request still pending for an
        // earlier one. Only a dialog answer of true goes on, carrying the picked user's id into
        // the leave call.
        val group = membersAdapter.userClicks
            .filter(::isNotCurrentUser)
            .switchMap(::checkUserIsAdmin)
            .filter(::isFirstTrue)
            .map(::getUserId)
            .switchMap(::checkChatName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(
                { onChatAdminPicked(it) },
                { onLoadError(it) }
            )
        addDisposable(group);
        // The paginator must be attached before loadNextPage, which starts the first page load.
        paginationController.attach(currentChat.name, membersView!!)
        addDisposable(
            paginationController.members
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onMembersLoaded(it)
                }
        )
        paginationController.loadNextPage()
        connectionStatusPresenter.bind(connectionStatusView!!)
    }

    /**
     * Compares with the signed-in user's uid, so the user never sees or picks themselves.
     */
    private fun isNotCurrentUser(user: ChatUser): Boolean {
        return user.id != AuthSessionManager.sharedSession.uid
    }

    private fun checkUserIsAdmin(user: ChatUser): Observable<Pair<Boolean, String>> {
        return chatDialogsCreator.newAdminDialog(user.nick)
            .map { pairAdminWithId(user, it) }
    }

    private fun pairAdminWithId(
        user: ChatUser,
        it: Boolean
    ) = Pair(it, user.id)

    private fun isFirstTrue(pair: Pair<Boolean, String>): Boolean {
        return pair.first
    }

    private fun getUserId(pair: Pair<Boolean, String>) =
        pair.second

    /**
     * Runs on the io scheduler and deletes the chat from the local repository only when the
     * response is successful, before the result reaches the main thread.
     */
    private fun checkChatName(chatName: String) =
        chatBackendFacade.leaveChat(currentChat.name, chatName)
            .doOnNext { if (it.isSuccessful) onChatCreated(it) }
            .subscribeOn(Schedulers.io())

    private fun onChatCreated(it: SafeResponse<*>) {
        with(ChatUtils) {
            chatsRepository.deleteChat(currentChat.name).subscribe3()
        }
    }

    /**
     * Pops the listed screens by name after recording the leave and publishing the chat name
     * through ChatSubjects.
     */
    private fun onChatAdminPicked(message: WampMessage.Generic) {
        chatAnalyticsManager.trackChatLeft(currentChat.name, currentChat.type)
        chatUpdatesProvider.setChatName(currentChat.name)
        rootNavigationController.popScreens("ChatAdminPickerFragment", "CreateGroupChatFragment", "ChatSettingsFragment", "ChatScreenFragment")
    }


    private fun onLoadError(throwable: Throwable) {
        showError(throwable)
    }

    /**
     * Pages are appended, so each page adds to the rows already shown.
     */
    private fun onMembersLoaded(response: ChatMembersResponse) {
        membersAdapter.appendItems(response.members
            .filter(::isNotCurrentUser))
    }


    /**
     * A ChatConnectionException gets the network message; any other error gets the general one.
     */
    private fun showError(exception: Throwable) {
        chatLog(exception)
        val msg = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        ApiHub.getPrimaryApi().showInfoViewText(viewHolder.view,
            viewHolder.view.resources.getString(msg),
            0)
    }


    /**
     * Clears the connection status view binding and releases the connection consumer taken in
     * attach.
     */
    override fun detach() {
        super.detach()
        membersAdapter.clearItems()
        connectionStatusPresenter.clear()
        chatConnectionManager.removeConsumer()
    }

}
