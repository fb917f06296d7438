/*
 * Drives the chat info screen for one chat. attach reads the Chat from the arguments, builds the
 * ChatInfoViewHolder, hands it to the mute, freeze and block presenters, and then binds the layout
 * chosen by the chat type and by the user's role and join state. Click streams from the view
 * holder are sent to navigation, dialogs or backend calls, and every subscription is registered
 * with addDisposable. For non-direct chats, list updates that contain this chat replace
 * currentChat and rebind it. detach disposes the helper presenters and calls silenceChat, the
 * counterpart of the unmuteChat call in attach.
 */
package app.chatinfo

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import com.jakewharton.rxbinding3.appcompat.itemClicks
import app.api.ApiHub
import chat.analytics.ChatAnalyticsTracker
import app.chat.util2.hasNeverBeenSeen
import app.chat.util2.isAdmin
import app.chat.util2.isDirect
import app.chat.util2.isMuted
import app.chat.util2.isOwner
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatBackendFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.backend.ChatType
import app.results.subscribeObservable
import app.chat.unreads.subscribeResponses
import app.chat.util.ChatUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import app.chat.ChatListInteractor
import mobi.garlavel.arch.view.commons.BasePresenter
import app.experiments3.Experiments2
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import navigation.commands.MainCoordinator
import app.util2.VersionUtils
import app.util5.ColorParser
import app.util5.UrlUtils
import app.util6.FormatUtils
import chat.connection.ui.ConnectionManagerStatusPresenter
import com.americasbestpics.R
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.notifications.ChatNotificationHandler
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.retrofit.RestResponse
import region.RegionManager

class ChatScreenPresenter(
    private val chatBackendFacade: ChatBackendFacade,
    private val connectionStatusPresenter: ConnectionManagerStatusPresenter,
    private val chatUpdatesProvider: ChatListInteractor,
    private val chatNotificationsHandler: ChatNotificationHandler,
    private val rootNavigationController: MainCoordinator,
    private val chatSettingsMuteController: ChatMuteNotificationsPresenter,
    private val chatSettingsFreezeController: ChatFreezePresenter,
    private val chatSettingsBlockController: BlockUserPresenter,
    private val chatListManager: ChatListInteractor,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val chatsRepository: ChatsRepository,
    private val chatDialogsCreator: ChatDialogs,
    private val appExperimentsHelper: Experiments2,
    private val regionManager: RegionManager
) : BasePresenter() {
    /**
     * Set in attach and replaced by onChatsUpdated, so click handlers that read it, rather than a
     * captured chat, act on the latest version.
     */
    private lateinit var currentChat: Chat
    /**
     * Created in attach; every bind method reads it, so calling one before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ChatInfoViewHolder

    private fun bindChat(chat: Chat) {
        viewHolder.let {
            it.loadChatAvatar(chat)
            it.setTitle(chat.title)
            it.setNotificationsState(chat.isMuted)
        }
    }

    /**
     * Builds the link from the chat name and the region code, which may be null. A click builds it
     * again from the same inputs, copies it to the clipboard after UrlUtils.ensureHttps, and shows
     * a confirmation resource.
     */
    private fun bindChannelCover(chat: Chat) {
        viewHolder.setChatLink(ChatUtils.buildChatTitle(chat.name, regionManager.region?.regionCode))
        viewHolder.chatLinkClicks().subscribe {
            val context = viewHolder.context
            val link = ChatUtils.buildChatTitle(
                chat.name, regionManager.region?.regionCode)
            ClipboardCompat.copyText(context, viewHolder.context.getString(R.string.messenger_openchannel_link_label), UrlUtils.ensureHttps(link))
            ApiHub.getSecondaryApi().showResource(viewHolder.context, R.string.messenger_copy_link_toast)
        }.also{addDisposable(it)}
    }

    /**
     * A type that matches none of the three ChatType values binds nothing beyond what bindChat
     * already set.
     */
    private fun bindChatByType(chat: Chat) {
        when (chat.type) {
            ChatType.DIRECT.type -> bindDirectChat(chat)
            ChatType.GROUP.type -> bindGroupChat(chat)
            ChatType.OPEN.type -> bindOpenChat(chat)
        }
    }

    private fun bindDirectChat(chat: Chat) {
        viewHolder.getMembersView()?.visibility = View.GONE
        viewHolder.getLeaveGroupText()?.visibility = View.GONE
        setVerifiedVisibility(chat.user?.isVerified == true)

        // If ColorParser.parse returns null, for example for a missing or malformed colour, the
        // title falls back to white.
        val titleColor = ColorParser.parse(chat.titleColor) ?: Color.WHITE
        viewHolder.getChatNameText()!!.setTextColor(titleColor)
        viewHolder.viewProfileClicks().subscribe {
            val user = chat.user
            if (user != null) {
                val userInfo = UserInfo().apply {
                    uid = user.id
                }
                rootNavigationController.openProfileData(userInfo)
            }
        }.also{addDisposable(it)}

        // A user flagged hasNeverBeenSeen gets the online-status string. Otherwise lastSeen is
        // formatted as elapsed time, and a missing user or timestamp becomes 0L.
        val membersCountText = if (chat.user.hasNeverBeenSeen) {
            viewHolder.context.resources.getString(R.string.messenger_user_online_status)
        } else {
            FormatUtils.formatTimingAgo(currentChat.user?.lastSeen ?: 0L, viewHolder.context)
        }
        viewHolder.setDescription(membersCountText)

        // Loads the block state now, so the title of the direct-chat popup menu is ready before it
        // is opened.
        chatSettingsBlockController.loadBlockState(currentChat.user?.id ?: "")
    }

    private fun bindFrozenState(chat: Chat) {
        viewHolder.setFreezeChatState(chat.isFrozen)
        viewHolder.freezeChatClicks().subscribe {
            chatSettingsFreezeController.toggleFreeze(currentChat)
        }.also{addDisposable(it)}
    }

    private fun bindGroupChat(chat: Chat) {
        viewHolder.getDescriptionText()?.visibility = View.GONE
        viewHolder.getViewProfileText()?.visibility = View.GONE

        // Join states 0 and 1 get only the group layout and the member count. Any other state also
        // gets the leave action and the add-member button check.
        if (chat.joinState == 0 || chat.joinState == 1) {
            viewHolder.showGroupLayout()
            bindMembersCountLabel(chat)
        } else {
            bindMembersCountLabel(chat)
            bindGroupActions(chat)
            updateAddMemberVisibility()
        }
    }

    private fun updateAddMemberVisibility() {
        viewHolder.getMenuButton()?.visibility = if (canAddMembers()) View.VISIBLE else View.GONE
    }

    private fun bindGroupActions(chat: Chat) {
        // Owners never see the leave action; everyone else does.
        viewHolder.getLeaveGroupText()?.visibility = if (chat.isOwner) View.GONE else View.VISIBLE
        // Chain: click, then confirmation dialog, then only a true answer, then the leave request,
        // then the result on the main thread. switchMap drops an unfinished dialog or request when
        // a newer click arrives.
        viewHolder.leaveGroupClicks()
            .switchMap {
                chatDialogsCreator.leaveChatDialog()
            }.filter { it }
            .switchMap { requestLeaveChat(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(
                { trackChatOpened(it) }
            ) { onLeaveError(it) }
            .also{addDisposable(it)}
    }

    /**
     * Runs on the io scheduler. When the response is successful, the chat is also deleted from the
     * local repository before the result goes downstream, so the list no longer shows it. The
     * confirmed value is not read.
     */
    private fun requestLeaveChat(confirmed: Boolean) =
        chatBackendFacade.leaveChat(currentChat.name).doOnNext {
            if (it.isSuccessful) with(ChatUtils) { chatsRepository.deleteChat(currentChat.name).subscribe3() }
        }.subscribeOn(Schedulers.io())

    /**
     * Success handler for leaving: it records the leave event, refreshes the chat and pops two
     * screens, which leaves both this screen and the chat behind it.
     */
    private fun trackChatOpened(it : Any){
        chatAnalyticsManager.trackChatLeft(currentChat.name, currentChat.type)
        chatUpdatesProvider.refreshChat(currentChat.name)
        rootNavigationController.navigateBackTimes(2)
    }

    private fun onLeaveError(it: Throwable) {
        showError(it)
    }

    /**
     * The count template depends on the experiment's maxMembers value, and the chat's
     * totalMembersCount is then formatted into it.
     */
    private fun bindMembersCountLabel(chat: Chat) {
        val membersCountText = ChatUtils
            .formatMembersCount(appExperimentsHelper.newChats.maxMembers)
            .format(chat.totalMembersCount)
        viewHolder.setMembersCount(membersCountText)
        viewHolder.membersClicks().subscribe {
            rootNavigationController.openChatMedia(currentChat)
        }.also{addDisposable(it)}

    }

    /**
     * Used for an owner of an open chat: channel layout, freeze toggle, member count and
     * operators.
     */
    private fun bindMutedChat() {
        updateAddMemberVisibility()
        viewHolder.showChannelLayout()
        bindFrozenState(currentChat)
        bindMembersCountLabel(currentChat)
        bindOperators()
    }

    private fun bindNotJoinedChat() {
        viewHolder.showSubscriberLayout()
        bindGroupActions(currentChat)
        bindMembersCountLabel(currentChat)
    }

    /**
     * Join states 0 and 1 of an open chat reuse the direct layout, with no actions bound.
     */
    private fun bindPendingChat() {
        viewHolder.showDirectLayout()
    }

    /**
     * Used for an admin who is not the owner: restricted layout, operators and leave action.
     */
    private fun bindBannedChat() {
        viewHolder.showRestrictedLayout()
        bindOperators()
        bindGroupActions(currentChat)
    }

    private fun bindOpenChat(chat: Chat) {
        bindChannelCover(chat)
        viewHolder.setDescription(chat.description ?: "")
        // Order matters: ownership is checked before admin rights, so an owner who is also an
        // admin gets the owner layout.
        if (chat.joinState == 0 || chat.joinState == 1) {
            bindPendingChat()
        } else if (chat.isOwner) {
            bindMutedChat()
        } else if (chat.isAdmin) {
            bindBannedChat()
        } else {
            bindNotJoinedChat()
        }
    }

    private fun bindOperators() {
        viewHolder.setOperatorsCount(currentChat.operatorsCount)
        viewHolder.operatorsClicks().subscribe {
            rootNavigationController.openChatMembers(currentChat)
        }.also{addDisposable(it)}
    }

    private fun setVerifiedVisibility(isVerified: Boolean) {
        viewHolder.getVerifiedBadge()?.visibility = if (isVerified) View.VISIBLE else View.GONE
    }

    /**
     * Only the owner of a group or open chat may add members. An admin of a group who is not the
     * owner gets false, so the menu button is hidden.
     */
    private fun canAddMembers(): Boolean {
        if (currentChat.type == ChatType.GROUP.type || currentChat.type == ChatType.OPEN.type) {
            return currentChat.isOwner
        }
        return false
    }

    /**
     * Updates without this chat's name are ignored. A match replaces currentChat and re-runs only
     * the type-specific binding, not bindChat.
     */
    private fun onChatsUpdated(body: ChatsListUpdatesEvent) {
        val currentId = currentChat.name
        val updatedChat = body.chatList?.find { it.name == currentId } ?: return
        this.currentChat = updatedChat
        bindChatByType(updatedChat)
    }

    /**
     * One menu item, titled by the block presenter. A tap calls blockOrUnblockUser for the chat's
     * user, and onBlockResult then flips the local state.
     */
    private fun showDirectChatMenu(){
        val popupMenu = PopupMenu(
            viewHolder.context,
            viewHolder.getMenuButton()!!,
            Gravity.TOP or Gravity.END
        )
        popupMenu.menu.add(
            Menu.NONE,
            Menu.NONE,
            Menu.NONE,
            chatSettingsBlockController.getBlockActionTitle()
        )
        popupMenu.itemClicks()
            .switchMap { blockUser(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(
                { onBlockResult(it) }
            ) { onBlockError(it) }
            .also{addDisposable(it)}
        popupMenu.show()
    }

    private fun openChatInfo(){
        rootNavigationController.openChatSettings(currentChat.cover, currentChat.title, currentChat.type)
    }

    /**
     * Fails with a NullPointerException if the chat has no user; the menu is only shown for direct
     * chats.
     */
    private fun blockUser(item: MenuItem) = currentChat.user!!.let { user ->
        chatSettingsBlockController.blockOrUnblockUser(user.id)
    }

    /**
     * The local state is toggled only after a successful response. If the user is now blocked,
     * both the settings screen and the chat screen are popped.
     */
    private fun onBlockResult(it: RestResponse<Void>) {
        chatSettingsBlockController.toggleBlock()
        if (chatSettingsBlockController.isBlocked()) {
            rootNavigationController.popScreens("ChatSettingsFragment", "ChatScreenFragment")
        }
    }

    private fun onBlockError(it: Throwable) {
        showError(it)
    }

    /**
     * Logs first, then picks the message: a ChatConnectionException shows the network-inactive
     * text, and any other error shows the general error text.
     */
    private fun showError(exception: Throwable){
        chatLog(exception)

        @StringRes
        val message: Int = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }

        ApiHub.getPrimaryApi().showInfoViewText(viewHolder.view, viewHolder.view.resources.getString(message), Toast.LENGTH_SHORT)
    }

    /**
     * Shared by group and open chats. Its single item opens the group editor for currentChat.
     */
    private fun showGroupMenu(){
        val popupMenu = PopupMenu(
            viewHolder.context,
            viewHolder.getMenuButton()!!,
            Gravity.TOP or Gravity.END
        )
        popupMenu.menu.add(
            Menu.NONE,
            Menu.NONE,
            Menu.NONE,
            R.string.messenger_open_chat_settings_edit
        )
        popupMenu.itemClicks()
            .subscribeObservable({
                rootNavigationController.toCreateGroupChat(false, false, chat = currentChat)
            })
            .also{addDisposable(it)}
        popupMenu.show()
    }

    /**
     * The viewHolder must exist before the helper presenters receive it and before any bind call.
     * The steps below therefore run in this order.
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // API 33 and later use the typed getParcelable overload. The !! throws if the arguments
        // have no chat under "PARAM_CHAT".
        currentChat = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable("PARAM_CHAT", Chat::class.java)
        } else {
            args.getParcelable<Chat>("PARAM_CHAT")
        }!!
        chatNotificationsHandler.unmuteChat(currentChat.name)
        viewHolder = ChatInfoViewHolder(view)
        connectionStatusPresenter.bind(view.findViewById<View>(R.id.viewConnectionStatus))
        chatSettingsMuteController.setViewHolder(viewHolder)
        chatSettingsBlockController.setViewHolder(viewHolder)
        chatSettingsFreezeController.setViewHolder(viewHolder)
        bindChat(currentChat)
        bindChatByType(currentChat)
        // Each emission of torveNia calls onMenuRequested, which picks the popup for the chat
        // type.
        viewHolder.torveNia().subscribe { onMenuRequested() }.also{addDisposable(it)}

        viewHolder.notificationsClicks().subscribe {
            chatSettingsMuteController.toggleMute(currentChat)
        }.also{addDisposable(it)}

        viewHolder.avatarClicks().subscribe {
            openChatInfo()
        }.also{addDisposable(it)}

        // Direct chats never follow list updates. Other chats take only update events that contain
        // their name, are filtered off the main thread and are rebound on it.
        if (!currentChat.isDirect) {
            chatListManager.chatUpdates()
                .filter { it.isUpdate && it.containsChat(currentChat.name) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable({ onChatsUpdated(it!!) }).also{addDisposable(it)}
        }

        // Back pops only the settings fragment and returns to the chat.
        viewHolder.backClicks().subscribe {
            rootNavigationController.popScreens("ChatSettingsFragment")
        }.also{addDisposable(it)}
    }

    private fun onMenuRequested(){
        when (currentChat.type) {
            ChatType.DIRECT.type -> showDirectChatMenu()
            ChatType.GROUP.type -> showGroupMenu()
            ChatType.OPEN.type -> showGroupMenu()
        }
    }

    /**
     * Releases the helper presenters and the view holder after the base class detaches.
     * silenceChat reverses the unmuteChat call made in attach for the same chat name.
     */
    override fun detach() {
        super.detach()
        chatSettingsMuteController.dispose()
        chatSettingsBlockController.onDestroy()
        chatSettingsFreezeController.dispose()
        chatNotificationsHandler.silenceChat(currentChat.name)
        connectionStatusPresenter.clear()
        viewHolder.release2()
    }
}
