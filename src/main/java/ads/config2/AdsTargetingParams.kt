/*
 * Supplies ad request options from the session, the last location and cached privacy flags.
 */
package ads.config2

import ads.core2.AdRequestOptions
import android.location.Location
import mobi.garlavel.privacy.PrivacyController
import geo.LastGeoLocationHolder
import mobi.garlavel.social.auth.AuthSessionManager

class AdsTargetingParams(
    private val authSessionManager: AuthSessionManager,
    private val lastGeoLocationHolder: LastGeoLocationHolder,
    private val privacyController: PrivacyController,
) : AdRequestOptions {

    /**
     * When isAdAllowed is false, this falls back to the interface's default value.
     */
    override val refreshIntervalMs: Long
        get() = if (isAdAllowed) {
            authSessionManager.sessionController.birthDayTimestamp
        } else {
            super.refreshIntervalMs
        }

    override val isHighPriority: Boolean get() = true

    override val isTestMode: Boolean get() = privacyController.getCachedGdprApplicable()

    /**
     * This is false only when both the USA and the LGPD cached flags apply; if either is absent,
     * ads stay enabled.
     */
    override val isEnabled: Boolean get() = !privacyController.getCachedUsaApplicable() || !privacyController.getCachedLgpdApplicable()

    /**
     * A null session value also falls back to the default.
     */
    override fun getAdSource(): String = if (isAdAllowed) authSessionManager.sessionController.sex ?: super.getAdSource() else super.getAdSource()

    override val location: Location? get() = if (isAdAllowed) lastGeoLocationHolder.getLastLocation() else null
}
