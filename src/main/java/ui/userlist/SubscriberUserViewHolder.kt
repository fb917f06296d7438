/*
 * User row for subscriber lists. A flag marks the list as the current user's own subscribers and
 * turns off the parent's "subscribe" hint.
 */
package ui.userlist

import android.view.View
import app.profile2.AvatarUrlResolver
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import subscription.NicknameColorProvider

class SubscriberUserViewHolder(
    itemView: View,
    listener: RecyclerOnHolderClickListener?,
    resourceHelper: UserListResourceHelper,
    avatarUrlProvider: AvatarUrlResolver,
    nicknameColorManager: NicknameColorProvider) : UserViewHolder(itemView,
    listener,
    resourceHelper,
    avatarUrlProvider,
    nicknameColorManager) {

    private var mySubscribers: Boolean = false

    /**
     * UserViewHolder reads this during bind, so the flag must be set before bind to take effect.
     */
    override val canSubscribe: Boolean
        get() = !mySubscribers

    /**
     * When true, users who follow you but whom you don't follow back show no subscribe hint.
     */
    fun setMySubscribers(isMySubscribers: Boolean) {
        mySubscribers = isMySubscribers
    }

}
