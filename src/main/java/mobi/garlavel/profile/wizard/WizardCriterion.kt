/*
 * Decides whether the registration wizard shows: the experiment must enable it, a user must be
 * logged in, and that user's info must be flagged beta.
 */
package mobi.garlavel.profile.wizard

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.social.auth.AuthSessionManager

class WizardCriterion(
    private val authSessionManager: AuthSessionManager,
    prefs: Prefs,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    /**
     * && short-circuits, so authSession.userInfo is read only after a login is confirmed.
     */
    fun isWizardNeedShow(): Boolean =
        experimentsHelper.wizardDisable.isRegistrationWizardEnabled &&
                authSessionManager.isUserLoggedIn &&
                authSessionManager.authSession.userInfo.beta
}
