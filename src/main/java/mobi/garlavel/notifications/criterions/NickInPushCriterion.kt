/*
 * Reports nick-in-push as enabled only when the experiment flag is on and a user is logged in.
 * Both conditions are read again on each isEnabled call.
 */
package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class NickInPushCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val sessionManager: AuthSessionManager
) : Criterion {

    fun isEnabled(): Boolean =
        experimentsHelper.nickInPush.isNickInPushEnabled() && sessionManager.isUserLoggedIn
}
