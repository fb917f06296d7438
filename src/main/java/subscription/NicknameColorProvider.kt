/*
 * Resolves nickname colors for users and for the session, returning -1 both when the experiment
 * check hides colors and when no color string is present.
 */
package subscription

import app.util5.ColorParser
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

class NicknameColorProvider(
    private val paidSubscriptionCriterion: SubscriptionCriterion,
    private val authSessionManager: AuthSessionManager
) {
    // Nickname colors are hidden while the subscription experiment runs and no subscription is held
    private fun isPaidWithoutColor(): Boolean {
        return paidSubscriptionCriterion.hasExperimentSubscription() && !paidSubscriptionCriterion.hasAnySubscription()
    }

    fun getNicknameColor(user: User?): Int {
        return if (isPaidWithoutColor()) {
            -1
        } else {
            user?.nicknameColor?.let { ColorParser.parseColor(it) } ?: -1
        }
    }

    /**
     * The session color is parsed from the session user's coverUrl; a null sessionController
     * throws.
     */
    fun getSessionColor(): Int {
        return if (isPaidWithoutColor()) {
            -1
        } else {
            authSessionManager.sessionController!!.userInfo.coverUrl?.let { ColorParser.parseColor(it) } ?: -1
        }
    }
}
