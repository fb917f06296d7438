/*
 * Handles taps in a user compilation: it opens a user's profile, or subscribes and unsubscribes
 * when the user is logged in and sends them to the sign-in screen otherwise.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

@GalleryScope
class ElementUserCompilationInteractions @Inject constructor(
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val authSessionManager: AuthSessionManager,
    private val userSubscribesManager: UserSubscribesManager,
) {
    fun openUser(user: User) {
        activity.startActivity(Navigator.navigateToProfile(activity, user))
    }

    /**
     * Returns false after opening the auth screen with the "subscribe_user" source, without
     * changing anything. It returns true once the subscription has been toggled and the tap
     * tracked.
     */
    fun subscribeUser(user: User): Boolean = if (authSessionManager.isUserLoggedIn.not()) {
        activity.startActivity(AuthActivity.createIntent(activity, "subscribe_user"))
        false
    } else {
        // Which action runs depends on the user's current is_in_subscriptions flag, and the tap is
        // tracked after either one.
        if (user.is_in_subscriptions.not()) {
            userSubscribesManager.subscribe(user, null)
        } else {
            userSubscribesManager.unsubscribe(user)
        }
        innerEventsTracker.trackIECompilationSubscriptionTapped()
        true
    }
}
