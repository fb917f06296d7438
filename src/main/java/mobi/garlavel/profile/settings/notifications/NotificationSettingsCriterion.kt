package mobi.garlavel.profile.settings.notifications

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Decides which notification settings variant to use: the anonymous one exactly when
 * AuthSessionManager reports no logged-in user, with the state read fresh on every call.
 */
class NotificationSettingsCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager
) : Criterion {
    fun shouldUseAnonNotificationSettings() = !authSessionManager.isUserLoggedIn()
}
