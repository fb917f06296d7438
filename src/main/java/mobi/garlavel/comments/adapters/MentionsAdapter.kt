/*
 * Shows a list of mentioned users that only grows and reports a size summed from the first rows.
 * setUsers appends through a DiffUtil pass, and an empty argument clears the list. After either,
 * the summed avatar size goes to the callback set through setOnHeightChangeListener. Each holder
 * is bound by ButterKnife, loads its avatar with Glide and reports clicks by position, which the
 * adapter turns into a User for the listener.
 */
package mobi.garlavel.comments.adapters

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.americasbestpics.R
import app.requests.search.ListDiffCallback
import mobi.garlavel.rest.content.User
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import mobi.garlavel.profile.wizard.AvatarUrlProvider

class MentionsAdapter(
    private val fragment: Fragment,
    private val isRenameSubscribeToFollowEnabled: Boolean,
    private val avatarUrlProvider: AvatarUrlProvider
) : RecyclerView.Adapter<MentionsAdapter.ItemViewHolder>() {
    private val users: ArrayList<User> = ArrayList()
    private val avatarSizeSmall: Int = fragment.resources.getDimensionPixelOffset(R.dimen.dp_48)
    private val avatarSizeLarge: Int = fragment.resources.getDimensionPixelOffset(R.dimen.dp_56)
    /**
     * Resolved once, at construction, so the fragment must already be attached, and a missing
     * drawable throws on the !!.
     */
    private val placeholderDrawable: Drawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile)!!
    private var listener: OnUserMentionClickListener? = null
    private var countCallback: ((Int) -> Unit)? = null

    /**
     * Adds one avatar size per row for at most the first three users, the large size for users in
     * subscribers. For example, [subscriber, other, subscriber, subscriber] gives avatarSizeLarge
     * + avatarSizeSmall + avatarSizeLarge, the fourth user is ignored, and an empty list gives 0.
     */
    private fun reportMaxAvatarSize() {
        users.take(3).map { if (it.is_in_subscribers) avatarSizeLarge else avatarSizeSmall }.sum()
            .also { countCallback?.invoke(it) }
    }

    fun clear() {
        users.clear()
        notifyDataSetChanged()
        reportMaxAvatarSize()
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        holder.bindUser(users[position])
    }

    /**
     * The click lambda checks the position against users, because adapterPosition is NO_POSITION
     * (-1) when the holder has no current position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.mention_item_layout, parent, false)
            .let { it as ViewGroup }
            .let { ItemViewHolder(fragment, placeholderDrawable, it, avatarUrlProvider, isRenameSubscribeToFollowEnabled) { position -> if (position in users.indices) listener?.onUserMentionClick(users[position]) } }

    fun setOnHeightChangeListener(callback: ((Int) -> Unit)?) {
        countCallback = callback
    }

    fun setOnUserMentionClickListener(listener: OnUserMentionClickListener) {
        this.listener = listener
    }

    /**
     * Appends rather than replaces: a call with [C] after [A, B] leaves [A, B, C]. Users already
     * held are not skipped, so a repeated id shows twice.
     */
    fun setUsers(users: List<User>) {
        when {
            // An empty argument drops every user held, instead of doing nothing.
            users.isEmpty() -> clear()
            else -> {
                val oldList = this.users
                // newList is a separate list, so it survives the clear below. The diff must run
                // before that clear because oldList is the same ArrayList as this.users.
                val newList = oldList + users

                val result = DiffUtil.calculateDiff(UserDiffCallback(oldList, newList))
                this.users.clear()
                this.users.addAll(newList)
                result.dispatchUpdatesTo(this)
                reportMaxAvatarSize()
            }
        }
    }

    override fun getItemCount(): Int = users.size

    private class UserDiffCallback(oldList: List<User>, newList: List<User>) : ListDiffCallback<User>(oldList, newList) {
        /**
         * Two rows count as unchanged only if the nick, the avatar URL and all five flags match,
         * and then no rebind is sent.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            getOldItem(oldItemPosition).also { oldItem ->
                getNewItem(newItemPosition).also { newItem ->
                    return TextUtils.equals(oldItem.nick, newItem.nick) &&
                            TextUtils.equals(oldItem.avatarUrl, newItem.avatarUrl) &&
                            oldItem.is_banned == newItem.is_banned &&
                            oldItem.is_deleted == newItem.is_deleted &&
                            oldItem.is_verified == newItem.is_verified &&
                            oldItem.is_in_subscribers == newItem.is_in_subscribers &&
                            oldItem.is_in_subscriptions == newItem.is_in_subscriptions
                }
            }
        }

        /**
         * Identity is the user id, compared by TextUtils.equals, which accepts nulls.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return TextUtils.equals(getOldItem(oldItemPosition).id, getNewItem(newItemPosition).id)
        }
    }

    class ItemViewHolder(
        private val fragment: Fragment,
        private val placeHolderDrawable: Drawable,

        itemView: View,
        private val avatarUrlProvider: AvatarUrlProvider,
        private val isRenameSubscribeToFollowEnabled: Boolean,
        private val callback: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are nullable because unbind sets every field back to null, and bindUser asserts
         * them with !!.
         */
        @BindView(R.id.avatar)
        internal var avatar: ImageView? = null

        @BindView(R.id.nickname)
        internal var nickname: TextView? = null

        @BindView(R.id.subscribedInfo)
        internal var subscribedInfo: TextView? = null

        @BindView(R.id.userIsBlocked)
        internal var userIsBlocked: View? = null

        @BindView(R.id.verifiedUser)
        internal var verifiedUser: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindUser(user: User) {
            Glide.with(fragment).load(avatarUrlProvider.getAvatarUrl(user)).placeholder(placeHolderDrawable).into(avatar!!)
            nickname!!.text = user.nick
            ViewUtils.setViewVisibility(userIsBlocked!!, user.is_banned || user.is_deleted)
            ViewUtils.setViewVisibility(verifiedUser!!, user.is_verified)
            ViewUtils.setViewVisibility(subscribedInfo!!, user.is_in_subscribers)
            // When the user is not in subscribers, the label is hidden and its text is left
            // unchanged.
            if (user.is_in_subscribers) {
                if (user.is_in_subscriptions) {
                    // For a mutual subscription, the flag picks the "following each other" text or
                    // the "subscribed to each other" text.
                    subscribedInfo!!.setText(if (isRenameSubscribeToFollowEnabled) R.string.profile_following_each_other else R.string.users_list_subscribed_to_each_other)
                } else {
                    subscribedInfo!!.setText(R.string.activity_subscribe_text)
                }
            }
        }

        @OnClick
        fun onItemClicked() {
            callback(adapterPosition)
        }
    }

    interface OnUserMentionClickListener {
        fun onUserMentionClick(user: User)
    }
}
