/*
 * Handles a tap on a top user's subscribe button. Guests are sent to the auth screen, while
 * logged-in users are subscribed or unsubscribed depending on the user's current flag, and the tap
 * is then tracked.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

class TopUserInteractions @Inject constructor(
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private var userSubscribesManager: UserSubscribesManager,
    private val authSessionManager: AuthSessionManager
) {

    fun subscribeUser(user: User) {
        // The early return means a logged-out tap neither changes subscriptions nor records the
        // event.
        if (!authSessionManager.isUserLoggedIn) {
            val authIntent = AuthActivity.createIntent(activity, "subscribe_user")
            activity.startActivity(authIntent)
            return
        }

        // This flag decides whether the tap subscribes or unsubscribes, so it must be current;
        // TopUserViewBinder refreshes it on every bind.
        if (!user.is_in_subscriptions) {
            userSubscribesManager.subscribe(user, null)
        } else {
            userSubscribesManager.unsubscribe(user)
        }

        innerEventsTracker.trackIEPromotedAccountTapped()
    }
}
