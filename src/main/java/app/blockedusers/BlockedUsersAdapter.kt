/*
 * Lists blocked users in a RecyclerView, backed by one feed object that setFeed updates in place
 * after diffing. Each row shows the nickname, a circular avatar and, when relevant, a plural count
 * of indirectly blocked accounts. Tapping a row passes its bound user to the selection listener.
 */
package app.blockedusers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.profile2.AvatarUrlResolver
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListDiffCallback
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate

class BlockedUsersAdapter(
    private val userSelectionListener: BlockedUsersListView.UserSelectionListener,
    private val avatarUrlProvider: AvatarUrlResolver
) : RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder>() {

    private val feed = BlockedUsersFeed()

    fun setFeed(newFeed: BlockedUsersFeed) {
        // The diff runs before the update, so the dispatched changes describe the move from the
        // contents still on screen to the new feed.
        DiffUtil.calculateDiff(BlockedListDiffCallback(newFeed, feed)).dispatchUpdatesTo(this)
        feed.update(newFeed)
    }

    override fun getItemCount(): Int = feed.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.blocked_user_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feed.getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val avatar: ImageView = view.findViewById(R.id.avatar)
        private val nickname: TextView = view.findViewById(R.id.nickname)
        private val accountsBlocked: TextView = view.findViewById(R.id.accountsBlocked)
        /**
         * Set by bind so the click listener, attached once per holder, reports whichever user the
         * recycled row shows now. Before any bind it is null, and taps do nothing.
         */
        private var user: User? = null

        init {
            view.setOnClickListener {
                user?.let { userSelectionListener.onUserSelected(it) }
            }
        }

        fun bind(user: User) {
            this.user = user
            nickname.text = user.nick
            val count = user.indirectly_blocked_users_count
            // The line is hidden unless the user is blocked by installation and the count is
            // positive. A count of 3 shows the plural form for 3; a count of 0 hides the line.
            if (!UserDelegate.isUserBlockedByInstallation(user) || count <= 0) {
                accountsBlocked.visibility = View.GONE
            } else {
                accountsBlocked.visibility = View.VISIBLE
                accountsBlocked.text = itemView.resources.getQuantityString(R.plurals.indirectly_blocked_accs, count, count)
            }
            // The profile drawable stands in while the avatar loads and when loading fails.
            Glide.with(avatar)
                .load(avatarUrlProvider.getAvatarUrl(user))
                .apply(RequestOptions().circleCrop().placeholder(R.drawable.profile).error(R.drawable.profile))
                .into(avatar)
        }
    }
}
