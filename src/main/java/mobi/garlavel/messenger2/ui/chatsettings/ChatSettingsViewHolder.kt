/*
 * Fills the chat settings screen from chat data, hands the screen's tap events to a controller as
 * RxBinding streams, and switches groups of rows on or off for each chat state or role. A
 * controller is expected to call one of the set…UiVisibility methods and then the bind methods,
 * subscribing to the click streams to react. The views are looked up by id in containerView on
 * every call, so the holder keeps no view fields or other state of its own. Bind and click methods
 * use !! and throw if containerView is null, while the visibility methods use safe calls.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.view.settings.SettingsItemLayout

/**
 * Holder for the single settings screen layout rather than a list row; its view is the whole
 * screen.
 */
class ChatSettingsViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    fun bindChatTitle(title: String) {
        containerView!!.findViewById<AppCompatTextView>(R.id.tvChatName).text = title
    }

    fun bindOperatorsCount(ops: Int) {
        containerView!!.findViewById<TextView>(R.id.tvOperatorsCount).text = ops.toString()
    }

    fun bindMembers(members: String) {
        containerView!!.findViewById<TextView>(R.id.tvMembersCount).text = members
    }

    /**
     * The switch shows "notifications on", so the mute flag is inverted: isMuted true turns the
     * switch off, false turns it on.
     */
    fun bindNotificationsSwitch(isMuted: Boolean) {
        containerView!!.findViewById<SettingsItemLayout>(R.id.settingsItemNotifications).setSwitcherState(!isMuted)
    }

    fun bindFreezeSwitch(isFreezed: Boolean) {
        containerView!!.findViewById<SettingsItemLayout>(R.id.settingsItemFreezeChat)
            .setSwitcherState(isFreezed)
    }

    /**
     * Forces the description visible even if a visibility method hid it. Calling a method that
     * hides tvChatSettingsDescription afterwards hides it again, so order matters.
     */
    fun bindDescription(text: String) {
        containerView!!.findViewById<TextView>(R.id.tvChatSettingsDescription).visibility =
            View.VISIBLE
        containerView!!.findViewById<TextView>(R.id.tvChatSettingsDescription).text = text
    }

    /**
     * Each click method returns a new Observable; subscribing sets the view's click listener, so a
     * second subscription on the same view replaces the first.
     */
    fun backClicks() = containerView!!.findViewById<View>(R.id.ivBack).clicks()

    fun chatCoverClicks() = containerView!!.findViewById<View>(R.id.avatarContainer).clicks()

    fun membersClicks() = containerView!!.findViewById<View>(R.id.viewMembers).clicks()

    fun seltaDexClicks() = containerView!!.findViewById<View>(R.id.viewOperators).clicks()

    fun chatLinkClicks() = containerView!!.findViewById<View>(R.id.viewChatLink).clicks()

    /**
     * Taps are taken from the whole settings row, not the switch alone; the switch state is
     * changed only through bindNotificationsSwitch.
     */
    fun notificationSwitchClicks() =
        containerView!!.findViewById<View>(R.id.settingsItemNotifications).clicks()

    fun notificationFreezeClicks() =
        containerView!!.findViewById<View>(R.id.settingsItemFreezeChat).clicks()

    fun leaveChatClicks() = containerView!!.findViewById<View>(R.id.tvLeaveGroup).clicks()

    fun menuButton() = containerView!!.findViewById<View>(R.id.menuSettings).clicks()

    /**
     * The placeholder is chosen from the chat type and shown only when loading the cover fails;
     * the loaded image is cropped to a circle.
     */
    fun loadAvatar(chat: Chat) {
        val placeholderId = ChatUtils.provideChatPlaceholder(ChatType.toChatType(chat.type))
        Glide.with(view.context)
            .asDrawable()
            .load(chat.cover)
            .error(view.resources.getDrawable(placeholderId))
            .apply(RequestOptions.circleCropTransform())
            .into(containerView!!.findViewById<ImageView>(R.id.ivChatAvatar))
    }

    fun viewProfileClicks() = containerView!!.findViewById<View>(R.id.tvViewProfile).clicks()

    /**
     * For a joined member without extra rights: shows description, link, messages, notifications
     * and leave; hides members, menu, operators, view profile and the freeze row with its hint.
     */
    fun setOpenChatDefaultUiVisibility() {
        ViewUtils.setViewsVisibility(
            true,
            containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            containerView?.findViewById<View>(R.id.viewChatLink),
            containerView?.findViewById<View>(R.id.tvMessages),
            containerView?.findViewById<View>(R.id.settingsItemNotifications),
            containerView?.findViewById<View>(R.id.tvLeaveGroup)
        )
        ViewUtils.setViewsVisibility(
            false,
            containerView?.findViewById<View>(R.id.viewMembers),
            containerView?.findViewById<View>(R.id.menuSettings),
            containerView?.findViewById<View>(R.id.viewOperators),
            containerView?.findViewById<View>(R.id.tvViewProfile),
            containerView?.findViewById<View>(R.id.settingsItemFreezeChat),
            containerView?.findViewById<View>(R.id.tvFreezeHint)
        )
    }

    /**
     * Hides everything listed and shows only the members row. viewOperators and tvFreezeHint are
     * not touched, so they keep whatever state an earlier call gave them.
     */
    fun setGroupChatNoJoinedUiVisibility() {
        ViewUtils.setViewsVisibility(
            false,
            containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            containerView?.findViewById<View>(R.id.tvViewProfile),
            containerView?.findViewById<View>(R.id.viewChatLink),
            containerView?.findViewById<View>(R.id.tvMessages),
            containerView?.findViewById<View>(R.id.settingsItemNotifications),
            containerView?.findViewById<View>(R.id.tvLeaveGroup),
            containerView?.findViewById<View>(R.id.menuSettings),
            containerView?.findViewById<View>(R.id.settingsItemFreezeChat)
        )
        ViewUtils.setViewsVisibility(true, containerView?.findViewById<View>(R.id.viewMembers))
    }

    /**
     * Same as the group case except the chat link row is the one left visible and members is
     * hidden; viewOperators and tvFreezeHint are again left unchanged.
     */
    fun setOpenChatNoJoinedUiVisibility() {
        ViewUtils.setViewsVisibility(
            false,
            containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            containerView?.findViewById<View>(R.id.tvViewProfile),
            containerView?.findViewById<View>(R.id.viewMembers),
            containerView?.findViewById<View>(R.id.tvMessages),
            containerView?.findViewById<View>(R.id.settingsItemNotifications),
            containerView?.findViewById<View>(R.id.tvLeaveGroup),
            containerView?.findViewById<View>(R.id.menuSettings),
            containerView?.findViewById<View>(R.id.settingsItemFreezeChat)
        )
        ViewUtils.setViewsVisibility(true, containerView?.findViewById<View>(R.id.viewChatLink))
    }

    /**
     * Admin view: menu, operators, members, freeze row and hint appear alongside the common rows,
     * while leave and view profile are hidden.
     */
    fun setOpenChatAdminUiVisibility() {
        ViewUtils.setViewsVisibility(
            true,
            containerView?.findViewById<View>(R.id.menuSettings),
            containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            containerView?.findViewById<View>(R.id.viewOperators),
            containerView?.findViewById<View>(R.id.viewMembers),
            containerView?.findViewById<View>(R.id.viewChatLink),
            containerView?.findViewById<View>(R.id.tvMessages),
            containerView?.findViewById<View>(R.id.settingsItemNotifications),
            containerView?.findViewById<View>(R.id.settingsItemFreezeChat),
            containerView?.findViewById<View>(R.id.tvFreezeHint)
        )
        ViewUtils.setViewsVisibility(
            false,
            containerView?.findViewById<View>(R.id.tvLeaveGroup),
            containerView?.findViewById<View>(R.id.tvViewProfile)
        )
    }

    /**
     * Like the default member layout plus the operators row; members, menu, freeze controls and
     * view profile stay hidden.
     */
    fun setOpenChatOpUiVisibility() {
        ViewUtils.setViewsVisibility(
            true,
            containerView?.findViewById<View>(R.id.tvChatSettingsDescription),
            containerView?.findViewById<View>(R.id.viewOperators),
            containerView?.findViewById<View>(R.id.viewChatLink),
            containerView?.findViewById<View>(R.id.tvMessages),
            containerView?.findViewById<View>(R.id.settingsItemNotifications),
            containerView?.findViewById<View>(R.id.tvLeaveGroup)
        )
        ViewUtils.setViewsVisibility(
            false,
            containerView?.findViewById<View>(R.id.viewMembers),
            containerView?.findViewById<View>(R.id.menuSettings),
            containerView?.findViewById<View>(R.id.settingsItemFreezeChat),
            containerView?.findViewById<View>(R.id.tvFreezeHint),
            containerView?.findViewById<View>(R.id.tvViewProfile)
        )
    }

    /**
     * The link is shown as the bottom text of the link row; it does not change that row's
     * visibility.
     */
    fun setChatLink(link: String) {
        containerView!!.findViewById<SettingsItemLayout>(R.id.viewChatLink)
            .setBottomText(link)
    }

    /**
     * Shows a snackbar with the general connection error message anchored to the screen's view.
     */
    fun showError() {
        NoteController.snacks().showNotification(
            view,
            R.string.error_connection_general
        )
    }

    /**
     * Nothing to release: the holder stores no subscriptions or views between calls.
     */
    override fun unbind() {}
}
