/*
 * Reports that anonymous notification settings should be used exactly when the auth session
 * manager says no user is logged in.
 */
package mobi.garlavel.profile.settings.common.notifications

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.social.auth.AuthSessionManager

class NotificationSettingsCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager
) : Criterion {

    fun shouldUseAnonNotificationSettings(): Boolean {
        return !authSessionManager.isUserLoggedIn()
    }

}
