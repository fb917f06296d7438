/*
 * Reports password-reset taps to PasswordResetAnalyticsManager, attaching the injected openedFrom
 * value, which may be null, so callers supply only the user id.
 */
package mobi.garlavel.profile.settings.mvi.analytics

import javax.inject.Inject
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager
import mobi.garlavel.profile.settings.mvi.di.OpenedFromQualifier

class ProfileSettingsAnalytics @Inject constructor(
    @OpenedFromQualifier private val openedFrom: String?,
    private val passwordResetAnalyticsManager: PasswordResetAnalyticsManager,
) {

    fun passwordResetTapped(userId: String) {
        passwordResetAnalyticsManager.trackPasswordResetTapped(userId, openedFrom)
    }
}
