/*
 * Turns user-list actions into navigation, scoped to one fragment. A profile opens as a new
 * activity started from the host activity. The users compilation screen is handed to the
 * navigation controller proxy as an intent.
 */
package mobi.garlavel.explore2.ui.element.user.navigator

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.profile.ProfileData

@FragmentScope
class UserNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val navigator: NavigationControllerProxy
) {

    fun navigateToProfile(user: ProfileData) {
        // If Navigator returns no intent, nothing is started. SOURCE is passed as the origin
        // label.
        Navigator.navigateToProfile(activity, user, SOURCE, null)?.let(activity::startActivity)
    }

    /**
     * The three strings are packed into the intent by createIntent.
     */
    fun navigateUserListScreen(compilationId: String, title: String, shareUrl: String) {
        navigator.processStartIntent(
            ExploreTwoUsersCompilationFragment.createIntent(compilationId, title, shareUrl)
        )
    }

    private companion object {

        @Deprecated("")
        const val SOURCE = "Search"

    }

}
