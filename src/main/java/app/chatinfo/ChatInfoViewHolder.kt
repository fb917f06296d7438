/*
 * Finds the chat-info screen's views once at construction and exposes them to presenters as click
 * streams, setters, visibility presets per chat kind, and nullable getters. Click methods and
 * setters dereference with !!, so calling them after release2 has nulled the fields throws
 * NullPointerException; the getters just return null. The show*Layout methods set the visibility
 * of a fixed set of views through ViewUtils. Presenters such as BlockUserPresenter and
 * ChatFreezePresenter also adjust single views.
 */
package app.chatinfo

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.ApiHub
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import app.ui.ViewUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.view.settings.SettingsItemLayout
import io.reactivex.Observable
import ui.view.ViewHolderBase

class ChatInfoViewHolder(view: View) : ViewHolderBase(view) {

    /**
     * Fields are var and nullable so release2 can drop every view reference. Each may also be null
     * if the layout lacks that id.
     */
    private var membersView: View? = view.findViewById(R.id.viewMembers)
    private var viewProfileText: TextView? = view.findViewById(R.id.tvViewProfile)
    private var leaveGroupText: TextView? = view.findViewById(R.id.tvLeaveGroup)
    private var messagesText: TextView? = view.findViewById(R.id.tvMessages)
    private var freezeHintText: TextView? = view.findViewById(R.id.tvFreezeHint)
    private var chatNameText: TextView? = view.findViewById(R.id.tvChatName)
    private var operatorsCountText: TextView? = view.findViewById(R.id.tvOperatorsCount)
    private var membersCountText: TextView? = view.findViewById(R.id.tvMembersCount)
    private var descriptionText: TextView? = view.findViewById(R.id.tvChatSettingsDescription)
    private var menuButton: ImageView? = view.findViewById(R.id.menuSettings)
    private var notificationsItem: SettingsItemLayout? = view.findViewById(R.id.settingsItemNotifications)
    private var freezeChatItem: SettingsItemLayout? = view.findViewById(R.id.settingsItemFreezeChat)
    private var chatLinkItem: SettingsItemLayout? = view.findViewById(R.id.viewChatLink)
    private var operatorsView: View? = view.findViewById(R.id.viewOperators)
    private var avatarContainer: View? = view.findViewById(R.id.avatarContainer)
    private var backButton: ImageView? = view.findViewById(R.id.ivBack)
    private var chatAvatar: ImageView? = view.findViewById(R.id.ivChatAvatar)
    private var blockIndicator: ImageView? = view.findViewById(R.id.ivBlockIndicator)
    private var settingsContainer: View? = view.findViewById(R.id.containerSettings)
    private var verifiedBadge: ImageView? = view.findViewById(R.id.ivVerifiedUser)

    /**
     * Each call returns a new RxBinding stream. Subscribing installs the view's click listener and
     * disposing removes it, so subscribe on the main thread.
     */
    fun backClicks(): Observable<Unit> {
        return backButton!!.clicks()
    }

    fun leaveGroupClicks(): Observable<Unit> {
        return leaveGroupText!!.clicks()
    }

    fun viewProfileClicks(): Observable<Unit> {
        return viewProfileText!!.clicks()
    }

    fun freezeChatClicks(): Observable<Unit> {
        return freezeChatItem!!.clicks()
    }

    fun chatLinkClicks(): Observable<Unit> {
        return chatLinkItem!!.clicks()
    }

    fun avatarClicks(): Observable<Unit> {
        return avatarContainer!!.clicks()
    }

    fun membersClicks(): Observable<Unit> {
        return membersView!!.clicks()
    }

    fun operatorsClicks(): Observable<Unit> {
        return operatorsView!!.clicks()
    }

    /**
     * Emits the menu button's clicks.
     */
    fun torveNia(): Observable<Unit> {
        return menuButton!!.clicks()
    }

    fun notificationsClicks(): Observable<Unit> {
        return notificationsItem!!.clicks()
    }

    /**
     * Takes a preformatted string, unlike setOperatorsCount, which formats an Int with toString.
     */
    fun setMembersCount(members: String) {
        membersCountText!!.text = members
    }

    fun setOperatorsCount(ops: Int) {
        operatorsCountText!!.text = ops.toString()
    }

    fun setTitle(title: String) {
        chatNameText!!.text = title
    }

    /**
     * Also forces the description visible, even if the current layout preset hid it.
     */
    fun setDescription(text: String) {
        descriptionText!!.visibility = View.VISIBLE
        descriptionText!!.text = text
    }

    /**
     * Inverted: the switch reads as notifications on, so isMuted true turns it off and false turns
     * it on.
     */
    fun setNotificationsState(isMuted: Boolean) {
        notificationsItem!!.setSwitcherState(!isMuted)
    }

    /**
     * Direct mapping: isFreezed true turns the freeze switch on.
     */
    fun setFreezeChatState(isFreezed: Boolean) {
        freezeChatItem!!.setSwitcherState(isFreezed)
    }

    fun setChatLink(link: String) {
        chatLinkItem!!.setBottomText(link)
    }

    /**
     * Glide shows a type-specific placeholder, from ChatType.toChatType(chat.type), until the
     * cover loads.
     */
    fun loadChatAvatar(chat: Chat) {
        Glide.with(view.context)
            .load(chat.cover)
            .placeholder(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
            .into(chatAvatar!!)
    }

    /**
     * Sets all eleven views that the presets manage. It differs from showSubscriberLayout only in
     * showing operatorsView.
     */
    fun showRestrictedLayout() {
        ViewUtils.setViewsVisible(
            false,
            membersView,
            menuButton,
            freezeChatItem,
            freezeHintText,
            viewProfileText,
        )
        ViewUtils.setViewsVisible(
            true,
            descriptionText,
            operatorsView,
            chatLinkItem,
            messagesText,
            notificationsItem,
            leaveGroupText,
        )
    }

    /**
     * Leaves operatorsView and freezeHintText untouched, so they keep whatever visibility an
     * earlier preset or the layout gave them. Only chatLinkItem is shown.
     */
    fun showDirectLayout() {
        ViewUtils.setViewsVisible(
            false,
            descriptionText, viewProfileText, membersView, messagesText,
            notificationsItem, leaveGroupText, menuButton, freezeChatItem,
        )
        ViewUtils.setViewsVisible(
            true,
            chatLinkItem,
        )
    }

    /**
     * Shows the leave option and notifications but hides every management control, operators
     * included.
     */
    fun showSubscriberLayout() {
        ViewUtils.setViewsVisible(
            true,
            descriptionText,
            chatLinkItem,
            messagesText,
            notificationsItem,
            leaveGroupText,
        )
        ViewUtils.setViewsVisible(
            false,
            membersView, menuButton, operatorsView, viewProfileText, freezeChatItem, freezeHintText,
        )
    }

    /**
     * The only preset that shows menuButton and freezeChatItem, together with the freeze hint. It
     * hides leave and profile.
     */
    fun showChannelLayout() {
        ViewUtils.setViewsVisible(
            true,
            menuButton,
            descriptionText, operatorsView, membersView,
            chatLinkItem,
            messagesText,
            notificationsItem,
            freezeChatItem,
            freezeHintText,
        )
        ViewUtils.setViewsVisible(
            false,
            leaveGroupText,
            viewProfileText,
        )
    }

    /**
     * Like showDirectLayout, it leaves operatorsView and freezeHintText as they were. Only
     * membersView is shown, and the chat link is hidden.
     */
    fun showGroupLayout() {
        ViewUtils.setViewsVisible(
            false,
            descriptionText, viewProfileText, chatLinkItem, messagesText,
            notificationsItem, leaveGroupText, menuButton, freezeChatItem,
        )
        ViewUtils.setViewsVisible(true, membersView)
    }

    /**
     * Shows the general connection-error message, anchored to the root view, through the primary
     * ApiHub API.
     */
    fun showConnectionError() {
        ApiHub.getPrimaryApi().showInfoViewResource(view, R.string.error_connection_general, 0)
    }

    /**
     * Read by BlockUserPresenter, which hides this container while the user is blocked.
     */
    fun getSettingsContainer(): View? {
        return settingsContainer
    }

    /**
     * Shown by BlockUserPresenter while the user is blocked.
     */
    fun getBlockIndicator(): ImageView? {
        return blockIndicator
    }

    fun getVerifiedBadge(): ImageView? {
        return verifiedBadge
    }

    /**
     * Drops every view reference. Afterwards only the nullable getters can be called without
     * throwing.
     */
    override fun release2() {
        membersView = null
        viewProfileText = null
        leaveGroupText = null
        messagesText = null
        freezeHintText = null
        chatNameText = null
        operatorsCountText = null
        membersCountText = null
        descriptionText = null
        menuButton = null
        notificationsItem = null
        freezeChatItem = null
        chatLinkItem = null
        operatorsView = null
        avatarContainer = null
        backButton = null
        chatAvatar = null
        blockIndicator = null
        settingsContainer = null
        verifiedBadge = null
    }

    /**
     * BlockUserPresenter uses this to make the menu visible after the block state loads, with a
     * null-safe call.
     */
    fun getMenuButton(): ImageView? {
        return menuButton
    }

    fun getDescriptionText(): TextView? {
        return descriptionText
    }

    fun getLeaveGroupText(): TextView? {
        return leaveGroupText
    }

    fun getViewProfileText(): TextView? {
        return viewProfileText
    }

    fun getMembersView(): View? {
        return membersView
    }

    fun getChatNameText(): TextView? {
        return chatNameText
    }
}
