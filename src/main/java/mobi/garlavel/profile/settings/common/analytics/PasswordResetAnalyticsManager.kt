/*
 * Forwards password-reset taps to the inner analytics events, passing the possibly null user id
 * and opening source through unchanged.
 */
package mobi.garlavel.profile.settings.common.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic

class PasswordResetAnalyticsManager @Inject constructor(
    private val innerAnalytic: InnerAnalytic
) {
    fun trackPasswordResetTapped(userId: String?, openedFrom: String?) {
        innerAnalytic.innerEvents().trackPasswordResetTapped(userId, openedFrom)
    }
}
