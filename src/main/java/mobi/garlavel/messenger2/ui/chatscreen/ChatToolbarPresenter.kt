/*
 * Drives a chat screen's toolbar: title, round avatar, a subtitle line, and back, avatar and title
 * click handling. attach must run first, because it builds the view holder that bindChat,
 * bindFromPush and bindMembersCount all write to. bindChat stores the chat and picks the subtitle
 * by chat type: online status or last-seen time for direct chats, a member count for group and
 * open chats. Avatar and title clicks open the chat settings screen with the current chat and also
 * emit on navigationClicks. The nested view holder looks up the views once and drops them in
 * unbind.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isOnline
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class ChatToolbarPresenter @Inject constructor(
    private val fragment: Fragment,
    private val rootNavigationController: RootNavigationController
) : BasePresenter() {

    /**
     * Hot subject with no replay, so only subscribers present at click time see an event; it is
     * exposed to callers only as a plain Observable.
     */
    private val navigationSubject: PublishSubject<Unit> = PublishSubject.create()
    val navigationClicks: Observable<Unit> = navigationSubject

    private lateinit var currentChat: Chat
    private lateinit var viewHolder: ChatToolbarViewHolder
    /**
     * -1 means no count shown yet, so the first non-forced bindMembersCount call with any count
     * other than -1 draws the subtitle.
     */
    private var membersCount: Int = -1

    /**
     * Needs bindChat to have set currentChat; types other than direct, group and open leave the
     * subtitle as it was.
     */
    private fun updateSubtitle() = when (currentChat.type) {
        ChatType.DIRECT.type -> {
            if (currentChat.user.isOnline())
                viewHolder.showSubtitle(
                    viewHolder.context.resources.getString(
                        R.string.messenger_user_online_status
                    )
                )
            else {
                // A null user falls back to 0L before the time is formatted.
                val lastSeen = currentChat.user?.lastSeen ?: 0L
                viewHolder.showSubtitle(
                    GarlaVelUtils.messengerToolbarDateString(lastSeen, viewHolder.context)
                )
            }
        }
        ChatType.GROUP.type, ChatType.OPEN.type -> {
            // Forced so the count is redrawn even when unchanged, for example after hideSubtitle
            // hid it for the same count.
            bindMembersCount(currentChat, currentChat.totalMembersCount, true)
        }
        else -> {
            // nothing to do
        }
    }

    private fun openChatSettings() {
        // The whole current chat goes into the arguments under "PARAM_CHAT".
        rootNavigationController.addScreen(
            "ChatSettingsFragment",
            BundleBuilder()
                .set("PARAM_CHAT", currentChat)
                .bundle,
            true
        )
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = ChatToolbarViewHolder(view)

        // Each subscription is registered with addDisposable so the base presenter can dispose it
        // with the view.
        addDisposable(
            viewHolder.avatarClicks()
                .subscribe {
                    openChatSettings()
                    navigationSubject.onNext(Unit)
                }
        )

        addDisposable(
            viewHolder.titleClicks()
                .subscribe {
                    navigationSubject.onNext(Unit)
                    openChatSettings()
                }
        )

        addDisposable(
            viewHolder.backClicks()
                .subscribe { fragment.activity?.onBackPressed() }
        )
    }

    /**
     * Calling this before attach fails, because viewHolder is lateinit.
     */
    fun bindChat(chat: Chat, showSubtitle: Boolean) {
        currentChat = chat
        viewHolder.setTitle(currentChat.title)
        viewHolder.loadAvatar(currentChat.cover, currentChat.type)

        if (showSubtitle) {
            updateSubtitle()
        } else {
            viewHolder.hideSubtitle()
        }
    }

    /**
     * Uses no Chat, so currentChat stays unset and the subtitle shows the offline connection text.
     */
    fun bindFromPush(chatTitle: String) {
        viewHolder.setTitle(chatTitle)
        viewHolder.showSubtitle(viewHolder.context.resources.getString(R.string.messenger_connection_toast_offline))
        viewHolder.showDefaultAvatar()
    }

    /**
     * Skips the redraw only when the count matches the last one shown and force is false; for
     * example, a count of 5 twice without force updates the view once.
     */
    fun bindMembersCount(chat: Chat, count: Int, force: Boolean = false) {
        if ((count == membersCount) && !force) {
            return
        }
        currentChat = chat
        this.membersCount = count
        viewHolder.showSubtitle(
            String.format(
                viewHolder.view.context.getString(R.string.messenger_chat_members_count),
                count
            )
        )
    }

    private class ChatToolbarViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Nullable and var so unbind can release the views; the click methods use !! and so must
         * run before unbind.
         */
        private var avatarView: ImageView? = view.findViewById(R.id.ivChatAvatar)
        private var backView: ImageView? = view.findViewById(R.id.ivBack)
        private var titleView: TextView? = view.findViewById(R.id.tvChatName)
        private var subtitleView: TextView? = view.findViewById(R.id.tvChatStatus)

        fun avatarClicks(): Observable<Unit> = avatarView!!.clicks()

        fun loadAvatar(url: String?, chatType: Int) {
            avatarView!!.let {
                Glide.with(it.context)
                    .asDrawable()
                    .load(url)
                    .error(it.resources.getDrawable(ChatUtils.provideChatPlaceholder(ChatType.toChatType(chatType))))
                    .apply(RequestOptions.circleCropTransform())
                    .into(it)
            }
        }

        fun backClicks(): Observable<Unit> = backView!!.clicks()
        fun titleClicks(): Observable<Unit> = titleView!!.clicks()

        fun showDefaultAvatar() {
            avatarView?.setImageResource(R.drawable.group_avatar)
        }

        fun showSubtitle(status: String) {
            ViewUtils.setViewVisibility(subtitleView, View.VISIBLE)

            subtitleView?.apply {
                text = status
            }
        }

        fun setTitle(name: String) {
            titleView?.apply {
                text = name
            }
        }

        fun hideSubtitle() {
            // INVISIBLE rather than GONE, so the toolbar layout keeps the subtitle's space.
            ViewUtils.setViewVisibility(subtitleView, View.INVISIBLE)
        }

        override fun unbind() {
            avatarView = null
            backView = null
            titleView = null
            subtitleView = null
        }
    }
}
