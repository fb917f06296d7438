/*
 * Binds one user row. bindItem sets the click listener, nickname and explore note, then starts an
 * avatar load and keeps its Glide target. onUnbind removes the listener and clears that target, so
 * a recycled row does not show a late avatar from its previous user.
 */
package app.explore.users

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User
import app.recycler2.ItemViewHolder
import ui.search.users.UserItemModel
import com.bumptech.glide.request.target.Target

class UserItemViewHolder(
    view: View,
    private val userAvatarLoader: UserAvatarLoader,
    private val onUserClickListener: (User) -> Unit
) : ItemViewHolder<UserItemModel>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivUserAvatar)
    private val nicknameView: TextView = view.findViewById(R.id.tvUserNickname)
    private val subtitleView: TextView = view.findViewById(R.id.tvUserSubtitle)

    /**
     * One request manager per holder, reused for every bind and cleared in onUnbind.
     */
    private val requestManager: RequestManager = Glide.with(itemView)

    /**
     * Target of the latest avatar load; null after unbind until the next bind stores a new one.
     */
    private var avatarTarget: Target<Drawable>? = null

    override fun onUnbind() {
        itemView.setOnClickListener(null)
        requestManager.clear(avatarTarget)
        avatarTarget = null
    }

    override fun bindItem(item: UserItemModel) {
        val user = item.user
        itemView.setOnClickListener(onItemClick(user))
        nicknameView.text = user.nick
        subtitleView.text = user.exploreNote
        avatarTarget = userAvatarLoader.loadUserAvatar(requestManager, avatarView, user)
    }

    /**
     * Captures the bound user so the callback gets the row's own user even after later binds of
     * other holders.
     */
    private fun onItemClick(user: User) = View.OnClickListener {
        onUserClickListener(user)
    }
}
