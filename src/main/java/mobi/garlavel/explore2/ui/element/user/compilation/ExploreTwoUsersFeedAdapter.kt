/*
 * Adapts a user feed to the gallery explore feed adapter, drawing each entry as a user row with
 * nick, a works count and an avatar. createViewHolder always builds a UserHolder2, and
 * onBindItemViewHolder runs the base binding before handing the holder a UserItem made from the
 * feed entry. The holder keeps the Glide target returned by the avatar loader so that unbind can
 * cancel or clear that image load and drop the click listener. A tap on a row passes its User to
 * onUserItemClick.
 */
package mobi.garlavel.explore2.ui.element.user.compilation

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserItem
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserFeed
import mobi.garlavel.util.GarlaVelUtils

class ExploreTwoUsersFeedAdapter(
        fragment: Fragment,
        layout: Int,
        listener: RecyclerOnItemClickListener?,
        resHelper: ExploreItemFeedHolderResourceHelper,
        private val userAvatarLoader: UserAvatarLoader,
        private val onUserItemClick: (User) -> Unit
) : ExploreItemFeedAdapter<User, UserFeed>(fragment, layout, listener, resHelper) {

    /**
     * viewType is not consulted, so every view type gets the same holder.
     */
    override fun createViewHolder(view: View, viewType: Int): RecyclerViewBaseHolder<AdapterItem> {
        return UserHolder2(view, userAvatarLoader, onUserItemClick)
    }

    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>?, position: Int) {
        // The base adapter binds first; the user fields are then set on top of what it drew.
        super.onBindItemViewHolder(holder, position)

        val feedItem = getFeedItem(position)
        // The feed entry must hold a User; any other item type makes this cast throw.
        val user = feedItem.item as User
        (holder as UserHolder2).bind(UserItem(user))
    }

    /**
     * Row holder built on the layout passed to the adapter, which must contain the thumb, ul_nick,
     * ul_text and ul_subscribed_info views or the lookups below fail.
     */
    private class UserHolder2(
        view: View,
        private val avatarLoader: UserAvatarLoader,
        private val clickListener: (User) -> Unit
    ) : BaseViewHolder<UserItem>(view) {
        private val avatarView: ImageView = view.findViewById(R.id.thumb)
        private val nickView: TextView = view.findViewById(R.id.ul_nick)
        private val infoView: TextView = view.findViewById(R.id.ul_text)
        /**
         * Kept only between bind and unbind so the pending avatar request can be cleared when the
         * row is recycled.
         */
        private var imageTarget: Target<Drawable>? = null

        init {
            // Done once per holder in init rather than in bind, since nothing in bind shows the
            // subscription info or sets drawables again.
            itemView.findViewById<View>(R.id.ul_subscribed_info).visibility = View.GONE
            nickView.setCompoundDrawables(null, null, null, null)
        }

        override fun bind(item: UserItem) {
            val user = item.user
            // The listener captures this bind's user; unbind clears it so a recycled row cannot
            // report a stale user.
            itemView.setOnClickListener {
                clickListener(user)
            }
            nickView.text = user.nick
            infoView.visibility = View.VISIBLE
            val resources = itemView.resources
            val postsCount = user.total_posts
            // The count picks the plural form, and the none string is passed for the case with no
            // works; the displayed number is the shortened form made by
            // positiveNumberShortyConvert.
            infoView.text = GarlaVelUtils.pluralsOrEmptyString(
                resources, R.plurals.users_list_works_count, R.string.users_list_works_none,
                postsCount, GarlaVelUtils.positiveNumberShortyConvert(postsCount)
            )
            imageTarget = avatarLoader.loadUserAvatar(itemView, avatarView, user)
        }

        override fun unbind() {
            itemView.setOnClickListener(null)
            // Stops or clears the load started in bind so a late avatar does not land on a row now
            // showing someone else.
            Glide.with(itemView).clear(imageTarget)
            imageTarget = null
        }
    }
}
