/*
 * Runs the settings screen of one chat. attach reads the chat from the arguments, hooks the mute,
 * block and freeze controllers and the connection-status presenter to the view holder, then binds
 * the header and the part of the UI that depends on the chat type. Clicks from the view holder
 * become navigation, backend calls or clipboard copies, and each subscription is registered
 * through addDisposable. currentChat is the shared state: for non-direct chats it is replaced
 * whenever the chat-list stream reports an update for the same name. Click handlers mostly read
 * currentChat when the click happens, not when they were bound. detach must follow attach, because
 * it releases the controllers and turns pushes back off for currentChat.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import com.jakewharton.rxbinding3.appcompat.itemClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.isCurrentUserAdmin
import mobi.garlavel.messenger2.models.isCurrentUserOperator
import mobi.garlavel.messenger2.models.isDirect
import mobi.garlavel.messenger2.models.isMuted
import mobi.garlavel.messenger2.models.isOnline
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.util.GarlaVelUtils

/**
 * All collaborators come through constructor injection. The presenter owns only the view holder
 * and the current chat.
 */
class ChatSettingsPresenter @Inject constructor(
        private val messengerNavigator: NewMessengerNavigator,
        private val chatBackendFacade: ChatBackendFacade,
        private val connectionStatusPresenter: ConnectionStatusPresenter,
        private val chatUpdatesProvider: ChatUpdatesProvider,
        private val chatNotificationsHandler: ChatNotificationsHandler,
        private val rootNavigationController: RootNavigationController,
        private val chatSettingsMuteController: ChatSettingsMuteController,
        private val chatSettingsFreezeController: ChatSettingsFreezeController,
        private val chatSettingsBlockController: ChatSettingsBlockController,
        private val chatListManager: ChatListManager,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val chatsRepository: ChatsRepository,
        private val chatDialogsCreator: ChatDialogsCreator,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
        private val regionManager: RegionManager,
) : BasePresenter() {

    /**
     * Set in attach. Any bind, click or detach path that runs before attach fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ChatSettingsViewHolder
    /**
     * Starts as the "PARAM_CHAT" argument and is later swapped for fresher copies from chat-list
     * updates. The name stays the same because updates are matched by name.
     */
    private lateinit var currentChat: Chat

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // The cast to a non-null Chat throws if the argument is missing or of another type.
        currentChat = args.getParcelable("PARAM_CHAT") as Chat
        // Pushes for this chat are forced on while the screen is attached. detach reverses this
        // for the same name.
        chatNotificationsHandler.forceEnablePushesForChat(currentChat.name)
        viewHolder = ChatSettingsViewHolder(view)

        val viewConnectionStatus: View = view.findViewById(R.id.viewConnectionStatus)
        connectionStatusPresenter.attach(viewConnectionStatus)
        // The controllers receive the view holder, so they can only be attached after it is
        // created.
        chatSettingsMuteController.attach(viewHolder)
        chatSettingsBlockController.attach(viewHolder)
        chatSettingsFreezeController.attach(viewHolder)

        // The header is bound once here. The type-specific part is bound here and again on every
        // matching update.
        bindChatHeader(currentChat)
        bindChatByType(currentChat)

        addDisposable(viewHolder.menuButton().subscribe { onMenuButtonClick() })
        addDisposable(viewHolder.notificationSwitchClicks().subscribe { chatSettingsMuteController.muteOrUnmuteChat(currentChat) })

        addDisposable(viewHolder.chatCoverClicks().subscribe { openPelvoRia() })

        // Direct chats get no update stream, so their screen shows only the chat passed in the
        // arguments.
        if (!currentChat.isDirect()) {
            addDisposable(
                    chatListManager.subscribeToChatListUpdates()
                        .filter { it.isUpdate && it.containsChat(currentChat.name) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .exSubscribe({ onChatsListUpdated(it) })
            )
        }

        // Back removes this screen by its key instead of popping one level.
        addDisposable(viewHolder.backClicks().subscribe { rootNavigationController.removeScreensByKey("ChatSettingsFragment") })
    }

    override fun detach() {
        super.detach()
        chatSettingsMuteController.detach()
        chatSettingsBlockController.detach()
        chatSettingsFreezeController.detach()
        chatNotificationsHandler.forceDisablePushesForChat(currentChat.name)
        connectionStatusPresenter.detach()
        viewHolder.unbind()
    }

    /**
     * A null list counts as empty. If the chat is not in the list, nothing changes. Only the
     * type-specific UI is rebound; avatar, title and the mute switch keep their first values.
     */
    private fun onChatsListUpdated(event: ChatsListUpdatesEvent) {
        val chatList = event.chatList ?: listOf()
        val chat = chatList.firstOrNull { it.name == currentChat.name } ?: return
        currentChat = chat
        bindChatByType(chat)
    }

    private fun bindChatHeader(chat: Chat) {
        with(viewHolder) {
            loadAvatar(chat)
            bindChatTitle(chat.title)
            bindNotificationsSwitch(chat.isMuted())
        }
    }

    /**
     * A type matching none of the three branches leaves the type-specific UI unbound.
     */
    private fun bindChatByType(chat: Chat) {
        when (chat.type) {
            ChatType.DIRECT.type -> bindDirectChat(chat)
            ChatType.GROUP.type -> bindGroupChat(chat)
            ChatType.OPEN.type -> bindOpenChat(chat)
        }
    }

    private fun bindDirectChat(chat: Chat) {
        ViewUtils.setViewsVisibility(false, viewHolder.viewMembers, viewHolder.tvLeaveGroup)
        // A missing user counts as not verified.
        setVerifiedVisibility(chat.user?.isVerified ?: false)
        // Falls back to white when the title colour yields no parsed value.
        val chatTitleTextColor = ColorUtils.parseColor(chat.titleColor) ?: Color.WHITE
        viewHolder.tvChatName!!.setTextColor(chatTitleTextColor)
        addDisposable(
                viewHolder.viewProfileClicks()
                    .subscribe { chat.user?.let { messengerNavigator.openProfile(it.id) } }
        )

        // Online users get a fixed status string. Otherwise the last-seen time is formatted, using
        // 0L when the user or time is absent.
        val descriptionText = if (chat.user.isOnline()) {
            viewHolder.context.resources.getString(R.string.messenger_user_online_status)
        } else {
            GarlaVelUtils.messengerToolbarDateString(currentChat.user?.lastSeen ?: 0L, viewHolder.context)
        }
        // The !! throws if the formatter returns null.
        viewHolder.bindDescription(descriptionText!!)

        // Block state is loaded for the direct partner. An empty id is passed when there is no
        // user.
        chatSettingsBlockController.initBlockData(currentChat.user?.id.orEmpty())
    }

    /**
     * Group chats hide the description and the view-profile entry. Not-joined users see members
     * only, without the leave button or the menu visibility update.
     */
    private fun bindGroupChat(chat: Chat) {
        ViewUtils.setViewsVisibility(false, viewHolder.tvChatSettingsDescription, viewHolder.tvViewProfile)
        // Join states 0 and 1 mean the user has not joined the chat
        if (chat.joinState == 0 || chat.joinState == 1) {
            viewHolder.setGroupChatNoJoinedUiVisibility()
            bindMembers(chat)
        } else {
            bindMembers(chat)
            bindLeaveButton(chat)
            updateMenuVisibility()
        }
    }

    /**
     * Link and description are shown for every open chat, whatever the join state.
     */
    private fun bindOpenChat(chat: Chat) {
        bindChatLink(chat)
        viewHolder.bindDescription(chat.description.orEmpty())
        if (chat.joinState == 0 || chat.joinState == 1) {
            bindNotJoinedOpenChat()
        } else {
            when {
                // Admin is checked before operator, so a user who is both gets the admin UI.
                chat.isCurrentUserAdmin() -> bindAdminOpenChat()
                chat.isCurrentUserOperator() -> bindOperatorOpenChat()
                else -> bindDefaultOpenChat()
            }
        }
    }

    /**
     * The admin view adds the menu, freeze switch, members and operators, but no leave button.
     */
    private fun bindAdminOpenChat() {
        updateMenuVisibility()
        viewHolder.setOpenChatAdminUiVisibility()
        bindFreezeControls(currentChat)
        bindMembers(currentChat)
        bindOperators()
    }

    /**
     * Operators see operators and leave but no members entry.
     */
    private fun bindOperatorOpenChat() {
        viewHolder.setOpenChatOpUiVisibility()
        bindOperators()
        bindLeaveButton(currentChat)
    }

    private fun bindDefaultOpenChat() {
        viewHolder.setOpenChatDefaultUiVisibility()
        bindLeaveButton(currentChat)
        bindMembers(currentChat)
    }

    private fun bindNotJoinedOpenChat() {
        viewHolder.setOpenChatNoJoinedUiVisibility()
    }

    private fun bindFreezeControls(chat: Chat) {
        // The switch shows the frozen flag from bind time, while a click toggles based on
        // currentChat.
        viewHolder.bindFreezeSwitch(chat.isFrozen)
        addDisposable(
                viewHolder.notificationFreezeClicks()
                    .subscribe { chatSettingsFreezeController.freezeOrUnfreeze(currentChat) }
        )
    }

    private fun bindChatLink(chat: Chat) {
        val chatName = chat.name
        // The permalink is built from the chat name and the current region code, which is null
        // when there is no region.
        viewHolder.setChatLink(ChatUtils.providePermalink(chatName, regionManager.getCurrentRegion()?.regionCode))

        addDisposable(
                viewHolder.chatLinkClicks()
                    .subscribe {
                        with(viewHolder) {
                            // The copied text is the permalink with an https scheme added. It is
                            // rebuilt at click time, so it uses the region current at that moment.
                            ClipboardCompat.copyText(
                                    context,
                                    context.getString(R.string.messenger_openchannel_link_label),
                                    UrlUtils.appendHttpsScheme(
                                            ChatUtils.providePermalink(chatName, regionManager.getCurrentRegion()?.regionCode)
                                    )
                            )
                            NoteController.toasts().showNotification(context, R.string.messenger_copy_link_toast)
                        }
                    }
        )
    }

    private fun bindMembers(chat: Chat) {
        val membersText = String.format(ChatUtils.provideMembersFormatString(appFeaturesHelper.newChats.maxMembers), chat.totalMembersCount)
        viewHolder.bindMembers(membersText)
        addDisposable(
                viewHolder.membersClicks()
                    .subscribe {
                        // "PARAM_CHAT" is the same key attach reads, so the members screen
                        // receives currentChat as it is at click time.
                        val args = BundleBuilder().set("PARAM_CHAT", currentChat).bundle
                        rootNavigationController.addScreen("ChatMembersFragment", args, true)
                    }
        )
    }

    private fun bindOperators() {
        viewHolder.bindOperatorsCount(currentChat.operatorsCount)
        addDisposable(
                viewHolder.seltaDexClicks()
                    .subscribe {
                        val args = BundleBuilder().set("PARAM_CHAT", currentChat).bundle
                        rootNavigationController.addScreen("SeltaDexFragment", args, true)
                    }
        )
    }

    private fun bindLeaveButton(chat: Chat) {
        // Admins never see the leave button.
        ViewUtils.setViewVisibility(viewHolder.tvLeaveGroup, !chat.isCurrentUserAdmin())

        addDisposable(
                viewHolder.leaveChatClicks()
                    .switchMap { chatDialogsCreator.createLeaveDialog() }
                    .filter { it }
                    .switchMap {
                        // The leave call runs on the io scheduler. Its result returns to the main
                        // thread for analytics, the deletion notice and navigation.
                        chatBackendFacade.leaveChat(currentChat.name)
                            .doOnNext {
                                // The local copy is deleted only after a successful response. That
                                // deletion is fired separately and not awaited.
                                if (it.isSuccessful) with(ChatUtils) {
                                    chatsRepository.deleteChat(currentChat.name).exSubscribe()
                                }
                            }
                            .subscribeOn(Schedulers.io())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeResponseSubscribe(
                            {
                                chatAnalyticsManager.trackUserLeftChat(currentChat.name, currentChat.type)
                                chatUpdatesProvider.notifyChatDeleted(currentChat.name)
                                rootNavigationController.exitTimes(2)
                            },
                            { exception -> showError(exception) }
                    )
        )
    }

    private fun onMenuButtonClick() {
        // Group and open chats share one menu. An unknown type shows no menu.
        when (currentChat.type) {
            ChatType.DIRECT.type -> showDirectChatMenu()
            ChatType.GROUP.type, ChatType.OPEN.type -> showGroupChatMenu()
        }
    }

    private fun updateMenuVisibility() {
        // The menu is shown only to admins of group or open chats. Direct chats never call this
        // method, so the layout decides their menu visibility.
        ViewUtils.setViewsVisibility(canManageChat(), viewHolder.menuSettings)
    }

    private fun showDirectChatMenu() {
        // A new popup is built on every menu click. It is anchored to menuSettings, and the !!
        // throws if that view is absent.
        val menu = PopupMenu(viewHolder.context, viewHolder.menuSettings!!, Gravity.TOP or Gravity.END)
        // The item title comes from the block controller when the menu opens, so it follows the
        // current block state.
        menu.menu.add(0, 0, 0, chatSettingsBlockController.blockMenuItemResId)

        addDisposable(
                menu.itemClicks()
                    .switchMap { chatSettingsBlockController.blockOrUnblockUser(currentChat.user!!.id) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeResponseSubscribe(
                            {
                                chatSettingsBlockController.onUserBlockStatusChanged()
                                // After a block, both the settings screen and the chat screen are
                                // removed, since the conversation can no longer be used.
                                if (chatSettingsBlockController.userBlockedByMe) {
                                    rootNavigationController.removeScreensByKey("ChatSettingsFragment", "ChatScreenFragment")
                                }
                            },
                            { exception -> showError(exception) }
                    )
        )

        menu.show()
    }

    private fun showGroupChatMenu() {
        val menu = PopupMenu(viewHolder.context, viewHolder.menuSettings!!, Gravity.TOP or Gravity.END)
        // The single edit item opens the group-creation screen with the current chat as its
        // argument.
        menu.menu.add(0, 0, 0, R.string.messenger_open_chat_settings_edit)

        addDisposable(
                menu.itemClicks()
                    .exSubscribe({
                        val args = BundleBuilder().set("PARAM_CHAT", currentChat).bundle
                        rootNavigationController.addScreen("CreateGroupChatFragment", args, true)
                    })
        )

        menu.show()
    }

    private fun showError(exception: Throwable) {
        // Every error is logged. Connection failures get a network message and everything else
        // gets a general one.
        chatLog(exception)
        val errorTextId = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        NoteController.snacks().showNotification(
                viewHolder.view,
                viewHolder.view.resources.getString(errorTextId),
                0
        )
    }

    /**
     * The cover viewer receives the cover, title and type of currentChat at click time.
     */
    private fun openPelvoRia() {
        rootNavigationController.addScreen(
                "PelvoRiaFragment",
                PelvoRiaFragment.provideArgumentsBundle(currentChat.cover, currentChat.title, currentChat.type),
                true
        )
    }

    /**
     * True only for an admin of a group or open chat. Direct chats always give false.
     */
    private fun canManageChat(): Boolean {
        return (currentChat.type == ChatType.GROUP.type || currentChat.type == ChatType.OPEN.type) &&
                currentChat.isCurrentUserAdmin()
    }

    /**
     * Used only by direct chats, based on the partner's verified flag.
     */
    private fun setVerifiedVisibility(isVerified: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.ivVerifiedUser, isVerified)
    }
}
