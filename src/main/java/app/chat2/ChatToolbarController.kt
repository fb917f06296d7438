/*
 * Drives the chat screen's toolbar: it fills a private view holder with a chat's title, avatar and
 * subtitle, and turns avatar, title and back-button taps into navigation. attach must run first,
 * because it creates the view holder and subscribes to the three click streams. A chat must then
 * be set through bindChat or updateMembersCount before any avatar or title tap, since those taps
 * read currentChat. Avatar and title taps also emit Unit on a shared subject that callers observe
 * through getEvents.
 */
package app.chat2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chat.util.ChatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.arch.view.commons.BasePresenter
import app.util6.FormatUtils
import io.reactivex.Observable
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import navigation.commands.MainCoordinator
import app.chat.util2.hasNeverBeenSeen
import ui.view.ViewHolderBase

/**
 * Контроллер, управляющий поведением тулбара страницы чата.
 */
class ChatToolbarController(
    private val fragment: Fragment,
    private val rootNavigationController: MainCoordinator
) : BasePresenter() {

    /**
     * Emits once for each avatar or title tap. A PublishSubject gives subscribers only the taps
     * that happen after they subscribe.
     */
    private val subject = PublishSubject.create<Unit>()
    /**
     * Exposed through getEvents as a plain Observable, so callers cannot push values into the
     * subject.
     */
    private val events = subject as Observable<Unit>

    private lateinit var viewHolder: ToolbarViewHolder
    /** Текущий чат */
    private lateinit var currentChat: Chat
    /** Перейти к экрану информации о канале */
    private fun onAvatarClick(unit: Unit) {
        rootNavigationController.openChatDetails(currentChat)
        subject.onNext(Unit)
    }

    private fun onTitleClick(unit: Unit) {
        subject.onNext(Unit)
        rootNavigationController.openChatDetails(currentChat)
    }

    /** Нажатие кнопки назад. */
    private fun onBackClick(unit: Unit) {
        val activity = fragment.activity
        activity?.onBackPressed()
    }

    private fun updateSubtitle() {
        // Direct chats get a presence line, and group and open chats get a member count. Any other
        // type leaves the subtitle as it was.
        if (currentChat.type == ChatType.DIRECT.type) {
            if(currentChat.user.hasNeverBeenSeen) {
                viewHolder.setSubtitle(
                    viewHolder.context
                        .resources.getString(R.string.messenger_user_online_status)
                )
            } else {
                // A missing user or lastSeen is passed as 0.
                viewHolder.setSubtitle(
                    FormatUtils.messengerToolbarDateString(
                        currentChat.user?.lastSeen ?: 0,
                        viewHolder.context
                    )
                )
            }
        } else if (currentChat.type == ChatType.GROUP.type
            || currentChat.type == ChatType.OPEN.type
        ) {
            // force is true, so the count is redrawn even when it equals lastMemberCount.
            updateMembersCount(currentChat, currentChat.totalMembersCount, true)
        }
    }

    /** Обновить содержимое тулбара */
    fun bindChat(chat: Chat, showSubtitle: Boolean) {
        currentChat = chat
        viewHolder.setTitle(currentChat.title)
        viewHolder.loadAvatar(currentChat.cover, currentChat.type)
        // hideSubtitle makes the status view INVISIBLE rather than GONE, so the title keeps its
        // position.
        if (showSubtitle) {
            updateSubtitle()
        } else {
            viewHolder.hideSubtitle()
        }
    }

    /**
     * Shows the given title with the offline text and the fixed group avatar, and leaves
     * currentChat unchanged.
     */
    fun showOfflineStatus(chatTitle: String) {
        viewHolder.setTitle(chatTitle)
        viewHolder.setSubtitle(
            viewHolder.context.resources.getString(R.string.messenger_connection_toast_offline)
        )
        viewHolder.showDefaultAvatar()
    }

    /** Последнее показанное число участников; -1, пока ничего не показано */
    private var lastMemberCount = -1

    /**
     * Обновить счетчик членов в мессенджере.
     */
    fun updateMembersCount(chat: Chat, count: Int, force: Boolean) {
        // Skips repeated counts unless forced. For example, with 5 shown, count 5 and force false
        // returns here, while force true redraws 5. The initial -1 means the first non-negative
        // count is always drawn.
        if (count == lastMemberCount && !force) {
            return
        }
        currentChat = chat
        lastMemberCount = count
        val message = viewHolder.context.getString(R.string.messenger_chat_members_count)
        // The format string is expected to take the count as its single argument, and it is
        // formatted with the default locale.
        val str = String.format(message, count)
        viewHolder.setSubtitle(str)
    }

    /**
     * Возвращает стрим событий: когда пользователь взаимодействовал с тулбаром.
     */
    fun getEvents(): Observable<Unit> {
        return events
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Replaces any earlier holder. Every call also adds three more subscriptions through
        // addDisposable.
        viewHolder = ToolbarViewHolder(view)
        addDisposable(viewHolder.getAvatarClicks().subscribe { onAvatarClick(it) })
        addDisposable(viewHolder.getTitleClicks().subscribe { onTitleClick(it) })
        addDisposable(viewHolder.getBackClicks().subscribe { onBackClick(it) })
    }


    private class ToolbarViewHolder(view: View) : ViewHolderBase(view) {

        /**
         * The views are nullable so that release2 can drop them. After that, the click getters and
         * loadAvatar throw on the non-null assertions, and the other setters do nothing.
         */
        private var avatarView: ImageView? = view.findViewById(R.id.ivChatAvatar)
        private var backView: ImageView? = view.findViewById(R.id.ivBack)
        private var titleView: TextView? = view.findViewById(R.id.tvChatName)
        private var statusView: TextView? = view.findViewById(R.id.tvChatStatus)

        /**
         * Возвращает стрим с кликов по аватарке чата.
         */
        fun getAvatarClicks(): Observable<Unit> {
            return avatarView!!.clicks()
        }

        /**
         * Возвращает стрим с кликов по кнопке назад.
         */
        fun getBackClicks(): Observable<Unit> {
            return backView!!.clicks()
        }

        /**
         * If the load fails, Glide shows the default drawable for this chat type.
         */
        fun loadAvatar(url: String?, chatType: Int) {
            Glide.with(avatarView!!.context)
                .load(url)
                .error(ChatUtils.getChatAvatarRes(ChatType.toChatType(chatType)))
                .into(avatarView!!)
        }

        fun showDefaultAvatar() {
            avatarView?.setImageResource(R.drawable.group_avatar)
        }

        fun setSubtitle(subtitle: String) {
            statusView?.visibility = View.VISIBLE
            statusView?.text = subtitle
        }

        fun setTitle(title: String) {
            titleView?.text = title
        }

        fun hideSubtitle() {
            statusView?.visibility = View.INVISIBLE
        }

        /**
         * Возвращает стрим с кликов по заголовку чата.
         */
        fun getTitleClicks(): Observable<Unit> {
            return titleView!!.clicks()
        }

        /**
         * Clears the view references. Any later call that uses !! throws a NullPointerException.
         */
        override fun release2() {
            avatarView = null
            backView = null
            titleView = null
            statusView = null
        }

    }

}
