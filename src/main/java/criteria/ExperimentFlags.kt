/*
 * Invoked like a function. It is true only for a logged-in user whose session grants a tier that
 * the criterion also reports active: basic with isBasicActive, or plus with isPlusActive.
 */
package criteria

import app.subscription.PremiumParams
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.UserPremiumMapper.toPremiumParams

class ExperimentFlags(
    private val paidSubscriptionCriterion: PremiumParams,
    private val authSessionManager: AuthSessionManager
) {
    operator fun invoke(): Boolean {
        if (!authSessionManager.isUserLoggedIn()) return false
        val params = authSessionManager.sessionController.toPremiumParams()
        return params.isUserHasBasic && paidSubscriptionCriterion.isBasicActive()
                || params.isUserHasPlus && paidSubscriptionCriterion.isPlusActive()
    }
}
