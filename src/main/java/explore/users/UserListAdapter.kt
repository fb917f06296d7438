/*
 * Feed adapter that shows users in a list, with each row bound by a private UserHolder.
 * createViewHolder returns a UserHolder for every view type. onBindViewHolder runs the base
 * binding first, then wraps the row's User in a UserItemModel and binds it. The holder sets the
 * nick, a post count text and a click callback. It loads the avatar through the supplied
 * UserAvatarLoader and keeps the Glide target so that onUnbind can clear it.
 */
package explore.users

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mainthread.QuantityFormatter
import app.recycler.OnPositionChangedListener
import app.recycler2.ItemViewHolder
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import app.util6.FormatUtils
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserFeed
import ui.search.users.UserItemModel
import viewholders.BaseFeedAdapter

class UserListAdapter(
    fragment: Fragment,
    layout: Int,
    listener: OnPositionChangedListener?,
    private val userAvatarLoader: UserAvatarLoader,
    private val onUserItemClick: (User) -> Unit
) : BaseFeedAdapter<User, UserFeed>(fragment, layout, listener) {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<IndexedItem> =
        UserHolder(view, userAvatarLoader, onUserItemClick)

    override fun onBindViewHolder(holder: BaseViewHolder<IndexedItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The row's data must be non-null, because user!! throws on a null entry. The cast below
        // holds because createViewHolder only creates UserHolder instances.
        val user: User? = getItem(position).data
        (holder as UserHolder).bindItem(UserItemModel(user!!))
    }

    private class UserHolder(
        view: View,
        private val userAvatarLoader: UserAvatarLoader,
        private val onUserClickListener: (User) -> Unit
    ) : ItemViewHolder<UserItemModel>(view) {
        private val avatarView: ImageView = view.findViewById(R.id.thumb)
        private val nickView: TextView = view.findViewById(R.id.ul_nick)
        private val infoView: TextView = view.findViewById(R.id.ul_text)
        private var avatarRequest: Target<Drawable>? = null
        private val requestManager: RequestManager = Glide.with(itemView)

        /**
         * Runs once per holder. bindItem never restores the subscribed-info view or the nick
         * drawables, so they stay hidden when the row is reused.
         */
        init {
            view.findViewById<View>(R.id.ul_subscribed_info).setVisibility(View.GONE)
            nickView.setCompoundDrawables(null, null, null, null)
        }

        override fun bindItem(item: UserItemModel) {
            val user: User = item.user
            itemView.setOnClickListener { onUserClickListener(user) }
            nickView.text = user.nick
            infoView.visibility = View.VISIBLE
            // Passes total_posts as the quantity and its formatted form as the argument, together
            // with a plural resource and a separate none string resource.
            infoView.text = QuantityFormatter.getPluralOrEmptyString(
                itemView.resources, R.plurals.users_list_works_count,
                R.string.users_list_works_none, user.total_posts, FormatUtils.formatCountOrNull(user.total_posts)
            )

            avatarRequest = userAvatarLoader.loadUserAvatar(requestManager, avatarView, user)
        }

        /**
         * Clearing the stored target cancels an avatar load still in progress, so a reused row
         * does not receive the previous user's image.
         */
        override fun onUnbind() {
            itemView.setOnClickListener(null)
            requestManager.clear(avatarRequest)
            avatarRequest = null
        }
    }
}
