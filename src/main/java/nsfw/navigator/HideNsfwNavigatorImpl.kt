/*
 * Implements the navigator with a dialog fragment, its host activity and an AuthSessionManager
 * taken from a Provider.
 */
package nsfw.navigator

import androidx.fragment.app.FragmentActivity
import app.launch.IntentFactory
import javax.inject.Provider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import mobi.garlavel.gallery_new.nsfw.ui.HideNsfwDialogFragment
import mobi.garlavel.social.auth.AuthSessionManager

class HideNsfwNavigatorImpl(
        private val fragment: HideNsfwDialogFragment,
        private val fragmentActivity: FragmentActivity,
        private val authSessionManagerLazy: Provider<AuthSessionManager>) : HideNsfwNavigator {
    /**
     * The manager is fetched on each call, only results tagged with this reason pass, and each
     * result is reduced to its first element.
     */
    override fun openAuthScreen(reason: String) =
            authSessionManagerLazy.get().requestAuth(reason, fragmentActivity).filter { it.second == reason }
                    .map { it.first }

    override fun dismiss() {
        // Allows dismissal even after the host has saved its state, where a plain dismiss would
        // throw.
        fragment.dismissAllowingStateLoss()
    }

    override fun navigateToMainScreen() {
        // Starts the screen from createUnsafeContentSettingsIntent, then finishes the host
        // activity.
        fragmentActivity.startActivity(IntentFactory.createUnsafeContentSettingsIntent(fragment.activity))
        fragmentActivity.finish()
    }
}
