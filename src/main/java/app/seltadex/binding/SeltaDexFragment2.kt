/*
 * Drives a screen listing a chat's operators. On attach it reads the Chat from the arguments,
 * connects a ChatSourcesAdapter to the RecyclerView, and lets SeltaDexPaginator fill it: a reload
 * replaces the items, and a load triggered by scrolling appends them. Adapter clicks open a
 * profile or another operator screen. For owners, a long click leads through a confirmation dialog
 * to a backend removal. Chat list updates for this chat either reload the list or close the screen
 * once the user is neither owner nor admin. attach must run before detach, because detach uses the
 * lateinit adapter.
 */
package app.seltadex.binding

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHub
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.arch.view.commons.BasePresenter
import app.chat.ChatListInteractor
import mobi.garlavel.messenger2.utils.chatLog
import app.chat.util2.isAdmin
import app.chat.util2.isOwner
import app.chat.util2.isOwnerMember
import com.americasbestpics.R
import chat.connection.ui.ConnectionManagerStatusPresenter
import app.chat.search.ChatDialogs
import chat.members.ChatSourcesAdapter
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.model.UserInfo
import navigation.commands.MainCoordinator
import app.results.subscribeObservable
import messenger.chat.socket.ChatConnectionManager
import app.util2.VersionUtils
import ui.view.ViewHolderBase

class SeltaDexFragment2(private val paginationController: SeltaDexPaginator,
                             private val chatConnectionManager: ChatConnectionManager,
                             private val chatDialogsCreator: ChatDialogs,
                             private val chatBackendFacade: ChatBackendFacade,
                             private val chatListManager: ChatListInteractor,
                             private val rootNavigationController: MainCoordinator,
                             private val connectionStatusPresenter: ConnectionManagerStatusPresenter) : BasePresenter() {

    /**
     * Held only between attach and detach, and nulled in detach so the presenter keeps no view
     * references.
     */
    private var recyclerView: RecyclerView? = null
    private var connectionStatusView: View? = null

    private lateinit var viewHolder: ViewHolderBase
    private lateinit var adapter: ChatSourcesAdapter
    /**
     * Replaced by updateCurrentChat when an operator update for the same chat name arrives, so
     * later handlers read the latest owner and admin state.
     */
    private lateinit var currentChat: Chat

    /**
     * Calling this before attach throws, because adapter is lateinit and is cleared first.
     */
    override fun detach() {
        super.detach()
        adapter.clearItems()

        connectionStatusPresenter.clear()
        // Balances the addConsumer call made in attach.
        chatConnectionManager.removeConsumer()

        recyclerView = null
        connectionStatusView = null
    }

    override fun attach(view: View, args: Bundle) {
        recyclerView = view.findViewById(R.id.rvChatMembers)
        connectionStatusView = view.findViewById(R.id.viewConnectionStatus)

        super.attach(view, args)

        chatConnectionManager.addConsumer()

        // On Android 13 and later the typed getParcelable overload is used, and older releases
        // only have the untyped one. The arguments must hold a Chat under PARAM_CHAT, or the !!
        // throws.
        currentChat = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable("PARAM_CHAT", Chat::class.java)!!
        } else {
            args.getParcelable<Chat>("PARAM_CHAT")!!
        }

        val options = ChatSourcesAdapter.HeaderOptions(currentChat.isOwner, R.string.messenger_open_chat_operators_add)
        adapter = ChatSourcesAdapter(options, currentChat.isOwner)
        viewHolder = ViewHolderBase(view)
        recyclerView!!.adapter = adapter

        // Put init observables here
        addDisposable(adapter
                .userClicks
                .subscribe {
                    // Only uid is filled in, so the profile screen receives just the clicked
                    // user's id.
                    val container = UserInfo().apply {
                        uid = it.id
                    }
                    rootNavigationController.openProfileData(container)
                })

        addDisposable(adapter
                .newGroupClicks
                .subscribe {
                    rootNavigationController.openSeltaDex(currentChat, true)
                })

        // Removal is offered only if the user owned the chat at attach time, and owner members are
        // filtered out. switchMap drops a pending dialog when another long click arrives, and it
        // maps the dialog's emission back to the user so removeOperator gets that user's id.
        if (currentChat.isOwner) {
            addDisposable(
                adapter
                    .userLongClicks
                    .filter { !it.isOwnerMember }
                    .switchMap { user -> chatDialogsCreator.removeFromOperatorsDialog(user.nick).map { user } }
                    .subscribeObservable({
                        removeOperator(it.id)
                    })
            )
        }

        // The paginator's reload publishes on loadMoreObservable, which replaces the list, while
        // scroll-triggered loads publish on initialObservable, which appends. Both are moved to
        // the main thread because the paginator's requests run on the io scheduler.
        paginationController.attach(currentChat.name, recyclerView!!)
        addDisposable(
            paginationController
                .initialObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.appendItems(it.operators) }
        )

        addDisposable(
            paginationController
                .loadMoreObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.replaceItems(it.operators) }
        )

        paginationController.reload()
        connectionStatusPresenter.bind(connectionStatusView!!)

        // Only operator-update events that mention this chat pass the filter. They are subscribed
        // on io and delivered on the main thread before currentChat is touched.
        val updatesObservable = chatListManager.chatUpdates()
            .filter { it.isOperatorUpdateEvent() && it.containsChat(currentChat.name) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(updatesObservable.subscribeObservable({ updateCurrentChat(it) }))
    }

    private fun updateCurrentChat(event: ChatsListUpdatesEvent) {
        // If the event's list is null or lacks this chat, nothing changes.
        val newChat = (event.chatList ?: emptyList()).firstOrNull { it.name == currentChat.name } ?: return
        currentChat = newChat

        when {
            // Example: if the user drops from owner to plain member, neither check holds and the
            // screen is popped; otherwise the list reloads from the first page.
            newChat.isOwner || newChat.isAdmin -> paginationController.reload()
            else -> rootNavigationController.popScreens("SeltaDexFragment")
        }
    }

    private fun removeOperator(userId: String) {
        val observable =
            chatBackendFacade
                .unregisterOperators(currentChat.name, listOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On success the user is removed from the adapter rather than reloading the whole list.
        addDisposable(observable
            .subscribeResponses({ adapter.removeUser(userId) }, ::showError))
    }

    private fun showError(exception: Throwable) {
        chatLog(exception)

        // Connection failures get the network message, and every other error gets the general one.
        val message = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }

        ApiHub.getPrimaryApi().showInfoViewText(viewHolder.view,
                viewHolder.view.resources.getString(message),
                0)
    }
}
