/*
 * Shows users as mention suggestions in a RecyclerView and reports row clicks and the pixel height
 * the first rows need. setUsers appends the given users to the held list, computes a DiffUtil diff
 * against the previous list and dispatches it, then recomputes the height; an empty input clears
 * everything instead. Each MentionViewHolder passes its adapter position through a callback into
 * notifyItemClicked, which checks the range before handing the User to the MentionListener. The
 * height callback and the listener are optional and are read when they fire, so they can be set
 * before or after data arrives.
 */
package app.adapters

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.profile2.AvatarUrlResolver
import app.requests.search.ListDiffCallback
import app.util5.ImageLoader
import com.americasbestpics.R
import mobi.garlavel.rest.content.User
import ui.view2.inflate

class MentionsAdapter(fragment: Fragment, private val avatarUrlProvider: AvatarUrlResolver) :
    RecyclerView.Adapter<MentionsAdapter.MentionViewHolder>() {

    /**
     * Backing list for every row; it is mutated in place, never replaced.
     */
    private val users = mutableListOf<User>()
    /**
     * Row heights in pixels for plain rows and for rows that show subscription info; only
     * notifyCountChanged reads them.
     */
    private val smallOffset: Int
    private val largeOffset: Int
    /**
     * Receives the summed pixel height of the first rows, not the number of users.
     */
    private var onCountChanged: ((Int) -> Unit)? = null
    private var listener: MentionListener? = null

    init {
        smallOffset = fragment.resources.getDimensionPixelOffset(R.dimen.dp_48)
        largeOffset = fragment.resources.getDimensionPixelOffset(R.dimen.dp_56)
    }

    fun setOnCountChangedListener(onCountChanged: ((Int) -> Unit)?) {
        this.onCountChanged = onCountChanged
    }

    fun setListener(listener: MentionListener) {
        this.listener = listener
    }

    fun setUsers(users: List<User>) {
        // An empty input resets the adapter instead of appending nothing.
        if (users.isEmpty()) {
            clear()
            return
        }
        // The given users are appended, not substituted. Example: holding [a, b] and given [c]
        // yields [a, b, c]. Users with an id already in the list are not filtered out.
        val newUsers: List<User> = this.users + users
        // UsersDiffCallback receives this.users itself, so the diff must be calculated here,
        // before the list is cleared below.
        val diff = DiffUtil.calculateDiff(UsersDiffCallback(this.users, newUsers))
        this.users.clear()
        this.users.addAll(newUsers)
        diff.dispatchUpdatesTo(this)
        // clear() makes this call itself when it removes rows.
        notifyCountChanged()
    }

    fun clear() {
        // Notifications fire only when something was removed, so clearing an empty adapter
        // triggers no callbacks.
        val empty = users.isEmpty()
        users.clear()
        if (!empty) {
            notifyDataSetChanged()
            notifyCountChanged()
        }
    }

    private fun notifyItemClicked(position: Int) {
        // bindingAdapterPosition is NO_POSITION (-1) while a holder is detached, and the list may
        // have shrunk since the click, so such positions are ignored.
        if (position < 0 || position >= users.size) {
            return
        }
        listener?.onUserClicked(users[position])
    }

    // Sums the heights of at most the first three rows; rows showing subscription info are taller.
    private fun notifyCountChanged() {
        // Example: if the first three users have is_in_subscribers true, false, true, the result
        // is 2 × largeOffset + smallOffset. With no users, as after clear, the callback gets 0.
        var totalOffset = 0
        for (user in users.take(3)) {
            totalOffset += if (user.is_in_subscribers) largeOffset else smallOffset
        }
        onCountChanged?.invoke(totalOffset)
    }

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        val view: View = parent.inflate(R.layout.mention_item_layout)
        // Clicks come back through the adapter so that the position is looked up in the current
        // list at click time.
        val mentionViewHolder = MentionViewHolder(view, avatarUrlProvider) {
            notifyItemClicked(it)
        }

        return mentionViewHolder
    }

    override fun getItemCount(): Int = users.size

    private class UsersDiffCallback(oldList: List<User>, newList: List<User>) :
        ListDiffCallback<User>(oldList, newList) {

        /**
         * Rows match by user id; areContentsTheSame then decides whether a matched row must be
         * rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val user1: User = getOldItem(oldItemPosition)
            val user2: User = getNewItem(newItemPosition)
            return TextUtils.equals(user1.id, user2.id)
        }

        /**
         * Compares the nick, the avatar URL and all the flags that bind uses for visibility and
         * text.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val user1: User = getOldItem(oldItemPosition)
            val user2: User = getNewItem(newItemPosition)

            return TextUtils.equals(user1.nick, user2.nick) && TextUtils.equals(
                user1.avatarUrl, user2.avatarUrl
            ) && user1.is_banned == user2.is_banned && user1.is_deleted == user2.is_deleted && user1.is_verified == user2.is_verified && user1.is_in_subscribers == user2.is_in_subscribers && user1.is_in_subscriptions == user2.is_in_subscriptions
        }
    }

    /**
     * Looks up its views once per row; a tap sends the holder's current bindingAdapterPosition to
     * callback.
     */
    class MentionViewHolder(
        itemView: View,
        private val avatarUrlProvider: AvatarUrlResolver,
        private val callback: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        private val avatarView = itemView.findViewById<ImageView>(R.id.avatar)
        private val blockedView = itemView.findViewById<View>(R.id.userIsBlocked)
        private val verifiedView = itemView.findViewById<View>(R.id.verifiedUser)
        private val nicknameView = itemView.findViewById<TextView>(R.id.nickname)
        private val subscribedInfoView = itemView.findViewById<TextView>(R.id.subscribedInfo)

        init {
            itemView.setOnClickListener { dispatchClick(this, it) }
        }

        private fun dispatchClick(holder: MentionViewHolder, view: View) {
            holder.callback(holder.bindingAdapterPosition)
        }

        fun bind(user: User) {
            ImageLoader
                .loadWithPlaceholderRes(
                    itemView.context,
                    avatarUrlProvider.getAvatarUrl(user),
                    avatarView,
                    R.drawable.profile,
                )
            nicknameView.text = user.nick
            // The blocked marker is shown when the user is banned or deleted.
            blockedView.visibility = if (!user.is_banned && !user.is_deleted) View.GONE else View.VISIBLE
            verifiedView.visibility = if (user.is_verified) View.VISIBLE else View.GONE
            subscribedInfoView.visibility = if (user.is_in_subscribers) View.VISIBLE else View.GONE
            // Text is set only while the view is visible; a hidden view keeps whatever text an
            // earlier binding gave it.
            if (user.is_in_subscribers) {
                subscribedInfoView.setText(
                    if (user.is_in_subscriptions) R.string.users_list_subscribed_to_each_other else R.string.activity_subscribe_text
                )
            }
        }
    }

    /**
     * Implemented by the host to receive the User of a tapped row.
     */
    interface MentionListener {
        fun onUserClicked(user: User)
    }
}
