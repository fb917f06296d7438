/*
 * Picks a random splash hint from those the current state allows. Each read of availableHints runs
 * every SplashHint value through three checks: project, login state and system permission. Because
 * of this, the list follows changes in login or permissions between calls. getRandomHint then
 * indexes that list with a uniform random number.
 */
package mobi.garlavel.splash.hints

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import mobi.garlavel.config.Project
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.social.auth.AuthSessionManager
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplashHintsProvider @Inject constructor(
        private val context: Context,
        private val geoCriterion: GeoCriterion,
        private val authSessionManager: AuthSessionManager
) {

    private val random = Random()
    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * A getter, not a stored list: the filter runs again on every access.
     */
    private val availableHints: List<SplashHint> get() = SplashHint.values()
            .filter { hint -> isHintAvailable(hint) }

    fun getRandomHint(): SplashHint {
        // SMILE_MEMES, UNSMILE_MEMES, COMMENT, SUBSCRIBE and CREATE_MEMES pass every check, so the
        // list is never empty and nextInt always gets a positive bound.
        return availableHints[random.nextInt(availableHints.size)]
    }

    private fun isHintAvailable(hint: SplashHint) =
            isProjectAllowed(hint) && isAuthRequirementMet(hint) && hasSystemPermission(hint)

    fun isProjectAllowed(hint: SplashHint): Boolean {
        val isGarlavelProject = Project.current == Project.GARLAVEL
        return when (hint) {
            // Chat, boost and map hints are limited to the GARLAVEL project.
            SplashHint.CREATE_OPEN_CHAT, SplashHint.JOIN_OPEN_CHATS,
            SplashHint.BOOST_MEME, SplashHint.MAP -> isGarlavelProject
            else -> true
        }
    }

    fun isAuthRequirementMet(hint: SplashHint): Boolean {
        return when (hint) {
            // SplashHint.SIGN_UP shows if user is not logged in
            SplashHint.SIGN_UP -> authSessionManager.isUserLoggedIn.not()
            // COLLECTIVE and BOOST_MEME need a logged-in user; BOOST_MEME also needs the GARLAVEL
            // project.
            SplashHint.COLLECTIVE, SplashHint.BOOST_MEME -> authSessionManager.isUserLoggedIn
            else -> true
        }
    }

    fun hasSystemPermission(hint: SplashHint): Boolean {
        when (hint) {
            // Returns false when the permission is already granted, so MAP shows only without geo
            // permission and PUSH only while notifications are disabled.
            SplashHint.MAP -> if (geoCriterion.hasGeoPermission()) return false
            SplashHint.PUSH -> if (notificationManager.areNotificationsEnabled()) return false
            else -> {
            }
        }
        return true
    }
}
