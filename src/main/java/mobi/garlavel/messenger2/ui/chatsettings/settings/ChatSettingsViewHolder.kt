/*
 * Keeps references to the views of a chat settings screen, fills them with chat data and exposes
 * their taps as click streams. The init block looks up each view once by id, and every bind, click
 * and visibility method then reaches those references through !!, so they work only between
 * construction and unbind, which sets every reference to null. Click methods return RxBinding
 * observables, so taps reach a caller only while it is subscribed. The five visibility presets
 * each show one group of views and hide another, so whichever preset runs last sets the layout.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.view.settings.SettingsItemLayout

class ChatSettingsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var containerSettings: View? = null
    var avatarContainer: View? = null
    var ivBack: ImageView? = null
    var ivChatAvatar: ImageView? = null
    var ivVerifiedUser: ImageView? = null
    var ivBlockIndicator: ImageView? = null
    var tvChatName: TextView? = null
    var tvOperatorsCount: TextView? = null
    var tvMembersCount: TextView? = null
    var tvChatSettingsDescription: TextView? = null
    var menuSettings: ImageView? = null
    var settingsItemNotifications: SettingsItemLayout? = null
    var settingsItemFreezeChat: SettingsItemLayout? = null
    var viewChatLink: SettingsItemLayout? = null
    var viewOperators: View? = null
    var tvViewProfile: TextView? = null
    var tvLeaveGroup: TextView? = null
    var viewMembers: View? = null
    var tvMessages: TextView? = null
    var tvFreezeHint: TextView? = null

    /**
     * Each lookup gives null when the id is missing from the inflated layout, and later !! access
     * to that field would then throw.
     */
    init {
        viewMembers = view.findViewById(R.id.viewMembers)
        tvViewProfile = view.findViewById(R.id.tvViewProfile)
        tvLeaveGroup = view.findViewById(R.id.tvLeaveGroup)
        tvMessages = view.findViewById(R.id.tvMessages)
        tvFreezeHint = view.findViewById(R.id.tvFreezeHint)
        tvChatName = view.findViewById(R.id.tvChatName)
        tvOperatorsCount = view.findViewById(R.id.tvOperatorsCount)
        tvMembersCount = view.findViewById(R.id.tvMembersCount)
        tvChatSettingsDescription = view.findViewById(R.id.tvChatSettingsDescription)
        menuSettings = view.findViewById(R.id.menuSettings)
        settingsItemNotifications = view.findViewById(R.id.settingsItemNotifications)
        settingsItemFreezeChat = view.findViewById(R.id.settingsItemFreezeChat)
        viewChatLink = view.findViewById(R.id.viewChatLink)
        viewOperators = view.findViewById(R.id.viewOperators)
        avatarContainer = view.findViewById(R.id.avatarContainer)
        ivBack = view.findViewById(R.id.ivBack)
        ivChatAvatar = view.findViewById(R.id.ivChatAvatar)
        ivBlockIndicator = view.findViewById(R.id.ivBlockIndicator)
        containerSettings = view.findViewById(R.id.containerSettings)
        ivVerifiedUser = view.findViewById(R.id.ivVerifiedUser)

    }

    /**
     * The description is forced visible here whatever the active preset hid, so calling this after
     * setGroupChatNoJoinedUiVisibility or setOpenChatNoJoinedUiVisibility shows it again.
     */
    fun bindDescription(text: String) {
        tvChatSettingsDescription!!.visibility = View.VISIBLE
        tvChatSettingsDescription!!.text = text
    }

    /**
     * The switch shows whether notifications are on, the inverse of the mute flag: isMuted true
     * sets the switcher off, and false sets it on.
     */
    fun bindNotificationsSwitch(isMuted: Boolean) {
        settingsItemNotifications!!.setSwitcherState(!isMuted)
    }

    /**
     * Unlike the notifications switch, the freeze switch takes the flag directly, so true sets it
     * on.
     */
    fun bindFreezeSwitch(isFreezed: Boolean) {
        settingsItemFreezeChat!!.setSwitcherState(isFreezed)
    }

    /**
     * The count is shown as plain digits, for example 3 becomes "3".
     */
    fun bindOperatorsCount(ops: Int) {
        tvOperatorsCount!!.text = ops.toString()
    }

    fun bindMembers(members: String) {
        tvMembersCount!!.text = members
    }

    /**
     * Glide loads the chat cover into the avatar with a circular crop; if loading fails it shows
     * the placeholder drawable that ChatUtils picks for the ChatType converted from chat.type.
     * That placeholder is resolved before the request starts, even when the cover later loads.
     */
    fun loadAvatar(chat: Chat) {
        Glide.with(view.context).asDrawable()
            .load(chat.cover)
            .error(view.resources.getDrawable(ChatUtils.provideChatPlaceholder(
                ChatType.toChatType(chat.type)
            )))
            .apply(RequestOptions.circleCropTransform())
            .into(ivChatAvatar!!)
    }

    fun bindChatTitle(title: String) {
        tvChatName!!.text = title
    }

    /**
     * Emits each tap on the settings menu icon; nothing is emitted until the caller subscribes.
     */
    fun menuButton() = menuSettings!!.clicks()

    fun setChatLink(link: String) {
        viewChatLink!!.setBottomText(link)
    }

    fun chatCoverClicks() = avatarContainer!!.clicks()

    fun backClicks() = ivBack!!.clicks()

    fun chatLinkClicks() = viewChatLink!!.clicks()

    /**
     * Emits taps on the operators row.
     */
    fun seltaDexClicks() = viewOperators!!.clicks()

    fun leaveChatClicks() = tvLeaveGroup!!.clicks()

    fun membersClicks() = viewMembers!!.clicks()

    /**
     * Emits taps on the whole freeze row; the switch state is changed separately through
     * bindFreezeSwitch.
     */
    fun notificationFreezeClicks() = settingsItemFreezeChat!!.clicks()

    fun notificationSwitchClicks() = settingsItemNotifications!!.clicks()

    fun viewProfileClicks() = tvViewProfile!!.clicks()
    /**
     * Shows the general connection error message through the NoteController snack notifications,
     * attached to this holder's view.
     */
    fun showError() {
        NoteController.snacks().showNotification(view, R.string.error_connection_general, 0)
    }

    /**
     * The admin preset is the only one that shows the menu, the freeze item and its hint together,
     * while it hides leaving and viewing the profile.
     */
    fun setOpenChatAdminUiVisibility() {

        ViewUtils.setViewsVisibility(true,
            menuSettings,
            tvChatSettingsDescription,
            viewOperators,
            viewMembers,
            viewChatLink,
            tvMessages,
            settingsItemNotifications,
            settingsItemFreezeChat,
            tvFreezeHint)

        ViewUtils.setViewsVisibility(false,
            tvLeaveGroup,
            tvViewProfile)
    }

    /**
     * Only the members row is shown. viewOperators and tvFreezeHint are not touched here, so they
     * keep whatever visibility an earlier preset gave them.
     */
    fun setGroupChatNoJoinedUiVisibility() {

        ViewUtils.setViewsVisibility(false,
            tvChatSettingsDescription,
            tvViewProfile,
            viewChatLink,
            tvMessages,
            settingsItemNotifications,
            tvLeaveGroup,
            menuSettings,
            settingsItemFreezeChat)

        ViewUtils.setViewsVisibility(true, viewMembers)
    }

    /**
     * Only the chat link is shown. As in the group preset, viewOperators and tvFreezeHint keep
     * their earlier visibility.
     */
    fun setOpenChatNoJoinedUiVisibility() {

        ViewUtils.setViewsVisibility(false,
            tvChatSettingsDescription,
            tvViewProfile,
            viewMembers,
            tvMessages,
            settingsItemNotifications,
            tvLeaveGroup,
            menuSettings,
            settingsItemFreezeChat)

        ViewUtils.setViewsVisibility(true, viewChatLink)
    }


    /**
     * Operators get the default layout plus the operators row, and still have no menu or freeze
     * controls.
     */
    fun setOpenChatOpUiVisibility() {

        ViewUtils.setViewsVisibility(true,
            tvChatSettingsDescription,
            viewOperators,
            viewChatLink,
            tvMessages,
            settingsItemNotifications,
            tvLeaveGroup)

        ViewUtils.setViewsVisibility(false,
            viewMembers,
            menuSettings,
            settingsItemFreezeChat,
            tvFreezeHint,
            tvViewProfile)
    }

    /**
     * This preset sets the same eleven views as the admin and operator presets, so it fully
     * replaces either of them.
     */
    fun setOpenChatDefaultUiVisibility() {

        ViewUtils.setViewsVisibility(true,
            tvChatSettingsDescription,
            viewChatLink,
            tvMessages,
            settingsItemNotifications,
            tvLeaveGroup)

        ViewUtils.setViewsVisibility(false,
            viewMembers,
            menuSettings,
            viewOperators,
            tvViewProfile,
            settingsItemFreezeChat,
            tvFreezeHint)
    }

    /**
     * After this the holder no longer keeps any view, and any later bind, click or visibility call
     * fails with a NullPointerException at its !! access.
     */
    override fun unbind() {
        viewMembers = null
        tvViewProfile = null
        tvLeaveGroup = null
        tvMessages = null
        tvFreezeHint = null
        tvChatName = null
        tvOperatorsCount = null
        tvMembersCount = null
        tvChatSettingsDescription = null
        menuSettings = null
        settingsItemNotifications = null
        settingsItemFreezeChat = null
        viewChatLink = null
        viewOperators = null
        avatarContainer = null
        ivBack = null
        ivChatAvatar = null
        ivBlockIndicator = null
        containerSettings = null
        ivVerifiedUser = null
    }

}
