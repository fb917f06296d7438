/*
 * Extends a user row with subscribe and unsubscribe buttons that act only in my-subscriptions
 * mode. bindSubscriptionState stores the mode and picks which button shows from the user's
 * subscription and ban flags. bindWorks reads that stored mode, so it must run after
 * bindSubscriptionState for the current bind. Both buttons feed one handler, which picks a
 * UserFeedListener callback from the session and the bound user rather than from the button
 * tapped.
 */
package ui.userlist

import android.view.View
import android.widget.ImageView
import app.profile2.AvatarUrlResolver
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import com.americasbestpics.R
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import subscription.NicknameColorProvider

class UserSubscriptionViewHolder(
    itemView: View,
    listener: RecyclerOnHolderClickListener?,
    private val clicker: UserFeedListener,
    userListHolderResourceHelper: UserListResourceHelper,
    avatarUrlProvider: AvatarUrlResolver,
    private val authSessionManager: AuthSessionManager,
    nicknameColorManager: NicknameColorProvider
) : UserViewHolder(itemView, listener, userListHolderResourceHelper, avatarUrlProvider, nicknameColorManager) {

    private val subscribeButtonLazy = lazyView<ImageView>(R.id.subscribedButtonView)
    private val subscribeButton: ImageView by subscribeButtonLazy

    private val unsubscribeButtonLazy = lazyView<ImageView>(R.id.unsubscribedButtonView)
    private val unsubscribeButton: ImageView by unsubscribeButtonLazy

    /**
     * Set on each bind. When false, clicks do nothing, and button visibility stays as an earlier
     * bind left it.
     */
    private var mySubscriptionsMode = false

    init {
        subscribeButton.setOnClickListener { onSubscribeClick(it) }
        unsubscribeButton.setOnClickListener { onUnsubscribeClick(it) }
    }

    private fun onSubscribeClick(v: View) {
        handleButtonClick()
    }

    private fun onUnsubscribeClick(v: View) {
        handleButtonClick()
    }

    private fun hideBothButtons() {
        this.subscribeButton.visibility = View.INVISIBLE
        this.unsubscribeButton.visibility = View.INVISIBLE
    }

    private fun showUnsubscribeButton() {
        this.subscribeButton.visibility = View.INVISIBLE
        this.unsubscribeButton.visibility = View.VISIBLE
    }

    private fun showSubscribeButton() {
        this.subscribeButton.visibility = View.VISIBLE
        this.unsubscribeButton.visibility = View.INVISIBLE
    }

    /**
     * With a valid session, a subscribed user triggers onUserClicked, and an unsubscribed user who
     * is neither banned nor deleted triggers onUserLongClicked. A banned or deleted user triggers
     * nothing. Without a session, only the user id goes to onLinkClicked.
     */
    private fun handleButtonClick() {
        if (mySubscriptionsMode) {
            if (authSessionManager.hasValidSession()) {
                // user is inherited from the base holder, and the !! throws if a click arrives
                // before any user is bound.
                if (user!!.is_in_subscriptions) {
                    clicker.onUserClicked(user!!, absoluteAdapterPosition)
                } else if (!user!!.is_banned && !user!!.is_deleted) {
                    clicker.onUserLongClicked(user!!, absoluteAdapterPosition)
                }
            } else {
                clicker.onLinkClicked(user!!.id)
            }
        }
    }

    fun bindSubscriptionState(user: User, isMySubscriptions: Boolean) {
        this.mySubscriptionsMode = isMySubscriptions
        if (mySubscriptionsMode) {
            if (user.is_in_subscriptions) {
                showSubscribeButton()
            } else {
                // An unsubscribed user who is banned gets neither button.
                if (!user.is_banned)
                    showUnsubscribeButton()
                else hideBothButtons()
            }
        }
    }

    override fun bindWorks(user: User) {
        if (mySubscriptionsMode) {
            worksView.visibility = View.GONE
        } else {
            super.bindWorks(user)
        }
    }
}
