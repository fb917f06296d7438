/*
 * Drives the chat settings screen. attach reads the Chat from the arguments bundle, builds a
 * ChatSettingsViewHolder, hands it to the mute, block and freeze controllers, then binds the
 * header and a section chosen by chat type. Direct, group and open chats each have their own
 * binding path, and open chats branch further on join state and the current user's role. User
 * actions arrive as Rx streams from the view holder and lead to navigation, clipboard copies,
 * backend calls or controller calls, with failures shown as snackbars. currentChat is shared state
 * that chat list updates replace and re-bind, and detach undoes attach's setup, so it must come
 * after it.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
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
import mobi.garlavel.messenger2.notifications.IChatNotificationsHandler
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.util.GarlaVelUtils

/**
 * Every collaborator comes in through constructor injection; the only other state is the view
 * holder and the current chat, both set in attach.
 */
class ChatSettingsPresenter @Inject constructor(
    private val messengerNavigator: NewMessengerNavigator,
    private val chatBackendFacade: ChatBackendFacade,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val chatNotificationsHandler: IChatNotificationsHandler,
    private val rootNavigationController: RootNavigationController,
    private val chatSettingsMuteController: ChatSettingsMuteController,
    private val chatSettingsFreezeController: ChatSettingsFreezeController,
    private val chatSettingsBlockController: ChatSettingsBlockController,
    private val chatListManager: ChatListManager,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatsRepository: ChatsRepository,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    /*--------------
      ViewHolder
     --------------*/

    private lateinit var viewHolder: ChatSettingsViewHolder

    /*-------------
      Current Chat
     -------------*/

    private lateinit var currentChat: Chat

    /*----------------------------------
      Chat type specific binding methods
     ----------------------------------*/

    private fun bindChatLink(chat: Chat) {
        // The link is built from chat.name rather than the title, and the copied text is the same
        // permalink with an https scheme added.
        viewHolder.setChatLink(ChatUtils.providePermalink(chat.name))

        viewHolder.chatLinkClicks()
            .subscribe {
                ClipboardCompat.copyText(
                    viewHolder.context,
                    viewHolder.context.getString(R.string.messenger_openchannel_link_label),
                    UrlUtils.appendHttpsScheme(ChatUtils.providePermalink(chat.name))
                )
                NoteController.toasts()
                    .showNotification(
                        viewHolder.context,
                        R.string.messenger_copy_link_toast
                    )
            }
            .addTo()
    }

    /**
     * Types are compared as raw type values; a chat whose type matches none of DIRECT, GROUP or
     * OPEN gets no type-specific section bound.
     */
    private fun bindChatByType(chat: Chat) {
        if (chat.type == ChatType.DIRECT.type) {
            bindDirectChat(chat)
        } else if (chat.type == ChatType.GROUP.type) {
            bindGroupChat(chat)
        } else if (chat.type == ChatType.OPEN.type) {
            bindOpenChat(chat)
        }
    }

    private fun bindDirectChat(chat: Chat) {
        // Direct chats never show the member list or the leave button.
        ViewUtils.setViewsVisibility(
            false,
            viewHolder.containerView?.findViewById<View>(R.id.viewMembers),
            viewHolder.containerView?.findViewById<View>(R.id.tvLeaveGroup)
        )
        // A chat without a user counts as not verified.
        setVerifiedVisibility(chat.user?.isVerified ?: false)
        // The title color falls back to white when parseColor returns null; the tvChatName view
        // must exist, because the !! throws otherwise.
        viewHolder.containerView
            ?.findViewById<AppCompatTextView>(R.id.tvChatName)!!
            .setTextColor(ColorUtils.parseColor(chat.titleColor)?.toInt() ?: Color.WHITE)

        viewHolder.viewProfileClicks()
            .subscribe {
                chat.user?.let {
                    messengerNavigator.openProfile(it.id)
                }
            }
            .addTo()

        // Online users get a fixed status string; otherwise the last-seen time is formatted, and a
        // missing user or lastSeen is passed as 0L.
        val title = if (chat.user.isOnline()) {
            viewHolder.context.resources.getString(R.string.messenger_user_online_status)
        } else {
            val lastSeen = currentChat.user?.lastSeen ?: 0L
            GarlaVelUtils.messengerToolbarDateString(lastSeen, viewHolder.context)
        }
        viewHolder.bindDescription(title)

        // Block data is loaded for the other user's id, with an empty id when the chat has no
        // user.
        chatSettingsBlockController.initBlockData(currentChat.user?.id ?: "")
    }

    /**
     * Declared as an extension so bindFreezeSwitch and notificationFreezeClicks resolve on the
     * view holder; the click acts on currentChat, so after a list update it freezes or unfreezes
     * the latest copy.
     */
    private fun ChatSettingsViewHolder.bindFreezeControls(chat: Chat) {
        bindFreezeSwitch(chat.isFrozen)

        this.notificationFreezeClicks()
            .subscribe {
                chatSettingsFreezeController.freezeOrUnfreeze(currentChat)
            }
            .addTo()
    }

    private fun bindGroupChat(chat: Chat) {
        ViewUtils.setViewsVisibility(
            false,
            viewHolder.containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            viewHolder.containerView?.findViewById<View>(R.id.tvViewProfile)
        )

        // joinState values 0 and 1 take the not-joined layout. Members are bound in both branches,
        // but the leave button and menu visibility are handled only for other values.
        if (chat.joinState == 0 || chat.joinState == 1) {
            viewHolder.setGroupChatNoJoinedUiVisibility()
            bindMembers(chat)
        } else {
            bindMembers(chat)
            bindLeaveChatButton(chat)
            updateMenuVisibility()
        }
    }

    /**
     * The settings menu button is shown only when canEditChat is true, that is, for admins of
     * group or open chats.
     */
    private fun updateMenuVisibility() {
        val needShowMenuButton = canEditChat()
        ViewUtils.setViewsVisibility(
            needShowMenuButton,
            viewHolder.containerView?.findViewById<View>(R.id.menuSettings)
        )
    }

    private fun bindLeaveChatButton(chat: Chat) {
        // Admins never see the leave button; everyone else bound through here does.
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.tvLeaveGroup),
            !chat.isCurrentUserAdmin()
        )

        // Each click opens a confirmation dialog and only a true result reaches the backend.
        // Because of switchMap, a new click drops a dialog or leave request still pending from the
        // previous one.
        viewHolder.leaveChatClicks()
            .switchMap { chatDialogsCreator.createLeaveDialog() }
            .filter { result -> result == true }
            .switchMap {
                chatBackendFacade.leaveChat(currentChat.name)
                    .doOnNext {
                        // The local repository copy is deleted only for a successful response, on
                        // the io thread, before the main-thread callbacks below run.
                        if (it.isSuccessful) with(ChatUtils) {
                            chatsRepository.deleteChat(currentChat.name).exSubscribe()
                        }
                    }
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                // After leaving, the presenter records analytics, tells other listeners the chat
                // is gone and pops two screens.
                chatAnalyticsManager.trackUserLeftChat(currentChat.name, currentChat.type)
                chatUpdatesProvider.notifyChatDeleted(currentChat.name)
                rootNavigationController.exitTimes(2)
            }, {
                showError(it)
            })
            .addTo()
    }

    private fun bindMembers(chat: Chat) {
        // The format string depends on the maxMembers feature setting and is then filled with
        // totalMembersCount.
        val text = ChatUtils.provideMembersFormatString(appFeaturesHelper.newChats.maxMembers)
            .format(chat.totalMembersCount)

        viewHolder.bindMembers(text)

        viewHolder.membersClicks()
            .subscribe {
                rootNavigationController.addScreen(
                    "ChatMembersFragment",
                    BundleBuilder()
                        .set(ChatUtils.PARAM_CHAT, currentChat)
                        .bundle,
                    true
                )
            }
            .addTo()
    }

    /**
     * The admin layout for open chats binds the menu, freeze controls, members and operators, and
     * binds no leave button.
     */
    private fun bindAdminChat() {
        updateMenuVisibility()
        viewHolder.setOpenChatAdminUiVisibility()
        viewHolder.bindFreezeControls(currentChat)
        this.bindMembers(currentChat)
        bindOperators()
    }

    private fun bindOpenChatDefault() {
        viewHolder.setOpenChatDefaultUiVisibility()
        bindLeaveChatButton(currentChat)
        bindMembers(currentChat)
    }

    private fun bindNoJoinedChat() {
        viewHolder.setOpenChatNoJoinedUiVisibility()
    }

    /**
     * Operators get the operators row and the leave button, but not the members row.
     */
    private fun bindOperatorChat() {
        viewHolder.setOpenChatOpUiVisibility()
        bindOperators()
        bindLeaveChatButton(currentChat)
    }

    /**
     * The checks run in order: a not-joined state beats any role, and admin is checked before
     * operator, so a user who is both gets the admin layout.
     */
    private fun bindOpenChat(chat: Chat) {
        bindChatLink(chat)
        viewHolder.bindDescription(chat.description ?: "")
        if (chat.joinState == 0 || chat.joinState == 1) {
            bindNoJoinedChat()
        } else if (chat.isCurrentUserAdmin()) {
            bindAdminChat()
        } else if (chat.isCurrentUserOperator()) {
            bindOperatorChat()
        } else {
            bindOpenChatDefault()
        }
    }

    private fun bindOperators() {
        // operatorsCount is passed straight to the view holder through a method reference.
        currentChat.operatorsCount.let(viewHolder::bindOperatorsCount)
        viewHolder.seltaDexClicks()
            .subscribe {
                rootNavigationController.addScreen(
                    "SeltaDexFragment",
                    BundleBuilder()
                        .set(ChatUtils.PARAM_CHAT, currentChat)
                        .bundle,
                    true
                )
            }
            .addTo()
    }

    private fun setVerifiedVisibility(isVerified: Boolean) {
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.ivVerifiedUser),
            isVerified
        )
    }

    /*---------------
      Private Methods
     ---------------*/

    private fun canEditChat(): Boolean {
        // For example, a direct chat returns false even when isCurrentUserAdmin would be true;
        // only open and group chats defer to the admin check.
        return when (currentChat.type) {
            ChatType.OPEN.type,
            ChatType.GROUP.type -> currentChat.isCurrentUserAdmin()
            else -> false
        }
    }

    /**
     * The updated chat is matched by name. A null list or a list without this chat leaves
     * currentChat unchanged, and the header is not re-bound here, only the type-specific section.
     */
    private fun onChatListUpdated(event: ChatsListUpdatesEvent) {
        val chat = (event.chatList ?: emptyList())
            .find { chat -> chat.name == currentChat.name }
            ?: return

        currentChat = chat
        bindChatByType(chat)
    }

    private fun showChatCover() {
        // The cover viewer receives the cover, title and type of the current chat.
        rootNavigationController.addScreen(
            "PelvoRiaFragment",
            PelvoRiaFragment.provideArgumentsBundle(
                currentChat.cover,
                currentChat.title,
                currentChat.type
            ),
            true
        )
    }

    private fun showBlockMenu() {
        // The popup is anchored to the menuSettings button at its top-end corner.
        val menu = PopupMenu(
            viewHolder.context,
            viewHolder.view.findViewById<View>(R.id.menuSettings),
            Gravity.TOP or Gravity.END
        )
        // The menu holds a single item whose label comes from the block controller's current
        // state.
        menu.menu.add(0, 0, 0, chatSettingsBlockController.getBlockMenuItemResId())

        menu.itemClicks()
            .switchMap {
                // Requires currentChat.user to be non-null; switchMap drops an earlier block
                // request if the item is clicked again.
                chatSettingsBlockController.blockOrUnblockUser(currentChat.user!!.id)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                chatSettingsBlockController.onUserBlockStatusChanged()
                // If the user is now blocked by the current user, both the settings and chat
                // screens are removed.
                if (chatSettingsBlockController.userBlockedByMe) {
                    rootNavigationController.removeScreensByKey(
                        "ChatSettingsFragment",
                        "ChatScreenFragment"
                    )
                }
            }, {
                showError(it)
            }).addTo()
        menu.show()
    }

    private fun showError(e: Throwable) {
        chatLog(e)
        // A ChatConnectionException gets the network message; any other throwable gets the general
        // error text.
        val messageRes: Int = if (e is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        NoteController.snacks()
            .showNotification(
                viewHolder.view,
                viewHolder.view.resources.getString(messageRes)
            )
    }

    /**
     * Used for both group and open chats; its one item, with id 0, opens CreateGroupChatFragment
     * with the current chat.
     */
    private fun showEditMenu() {
        val menu = PopupMenu(
            viewHolder.context,
            viewHolder.view.findViewById<View>(R.id.menuSettings),
            Gravity.TOP or Gravity.END
        )
        menu.menu.add(0, 0, 0, R.string.messenger_open_chat_settings_edit)
        menu.itemClicks()
            .exSubscribe({
                rootNavigationController.addScreen(
                    "CreateGroupChatFragment",
                    BundleBuilder()
                        .set(ChatUtils.PARAM_CHAT, currentChat)
                        .bundle,
                    true
                )
            })
            .addTo()
        menu.show()
    }

    private fun showMenu() {
        // Direct chats get the block menu, group and open chats the edit menu, and any other type
        // shows nothing.
        if (currentChat.type == ChatType.DIRECT.type) {
            showBlockMenu()
        } else if (currentChat.type == ChatType.GROUP.type) {
            showEditMenu()
        } else if (currentChat.type == ChatType.OPEN.type) {
            showEditMenu()
        }
    }

    /**
     * Called only from attach, so title, avatar and mute switch reflect the chat passed in the
     * arguments.
     */
    private fun bindChatHeader(chat: Chat) {
        viewHolder.loadAvatar(chat)
        viewHolder.bindChatTitle(chat.title)
        viewHolder.bindNotificationsSwitch(chat.isMuted())
    }

    /*----------------
      Lifecycle Methods
     ----------------*/

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // The bundle must carry a Chat under PARAM_CHAT, or the !! throws. This runs first because
        // every later step reads currentChat.
        currentChat = args.getParcelable(ChatUtils.PARAM_CHAT)!!

        // Paired with forceDisablePushesForChat in detach.
        chatNotificationsHandler.forceEnablePushesForChat(currentChat.name)
        // The view holder has to exist before the controllers attach, since each receives it.
        viewHolder = ChatSettingsViewHolder(view)
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))

        chatSettingsMuteController.attach(viewHolder)
        chatSettingsBlockController.attach(viewHolder)
        chatSettingsFreezeController.attach(viewHolder)

        bindChatHeader(currentChat)

        bindChatByType(currentChat)

        viewHolder.menuButton()
            .subscribe { showMenu() }
            .addTo()

        viewHolder.notificationSwitchClicks()
            .subscribe {
                chatSettingsMuteController.muteOrUnmuteChat(currentChat)
            }
            .addTo()

        viewHolder.chatCoverClicks()
            .subscribe {
                showChatCover()
            }
            .addTo()

        // Direct chats skip list updates. Events pass only when they are updates that mention this
        // chat by name, and they are delivered on the main thread because onChatListUpdated
        // touches views.
        if (!currentChat.isDirect()) {
            chatListManager.subscribeToChatListUpdates()
                .filter { event -> event.isUpdate && event.containsChat(currentChat.name) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ event ->
                    onChatListUpdated(event)
                })
                .addTo()
        }

        viewHolder.backClicks()
            .subscribe {
                // Back removes only this settings screen by its key.
                rootNavigationController.removeScreensByKey("ChatSettingsFragment")
            }
            .addTo()
    }

    /**
     * Reads lateinit fields set in attach, so calling it without a prior attach throws.
     */
    override fun detach() {
        super.detach()
        chatSettingsMuteController.detach()
        chatSettingsBlockController.detach()
        chatSettingsFreezeController.detach()
        // The name matches the one used in attach, because list updates only replace currentChat
        // with a chat of the same name.
        chatNotificationsHandler.forceDisablePushesForChat(currentChat.name)
        connectionStatusPresenter.detach()
        viewHolder.unbind()
    }
}
