/*
 * Looks up the views of a user row and turns clicks into two callbacks: the subscribe button fires
 * subscribeClicked, and every other listed view fires onItemClicked.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class UserListItemViewHolder(view: View) : NewBaseControllerViewHolder(view) {


    var subscribeClicked: (() -> Unit)? = null
    var onItemClicked: (() -> Unit)? = null

    val avatar: ImageView = view.findViewById(R.id.elementUserAvatar)
    val nickName: TextView = view.findViewById(R.id.elementUserNickname)
    val subscribeButton: ImageView = view.findViewById(R.id.elementUserSubscribeButton)
    val profileBlock: View = view.findViewById(R.id.elementUserProfileBlock)
    val verifiedUser: View = view.findViewById(R.id.elementUserVerifiedUser)
    val smilesCount: TextView = view.findViewById(R.id.elementUserSmilesCount)
    /**
     * Nullable because findViewById returns null when the layout lacks this view; the forEach
     * below then skips it.
     */
    val subscribersCount: TextView? = view.findViewById(R.id.elementUserSubscribersCount)

    val listItems: List<View?> = listOf(avatar, nickName, profileBlock, verifiedUser, smilesCount, subscribersCount)

    init {
        // The listeners read the callbacks at click time, so the callbacks can be set after
        // construction, and a click does nothing while its callback is unset.
        listItems.forEach { it?.setOnClickListener { notifyItemClicked() } }
        subscribeButton.setOnClickListener { notifySubscribeClicked() }
    }

    private fun notifySubscribeClicked() {
        subscribeClicked?.invoke()
    }

    private fun notifyItemClicked() {
        onItemClicked?.invoke()
    }
}
