/*
 * Opens the profile screen for a user with a start-as-child extra, and does nothing when Navigator
 * returns no intent.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.rest.content.User

class UserSubscribeNavigator @Inject constructor(private val activity: Activity) : IUserSubscribeNavigator {

    override fun navigateTo(user: User?) {
        val intent = Navigator.navigateToProfile(activity, user, null, null)
        intent?.run {
            putExtra("arg.start.as.child", true)
            activity.startActivity(this)
        }
    }
}
