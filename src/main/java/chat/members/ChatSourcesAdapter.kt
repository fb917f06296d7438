/*
 * Shows a chat's users in a RecyclerView, with an optional "new group" header row in front of
 * them. The adapter owns the user list, and its replace, append, clear and remove methods change
 * that list and send the matching RecyclerView notifications. Inner view holders read the list and
 * header settings straight from the adapter when binding. Taps and long taps go into
 * PublishSubjects, which are exposed to subscribers only as Observables, so outside code can
 * listen but cannot emit.
 */
package chat.members

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.assertion.Assert
import app.chat.util2.hasNeverBeenSeen
import app.chat.util2.isOwnerMember
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import androidx.core.view.isVisible
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.social.auth.AuthSessionManager
import app.util5.ColorParser
import app.util5.RippleColors
import app.util6.FormatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.models.ChatUser
import ui.view2.inflate

internal class ChatSourcesAdapter(
    private val headerOptions: HeaderOptions,
    private val isUserAdmin: Boolean = false
) : RecyclerView.Adapter<ChatSourcesAdapter.BaseViewHolder>() {

    /**
     * Either 0 or 1. It offsets every adapter position against the items list, so index 0 in items
     * is at position 1 when the header is shown.
     */
    private val headerCount = if (headerOptions.isWithHeader) 1 else 0

    private val items = ArrayList<ChatUser>()
    private val userClickSubject = PublishSubject.create<ChatUser>()
    /**
     * Each subject is created once per adapter and shared by every view holder it creates, so a
     * single subscription sees clicks from all rows.
     */
    val userClicks = userClickSubject as Observable<ChatUser>
    private val userLongClickSubject = PublishSubject.create<ChatUser>()
    val userLongClicks = userLongClickSubject as Observable<ChatUser>
    private val newGroupClickSubject = PublishSubject.create<Any>()
    val newGroupClicks = newGroupClickSubject as Observable<Any>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER_NEW_GROUP -> NewGroupViewHolder(parent.inflate(R.layout.item_chat_source_new_group), newGroupClickSubject)
            VIEW_TYPE_USER -> UserViewHolder(parent.inflate(R.layout.item_chat_source_user), userClickSubject, userLongClickSubject)
            else -> {
                // The assertion reports the unexpected type, and the method still returns a header
                // holder so that it always produces a view holder.
                Assert.fail("Unknown ChatSourcesAdapter.ViewHolder view type: $viewType")
                NewGroupViewHolder(parent.inflate(R.layout.item_chat_source_new_group), newGroupClickSubject)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int {
        return if (position == HEADER_POS && headerOptions.isWithHeader) {
            VIEW_TYPE_HEADER_NEW_GROUP
        } else {
            VIEW_TYPE_USER
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, including the header.
     */
    fun replaceItems(users: List<ChatUser>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    fun appendItems(users: List<ChatUser>) {
        // itemCount already includes the header. With a header and 3 users, startPos is 4, so
        // appending 2 users reports positions 4 and 5 as inserted.
        val startPos = itemCount
        items.addAll(users)
        notifyItemRangeInserted(startPos, users.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeUser(userId: String) {
        // Only the first user with a matching id is removed.
        val index = items.indexOfFirst { it.id == userId }
        if (index != -1) {
            items.removeAt(index)
            // Converts the list index to an adapter position. Removing items[2] with a header
            // shown notifies position 3.
            notifyItemRemoved(index + headerCount)
        }
    }

    /**
     * headerTextRes is read only when binding the header row, which exists only when isWithHeader
     * is true.
     */
    class HeaderOptions(val isWithHeader: Boolean, @StringRes val headerTextRes: Int = -1)

    /**
     * The holders are inner classes so bind can reach the adapter's items, headerOptions and
     * isUserAdmin.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    inner class NewGroupViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) : BaseViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val iconView: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)

        override fun bind(position: Int) {
            titleView.text = itemView.context.getString(headerOptions.headerTextRes)
            iconView.setImageResource(R.drawable.messenger_invite_source)
            // The listener is set again on every bind, replacing the earlier one.
            itemView.setOnClickListener { clickSubject.onNext(ACTION_PERFORMED) }
        }
    }

    inner class UserViewHolder(
        itemView: View,
        private val clickSubject: PublishSubject<ChatUser>,
        private val longClickSubject: PublishSubject<ChatUser>
    ) : BaseViewHolder(itemView) {

        private val voteTypeStarIcon: ImageView = itemView.findViewById(R.id.ivVerifiedUser)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivChatSourceUserAvatar)
        private val nickView: TextView = itemView.findViewById(R.id.tvNick)
        private val adminTitleView: TextView = itemView.findViewById(R.id.tvAdminTitle)
        private val onlineStatusView: TextView = itemView.findViewById(R.id.tvOnlineStatus)

        override fun bind(position: Int) {
            // Item positions are shifted by the optional header row
            val user = items[position - headerCount]
            // A colour that ColorParser cannot parse, or a missing one, falls back to white before
            // it is tinted for the nick.
            val userColor = ColorParser.parse(user.garviVo) ?: Color.WHITE
            voteTypeStarIcon.isVisible = user.isVerified
            // For the signed-in user, the admin label comes from the adapter's isUserAdmin flag
            // and not from the user's owner-member flag.
            if (user.id == AuthSessionManager.sharedSession.uid) {
                nickView.text = itemView.context.getText(R.string.messenger_yourself)
                adminTitleView.isVisible = isUserAdmin
            } else {
                nickView.text = user.nick
                adminTitleView.isVisible = user.isOwnerMember
            }
            nickView.setTextColor(RippleColors.pressedTintStrong(userColor))
            // The flag switches between a fixed status string in blue and a formatted lastSeen
            // time in a dimmer colour.
            if (user.hasNeverBeenSeen) {
                onlineStatusView.text = itemView.context.getText(R.string.messenger_user_online_status)
                onlineStatusView.setTextColor(itemView.context.getColor(R.color.blue))
            } else {
                onlineStatusView.text = FormatUtils.formatTiming(user.lastSeen, itemView.context)
                onlineStatusView.setTextColor(itemView.context.getColor(R.color.white_40))
            }
            // Glide shows the profile drawable if loading avatarUrl fails.
            Glide.with(itemView.context)
                .load(user.avatarUrl)
                .error(R.drawable.profile)
                .into(avatarView)

            // These listeners capture the user bound here. Because bind replaces them, a recycled
            // row reports the user it currently shows.
            itemView.setOnClickListener { clickSubject.onNext(user) }
            itemView.setOnLongClickListener {
                longClickSubject.onNext(user)
                // Returning true consumes the long press.
                true
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_HEADER_NEW_GROUP = 1
        const val VIEW_TYPE_USER = 2

        /**
         * Used in getItemViewType, together with isWithHeader, to decide whether position 0 is the
         * header.
         */
        const val HEADER_POS = 0
    }
}
