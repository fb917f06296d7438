/*
 * Shows one user row with nickname, explore note and avatar, and reports row clicks as the bound
 * User. bind sets the listener and texts and starts the avatar load, keeping the returned Glide
 * target. unbind must run before the holder is reused, so the listener is dropped and that target
 * is cleared.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserItem
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User

class UserHolder(
        view: View,
        private val userAvatarLoader: UserAvatarLoader,
        private val onUserClickListener: (User) -> Unit
) : BaseViewHolder<UserItem>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivUserAvatar)
    private val nicknameView: TextView = view.findViewById(R.id.tvUserNickname)
    private val subtitleView: TextView = view.findViewById(R.id.tvUserSubtitle)

    private val glideManager: RequestManager = Glide.with(itemView)
    /**
     * Target of the current avatar load, kept only so unbind can clear it.
     */
    private var imageTarget: Target<Drawable>? = null

    override fun bind(item: UserItem) {

        val user = item.user

        // The lambda captures this bind's user, so a rebind replaces the listener and clicks
        // report the user now shown.
        itemView.setOnClickListener {
            notifyUserClicked(user = user, clickedView = it)
        }

        nicknameView.text = user.nick
        subtitleView.text = user.exploreNote

        imageTarget = userAvatarLoader.loadUserAvatar(
                requestManager = glideManager,
                avatarView = avatarView,
                user = user
        )
    }

    private fun notifyUserClicked(user: User, clickedView: View) {
        onUserClickListener.invoke(user)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        // Clearing through the same RequestManager cancels a pending load for the previous user.
        glideManager.clear(imageTarget)
        imageTarget = null
    }

}
