/*
 * Shows a chat's members in a RecyclerView, optionally preceded by a single header row, and
 * reports taps as Rx streams rather than callbacks. Positions map to users by subtracting
 * headerRowCount, a value fixed at construction, so every list change notifies positions shifted
 * by that offset. Each view holder writes to one of three PublishSubjects owned by the adapter,
 * which are exposed read-only as clicks, longClicks and headerClicks; subscribers see only events
 * sent after they subscribe. Callers fill the list through addData, updateData, removeUser and
 * clear.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger.util.UserUtils
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isAdmin
import mobi.garlavel.messenger2.models.isOnline
import mobi.garlavel.util.GarlaVelUtils

class ChatMembersAdapter(
    private val headerOptions: HeaderOptions,
    private val isUserAdmin: Boolean = false,
) :
    RecyclerView.Adapter<ChatMembersAdapter.ViewHolder>() {
    /**
     * Either 0 or 1. With a header, user i sits at adapter position i + 1, so position 3 shows
     * users[2].
     */
    private val headerRowCount: Int = if (headerOptions.withHeader) 1 else 0
    private val users = ArrayList<ChatUser>()

    private val clickSubject = PublishSubject.create<ChatUser>()
    private val longClickSubject = PublishSubject.create<ChatUser>()
    private val headerClickSubject = PublishSubject.create<Any>()

    /**
     * Taps on a user row emit that row's ChatUser. It is assigned in init from clickSubject, so
     * callers can listen but cannot push events.
     */
    val clicks: Observable<ChatUser>

    val longClicks: Observable<ChatUser>

    /**
     * Emits ACTION_PERFORMED each time the header row is tapped.
     */
    val headerClicks: Observable<Any>

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INVITE_USERS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_new_group, parent, false)
                InviteUsersViewHolder(view, headerClickSubject)
            }
            VIEW_TYPE_USER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_user, parent, false)
                UserViewHolder(view, clickSubject, longClickSubject)
            }
            else -> {
                // Falls back to the header row for unexpected view types
                Assert.fail("Unknown ChatSourcesAdapter.ViewHolder view type: $viewType")
                // getItemViewType returns only the two types above, so this branch is reached only
                // if that method gains a new type without this one.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_new_group, parent, false)
                InviteUsersViewHolder(view, headerClickSubject)
            }
        }
    }

    fun addData(newData: List<ChatUser>) {
        // The count is read before the append, so the inserted range starts at the old end. For
        // example, a header plus 3 users gives 4, and adding 2 users notifies positions 4 and 5.
        val itemCount = itemCount
        users.addAll(newData)
        notifyItemRangeInserted(itemCount, newData.size)
    }

    fun clear() {
        users.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = headerRowCount + users.size

    /**
     * Only position 0 can be the header, and only when withHeader is set; every other position is
     * a user row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && headerOptions.withHeader) VIEW_TYPE_INVITE_USERS
        else VIEW_TYPE_USER
    }

    /**
     * Removes only the first user whose id matches; an unknown id changes nothing and sends no
     * notification.
     */
    fun removeUser(userId: String) {
        var index = -1
        for (i in 0 until users.size) {
            if (users[i].id == userId) {
                index = i
                break
            }
        }
        if (index != -1) {
            users.removeAt(index)
            // The list index is shifted by the header offset to get the adapter position.
            notifyItemRemoved(index + headerRowCount)
        }
    }

    /**
     * Replaces all users at once; the header row stays because headerRowCount does not change.
     */
    fun updateData(newData: List<ChatUser>) {
        users.clear()
        users.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * When withHeader is true, headerTextRes must name a real string resource, since the header
     * row passes it straight to getString.
     */
    class HeaderOptions(val withHeader: Boolean, val headerTextRes: Int = -1)

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    companion object {

        private const val VIEW_TYPE_INVITE_USERS = 1
        private const val VIEW_TYPE_USER = 2
    }

    init {
        clicks = clickSubject
        longClicks = longClickSubject
        headerClicks = headerClickSubject
    }

    inner class InviteUsersViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val icon: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)

        private fun onInviteClick(v: View) {
            clickSubject.onNext(ACTION_PERFORMED)
        }

        override fun bind(position: Int) {
            title.text = itemView.context.getString(headerOptions.headerTextRes)
            icon.setImageResource(R.drawable.messenger_invite_source)
            itemView.setOnClickListener { onInviteClick(it) }
        }
    }

    inner class UserViewHolder(
        itemView: View,
        private val clickSubject: PublishSubject<ChatUser>,
        private val longClickSubject: PublishSubject<ChatUser>,
    ) : ViewHolder(itemView) {
        private val verifiedIcon: ImageView = itemView.findViewById(R.id.ivVerifiedUser)
        private val avatar: ImageView = itemView.findViewById(R.id.ivChatSourceUserAvatar)
        private val nick: TextView = itemView.findViewById(R.id.tvNick)
        private val adminTitle: TextView = itemView.findViewById(R.id.tvAdminTitle)
        private val onlineStatus: TextView = itemView.findViewById(R.id.tvOnlineStatus)

        private fun onUserClick(user: ChatUser, v: View) {
            clickSubject.onNext(user)
        }

        private fun onUserLongClick(user: ChatUser, v: View): Boolean {
            longClickSubject.onNext(user)
            return true
        }

        /**
         * Binds the user at position minus the header offset. Every view and both listeners are
         * set on each bind, so a recycled holder carries nothing over from its previous user.
         */
        override fun bind(position: Int) {
            val user = users[position - headerRowCount]
            // If parseColor gives null, -1 is passed on to the nick selector instead.
            val garviVo: Int = ColorUtils.parseColor(user.garviVo) ?: -1
            ViewUtils.setViewVisibility(verifiedIcon, user.isVerified)
            // For the signed-in user, the admin badge follows isUserAdmin from the constructor,
            // not the user's own admin flag; other users use isAdmin().
            if (UserUtils.isCurrentUser(user.id)) {
                nick.text = itemView.context.getText(R.string.messenger_yourself)
                ViewUtils.setViewVisibility(adminTitle, isUserAdmin)
            } else {
                nick.text = user.nick
                ViewUtils.setViewVisibility(adminTitle, user.isAdmin())
            }
            nick.setTextColor(ColorStateListCollection.tintedWhite75Selector(garviVo))
            if (user.isOnline()) {
                onlineStatus.text = itemView.context.getText(R.string.messenger_user_online_status)
                onlineStatus.setTextColor(itemView.context.getColor(R.color.blue))
            } else {
                onlineStatus.text = GarlaVelUtils.getUserStatusDateString(user.lastSeen, itemView.context)
                onlineStatus.setTextColor(itemView.context.getColor(R.color.white_40))
            }
            // The avatar is cropped to a circle; if loading fails, the profile drawable is shown
            // instead.
            Glide.with(itemView.context)
                .asDrawable()
                .load(user.avatarUrl)
                .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                .apply(RequestOptions.circleCropTransform())
                .into(avatar)
            itemView.setOnClickListener { onUserClick(user, it) }
            // Returning true consumes the long press, so it does not also fire the click listener.
            itemView.setOnLongClickListener { onUserLongClick(user, it) }
        }
    }
}
